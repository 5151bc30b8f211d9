/*
 * Plays one video with ExoPlayer and shows three pages under it: details, comments and other
 * videos. onCreate takes the id from an intent extra, or from the data URI, and asks VideoLoader
 * to load it. VideoLoader calls back showVideo, which maps the two resolution labels to URLs,
 * starts the player and fills the pages. Taps go through two ViewClickListener instances: mode 0
 * for actions and settings, mode 1 for the player surface. ConstraintSets cloned in onCreate are
 * swapped to slide the comment and report panels in and out, and their heights are measured on
 * first window focus. Actions picked in landscape are stored in pendingAction, the screen is
 * forced to portrait, and onConfigurationChanged replays them.
 */
package com.solrivex.beststar.activities

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.bocatsports.beta.R
import com.solrivex.beststar.MyApp
import com.solrivex.beststar.model.my_info.InfoResult
import com.solrivex.beststar.model.report_item.ReportItemData
import com.solrivex.beststar.modelnew.comment.CommentBasic
import com.solrivex.beststar.modelnew.video.VideoInfoV2
import com.solrivex.beststar.view.ReportReplyLayout
import com.solrivex.beststar.view.SolarViewPager

import java.util.concurrent.Executors

import app.listeners.FocusStateUpdater
import app.listeners.FocusUpdateTask
import app.listeners.VideoCommentCallback
import app.listeners.SpeedControlHider
import app.history.adapter.TextWidthAdapter
import app.live.comment.VideoReplyAdapter
import app.match.adapter2.ViewArrayPagerAdapter
import app.data.VideoLoader
import app.data.PauseSettingToggle
import app.callback.Selectable
import app.callback.VideoView
import app.callback.rx.SubscriberCallback
import app.net.RequestHelper
import app.net.RetrofitClient
import io.reactivex.disposables.Disposable
import app.util.Prefs
import app.util.AppUtils
import app.util.AppState
import app.util.ImageHelper
import app.util.AppConstants
import app.util.SessionManager
import app.util.ParamUtils
import app.util.ThemeConfig
import app.dialog.FeedbackDialog
import app.dialog.ReportDialog
import app.ui2.ReplyToggleListener
import app.ui2.ReportSubmitListener
import app.live.chat.CommentView
import app.live.chat.VideoRoomView
import app.live.chat.VideoInfoView
import app.live.chat.VideoInfoView2
import app.live.chat.OtherVideosObserver
import app.live.chat.OtherVideosView

/**
 * Acts as the VideoView that VideoLoader reports to and as a Selectable that shows or hides the
 * pause-setting view. Most state is kept in mutable fields because rotation is handled in
 * onConfigurationChanged on this same instance.
 */
@TargetApi(Build.VERSION_CODES.O)
class VideoActivityV2 : FragmentActivity(), VideoView, Selectable {
    /**
     * Created while the activity is constructed on the main thread, so hideControlsTask runs on
     * the UI thread. The same instance must be used for posting and removing, or removeCallbacks
     * cannot cancel a pending hide.
     */
    private val handler = Handler()
    /**
     * Assigned in onCreate. It hides the overlay controls (constraint_player). It is posted 4000
     * ms after a tap on the player shows the controls, and removed whenever the controls are
     * hidden by hand.
     */
    private var hideControlsTask: Runnable? = null

    /**
     * Measured once on the first configuration change while it is still 0, as the pager frame
     * height plus the tab host height.
     */
    var pagerHeight: Int = 0
    /**
     * 0 means not yet measured. It is filled lazily in onWindowFocusChanged, or just before the
     * report or feedback dialog opens, from computeLayoutHeight. Example: a pager of 900 px plus a
     * tab host of 120 px gives 1020.
     */
    private var commentPanelHeight = 0

    /**
     * Parent of every ConstraintSet below. The sets are applied to it with an animated transition.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * A copy of the layout as inflated. Applying it puts every panel back where the XML placed it.
     */
    private var defaultConstraints: ConstraintSet? = null
    /**
     * Same as the default, but ll_comment_reply is pinned from the tab host top to the pager
     * bottom, so the reply panel covers the tabs and pages.
     */
    private var commentConstraints: ConstraintSet? = null

    /**
     * Pins ll_report_reply to the tab host top. ReportReplyLayout uses it as the first-layer "on"
     * scene.
     */
    private var reportConstraints: ConstraintSet? = null
    /**
     * Pins both the report panel and the reply panel to the tab host top. It is the second-layer
     * "on" scene, used when a report opens from inside the reply panel.
     */
    private var commentReportConstraints: ConstraintSet? = null

    /**
     * Holds the last result from showVideo or showVideoDetail and stays null until the first load.
     * The closebtn handler and closeLandscapeSettings dereference it with !!.
     */
    private var videoInfo: VideoInfoV2? = null

    /**
     * null until initPlayer succeeds. It is replaced on every initPlayer call and released in
     * onDestroy. Every player action first checks it for null.
     */
    private var player: SimpleExoPlayer? = null
    lateinit var presenter: VideoLoader
    /**
     * Video id read from the intent. It is also used as the account id when posting a reply, in
     * the share URL, and in the reload in onResume.
     */
    private var roomId: String? = null

    lateinit var introTab: CommentView
    private lateinit var videoTab: OtherVideosView
    private lateinit var detailTab: VideoRoomView

    /**
     * Index into resolutions. It is saved as PREF_VIDEO_RESOLUTION and defaults to 1, so a first
     * launch uses the urlSd entry.
     */
    private var resolutionIndex = 0

