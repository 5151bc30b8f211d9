/*
 * Builds and drives the account tab: an offline or online header, nickname, coin amount, avatar,
 * and a row of menu items created in code. It registers itself on the default EventBus in
 * onCreateView and unregisters in onDestroy. onViewCreated creates the presenter,
 * onActivityCreated fills the menu, and each onResume rereads the session to pick the header and,
 * when logged in, asks for account and attendance data. Results come back through the
 * AccountCallback methods onAccountLoaded and onLoginState. dealBind is assigned only in
 * initViews, so every method that touches views relies on initViews having run first.
 */
package app.account.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callback.account.AccountCallback
import app.databinding.FragmentAccountV2Binding
import app.net.RequestHelper
import app.net.RetrofitClient
import app.presenter.user.AttendanceObserver
import app.presenter.user.MyInfoPresenter
import app.service.FlagService
import app.ui.base.BaseTabFragment
import app.util.AppUtils
import app.util.AppState
import app.util.ParamUtils
import app.util.ImageHelper
import app.util.IntentHelper
import app.util.SessionManager
import ui.account.listeners.IconTextItemView
import com.bocatsports.beta.R
import com.solrivex.beststar.activities.LoginActivity
import com.solrivex.beststar.activities.MainBaseActivity
import com.solrivex.beststar.activities.account.SettingActivity
import com.solrivex.beststar.modelnew.account.AccountInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountFragment2 : BaseTabFragment(), AccountCallback {
    private lateinit var dealBind: FragmentAccountV2Binding
    private lateinit var dealPresenter: MyInfoPresenter
    /**
     * Pixel width given to each menu item, set in onActivityCreated and read by createMenuItem; it
     * stays 0 until then.
     */
    private var itemWidth = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_v2
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        hideTitle()
        hideToolbar()
        dealBind = FragmentAccountV2Binding.bind(view)
    }

    @SuppressLint("RestrictedApi")
    override fun onLoginState(attendanceStatus: Boolean) {
        // A true attendanceStatus hides the attendance button, and false shows it.
        dealBind.fabAttendanceCheck.visibility = if (attendanceStatus) GONE else VISIBLE
    }

    override fun onAccountLoaded(accInfo: AccountInfo) {
        dealBind.tvAccountNickname.text = accInfo.nickname

        // The focus field always shows a dash, whatever the loaded account contains.
        val favorite = "-"
        dealBind.tvAccountFocus.text = favorite
        dealBind.tvAccountCoin.text = ParamUtils.formatGroupedInt(accInfo.brokenStarAmount)

        // The icon URL goes through ensureHttps before the rounded avatar is loaded into
        // ivAccountDisplay.
        val avatarUrl = ImageHelper.ensureHttps(accInfo.icon)
        ImageHelper.loadAvatarRounded(context, avatarUrl, dealBind.ivAccountDisplay)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, on a 1080 px wide screen where dpToPx(32) returns 96, each item gets (1080
        // - 96) / 4 = 246 px.
        val screenWidth = displayMetrics.widthPixels

        // four menu items per row
        itemWidth = (screenWidth - AppUtils.dpToPx(32)) / 4

        // Items are appended in this order, so the exchange record entry appears second only when
        // AppState.isSmzb is set, giving five or six items in all.
        dealBind.llMenu.addView(
            createMenuItem(R.string.acc_events, R.drawable.ic_acc_events) {
                // Each action object is built with this fragment and invoked at once through its
                // invoke operator.
                OpenQuestAction(this)()
            }
        )
        if (AppState.isSmzb) {
            dealBind.llMenu.addView(
                createMenuItem(R.string.exchange_record, R.drawable.ic_acc_trade) {
                    OpenExchangeRecordAction(this)()
                }
            )
        }
        dealBind.llMenu.addView(
            createMenuItem(R.string.acc_spending_record, R.drawable.ic_acc_spending_record) {
                OpenAssetAction(this)()
            }
        )
        dealBind.llMenu.addView(
            createMenuItem(R.string.acc_library, R.drawable.ic_acc_library) {
                OpenLibraryFunction(this)()
            }
        )
        dealBind.llMenu.addView(
            createMenuItem(R.string.library_watched_title, R.drawable.ic_watch_history) {
                OpenHistoryAction(this)()
            }
        )
        dealBind.llMenu.addView(
            createMenuItem(R.string.acc_copy, R.drawable.ic_acc_copy) {
                CopyFunction(this)()
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first permission and its first result are checked; an empty or denied result
        // shows the toast instead.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (permissions[0]) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    // The read permission is checked again: if it is still missing, it is
                    // requested with request code 1, otherwise the bitmap at the crop image path
                    // is loaded.
                    val readPermission = ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    if (readPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                            (context as Activity?)!!,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            1
                        )
                    } else {
                        val cropImagePath = AppUtils.getCropImagePath()
                        AppUtils.loadBitmap(cropImagePath)
                    }
                }
            }
        } else {
            Toast.makeText(context, "Required permissions are not granted", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView so the event handler below stops receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The session is read on every resume, so returning from the login screen switches the
        // header without any other signal.
        if (SessionManager.isLoggedIn()) {
            updateLoginViews(GONE, VISIBLE)
            dealPresenter.fetchAccountInfo()

            // The attendance reply is handed to an AttendanceObserver wrapping the same presenter
            // that loads account info.
            val callback = AttendanceObserver(dealPresenter)
            RequestHelper.execute(RetrofitClient.getApi(false).getDailyAttendanceOption(), callback)
        } else {
            updateLoginViews(VISIBLE, GONE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView can run again for the same fragment instance when its view is recreated,
        // and the check keeps it from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewCache() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dealPresenter = MyInfoPresenter(this)
        // The settings icon shows its dotted variant when hasNewVersionByDigits reports true.
        val res = if (AppUtils.hasNewVersionByDigits()) {
            R.drawable.ic_setting_dot_v2
        } else {
            R.drawable.ic_setting_v2
        }
        dealBind.ivAccountSetting.setImageResource(res)

        // Logged-out users see the offline placeholder avatar until they sign in.
        if (!SessionManager.isLoggedIn()) {
            dealBind.ivAccountDisplay.setImageResource(R.drawable.ic_graphic_avatar_offline)
        }
    }

    /**
     * Takes View visibility constants for the offline and online panels, then attaches the shared
     * click listener to the header views on every call.
     */
    private fun updateLoginViews(offlineVisible: Int, onlineVisible: Int) {
        dealBind.llAccountOffline.visibility = offlineVisible
        dealBind.llAccountOnline.visibility = onlineVisible
        arrayListOf(
            dealBind.llAccountInfo,
            dealBind.ivAccountDisplay,
            dealBind.ivAccountSetting,
            dealBind.llAccountOffline,
            dealBind.ivAccountSetting
        ).forEach {
            it.setOnClickListener(menuClickListener)
        }
    }

    private val menuClickListener = View.OnClickListener {
        // Clicks that isDoubleClick flags are dropped before any navigation.
        if (AppUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (it.id) {
            // Without a session these views open LoginActivity; with one, the hosting activity,
            // which must be a MainBaseActivity for the cast to succeed, shows
            // AccountDetailFragment.
            R.id.ll_account_info, R.id.iv_account_display, R.id.ll_account_offline -> {
                if (!SessionManager.isLoggedIn()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    context?.startActivity(intent)
                    return@OnClickListener
                }
                (activity as MainBaseActivity).showFragment(AccountDetailFragment())
            }

            // Settings opens whether or not the user is logged in.
            R.id.iv_account_setting -> {
                val context = requireContext()
                val intent = Intent(context, SettingActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    private fun createMenuItem(titleRes: Int, iconRes: Int, onClick: () -> Unit): IconTextItemView {
        // Every item uses the shared itemWidth and a top margin of 43 dp, so itemWidth must be
        // computed before any item is built.
        val layoutParams = LinearLayout.LayoutParams(itemWidth, WRAP_CONTENT).apply {
            topMargin = AppUtils.dpToPx(43)
        }
        return IconTextItemView(
            context!!,
            Triple(titleRes, iconRes, onClick)
        ).apply {
            this.layoutParams = layoutParams
        }
    }

    /**
     * Returns true when it has launched the login screen, so callers can stop their action, and
     * false when a session already exists.
     */
    fun navigateToLoginIfNeeded(): Boolean {
        if (SessionManager.isLoggedIn()) {
            return false
        }

        IntentHelper.openLogin(context)
        return true
    }

    // on logout, reset the avatar and show the offline views
    @Subscribe
    fun onEvent(loginService: FlagService) {
        // Only a false flag is handled here; a true flag changes nothing, and the online state is
        // restored by onResume.
        if (!loginService.flag) {
            dealBind.ivAccountDisplay.setImageResource(R.drawable.ic_graphic_avatar_offline)
            updateLoginViews(VISIBLE, GONE)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
