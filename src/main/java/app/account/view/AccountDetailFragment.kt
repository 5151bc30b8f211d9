/*
 * Shows the signed-in user's account details and lets them replace their avatar. Clicking the
 * edit-avatar view opens a square CropImage crop. onActivityResult then shows the cropped image,
 * copies it through saveCropImage to the path from AppUtils.getCropImagePath(), halves its
 * resolution until the file is at most 1,000,000 bytes, and uploads it. The upload's response goes
 * to an UploadImageObserver built on detailPresenter. onResume asks that presenter for account
 * info, which comes back through onAccountLoaded and fills the avatar and the detail list.
 */
package app.account.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assets.adapter.AccountDetailAdapter
import app.callback.account.AccountCallback
import app.databinding.AccountDetailBinding
import app.databinding.AccountDetailV2Binding
import app.net.RequestHelper
import app.net.RetrofitClient
import app.presenter.user.MyInfoPresenter
import app.presenter.user.UploadImageObserver
import app.ui.base.BaseTabFragment
import app.util.AppUtils
import app.util.AppState
import app.util.ImageHelper
import app.util.SessionManager
import com.bocatsports.beta.R
import com.solrivex.beststar.activities.MainBaseActivity
import com.solrivex.beststar.modelnew.account.AccountInfo
import com.theartofdev.edmodo.cropper.CropImage
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import live.gift.ReceiveTimer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.DispatchClickListener

@Suppress("DEPRECATION")
class AccountDetailFragment : BaseTabFragment(), AccountCallback {
    private var accountHelper: ReceiveTimer? = null
    /**
     * Created in onViewCreated with this fragment as its callback. onResume and the upload
     * observer both use it, so it must be set before either runs.
     */
    lateinit var detailPresenter: MyInfoPresenter
    /**
     * Holds the URI from the last successful crop. saveCropImage reads it as the file to copy, so
     * it must be set before that call.
     */
    private var imageUri: Uri? = null

    private lateinit var bindingV1: AccountDetailBinding
    private lateinit var bindingV2: AccountDetailV2Binding