    /**
     * Follow state of the video's account, taken from isFocus (null counts as false). followUser
     * sends the opposite of this value.
     */
    @JvmField
    var focused = false
    private var playerView: PlayerView? = null
    private lateinit var controlsHelper: PauseSettingToggle
    private var videoLayout: FrameLayout? = null
    private var fullscreenButton: ImageView? = null
    private var resolutionList: RecyclerView? = null
    private var resolutionListLand: RecyclerView? = null
    /**
     * While true, back and the size button first close the panel: they reload the comments and
     * restore the default constraints.
     */
    @JvmField
    var settingPanelShown = false
    /**
     * "" or null means nothing is pending. Otherwise it holds one of the three land*Action values
     * until the next portrait configuration change replays it.
     */
    private var pendingAction: String? = null
    private var nickName: String? = null

    /**
     * Its videoId is sent as the comment id when a reply is posted, so it must be set before the
     * send button is tapped.
     */
    @JvmField
    var replyTarget: VideoReplyAdapter? = null
    /**
     * onCreate sets this to true before any load starts, so showVideo goes straight to initPlayer.
     */
    private var resolutionReady = false

    /**
     * Maps a resolution label to a full playback URL. showVideo rebuilds it, and the resolution
     * list and the retry after a source error read from it.
     */
    private val urlMap = mutableMapOf<String, String>()
    private val landShareAction = "LAND_SHARE"
    private val landReportAction = "LAND_REPORT"
    private val landFeedbackAction = "LAND_FEEDBACK"

    /**
     * The view with this id in the activity's layout; the Java listeners look their views up here.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Shows or hides the pause-setting panel with the visibility value it is given.
     */
    override fun select(visibility: Int) {
        controlsHelper.pauseSettingView.visibility = visibility
    }

    /**
     * Mode 1 listener for the back icon, play button, player surface and controls overlay. These
     * taps skip the double-click guard that mode 0 applies.
     */
    private val playerClickListener = ViewClickListener(1, this)

    /**
     * The settings panel is open exactly when controlsHelper.paused is true. Toggling closes it,
     * and true tells the caller the tap was used up.
     */
    private fun hideSettingsIfShown(): Boolean {
        if (controlsHelper.paused) {
            controlsHelper.togglePause()
            return true
        }
        return false
    }

    /**
     * Closes at most one layer per call: the settings panel first, then the landscape comment
     * panel. It returns false only when neither was open.
     */
    private fun handleBack(): Boolean {
        if (hideSettingsIfShown()) {
            return true
        }
        return closeLandscapeSettings()
    }

    companion object {
        /**
         * Log tag for the player and resolution messages.
         */
        private val TAG = VideoActivityV2::class.java.simpleName
        /**
         * Loaded once when the class is first used, through MyApp.instance, so the application must
         * already exist. The array needs at least two entries because indices 0 and 1 are used
         * directly.
         */
        val resolutions = MyApp.instance.resources.getStringArray(R.array.videos_resolution)
        /**
         * Shared by every instance because it lives in the companion. Each load overwrites it with
         * the digits of accountRoomFocusCount, and it is passed to FocusStateUpdater.
         */
        @JvmField
        var focusCount = 0

        /**
         * Shows the load-error image and hides the play button. The player itself is left as it
         * is.
         */
        fun showErrorState(that: VideoActivityV2) {
            that.findViewById<ImageView>(R.id.iv_error_load).visibility = View.VISIBLE
            that.findViewById<ImageView>(R.id.iv_player_pause).visibility = View.GONE
        }

        /**
         * Returns true when the user is not logged in, after showing the not-logged-in dialog, so
         * callers can simply return. It returns false when logged in.
         */
        fun checkLogin(v: VideoActivityV2): Boolean {
            return if (!SessionManager.isLoggedIn()) {
                ImageHelper.showConfirmDialog(v, R.string.dialog_title_notlogin, R.string.dialog_report_notlogin)
                true
            } else {
                false
            }
        }

        /**
         * strColor and bgColor are resolved through ImageHelper.getThemeColor, so they follow the
         * current theme. iconRes is placed at the start of the label and textRes replaces its
         * text.
         */
        @JvmStatic
        fun updateFocusButton(that: VideoActivityV2, strColor: Int, bgColor: Int, iconRes: Int, textRes: Int) {
            that.findViewById<LinearLayout>(R.id.ll_user_focus)
                .setBackgroundColor(ImageHelper.getThemeColor(that, bgColor))
            that.findViewById<TextView>(R.id.tv_live_focus)
                .setTextColor(ImageHelper.getThemeColor(that, strColor))
            that.findViewById<TextView>(R.id.tv_live_focus)
                .setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            that.findViewById<TextView>(R.id.tv_live_focus).setText(textRes)
        }

    }

