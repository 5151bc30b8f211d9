/*
 * Shows the account tab, switching between a logged-in and a logged-out layout and filling the
 * account views when account info arrives. BaseTabFragment.onCreateView inflates the layout and
 * calls initViews, which binds dealBind; onViewCreated then builds dealPresenter, and onStart
 * reads SessionManager to pick the layout and, when logged in, asks the presenter for account
 * info. The fragment passes itself to MyInfoPresenter as the AccountCallback, and onAccountLoaded
 * writes the received AccountInfo into the bound views. It subscribes to EventBus from
 * onCreateView to onDestroy, and a FlagService event with a false flag switches it back to the
 * logged-out layout.
 */
package app.account.view

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback.account.AccountCallback
import app.databinding.FragmentAccountBinding
import app.presenter.user.MyInfoPresenter
import app.service.FlagService
import app.ui.base.BaseTabFragment
import app.util.AppUtils
import app.util.AppState
import app.util.ParamUtils
import app.util.ImageHelper
import app.util.IntentHelper
import app.util.SessionManager
import com.bocatsports.beta.R
import com.solrivex.beststar.activities.LoginActivity
import com.solrivex.beststar.activities.MainBaseActivity
import com.solrivex.beststar.activities.account.SettingActivity
import com.solrivex.beststar.modelnew.account.AccountInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountFragment : BaseTabFragment(), AccountCallback {
    /**
     * Bound in initViews, which BaseTabFragment.onCreateView calls; as a lateinit it throws
     * UninitializedPropertyAccessException if read before that.
     */
    lateinit var dealBind: FragmentAccountBinding
    /**
     * Assigned in onViewCreated, which runs before onStart, where fetchAccountInfo needs it.
     */
    lateinit var dealPresenter: MyInfoPresenter

    /**
     * One listener serves every clickable row and dispatches on the view id; updateAccountLayout
     * attaches it. A click that AppUtils.isDoubleClick reports as a double click is dropped.
     */
    val clickListener = View.OnClickListener { v ->
        if (AppUtils.isDoubleClick()) return@OnClickListener
        when (v.id) {
            // The avatar, the info row and the offline row open LoginActivity when logged out.
            // When logged in they show AccountDetailFragment through the host, which must be a
            // MainBaseActivity or the cast throws ClassCastException.
            R.id.iv_account_display, R.id.ll_account_info, R.id.ll_account_offline -> {
                if (!SessionManager.isLoggedIn()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    context?.startActivity(intent)
                } else {
                    (activity as MainBaseActivity).showFragment(AccountDetailFragment())
                }
            }
            // Assets need a login: when logged out, a dialog with the offline_alert text is shown
            // and nothing is opened.
            R.id.ll_account_asset -> {
                if (!SessionManager.isLoggedIn()) {
                    ImageHelper.showMessageDialog(context, context!!.resources.getString(R.string.offline_alert))
                    return@OnClickListener
                }
                IntentHelper.openAssets(context)
            }
            R.id.ll_account_setting -> {
                // context!! throws NullPointerException if the fragment is detached when the click
                // arrives.
                context!!.run {
                    startActivity(Intent(this, SettingActivity::class.java))
                }
            }
            R.id.ll_customer_service -> {
                // This row is only made visible in initViews when AppState.isAltChannel is set.
                IntentHelper.openUrl(context, context!!.getString(R.string.customer_service_link))
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        hideTitle()
        hideToolbar()
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout, and !!
        // turns that into a NullPointerException.
        dealBind = DataBindingUtil.bind<FragmentAccountBinding>(view)!!
        if (AppState.isAltChannel) {
            dealBind.llCustomerService.visibility = View.VISIBLE
        }
        if (!SessionManager.isLoggedIn()) {
            // A logged-out user gets the offline placeholder; a logged-in user's avatar is loaded
            // later in onAccountLoaded.
            dealBind.ivAccountDisplay.setImageResource(R.drawable.ic_graphic_avatar_offline)
        }
    }

    /**
     * Takes View visibility constants. Callers pass (GONE, VISIBLE) when logged in and (VISIBLE,
     * GONE) when logged out, so one section shows at a time. Listeners are re-set on each call;
     * setOnClickListener replaces the old one, so none pile up.
     */
    fun updateAccountLayout(offline: Int, online: Int) {
        dealBind.llAccountOffline.visibility = offline
        dealBind.llAccountOnline.visibility = online
        dealBind.llAccountInfo.setOnClickListener(clickListener)
        dealBind.llAccountAsset.setOnClickListener(clickListener)
        dealBind.ivAccountDisplay.setOnClickListener(clickListener)
        dealBind.llAccountOffline.setOnClickListener(clickListener)
        dealBind.llAccountSetting.setOnClickListener(clickListener)
        dealBind.llCustomerService.setOnClickListener(clickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register call in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first permission and its first result are examined. An empty or denied result
        // goes to the toast branch.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (permissions[0]) {
                READ_EXTERNAL_STORAGE -> {
                    // After a READ_EXTERNAL_STORAGE grant, the permission is checked again. If it
                    // still reads as not granted, it is requested once more with request code 1;
                    // otherwise the bitmap at the crop image path is loaded.
                    if (ContextCompat.checkSelfPermission(context!!, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                            (context as Activity?)!!,
                            arrayOf(READ_EXTERNAL_STORAGE),
                            1
                        )
                    } else {
                        val cropImageFile = AppUtils.getCropImagePath()
                        AppUtils.loadBitmap(cropImageFile)
                    }
                }
            }
        } else {
            Toast.makeText(context, "Required permissions are not granted", Toast.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning from LoginActivity picks the layout again and
        // refetches account info.
        if (SessionManager.isLoggedIn()) {
            updateAccountLayout(View.GONE, View.VISIBLE)
            dealPresenter.fetchAccountInfo()
        } else {
            updateAccountLayout(View.VISIBLE, View.GONE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice, and onCreateView can run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoginState(attendanceStatus: Boolean) {
    }

    override fun onAccountLoaded(accInfo: AccountInfo) {
        // only fill in the account views while the fragment's view still holds them
        if (view?.findViewById<TextView>(R.id.tv_account_nickname) != null
            && view?.findViewById<TextView>(R.id.tv_account_note) != null
            && view?.findViewById<TextView>(R.id.tv_account_coin) != null
        ) {
            dealBind.tvAccountNickname.text = accInfo.nickname
            dealBind.tvAccountNote.text = accInfo.selfIntro
            dealBind.tvAccountCoin.text = ParamUtils.formatGroupedInt(accInfo.brokenStarAmount)
            // The icon URL passes through ImageHelper.ensureHttps before loading, replacing the
            // offline placeholder set in initViews or onEvent.
            ImageHelper.loadAvatarRounded(context, ImageHelper.ensureHttps(accInfo.icon), dealBind.ivAccountDisplay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is created here, before onStart calls it. dealBind is already bound
        // because onCreateView runs before onViewCreated.
        dealPresenter = MyInfoPresenter(this@AccountFragment)
        if (AppUtils.hasNewVersionByDigits()) {
            dealBind.ivAccountUpdate.visibility = View.VISIBLE
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @Subscribe
    fun onEvent(loginService: FlagService) {
        // Only a false flag acts here, resetting the avatar and showing the logged-out layout. A
        // true flag is left to the next onStart.
        if (!loginService.getFlag()) {
            dealBind.ivAccountDisplay.setImageResource(R.drawable.ic_graphic_avatar_offline)
            updateAccountLayout(View.VISIBLE, View.GONE)
        }
    }
}