    /**
     * Copies the cropped file at imageUri's path over the file at AppUtils.getCropImagePath(),
     * truncating it first because append is false. Without write permission it only requests it
     * and returns. onRequestPermissionsResult calls this method again after a grant.
     */
    @SuppressLint("CheckResult")
    fun saveCropImage() {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                (context as Activity?)!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }
        val uri = imageUri
        if (uri != null) {
            val path = uri.path
            val picUrl = AppUtils.getCropImagePath()
            var bos: BufferedOutputStream? = null
            var bis: BufferedInputStream? = null
            try {
                bis = BufferedInputStream(FileInputStream(path))
                bos = BufferedOutputStream(
                    FileOutputStream(
                        picUrl,  /* append = */false
                    )
                )
                val buf = ByteArray(1024)
                // read returns -1 at end of stream. For example, a 2500-byte file is written in
                // chunks of 1024, 1024 and 452 bytes.
                var len = bis.read(buf)
                while (len != -1) {
                    bos.write(buf, 0, len)
                    len = bis.read(buf)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e(AppUtils.TAG, "saveCropImage: " + e.message)
            } finally {
                // Runs whether or not the copy failed. IOExceptions are logged and not rethrown,
                // so callers get no signal that the copy failed.
                try {
                    bis?.close()
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                Log.e(AppUtils.TAG, "saveCropImage: " + picUrl)
            }
        } else Toast.makeText(
            context,
            "has permission, but uri is NULL",
            Toast.LENGTH_SHORT
        )
            .show()
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 203 is handled. When data is null, result is null as well.
        if (requestCode == 203) {
            val result = if (data != null) data.getParcelableExtra<CropImage.ActivityResult>(
                "CROP_IMAGE_EXTRA_RESULT"
            ) else null
            // -1 is Activity.RESULT_OK.
            if (resultCode == -1) {
                imageUri = result!!.uri
                getImageView().setImageURI(imageUri)
                // The copy must come before the size loop and the upload, because both read the
                // file at getCropImagePath().
                saveCropImage()
                // If saveCropImage had to request permission, no copy was made, so the method
                // stops here. After a grant, onRequestPermissionsResult only redoes the copy, not
                // the compression or upload.
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) return
                var minFile = File(AppUtils.getCropImagePath())
                // 如果大于1000KB就压缩
                while (minFile.length() > 1000 * 1000) {
                    val speImage = AppUtils.getCropImagePath()
                    val newOpts = BitmapFactory.Options()
                    newOpts.inJustDecodeBounds = true
                    //开始读入图片，此时把options.inJustDecodeBounds 设回true了
                    BitmapFactory.decodeFile(speImage, newOpts)
                    newOpts.inJustDecodeBounds = false
                    // 设置缩放比例
                    //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
                    newOpts.inSampleSize = 2
                    AppUtils.saveBitmap(BitmapFactory.decodeFile(speImage, newOpts))
                    minFile = File(AppUtils.getCropImagePath())
                }

                // File.length() reads the file again, so the check below sees the size left after
                // this call.
                AppUtils.compressCropImage()

                if (minFile.length() > 1000 * 1000) {
                    AppUtils.showToastUnlessNetworkError(context, "The file may not be greater than 1000 kilobytes.")
                    return
                }

                // Builds a multipart part with field name file and file name blob. A plain-text
                // body reading image-type goes alongside it as the second argument of setAccImage.
                val file = File(AppUtils.getCropImagePath())
                val requestFile: RequestBody =
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", "blob", requestFile)
                val type: RequestBody =
                    "image-type".toRequestBody("text/plain".toMediaTypeOrNull())
                // RequestHelper.execute sends the call and hands its outcome to an
                // UploadImageObserver wrapping detailPresenter.
                RequestHelper.execute(
                    RetrofitClient.getApi(true).setAccImage(part, type),
                    UploadImageObserver(detailPresenter)
                )
            } else if (resultCode == 204) {
                // Logs the crop error for result code 204. result!! throws if no Intent came back.
                val error = result!!.error
                Log.d(
                    "FragmentDetailCheck",
                    "error: " + error.message
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first permission and its first grant result are checked. Any denial shows the
        // long toast instead.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            when (permissions[0]) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    // Write access is now granted, so the copy that saveCropImage deferred is
                    // retried.
                    saveCropImage()
                }

                // Read access is granted here. The nested check requests read permission again if
                // it is still missing, otherwise it shows the saved crop file in the avatar view.
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            (context as Activity?)!!,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            1
                        )
                        return
                    }
                    getImageView().setImageBitmap(
                        AppUtils.loadBitmap(
                            AppUtils.getCropImagePath()
                        )
                    )
                }
            }
        else
            Toast.makeText(context, "Required permissions are not granted", Toast.LENGTH_LONG).show()
    }

    /**
     * Wires the back bar, logout text and edit-avatar clicks for whichever layout is active, then
     * creates the presenter. It reads the binding, so initViews must already have set the one
     * matching AppState.isLayoutV2().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (AppState.isLayoutV2()) {
            view.findViewById<CoordinatorLayout>(R.id.ll_back_bar).setOnClickListener {
                dispatchBackPressed()
            }
            val tvLogout = bindingV2.tvDetailLogout
            tvLogout.setOnClickListener {
                dispatchTabSwitched()
            }

            // Only a logged-in user can open the cropper. The 1:1 ratio keeps the avatar square,
            // and passing this fragment sends the result to onActivityResult.
            bindingV2.ivEditAvatar.setOnClickListener {
                if (SessionManager.isLoggedIn()) {
                    CropImage.activity()
                        .setAspectRatio(1, 1)
                        .start(requireContext(), this)
                }
            }
        } else {
            view.findViewById<CoordinatorLayout>(R.id.ll_back_bar).setOnClickListener {
                dispatchBackPressed()
            }
            val tvLogout = bindingV1.tvDetailLogout
            tvLogout.setOnClickListener {
                dispatchTabSwitched()
            }

            bindingV1.ivEditAvatar.setOnClickListener {
                if (SessionManager.isLoggedIn()) {
                    CropImage.activity()
                        .setAspectRatio(1, 1)
                        .start(requireContext(), this)
                }
            }
        }

        detailPresenter = MyInfoPresenter(this)
        accountHelper = ReceiveTimer()
    }

    /**
     * The flag read here must agree with the one read in initViews, or the cast of the bound
     * layout there fails.
     */
    override fun getLayoutId(): Int {
        return if (AppState.isLayoutV2()) R.layout.fragment_account_detail_v2 else R.layout.fragment_account_detail
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        hideTitle()
        hideToolbar()
        val isV2 = AppState.isLayoutV2()
        // Only the binding that matches AppState.isLayoutV2() is initialised. Every access to
        // bindingV1 or bindingV2 branches on the same flag, because reading the other lateinit
        // binding would throw.
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        if (isV2) {
            bindingV2 = binding!! as AccountDetailV2Binding
        } else {
            bindingV1 = binding!! as AccountDetailBinding
        }
    }

    /**
     * Returns the avatar view from whichever binding the current layout flag selects.
     */
    private fun getImageView() = if (AppState.isLayoutV2()) bindingV2.ivAccountDetail else bindingV1.ivAccountDetail

    /**
     * Loads the icon through ensureHttps into a rounded avatar and fills the list with an
     * AccountDetailAdapter over the same AccountInfo. Each call creates a new layout manager and
     * adapter.
     */
    private fun bindAccountInfo(accInfo: AccountInfo, rvAccountDetail: RecyclerView, ivDetail: ImageView) {
        ImageHelper.loadAvatarRounded(context, ImageHelper.ensureHttps(accInfo.icon), ivDetail)
        rvAccountDetail.layoutManager = LinearLayoutManager(context)
        rvAccountDetail.adapter = AccountDetailAdapter(context, accInfo)
    }

    override fun onLoginState(isLogin: Boolean) {
    }

    /**
     * The presenter calls this after fetchAccountInfo. Views are chosen by the same layout flag as
     * the binding.
     */
    override fun onAccountLoaded(accInfo: AccountInfo) {
        val rvAccountDetail = if (AppState.isLayoutV2()) bindingV2.rvAccountDetail else bindingV1.rvAccountDetail
        val ivDetail = if (AppState.isLayoutV2()) bindingV2.ivAccountDetail else bindingV1.ivAccountDetail
        bindAccountInfo(accInfo, rvAccountDetail, ivDetail)
    }

    /**
     * Fetches account info on every resume. A logged-out user goes to clickTab(3) instead, which
     * needs the host activity to be a MainBaseActivity.
     */
    override fun onResume() {
        super.onResume()
        if (SessionManager.isLoggedIn()) {
            detailPresenter.fetchAccountInfo()
        } else {
            (activity as MainBaseActivity).clickTab(3)
        }
    }

    /**
     * Hands the fragment's root view to a DispatchClickListener with 0. The back bar uses this
     * method, while the logout text uses dispatchTabSwitched, which passes 1.
     */
    fun dispatchBackPressed() {
        DispatchClickListener(0, this).onClick(view)
    }

    fun dispatchTabSwitched() {
        DispatchClickListener(1, this).onClick(view)
    }
}