    /**
     * id picks the branch: 0 for action buttons and settings, 1 for player controls. owner is cast
     * to VideoActivityV2 on each use, so it must be that activity.
     */
    class ViewClickListener(private val id: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when (id) {
                0 -> {
                    // Only the mode 0 actions are guarded against rapid repeat taps.
                    if (AppUtils.isDoubleClick()) return
                    when (v.id) {
                        // Closes the reply panel: reloads the comment list, clears
                        // settingPanelShown and animates back to the default constraints.
                        R.id.closebtn -> {
                            (owner as VideoActivityV2).introTab.loadComments((owner as VideoActivityV2).videoInfo!!.id)
                            (owner as VideoActivityV2).settingPanelShown = false
                            (owner as VideoActivityV2).switchConstraintSet(false)
                        }
                        // Sends a reply. roomId is the account id, replyTarget.videoId (or an
                        // empty string) is the comment id, and the text is the input with leading
                        // and trailing control characters and spaces trimmed. VideoCommentCallback
                        // receives the result.
                        R.id.img_text_send_reply -> {
                            val callback = VideoCommentCallback(owner as VideoActivityV2)
                            val accountId = (owner as VideoActivityV2).roomId
                            val commentId = ParamUtils.orEmpty((owner as VideoActivityV2).replyTarget!!.videoId)
                            val body = (owner as VideoActivityV2).findViewById<EditText>(R.id.et_chat_room_reply).text.toString().trim { it <= ' ' }
                            RequestHelper.execute(RetrofitClient.getApi(true).postCommentReply(accountId, commentId, body), callback)
                        }
                        // An IllegalStateException from followUser is caught and ignored, so a
                        // failed follow tap changes nothing on screen.
                        R.id.ll_user_focus -> {
                            try {
                                (owner as VideoActivityV2).followUser()
                            } catch (e: IllegalStateException) {
                            }
                        }
                        // Shows the speed buttons, then SpeedControlHider is posted to run 1000 ms
                        // later.
                        R.id.tv_exo_speed -> {
                            (owner as VideoActivityV2).findViewById<LinearLayout>(R.id.ll_speed_control).visibility = View.VISIBLE
                            if ((owner as VideoActivityV2).findViewById<LinearLayout>(R.id.ll_speed_control) == null) return
                            Handler().postDelayed(SpeedControlHider((owner as VideoActivityV2)), 1000)
                        }
                        // If back handling closed nothing, this opens the settings panel, hides
                        // the overlay controls and cancels their pending auto-hide. Otherwise the
                        // tap only closes what was open.
                        R.id.iv_mask_setting -> {
                            if (!(owner as VideoActivityV2).handleBack()) {
                                (owner as VideoActivityV2).controlsHelper.togglePause()
                                (owner as VideoActivityV2).findViewById<ConstraintLayout>(R.id.constraint_player).visibility =
                                    View.GONE
                                (owner as VideoActivityV2).handler.removeCallbacks((owner as VideoActivityV2).hideControlsTask)
                            }
                        }
                        // Both icons route through the settings icon, so they open the same panel.
                        R.id.iv_player_resolution, R.id.iv_barrage_switch -> (owner as VideoActivityV2).findViewById<ImageView>(R.id.iv_mask_setting).performClick()
                        // Closes any open panel first, then flips the requested orientation. The
                        // configuration change that follows rebuilds the views for the new
                        // orientation.
                        R.id.iv_player_size -> {
                            (owner as VideoActivityV2).hideSettingsIfShown()
                            (owner as VideoActivityV2).closeLandscapeSettings()
                            (owner as Activity).requestedOrientation = if (AppUtils.isLandscape(owner)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                        // Shares the web URL built from the "video" type and roomId.
                        R.id.tv_living_room_pause_setting_share -> AppUtils.shareText(owner as Activity, AppUtils.buildWebUrl("video", (owner as VideoActivityV2).roomId))
                        // Landscape share forces portrait, records the action and closes settings.
                        // onConfigurationChanged then clicks the portrait share button.
                        R.id.ll_living_room_pause_setting_share_land -> {
                            (owner as VideoActivityV2).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            (owner as VideoActivityV2).pendingAction = (owner as VideoActivityV2).landShareAction
                            (owner as VideoActivityV2).controlsHelper.togglePause()
                        }
                        // Measures the panel height first if it is still 0, because the dialog is
                        // sized from it.
                        R.id.tv_living_room_pause_setting_report -> {
                            if (checkLogin(owner as VideoActivityV2)) return
                            if ((owner as VideoActivityV2).commentPanelHeight == 0) {
                                (owner as VideoActivityV2).commentPanelHeight = (owner as VideoActivityV2).computeLayoutHeight()
                            }
                            ReportDialog((owner as VideoActivityV2), (owner as VideoActivityV2).nickName, "video", owner, (owner as VideoActivityV2).commentPanelHeight).show()
                        }
                        // Same flow as report: login check, lazy height, then a FeedbackDialog
                        // sized to the panel.
                        R.id.tv_living_room_pause_setting_feedback -> {
                            if (checkLogin(owner as VideoActivityV2)) return
                            if ((owner as VideoActivityV2).commentPanelHeight == 0) {
                                (owner as VideoActivityV2).commentPanelHeight = (owner as VideoActivityV2).computeLayoutHeight()
                            }
                            FeedbackDialog((owner as VideoActivityV2), "video", owner, (owner as VideoActivityV2).commentPanelHeight, false).show()
                        }
                        // The login check runs before rotating, so a logged-out user stays in
                        // landscape and sees the dialog there.
                        R.id.ll_living_room_pause_setting_report_land -> {
                            if (checkLogin(owner as VideoActivityV2)) return
                            (owner as VideoActivityV2).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            (owner as VideoActivityV2).pendingAction = (owner as VideoActivityV2).landReportAction
                            (owner as VideoActivityV2).controlsHelper.togglePause()
                        }
                        R.id.ll_living_room_pause_setting_feedback_land -> {
                            if (checkLogin(owner as VideoActivityV2)) return
                            (owner as VideoActivityV2).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            (owner as VideoActivityV2).pendingAction = (owner as VideoActivityV2).landFeedbackAction
                            (owner as VideoActivityV2).controlsHelper.togglePause()
                        }
                    }
                }
                // Player controls. No double-click guard applies here.
                1 -> {
                    when (v.id) {
                        // In portrait it closes settings and runs the normal back handling. In
                        // landscape it only leaves fullscreen.
                        R.id.iv_mask_back -> {
                            if (!AppUtils.isLandscape(owner as VideoActivityV2)) {
                                (owner as VideoActivityV2).hideSettingsIfShown()
                                (owner as VideoActivityV2).onBackPressed()
                            } else {
                                (owner as VideoActivityV2).exitFullscreen()
                            }
                        }
                        R.id.iv_player_pause -> {
                            // After the end is reached, play restarts from position 0 of the
                            // current window. In any other state the tap toggles play and pause.
                            // Without a player (no network at load, or no video) the tap changes nothing.
                            if ((owner as VideoActivityV2).player == null) return
                            if ((owner as VideoActivityV2).player!!.playbackState == Player.STATE_ENDED) {
                                (owner as VideoActivityV2).player!!.seekTo((owner as VideoActivityV2).player!!.currentWindowIndex, 0)
                                (owner as VideoActivityV2).player!!.playWhenReady = true
                            } else {
                                (owner as VideoActivityV2).player!!.playWhenReady = !(owner as VideoActivityV2).player!!.playWhenReady
                            }
                            (owner as VideoActivityV2).updatePlayPauseIcon()
                        }
                        // A tap on the video closes the settings panel and controls if settings
                        // are open. Otherwise it shows the controls and schedules them to hide
                        // after 4000 ms.
                        R.id.player_view -> {
                            if ((owner as VideoActivityV2).controlsHelper.paused) {
                                (owner as VideoActivityV2).hideSettingsIfShown()
                                (owner as VideoActivityV2).findViewById<ConstraintLayout>(R.id.constraint_player).visibility =
                                    View.GONE
                                (owner as VideoActivityV2).handler.removeCallbacks((owner as VideoActivityV2).hideControlsTask)
                            } else {
                                (owner as VideoActivityV2).findViewById<ConstraintLayout>(R.id.constraint_player).visibility =
                                    View.VISIBLE
                                (owner as VideoActivityV2).handler.postDelayed((owner as VideoActivityV2).hideControlsTask, 4000)
                            }
                        }
                        // A tap on the overlay itself closes settings if open and hides the
                        // overlay at once.
                        R.id.constraint_player -> {
                            (owner as VideoActivityV2).hideSettingsIfShown()
                            (owner as VideoActivityV2).findViewById<ConstraintLayout>(R.id.constraint_player).visibility =
                                View.GONE
                            (owner as VideoActivityV2).handler.removeCallbacks((owner as VideoActivityV2).hideControlsTask)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new TextWidthAdapter over the resolution labels each time it is called, with
     * resolutionIndex preselected. recycler must be non-null because it is dereferenced with !!.
     */
    private fun setupResolutionList(recycler: RecyclerView?) {
        val adapter = TextWidthAdapter(this, resolutions)

        adapter.selectedIndex = resolutionIndex
        recycler!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recycler.adapter = adapter

        adapter.itemClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reads the adapter's selectedIndex at the moment of the click, so the label, the
                // saved preference and the URL lookup all use the same index.
                val categoryName = adapter.items[adapter.selectedIndex]
                findViewById<TextView>(R.id.iv_player_resolution).text = categoryName
                // also() copies the index into resolutionIndex before it is saved, so later
                // retries and reloads use the new choice.
                Prefs.putIntPref("PREF_VIDEO_RESOLUTION", adapter.selectedIndex.also { resolutionIndex = it })

                // Looks up the URL by label, for example resolutions[0] gives the urlHd entry
                // built in showVideo.
                val url = urlMap[resolutions[resolutionIndex]]

                if (!ImageHelper.isNetworkAvailable(this@VideoActivityV2)) {
                    AppUtils.showToast(this@VideoActivityV2, R.string.no_network)
                } else {
                    Log.e(TAG, "playURL: $url")
                    // A missing or empty URL shows a toast and leaves the current stream playing.
                    if (TextUtils.isEmpty(url)) {
                        AppUtils.showToastUnlessNetworkError(this@VideoActivityV2, "查无播放URL")
                    } else {
                        // The new source replaces the current one on the same player, and playback
                        // restarts from the newly prepared stream. Without a player nothing plays.
                        player?.playWhenReady = false
                        player?.prepare(AppUtils.createMediaSource(url!!, this@VideoActivityV2))
                        player?.playWhenReady = true
                    }
                }
                // Runs whatever branch was taken, so the play or pause icon always matches
                // playWhenReady after a choice.
                updatePlayPauseIcon()
            }
        }
    }

    /**
     * Binds the six share, report and feedback buttons for both orientations to the mode 0
     * listener. It is called again after each layout reset.
     */
    private fun bindPauseSettingClicks() {
        findViewById<TextView>(R.id.tv_living_room_pause_setting_share).setOnClickListener(actionClickListener)
        findViewById<TextView>(R.id.tv_living_room_pause_setting_report).setOnClickListener(actionClickListener)
        findViewById<TextView>(R.id.tv_living_room_pause_setting_feedback).setOnClickListener(actionClickListener)
        findViewById<LinearLayout>(R.id.ll_living_room_pause_setting_share_land).setOnClickListener(actionClickListener)
        findViewById<LinearLayout>(R.id.ll_living_room_pause_setting_report_land).setOnClickListener(actionClickListener)
        findViewById<LinearLayout>(R.id.ll_living_room_pause_setting_feedback_land).setOnClickListener(actionClickListener)
    }

    /**
     * Puts the nickname into the portrait and landscape share and report labels. The feedback
     * labels are not changed here.
     */
    private fun setPauseSettingTexts(nickname: String?) {
        findViewById<TextView>(R.id.tv_living_room_pause_setting_share).text =
            String.format(getString(R.string.living_room_pause_setting_share), nickname)
        findViewById<TextView>(R.id.tv_living_room_pause_setting_report).text =
            String.format(getString(R.string.living_room_pause_setting_report), nickname)
        findViewById<TextView>(R.id.tv_living_room_pause_setting_share_land).text =
            String.format(getString(R.string.living_room_pause_setting_share), nickname)
        findViewById<TextView>(R.id.tv_living_room_pause_setting_report_land).text =
            String.format(getString(R.string.living_room_pause_setting_report), nickname)
    }

    /**
     * Rebuilds both resolution lists and the labels, hides the barrage switch and its label in
     * both orientations, and rebinds the setting buttons.
     */
    private fun resetRoomViews(nickname: String?) {
        setupResolutionList(resolutionList)
        setupResolutionList(resolutionListLand)
        setPauseSettingTexts(nickname)
        findViewById<Switch>(R.id.switch_barrage).visibility = View.GONE
        findViewById<TextView>(R.id.tv_barrage).visibility = View.GONE
        findViewById<Switch>(R.id.switch_barrage_land).visibility = View.GONE
        findViewById<TextView>(R.id.tv_barrage_land).visibility = View.GONE
        bindPauseSettingClicks()
    }

    /**
     * Does nothing if the report layout is missing. The comment content is parsed as HTML and
     * shown as plain text; API 24 and up uses the legacy-mode overload. switchLayer(true) then
     * shows the report panel on the chosen layer.
     */
    fun showReportReply(data: CommentBasic, firstLayer: Boolean) {
        val layout = findViewById<ReportReplyLayout<Any>>(R.id.ll_report_reply)
        if (layout != null) {
            layout.comment = data
            layout.binding.titleText.text =
                layout.context.resources.getString(R.string.action_report) + data.nickname
            val content = data.content
            val plainContent = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(content)
            layout.binding.contentText.text = layout.context.getString(R.string.report_reply) + plainContent.toString()
            layout.binding.reasonText.setText(R.string.report_reason)
            layout.firstLayer = firstLayer
            layout.switchLayer(true)
        }
    }

    /**
     * Main load callback. It stores the result and focus state, rebuilds the URLs, starts
     * playback, fills the pages for the current orientation and refreshes the header.
     */
    override fun showVideo(results: VideoInfoV2) {
        videoInfo = results

        val focused = results.isFocus ?: false
        this.focused = focused
        // Counts are parsed by ParamUtils.toDigitsInt.
        focusCount = ParamUtils.toDigitsInt(videoInfo!!.accountRoomFocusCount)

        videoInfo?.let { data ->
            urlMap.clear()
            urlMap[resolutions[0]] = "https:${data.urlHd}"
            urlMap[resolutions[1]] = "https:${data.urlSd}"
        }

        // With the flag already true, the player is built with the URL of the saved resolution.
        if (resolutionReady) {
            initPlayer(urlMap[resolutions[resolutionIndex]])
        } else {
            resolutionReady = true
        }

        // In portrait the three pages are filled and other videos are requested for
        // videoId.parent, or for "0" when videoId is null. In landscape only the comment page's
        // login state is refreshed.
        if (!AppUtils.isLandscape(this)) {
            detailTab.bind(results)
            introTab.loadComments(results.id)
            videoTab.loadingView.visibility = View.VISIBLE
            val observer = OtherVideosObserver(videoTab)
            val id = if (results.videoId != null) ParamUtils.intToZeroString(results.videoId?.parent) else "0"
            RequestHelper.execute(RetrofitClient.getApi(false)
                .getVideoRoomVid(id), observer)
        } else {
            introTab.updateLoginState()
        }

        nickName = results.accountNickname
        SessionManager.getCurrentUser().apply {
            accountsId = results.accountsId.toString()
            accountsIdAlt = results.accountsId.toString()
        }

        // The like count is written only when AppState.showLikeCount is set. The viewer count is
        // always formatted, even though onCreate hides its view.
        if (AppState.showLikeCount) { findViewById<TextView>(R.id.tv_like).text = ParamUtils.intToZeroString(results.accountRoomFocusCount) }
        findViewById<TextView>(R.id.tv_viewers_count).text =
            String.format(getString(R.string.living_room_pause_view_count), results.focusCount.toString())
        ImageHelper.loadAvatarRounded(this, results.accountIcon, findViewById<ImageView>(R.id.iv_mask_player))
        findViewById<TextView>(R.id.iv_player_resolution).text = resolutions[resolutionIndex]

        resetRoomViews(nickName)

        // Applies the follow button state for the shared focusCount.
        runOnUiThread(FocusStateUpdater(this, focusCount))
    }

    /**
     * Refreshes the stored info, the focus state and the detail page only. Player and URLs are
     * untouched, so playback continues.
     */
    override fun showVideoDetail(results: VideoInfoV2) {
        videoInfo = results

        val focused = results.isFocus ?: false
        this.focused = focused
        focusCount = ParamUtils.toDigitsInt(videoInfo!!.accountRoomFocusCount)

        if (!AppUtils.isLandscape(this)) {
            detailTab.bind(results)
        }
    }

    override fun showInfo(results: InfoResult) {

    }

    override fun showError(msg: String) {

    }

    /**
     * Back closes open panels first, then leaves fullscreen in landscape, and finishes the
     * activity only in portrait with nothing open.
     */
    override fun onBackPressed() {
        if (handleBack()) return
        if (AppUtils.isLandscape(this)) {
            exitFullscreen()
        } else {
            finish()
        }
    }

    // called if the same instance is returned instead of creating a new one
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it. No new video is loaded here.
        setIntent(intent)
    }

    /**
     * Handles rotation on this same instance: it rebuilds the setting views, updates the controls
     * layout, then resizes the player for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (pagerHeight == 0) {
            pagerHeight = computeLayoutHeight()
        }
        resetRoomViews(videoInfo?.accountNickname)
        controlsHelper.updateLayout()

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // In landscape the video container fills the screen height.
            videoLayout!!.layoutParams = (videoLayout!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // Compares the screen ratio with 16:9. A 2340x1080 screen (2.17) keeps the height
            // fixed; a 2000x1200 screen (1.67) keeps the width fixed.
            playerView!!.setResizeMode(
                    if (metrics.widthPixels.toFloat() / metrics.heightPixels > 1.7777778f) AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT else AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            fullscreenButton!!.setImageDrawable(resources.getDrawable(R.drawable.ic_small_screen))
        } else {
            // Show the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // In portrait the video container goes back to full width and its own height.
            videoLayout!!.layoutParams = (videoLayout!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            fullscreenButton!!.setImageDrawable(resources.getDrawable(R.drawable.ic_full_screen))
            // Moves AppUtils.lastClickTime back by 1001 ms before the replayed performClick calls
            // below, which pass through the AppUtils.isDoubleClick check in mode 0.
            AppUtils.lastClickTime -= 1001L
            // replay the action chosen in landscape now that the portrait layout is back
            if (pendingAction != null && pendingAction != "") {
                if (pendingAction == landShareAction) {
                    findViewById<TextView>(R.id.tv_living_room_pause_setting_share).performClick()
                } else if (pendingAction == landReportAction) {
                    findViewById<TextView>(R.id.tv_living_room_pause_setting_report).performClick()
                } else if (pendingAction == landFeedbackAction) {
                    findViewById<TextView>(R.id.tv_living_room_pause_setting_feedback).performClick()
                }
                // Cleared after replay so the next portrait change does not repeat the action.
                pendingAction = ""
            }
        }
    }

    /**
     * The theme is set before super.onCreate so it applies to the inflated layout. All views,
     * listeners and constraint sets must exist before loadVideo starts the load that ends in
     * showVideo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_room_v2)

        // The task hides the overlay controls.
        hideControlsTask = Runnable {
            findViewById<ConstraintLayout>(R.id.constraint_player).visibility = View.GONE }
        resolutionList = findViewById(R.id.recycler_living_setting_resolution)
        resolutionListLand = findViewById(R.id.recycler_living_setting_resolution_land)

        resolutionReady = true
        pendingAction = ""

        AppUtils.setupTouchToHideKeyboard(this, findViewById(R.id.main_live_room))
        // Restores the last chosen resolution, defaulting to index 1.
        resolutionIndex = Prefs.getPrefs().getInt("PREF_VIDEO_RESOLUTION", 1)

        presenter = VideoLoader(this)

        // In simple mode the follow button is hidden and gets no listener.
        if (!AppState.isSimpleMode()) {
            findViewById<LinearLayout>(R.id.ll_user_focus).setOnClickListener(actionClickListener)
        } else {
            findViewById<LinearLayout>(R.id.ll_user_focus).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_mask_setting).setOnClickListener(actionClickListener)
        findViewById<TextView>(R.id.iv_player_resolution).setOnClickListener(actionClickListener)
        findViewById<ImageView>(R.id.iv_barrage_switch).setOnClickListener(actionClickListener)
        findViewById<ImageView>(R.id.iv_player_size).setOnClickListener(actionClickListener)
        findViewById<TextView>(R.id.tv_exo_speed).setOnClickListener(actionClickListener)

        // When created in landscape, the system status bar is hidden through the decor view flag.
        if (AppUtils.isLandscape(this)) {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }

        // Simple mode uses VideoInfoView2, and onResume reloads the video only for that variant.
        detailTab = if (!AppState.isSimpleMode()) VideoInfoView(this) else VideoInfoView2(this)
        introTab = CommentView(this)
        videoTab = OtherVideosView(this)

        // Page order is detail, comments, other videos. The titles come from tabhost_videoroom in
        // the same order.
        val view = ArrayList<View>()
        view.add(detailTab)
        view.add(introTab)
        view.add(videoTab)

        val pagerTab = findViewById<View>(R.id.pager_livingroom) as SolarViewPager
        val adapter = ViewArrayPagerAdapter(view, resources.getStringArray((R.array.tabhost_videoroom)))
        pagerTab.adapter = adapter
        pagerTab.setCurrentItem(0)
        pagerTab.setPagingEnabled(true)
        (findViewById<View>(R.id.tab_living_room) as TabLayout).setupWithViewPager(pagerTab)

        pagerTab.isClickable = false
        findViewById<FrameLayout>(R.id.frame_pager_livingroom).isClickable = false

        rootLayout = findViewById(R.id.const_root)

        // Cloned from the inflated layout, so it must come after setContentView. All four sets
        // start from this same state.
        defaultConstraints = ConstraintSet()
        defaultConstraints!!.clone(rootLayout)

        commentConstraints = ConstraintSet().apply {
            clone(rootLayout)
            connect(R.id.ll_comment_reply, ConstraintSet.TOP, R.id.ll_living_tabhost, ConstraintSet.TOP)
            connect(R.id.ll_comment_reply, ConstraintSet.BOTTOM, R.id.frame_pager_livingroom, ConstraintSet.BOTTOM)
        }

        fun setupReportReplyTransition() {
            reportConstraints = ConstraintSet().apply {
                clone(rootLayout)
                connect(R.id.ll_report_reply, ConstraintSet.TOP, R.id.ll_living_tabhost, ConstraintSet.TOP)
            }

            commentReportConstraints = ConstraintSet().apply {
                clone(rootLayout)
                connect(R.id.ll_report_reply, ConstraintSet.TOP, R.id.ll_living_tabhost, ConstraintSet.TOP)
                connect(R.id.ll_comment_reply, ConstraintSet.TOP, R.id.ll_living_tabhost, ConstraintSet.TOP)
            }
        }

        setupReportReplyTransition()

        val linearReplyMain = findViewById<RecyclerView>(R.id.recycler_comment_reply)

        // Clears any recycled reply rows before the list gets its layout manager and divider.
        linearReplyMain.getRecycledViewPool().clear()

        linearReplyMain.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.comment_divider_first_layer)!!)
        linearReplyMain.addItemDecoration(divider)

        findViewById<ImageView>(R.id.img_text_send_reply).setOnClickListener(actionClickListener)
        findViewById<TextView>(R.id.closebtn).setOnClickListener(actionClickListener)

        // Live-room views that a recorded video does not use are hidden, and the seek position,
        // progress bar and duration are shown.
        findViewById<TextView>(R.id.tv_player_title).visibility = View.GONE
        findViewById<View>(R.id.v_player_live).visibility = View.GONE
        findViewById<TextView>(R.id.tv_viewers_count).visibility = View.GONE
        findViewById<EditText>(R.id.et_chat_input).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_chat_send).visibility = View.GONE
        findViewById<TextView>(R.id.exo_position).visibility = View.VISIBLE
        findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.exo_duration).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_barrage_switch).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_mask_back).setOnClickListener(playerClickListener)
        findViewById<ImageView>(R.id.iv_player_pause).setOnClickListener(playerClickListener)
        playerView = findViewById(R.id.player_view)
        playerView!!.setOnClickListener(playerClickListener)
        findViewById<ConstraintLayout>(R.id.constraint_player).setOnClickListener(playerClickListener)

        videoLayout = findViewById(R.id.videolayout)
        fullscreenButton = findViewById(R.id.iv_player_size)

        // Gets the default constraints so it can restore the base layout when settings close.
        controlsHelper = PauseSettingToggle(this, rootLayout, defaultConstraints)
        if (intent != null) {
            val action = if (intent != null && intent.extras != null) intent.extras!!.getString(AppConstants.videoIdKey) else null
            if (!TextUtils.isEmpty(action)) {
                roomId = action
                presenter.loadVideo(roomId!!, false)
            } else {
                val streamData = intent.data
                if (streamData != null && streamData.isHierarchical) {
                    val link = intent.dataString
                    roomId = if (link != null) link.substring(link.indexOf('v', 0) + 1) else null
                    presenter.loadVideo(roomId, false)
                }
            }
        }
    }

    /**
     * The player is released and cleared. Presenter and Realm cleanup runs only if onCreate got
     * far enough to create the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.release()
            player = null
        }
        if (::presenter.isInitialized) {
            presenter.disposables.dispose()
            MyApp.instance.getRealm().close()
        }
        if (::videoTab.isInitialized) {
            videoTab.disposables.dispose()
        }
    }

    /**
     * Acts only when the session user's accountsIdAlt is empty. It refetches the user's info,
     * redraws the icon from a toggled playWhenReady, resumes playback, refreshes the comment input
     * and reloads the video for VideoInfoView2.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(SessionManager.getCurrentUser().accountsIdAlt)) {
            presenter.fetchMyInfo()
            if (player != null) {
                player!!.playWhenReady = !player!!.playWhenReady
                updatePlayPauseIcon()
                player!!.playWhenReady = true
            }
            if (!introTab.binding.commentInput.isEnabled) {
                introTab.updateLoginState()
            }
            if (detailTab is VideoInfoView2) {
                presenter.loadVideo(roomId, true)
            }
        }
    }

    /**
     * Stops playback whenever the activity leaves the foreground and shows the play icon.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.playWhenReady = false
            updatePlayPauseIcon()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A property initializer, so it exists from construction, before onCreate binds it to views.
     */
    private val actionClickListener = ViewClickListener(0, this@VideoActivityV2)

    /**
     * Returns 0 until the views have been laid out, which is why callers check for 0 and measure
     * again later.
     */
    private fun computeLayoutHeight() = findViewById<FrameLayout>(R.id.frame_pager_livingroom).height + findViewById<LinearLayout>(R.id.ll_living_tabhost).height

    /**
     * Builds a new player for url and starts it. Every call replaces the player, including the
     * retry from the error listener below.
     */
    fun initPlayer(url: String?) {
        if (!ImageHelper.isNetworkAvailable(this)) {
            AppUtils.showToast(this, R.string.no_network)
            return
        }

        // With no network, no player is created and the current player field is left as it was.
        // Otherwise the player it held is released before the new one takes its place.
        player?.release()
        player = SimpleExoPlayer.Builder(this).build()
        player!!.addListener(object : Player.Listener {
            // The error is cast to ExoPlaybackException. Source errors whose message is null or
            // mentions "connect" or "timeout" show the no-network toast and rebuild the player
            // with the current resolution's URL. Every other error shows the error image.
            override fun onPlayerError(error: PlaybackException) {
                val e = error as ExoPlaybackException
                when (e.type) {
                    ExoPlaybackException.TYPE_SOURCE -> {
                        Log.e(TAG, "TYPE_SOURCE: " + e.sourceException.message)

                        if (e.sourceException.message == null || e.sourceException.message!!.contains("connect") || e.sourceException.message!!.contains("timeout")) {
                            AppUtils.showToast(this@VideoActivityV2, R.string.no_network)
                            initPlayer(urlMap[resolutions[resolutionIndex]])
                        } else {
                            showErrorState(this@VideoActivityV2)
                        }
                    }
                    ExoPlaybackException.TYPE_UNEXPECTED -> {
                        Log.e(TAG, "TYPE_UNEXPECTED: " + e.unexpectedException.message)
                        showErrorState(this@VideoActivityV2)
                    }
                    ExoPlaybackException.TYPE_RENDERER -> {
                        Log.e(TAG, "TYPE_RENDERER: " + e.rendererException.message)
                        showErrorState(this@VideoActivityV2)
                    }
                    ExoPlaybackException.TYPE_REMOTE -> {
                        Log.e(TAG, "TYPE_REMOTE: " + e.message)
                        showErrorState(this@VideoActivityV2)
                    }
                    else -> showErrorState(this@VideoActivityV2)
                }
                Log.e(TAG, "TYPE DONE ")
                AppUtils.logError("Android Player VideoRoom Error: ", "Type: " + e.type + ", Msg: " + e.message)
            }

            // When playback ends, the icon switches to play. A later tap on the play button then
            // restarts from position 0.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    findViewById<ImageView>(R.id.iv_player_pause).setImageResource(R.drawable.ic_play_horizon)
                }
            }
        })

        // The view is looked up again and bound to the new player. The built-in controller is on
        // and the screen stays awake.
        playerView = findViewById<View>(R.id.player_view) as PlayerView
        playerView!!.setPlayer(player)
        playerView!!.useController = true
        playerView!!.keepScreenOn = true
        playerView!!.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)

        // Starts with a fixed height. onConfigurationChanged picks a mode again on each rotation.
        playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        player!!.prepare(AppUtils.createMediaSource(url, this))
        player!!.playWhenReady = true
    }

    /**
     * Closes settings and requests portrait. The setting lists and buttons are rebuilt again in
     * onConfigurationChanged when the change arrives.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullscreen() {
        hideSettingsIfShown()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupResolutionList(resolutionList)
        setupResolutionList(resolutionListLand)
        setPauseSettingTexts(nickName)
        bindPauseSettingClicks()
    }

    /**
     * true applies the reply-panel layout and false restores the default. TransitionManager
     * animates the change.
     */
    fun switchConstraintSet(pause: Boolean) {
        TransitionManager.beginDelayedTransition(rootLayout)
        val target = if (pause) commentConstraints else defaultConstraints
        target!!.applyTo(rootLayout)
    }

    /**
     * The pause icon shows while playWhenReady is true, and the play icon otherwise, including
     * when there is no player.
     */
    private fun updatePlayPauseIcon() {
        val resource = if (player?.playWhenReady == true) R.drawable.ic_pause_horizon else R.drawable.ic_play_horizon
        findViewById<ImageView>(R.id.iv_player_pause).setImageResource(resource)
    }

    /**
     * Runs its setup only while commentPanelHeight is 0. If layout has not happened yet the height
     * stays 0 and the setup runs again on the next focus change.
     */
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (commentPanelHeight == 0) {
            commentPanelHeight = computeLayoutHeight()

            val layoutComment = findViewById<View>(R.id.ll_comment_reply).layoutParams as ConstraintLayout.LayoutParams
            layoutComment.height = commentPanelHeight

            val replyListLayout = findViewById<RecyclerView>(R.id.recycler_comment_reply)
            (replyListLayout.layoutParams as LinearLayout.LayoutParams).height = commentPanelHeight - AppUtils.dpToPx(104)

            val layoutSetting = findViewById<View>(R.id.ll_living_pause_setting).layoutParams as ConstraintLayout.LayoutParams
            layoutSetting.height = commentPanelHeight

            val layoutReport = findViewById<ReportReplyLayout<Any>>(R.id.ll_report_reply)
            layoutReport?.apply {
                findViewById<View>(R.id.ll_report_main).apply {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        height = commentPanelHeight
                    }
                }
            }

            // Gives the report layout its container and the four ConstraintSets as first- and
            // second-layer off/on scenes, then fills its reason list from the ReportItemData rows
            // in Realm.
            val reportLayout = findViewById<ReportReplyLayout<Any>>(R.id.ll_report_reply)
            if (reportLayout != null) {
                reportLayout.context = this
                reportLayout.reportHelper = this
                reportLayout.container = rootLayout
                reportLayout.firstLayerOffScene = defaultConstraints
                reportLayout.firstLayerOnScene = reportConstraints
                reportLayout.secondLayerOffScene = commentConstraints
                reportLayout.secondLayerOnScene = commentReportConstraints
                reportLayout.binding.titleText.setOnClickListener(ReplyToggleListener(reportLayout))
                val realm = MyApp.instance.getRealm()
                val results = realm.where(ReportItemData::class.java).findAll()
                // an empty result set is handed on as null
                val reportItems = if (results.size > 0) results else null
                val reportAdapter = reportLayout.ReportItemAdapter(reportItems)
                reportLayout.adapter = reportAdapter
                reportLayout.binding.reasonList.adapter = reportAdapter
                reportLayout.binding.submitButton.setOnClickListener(ReportSubmitListener(reportLayout, reportItems))
            }
        }
    }

    /**
     * The speed comes from the view's tag and the pitch stays at 1.0. A null tag or "null" means
     * normal speed; "1.5" plays at 1.5x. A tag that is not a number throws NumberFormatException.
     */
    fun setSpeedVideo(view: View) {
        val tag = view.tag
        val speed = if (tag == null || tag.toString() == "null") 1.0f else java.lang.Float.parseFloat(tag.toString())
        val target = PlaybackParameters(speed, 1.0f)
        player?.setPlaybackParameters(target)
    }

    /**
     * Closes the reply panel opened from settings: reloads comments and restores the default
     * constraints. It returns false when the panel was not open.
     */
    private fun closeLandscapeSettings(): Boolean {
        if (settingPanelShown) {
            introTab.loadComments(videoInfo!!.id)
            switchConstraintSet(false)
            settingPanelShown = false
            return true
        }
        return false
    }

    /**
     * Needs a logged-in user who is not following their own account, and a loaded videoInfo.
     */
    private fun followUser() {
        if (!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(this, R.string.dialog_title_notlogin, R.string.login_reminder)
            return
        }
        if (detailTab.id == SessionManager.getCurrentUser().userId) {
            AppUtils.showToast(this, R.string.error_msg_follow_itself)
            return
        }
        val currentState = videoInfo ?: return
        // "0" is sent when already following and "1" otherwise. A null accountsId is sent as 0.
        val isFocused = if (focused) "0" else "1"
        val userId = currentState.accountsId ?: 0
        RequestHelper.setFocus(object : SubscriberCallback<Any> {
            override fun onNext(o: Any) {}

            // Only completion has an effect: it sets AppConstants.flagP and runs FocusUpdateTask
            // on a new single-thread executor with the flipped state. onNext and onError leave the
            // screen unchanged.
            override fun onComplete() {
                AppConstants.flagP = true
                Executors.newSingleThreadExecutor().execute(FocusUpdateTask(this@VideoActivityV2, userId, !focused))
            }

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {}
        }, userId.toString(), isFocused)
    }
}
