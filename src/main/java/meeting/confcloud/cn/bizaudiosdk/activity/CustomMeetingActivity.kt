/*
 * Customises the SDK's in-meeting screen by turning meeting, in-meeting and share events into five
 * flags in btnisShowArrrayList. Those flags decide which entries the "more" popup offers and
 * whether buttonMore is shown at all. When the meeting connects, the host changes or the status
 * becomes in-meeting, meetingStatusChangeUpdate queries backend services through Retrofit and
 * RxJava for stream URLs, binding state and remaining conference time, and their main-thread
 * callbacks set the flags and call refreshBtnStatus. Live streaming starts with the URL fields
 * those calls stored, and onLiveStreamStatusChange resets the progress bar and flags afterwards.
 * One Handler drives a one-second polling runnable and a delayed concurrency dialog; onDestroy
 * cancels both and removes the three SDK listeners added in onCreate.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.PopupWindowCompat

import butterknife.ButterKnife

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import meeting.confcloud.cn.bizaudiosdk.AudioServers
import meeting.confcloud.cn.bizaudiosdk.BizVideoService
import meeting.confcloud.cn.bizaudiosdk.BizconfConstant
import meeting.confcloud.cn.bizaudiosdk.R
import meeting.confcloud.cn.bizaudiosdk.activity.kotlin.ClickButtonListener
import meeting.confcloud.cn.bizaudiosdk.activity.kotlin.ClickInMeetingCalling
import meeting.confcloud.cn.bizaudiosdk.bean.CheckMuduBindingEntity
import meeting.confcloud.cn.bizaudiosdk.bean.WebinarBean
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingHostChangeListener
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingLiveStreamListener
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ClicckSystemDialogListener
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.kot.liveBtnVisibleListener
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools
import meeting.confcloud.cn.bizaudiosdk.utils.BizConfDialogUtil
import meeting.confcloud.cn.bizaudiosdk.utils.DateUtil
import meeting.confcloud.cn.bizaudiosdk.utils.MD5Tool
import meeting.confcloud.cn.bizaudiosdk.utils.NetworkConnectedUtils
import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools
import meeting.confcloud.cn.bizaudiosdk.utils.ToastUtils
import meeting.confcloud.cn.bizaudiosdk.webservice.APIService
import meeting.confcloud.cn.bizaudiosdk.webservice.APITools
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingLiveStreamController
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.InMeetingShareController
import us.zoom.sdk.InMeetingUserInfo
import us.zoom.sdk.MeetingActivity
import us.zoom.sdk.MeetingInviteMenuItem
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.MobileRTCSDKError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomUIDelegate

// 会议界面定制
class CustomMeetingActivity() : MeetingActivity(), InMeetingServiceListener, BizInMeetingLiveStreamListener, MeetingServiceListener, InMeetingShareController.InMeetingShareListener, ZoomUIDelegate, ClicckSystemDialogListener {

    /**
     * Assigned in onCreate before any view setup; all later methods read host state, user info and
     * controllers through it.
     */
    lateinit var inMeetingService: InMeetingService
    lateinit var zoomSDK: ZoomSDK
    var mTag = "CustomMeetingActivity"
    var mTag2 = "CustomMeetingActivityGeorge"
    var tuiliu = "tuiliu"

    var mTag3 = "Concurrenty"
    lateinit var constraintLayout: ConstraintLayout
    lateinit var tv_chatmessage: TextView
    lateinit var tv_lockMeeting: TextView
    lateinit var tv_nolockMeeting: TextView
    lateinit var snackbar: Snackbar
    /**
     * Shown by liveStreamStatus while a stream start is pending and hidden again by each stream
     * status handled in onLiveStreamStatusChange.
     */
    lateinit var progressBar2: ProgressBar
    /**
     * Its visibility is read, never set here, by refreshBtnStatus, liveingBtnIsVisible,
     * liveStreamStart and the monitor poller.
     */
    lateinit var linearLayoutLiveStream: LinearLayout

    lateinit var tv_livestream: TextView
    lateinit var tv_livestreamStop: TextView
    lateinit var buttonMore: TextView
    lateinit var popView: View
    /**
     * Rebuilt on every press of buttonMore; each entry's click handler dismisses it before acting.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * These optional callbacks are set through the add... methods below; handlers call them with
     * ?. so an unset listener makes the click do nothing beyond dismissing the popup.
     */
    var clickInMeetingCallingListener: ClickInMeetingCalling? = null
    var clickButtonListener: ClickButtonListener? = null
    var bizConfMeetingHostChangeListener: BizConfMeetingHostChangeListener? = null

    /**
     * Replaced each time the popup is built, so it points at the newest popup's start-stream
     * entry; isShowButtonStartLiveStream calls it to update that entry while the popup may be
     * open. Null until the popup has been shown once.
     */
    var liveBtnVisibleListener: liveBtnVisibleListener? = null


    fun addClickButtonListener(clickButtonListener: ClickButtonListener) {
        this.clickButtonListener = clickButtonListener
    }

    fun addClickInMeetingCallingListener(clickInMeetingCallingListener: ClickInMeetingCalling) {
        this.clickInMeetingCallingListener = clickInMeetingCallingListener
    }

    fun addHostChagneListener(bizConfMeetingHostChangeListener: BizConfMeetingHostChangeListener) {
        this.bizConfMeetingHostChangeListener = bizConfMeetingHostChangeListener
    }

    /**
     * Visibility flags for the popup entries by index: 0 concurrency extension, 1 start live
     * stream, 2 audience view, 3 comments, 4 in-meeting calling. The isShow... setters write them,
     * showAllButtonWindow reads them when building the popup, and refreshBtnStatus derives
     * buttonMore's visibility from them.
     */
    var btnisShowArrrayList = arrayListOf(false, false, false, false, false)

    /**
     * num must be 0 to 4; any other index throws IndexOutOfBoundsException. Setting a flag redraws
     * nothing; refreshBtnStatus or a reopened popup picks it up.
     */
    fun setBtnisShowArrrayList(num: Int, isVisible: Boolean) {
        btnisShowArrrayList.set(num, isVisible)
    }

    /**
     * Binds ButterKnife on this activity before returning the layout id; the views used below are
     * still looked up by hand in inivView.
     */
    override fun getLayout(): Int {
        ButterKnife.bind(this)
        return R.layout.activity_my_meeting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A zero layout id ends setup right after super, so no listeners are added and no views
        // are looked up.
        if (layout == 0) {
            return
        }
        Log.d("", "layout=$layout")
        zoomSDK = ZoomSDK.getInstance()
        inMeetingService = zoomSDK.inMeetingService
        // Registers this activity for in-meeting, meeting-status and share callbacks; onDestroy
        // removes the same three.
        inMeetingService.addListener(this) //会议状态
        zoomSDK.meetingService.addListener(this) //会议
        inMeetingService.inMeetingShareController.addListener(this) //会议状态

        // inivView must run before start and mClick, since the click wiring and the poller both
        // use views and dialogs it assigns.
        inivView()
        start()

        mClick()
        // If the meeting is already connected, the same update as the in-meeting status callback
        // runs here, with the stream dialog flag false instead of true, followed by a buttonMore
        // refresh.
        if (inMeetingService.isMeetingConnected) {
            meetingStatusChangeUpdate(false)
            refreshBtnStatus()
        }


    }

    /**
     * Wires the fixed buttons on the main layout; popup entries are wired separately each time
     * showAllButtonWindow builds them.
     */
    private fun mClick() {
        buttonMore.setOnClickListener {
            showAllButtonWindow()

        }

        //点击直播按钮操作事件
        tv_livestream.setOnClickListener {
            // Chat and stream screens are opened with no extras, unlike the audience and comment
            // screens, which get the meeting number.
            val intent = Intent()
            intent.setClass(this, LiveStreamActivity::class.java)
            startActivity(intent)
        }
        //点击会议中聊天按钮操作事件
        tv_chatmessage.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ChatMessageActivity::class.java)
            startActivity(intent)
        }

        //会议加锁
        tv_lockMeeting.setOnClickListener {
            // Lock and unlock taps go straight to AudioServers with true or false; no state in
            // this activity changes.
            AudioServers.getInstance(this).setLockMeeting(true)
        }
        //会议解锁
        tv_nolockMeeting.setOnClickListener {
            AudioServers.getInstance(this).setLockMeeting(false)
        }

        //停止推流
        tv_livestreamStop.setOnClickListener {
            // Only the three listed error codes produce a toast; any other result of
            // stopLiveStream is silent.
            val mobileRTCSDKError = BizVideoService.getInstance(this).stopLiveStream()
            if (mobileRTCSDKError == MobileRTCSDKError.SDKERR_SUCCESS) {
                Toast.makeText(this, "推流停止", Toast.LENGTH_SHORT).show()
            } else if (mobileRTCSDKError == MobileRTCSDKError.SDKERR_OTHER_ERROR) {
                Toast.makeText(this, "错误", Toast.LENGTH_SHORT).show()
            } else if (mobileRTCSDKError == MobileRTCSDKError.SDKERR_WRONG_USEAGE) {
                Toast.makeText(this, "SDK错误", Toast.LENGTH_SHORT).show()
            }
        }

        // Created once with empty text and no timeout; switchSnackBar later sets the text and
        // shows or hides it, and the OK action dismisses it.
        snackbar = Snackbar
                .make(constraintLayout, "", Snackbar.LENGTH_INDEFINITE)//提示会议即将结束的SnackBar
                .setAction("OK") {
                    snackbar.dismiss()
                }
    }

    /**
     * Builds a fresh popup on every tap: inflates the layout, shows each of the five entries only
     * if its flag is true, wires the clicks, then anchors the popup under buttonMore.
     */
    private fun showAllButtonWindow() {
        popView = LayoutInflater.from(this).inflate(R.layout.popwindow, null)
        popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = popView
        popupWindow.isOutsideTouchable = true//设置为true，点击PopupWindow之外区域，PopupWindow会消失
        popupWindow.isFocusable = true// 设置为true，获取焦点


        var buttonConcurrency = popView.findViewById<TextView>(R.id.buttonConcurrency)
        var buttonStartLiveStream = popView.findViewById<TextView>(R.id.buttonStartLiveStream)
        var buttonAudience = popView.findViewById<TextView>(R.id.buttonAudience)
        var buttonComment = popView.findViewById<TextView>(R.id.buttonComment)
        var buttonCalling = popView.findViewById<TextView>(R.id.buttonCalling)

        // This index-to-entry mapping must match the isShow... setters: 0 concurrency, 1 start
        // stream, 2 audience, 3 comment, 4 calling.
        if (btnisShowArrrayList[0]) {
            buttonConcurrency.visibility = View.VISIBLE
        } else {
            buttonConcurrency.visibility = View.GONE
        }
        if (btnisShowArrrayList[1]) {
            buttonStartLiveStream.visibility = View.VISIBLE
        } else {
            buttonStartLiveStream.visibility = View.GONE
        }
        if (btnisShowArrrayList[2]) {
            buttonAudience.visibility = View.VISIBLE
        } else {
            buttonAudience.visibility = View.GONE
        }
        if (btnisShowArrrayList[3]) {
            buttonComment.visibility = View.VISIBLE
        } else {
            buttonComment.visibility = View.GONE
        }
        if (btnisShowArrrayList[4]) {
            buttonCalling.visibility = View.VISIBLE
        } else {
            buttonCalling.visibility = View.GONE
        }

        //并发会议廷期
        buttonConcurrency.setOnClickListener {
            // Each popup entry dismisses the popup first and then acts.
            popupWindow.dismiss()
            clickButtonListener?.clickInMeetingButton()
        }

        //开启直播
        buttonStartLiveStream.setOnClickListener {
            // With network, liveStreamStart either clicks the visible stream panel or starts
            // streaming; the popup is dismissed in both the online and offline cases.
            if (NetworkConnectedUtils.isNetworkConnected(this)) {
                liveStreamStart()

            } else {
                // Passing this as the dialog listener routes confirm to clickSure, which refetches
                // stream data rather than starting the stream.
                BizConfDialogUtil.selectStatusDialog(this, resources.getString(R.string.getWebinartuiliu_failed)
                        , resources.getString(R.string.network_unable_connect)
                        , resources.getString(R.string.sure)
                        , resources.getString(R.string.livestream_tryagain)
                        , this)
            }
            popupWindow.dismiss()
        }

        //观众视角
        buttonAudience.setOnClickListener {
            popupWindow.dismiss()
            val intent = Intent(this, AudienceActivity::class.java)
            // The MeetingNo extra is the current meeting number as a string, built by
            // getMeetingNo.
            intent.putExtra("MeetingNo", getMeetingNo())
            startActivity(intent)
        }

        //评论界面
        buttonComment.setOnClickListener {
            popupWindow.dismiss()
            val intent = Intent(this, CommentActivity::class.java)
            intent.putExtra("MeetingNo", getMeetingNo())
            startActivity(intent)
        }

        //会议中呼叫
        buttonCalling.setOnClickListener {
            popupWindow.dismiss()
            clickInMeetingCallingListener?.clickInMeetingCallingButton()
        }

        // Captures this popup's start-stream view, so later flag changes from stream status
        // callbacks show or hide it while the popup is open.
        liveBtnVisibleListener = object : liveBtnVisibleListener {
            override fun isShowLiveBtn(isShow: Boolean) {
                if (isShow) {
                    buttonStartLiveStream.visibility = View.VISIBLE
                } else {
                    buttonStartLiveStream.visibility = View.GONE
                }

            }
        }
        // Measures the content with no size limits so its width is known before the popup is
        // shown.
        popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // xOff aligns the popup's right edge with buttonMore's right edge: a 200 px button and a
        // 300 px popup give xOff = -100, and yOff moves it down a quarter of the button width, 50
        // px here.
        val xOff = buttonMore.width - popupWindow.contentView.measuredWidth
        val yOff = buttonMore.width / 4
        PopupWindowCompat.showAsDropDown(popupWindow, buttonMore, xOff, yOff, Gravity.START)

    }


    override fun onResume() {
        super.onResume()
        Log.d(mTag, "onResume+++++++++++++++++++")
    }

    //刷新"更多"按钮的显示状态
    fun refreshBtnStatus() {
        // Decides whether buttonMore is shown in two passes. The first treats the calling entry as
        // shown only when its flag is set, this user is host and the stream panel is hidden. The
        // second runs afterwards on the raw flags, so its result is what the view keeps: for flags
        // [false,false,false,false,true] with the panel visible, the first pass hides the button
        // and the second shows it again.
        Log.d(mTag, "refreshBtnStatus+++++++++++++++++++")

        // The calling entry counts only for the host while the stream panel is hidden; with flag 4
        // false it never counts.
        val showCalling = if (!btnisShowArrrayList[4]) false
        else BizVideoService.getInstance(this).isMeetingHost && linearLayoutLiveStream.visibility == View.GONE


        val allHidden = (!btnisShowArrrayList[0]) and (!btnisShowArrrayList[1]) and (!btnisShowArrrayList[2]) and (!btnisShowArrrayList[3]) and (!showCalling)

        if (allHidden) {
            buttonMore.visibility = View.GONE
            Log.d("refreshBtnStatus", "1,View.GONE")
        } else {
            //可见状态
            buttonMore.visibility = View.VISIBLE
            Log.d("refreshBtnStatus", "1,View.VISIBLE")
        }



        // Applied last, this check over all five raw flags overrides the visibility set just
        // above.
        val anyShown = btnisShowArrrayList[0] or btnisShowArrrayList[1] or btnisShowArrrayList[2] or
                btnisShowArrrayList[3] or btnisShowArrrayList[4]
        if (!anyShown) {
            Log.d("refreshBtnStatus", "2,View.GONE")
            buttonMore.visibility = View.GONE
        } else {
            Log.d("refreshBtnStatus", "2,View.VISIBLE")
            buttonMore.visibility = View.VISIBLE
        }


    }

    //入会后更新会议中昵称
    private fun changeName() {

        // Runs only when a pending display name is stored and this user is host. The name is read
        // from SharedPreferences, applied to the user's own id, then blanked so later status
        // updates do not apply it again; a non-host leaves the stored name for a later call.
        if (!TextUtils.isEmpty(BizVideoService.getInstance(this).getChangeNameData(this, BizconfConstant.SPUNAME))) {
            if (inMeetingService.isMeetingHost) {
                //更改会议中名称
                val getchangeName = SharedPreferencesTools.getMyString(this, BizconfConstant.SPUNAME)
                inMeetingService.changeName(getchangeName, inMeetingService.myUserID)
                //更改后移除该值
                SharedPreferencesTools.putMyString(this, BizconfConstant.SPUNAME, "")
            }
        }
    }


    /**
     * Looks up the main-layout views, builds both dialogs once, hands this activity to
     * BizVideoService as its context, turns on 720p video and registers the locale receiver.
     * Meeting minimisation is set opposite to isEnableMinimizeMeeting: true there disables it.
     */
    fun inivView() {
        constraintLayout = findViewById(R.id.my_meeting_activity_layout)
        linearLayoutLiveStream = findViewById(R.id.panelLiveStream)
        buttonMore = findViewById(R.id.buttonMore)

        tv_chatmessage = findViewById(R.id.tv_chatmessage)
        tv_lockMeeting = findViewById(R.id.tv_lockMeeting)
        tv_nolockMeeting = findViewById(R.id.tv_nolockMeeting)

        progressBar2 = findViewById(R.id.progressBar2)

        tv_livestream = findViewById(R.id.tv_livestream)
        tv_livestreamStop = findViewById(R.id.tv_livestreamStop)

        //并发会议廷时弹框.
        initConcurrencyDialog()
        initStartLiveDialog()
        //设置回调
        BizVideoService.getInstance(this).setVideoContext(this)
        BizVideoService.getInstance(this).setVideoQuality720p(true)

        // Registered here and unregistered in onDestroy.
        languageReceiver?.let { registerReceiver(it, IntentFilter(Intent.ACTION_LOCALE_CHANGED)) }


        if (BizVideoService.getInstance(this).isEnableMinimizeMeeting) {
            ZoomSDK.getInstance().zoomUIService.enableMinimizeMeeting(false)
        } else {
            ZoomSDK.getInstance().zoomUIService.enableMinimizeMeeting(true)
        }

    }

    /**
     * On a locale change it calls leaveCurrentMeeting(true) and then finishAffinity, so this
     * screen and every activity below it in the task are closed.
     */
    private val languageReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_LOCALE_CHANGED == intent.action) {
                val zoomSDK = ZoomSDK.getInstance()
                zoomSDK.inMeetingService.leaveCurrentMeeting(true)
                finishAffinity()//结束会议界面
            }
        }
    }


    ///////////////////////推流面板start//////////////////////////////////////////
    lateinit var startLiveContentView: View
    /**
     * Both dialogs are built once in inivView and reused; their inner views are found once and
     * kept in the fields below.
     */
    lateinit var dialogStartLivestream: Dialog
    lateinit var dialogConcurrencyRemanidTime: Dialog
    lateinit var startLiveMsg: TextView
    lateinit var startLiveNotNow: Button
    lateinit var startLiveStream: Button

    lateinit var msgConcurrency: TextView
    lateinit var delayno: Button
    lateinit var delay: Button

    /**
     * Transparent background, and neither the back key nor an outside touch cancels it, so only
     * its own buttons can close it. No button listeners are set here.
     */
    private fun initStartLiveDialog() {
        dialogStartLivestream = Dialog(this)
        startLiveContentView = LayoutInflater.from(this).inflate(R.layout.dialog_tuiliu, null)
        dialogStartLivestream.setContentView(startLiveContentView)
        dialogStartLivestream.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogStartLivestream.setCanceledOnTouchOutside(false)
        dialogStartLivestream.setCancelable(false)
        startLiveMsg = dialogStartLivestream.window!!.findViewById(R.id.tvContent)
        startLiveNotNow = dialogStartLivestream.window!!.findViewById(R.id.btnNo)
        startLiveStream = dialogStartLivestream.window!!.findViewById(R.id.btnYes)


    }

    /**
     * Unlike the stream dialog this one stays cancelable by the back key; only outside touches are
     * ignored. msgConcurrency gets its text in concurrentConfRemaindTime before
     * handlerConCurrencyRemaindTime shows the dialog.
     */
    private fun initConcurrencyDialog() {
        dialogConcurrencyRemanidTime = Dialog(this)
        var view = LayoutInflater.from(this).inflate(R.layout.dialog_concurrency_countdown, null)
        dialogConcurrencyRemanidTime.setContentView(view)
        dialogConcurrencyRemanidTime.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogConcurrencyRemanidTime.setCanceledOnTouchOutside(false)
        msgConcurrency = dialogConcurrencyRemanidTime.window!!.findViewById(R.id.dialog_msg)
        delayno = dialogConcurrencyRemanidTime.window!!.findViewById(R.id.delayno)
        delay = dialogConcurrencyRemanidTime.window!!.findViewById(R.id.delay)
    }

    ///////////////////////推流面板end//////////////////////////////////////////

    fun liveStreamStart() {
        // If the stream panel is already visible, the tap is forwarded to it as a click. Otherwise
        // streaming starts with the stored URL fields and the button-and-progress runnable is
        // posted after 2000 ms for either binding state; the monitor poller removes that pending
        // runnable once the panel becomes visible. buttonMore is refreshed in both cases.
        Log.i(mTag, "inMeetingService.myUserID=${inMeetingService.myUserInfo.userId} : inMeetingService.myUserID")
        if (linearLayoutLiveStream.visibility == View.VISIBLE) {
            linearLayoutLiveStream.performClick()
        } else {
            liveStreamStatus()
            if (isMuDuBinding) {
                handler.postDelayed(handlerLiveStreamButtonAndProgressBarRunnable, 2000)

            } else {
                handler.postDelayed(handlerLiveStreamButtonAndProgressBarRunnable, 2000)
            }
        }
        refreshBtnStatus()
    }


    /**
     * Starts the SDK stream with streamUrl, streamKey and liveUrl as last stored by
     * getwebinarData. SDKERR_NO_PERMISSION hides the progress bar and shows an alert; any other
     * result, other errors included, shows the progress bar, which onLiveStreamStatusChange hides
     * later.
     */
    fun liveStreamStatus() {
        Log.d(mTag, "Thread.currentThread().name=${Thread.currentThread().name}")
        val startLiveStreamWithStreamingURL = inMeetingService.inMeetingLiveStreamController.startLiveStreamWithStreamingURL(streamUrl, streamKey, liveUrl)
        if (startLiveStreamWithStreamingURL == MobileRTCSDKError.SDKERR_NO_PERMISSION) {
            progressBar2.visibility = View.GONE
            BizConfDialogUtil.showSystemAlertDialog(this, "", resources.getString(R.string.failed_livestream_tryagain))
        } else {
            progressBar2.visibility = View.VISIBLE
        }
    }

    /**
     * Dismisses the concurrency dialog only if it is showing; when it is hidden the call does
     * nothing.
     */
    fun closeConCurrencyDialog() {
        if (dialogConcurrencyRemanidTime.isShowing) {
            dialogConcurrencyRemanidTime.dismiss()
        }
    }

    /**
     * One Handler shared by the monitor poller, the stream runnable and the concurrency countdown;
     * onDestroy removes the poller and countdown from it.
     */
    val handler: Handler = Handler()

    /*--------------倒计时开始--------------------------------*/
    internal var handlerLiveStreamButtonAndProgressBarRunnable: Runnable = Runnable {
    }

    /**
     * Skips showing the dialog when the activity is already finishing.
     */
    internal var handlerConCurrencyRemaindTime: Runnable = object : Runnable {
        override fun run() {
            if (!isFinishing) {
                dialogConcurrencyRemanidTime.show()
            }
        }
    }

    /**
     * execessTiem is read only by switchSnackBar to fill the reminder text and is otherwise set
     * only by the Parcel constructor; countdown is set only there.
     */
    var execessTiem = 0;
    var countdown = 0L
    /**
     * The delay is in milliseconds. Removing any pending run first keeps at most one scheduled
     * show, so a second call replaces the first.
     */
    fun startConCurrencyRemaind(remaindTiem: Long) {
        stopConCurrencyRemaind()
        handler.postDelayed(handlerConCurrencyRemaindTime, remaindTiem)
        Log.i(mTag, "开启并发会议倒计时 时间=$remaindTiem")
    }


    fun stopConCurrencyRemaind() {
        handler.removeCallbacks(handlerConCurrencyRemaindTime)
    }

    /**
     * Cancels only the monitor poller; the countdown has its own stopConCurrencyRemaind.
     */
    fun stop() {
        handler.removeCallbacks(runnableMonitorLiveSteam)
    }

    /**
     * Reposts itself every 1000 ms until stop is called. On each tick, a visible stream panel
     * cancels the runnable that liveStreamStart posted.
     */
    private val runnableMonitorLiveSteam = object : Runnable {

        override fun run() {
            Log.e(mTag, "linearLayoutLiveStream visible== ${linearLayoutLiveStream.visibility}")

            if (linearLayoutLiveStream.visibility == View.VISIBLE) {
                handler.removeCallbacks(handlerLiveStreamButtonAndProgressBarRunnable)
            }
            handler.postDelayed(this, 1000 * 1)//轮询不间断检测是否显示该按钮
        }

    }

    /**
     * Calling stop first keeps a single copy of the poller queued even if start runs again.
     */
    private fun start() {
        stop()
        handler.post(runnableMonitorLiveSteam)
    }

    /**
     * Set by checkMudubinding from a status-100 reply and read by muDuVisible to show the audience
     * and comment entries.
     */
    internal var isMuDuBinding = false

    /**
     * Filled by getwebinarData. The three URL strings feed liveStreamStatus and also gate whether
     * a failed or timed-out stream shows the start entry again, which needs all three non-empty.
     */
    var isPushVideoSteam = 0;
    var streamUrl: String? = ""
    var streamKey: String? = ""
    var liveUrl: String? = ""
    /*--------------倒计时结束--------------------------------*/

    private fun checkMudubinding(webinarNo: String) {
        // Signs the request with an MD5 digest over a fixed prefix, the current millisecond time
        // and the webinar number joined by "|", and sends that same time value. Only a status-100
        // reply updates isMuDuBinding; other statuses show the server message, network errors show
        // an alert, and in both cases the old binding value stays. muDuVisible runs after every
        // reply, but not after an error.
        var currentTimeMillis = Date().time
        var checkToken = MD5Tool.getMD5Digest("bizvideo_mudu_ch|" + currentTimeMillis + "|" + webinarNo)
        APITools.getApiService(this).checkMudubinding(webinarNo, currentTimeMillis.toString() + "", checkToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CheckMuduBindingEntity> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        Log.e(tuiliu, "查询目睹绑定结果:onError=" + e.toString())
                        BizConfDialogUtil.showSystemAlertDialog(this@CustomMeetingActivity, resources.getString(R.string.checkmudubinding_failed), resources.getString(R.string.network_request_failed) + e.localizedMessage)

                    }

                    override fun onComplete() {
                    }

                    override fun onNext(checkMudubinding: CheckMuduBindingEntity) {
                        if (100 == checkMudubinding.status) {
                            Log.d(mTag, "${checkMudubinding.toString()}")
                            val status = checkMudubinding.status
                            Log.e(tuiliu, "查询目睹绑定结果:status=$status")
                            if (status == 100) {
                                isMuDuBinding = checkMudubinding.isBinding
                            }
                        } else {
                            BizConfDialogUtil.showSystemAlertDialog(this@CustomMeetingActivity, resources.getString(R.string.checkmudubinding_failed), checkMudubinding.message)
                        }
                        muDuVisible()
                        Log.e(tuiliu, "查询目睹绑定结果:CheckMuduBindingEntity status ====${isMuDuBinding}")

                    }
                })
    }


    //设置会议倒计时
    fun concurrentConfRemaindTime() {
        // Fetches the seconds left in a concurrent meeting and schedules the concurrency dialog 15
        // minutes before the end. It builds its own Retrofit client on the video_api base URL; a
        // non-100 status or an error schedules nothing.
        var retrofit = Retrofit.Builder()
                .baseUrl(PropertiesTools.getStringValue("video_api"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        var apiService = retrofit.create<APIService>(APIService::class.java)
        apiService.getConfRemaindTimeBf(getMeetingNo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ConfRemainedTimeEntity> {
                    override fun onComplete() {
                        Log.e(mTag, "onComplete:")
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(confRemainedTimeEntity: ConfRemainedTimeEntity) {
                        Log.d(mTag, "$confRemainedTimeEntity")
                        if (confRemainedTimeEntity.status == 100) {
                            // remaind_time is taken as seconds: 15 * 60 is subtracted and the
                            // result is multiplied by 1000 for the handler delay.
                            val remaindTiem = confRemainedTimeEntity.remaind_time.toLong()
                            val delaySeconds: Long = remaindTiem - (15 * 60)//减去15分钟后实际倒计时时间
                            val delayMillis = delaySeconds * 1000
                            Log.e(mTag, "并发倒计时为 remaindTiem=$remaindTiem 减去15分钟后倒计时时间为=${delayMillis} 小于15分钟直接弹框提示")
                            // With 1200 s left, delayMillis is 300000 and the text uses 15
                            // minutes; exactly 900 s left gives 0 ms and still takes this branch.
                            if (delayMillis >= 0) {//倒计时时间不小于0才会开始
                                startConCurrencyRemaind(delayMillis)
                                val dialog_delay = resources.getString(R.string.dialog_delay)
                                msgConcurrency.text = String.format(dialog_delay, 15)

                            } else if (delayMillis < 0) {
                                startConCurrencyRemaind(100)
                                val dialog_delay = resources.getString(R.string.dialog_delay)
                                msgConcurrency.text = String.format(dialog_delay, remaindTiem / 60)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e(mTag, "onError:${e.toString()}")
                    }

                })
    }

    /**
     * Sends the meeting number and the host flag as "true" or "false"; both the reply and any
     * error are only logged.
     */
    fun getConfRemaindTime() {
        APITools.getApiService(this).getConfRemaindTime(getMeetingNo(), inMeetingService.isMeetingHost.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ConfRemainedTimeEntity> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(confRemainedTimeEntity: ConfRemainedTimeEntity) {
                        Log.d(mTag, "$confRemainedTimeEntity")
                    }

                    override fun onError(e: Throwable) {
                        Log.e(mTag, "onError:${e.toString()}")
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Renders the SDK's current meeting number as a decimal string; used as the webinar number in
     * every backend request and intent extra.
     */
    private fun getMeetingNo(): String {
        return "${inMeetingService.currentMeetingNumber}" + ""
    }


    /**
     * With isShow, an empty prompt from BizVideoService is replaced by the reminder string
     * formatted with execessTiem, while a non-empty prompt is used as is; without it, the bar is
     * dismissed.
     */
    fun switchSnackBar(isShow: Boolean) {
        if (isShow) {
            var promptText = BizVideoService.getInstance(this).getPromptText(this)
            if (promptText != null && promptText.isEmpty()) {
                promptText = String.format(resources.getString(R.string.toast_end_of_the_meeting_reminding), execessTiem)
                snackbar.setText(promptText)
            } else {
                snackbar.setText(promptText)
            }
            snackbar.show()
        } else {
            snackbar.dismiss()
        }
    }


    /**
     * 查询是否观看限制及是否可以推流
     */
    fun updateLiveButton(ishowStreamDialog: Boolean) {

        // Registers this activity for stream callbacks on every call, then decides the
        // start-stream, audience and comment entries. Hosts and co-hosts with network go on to the
        // binding query, whose reply runs muDuVisible; other users, or a null user info, get the
        // start entry hidden and muDuVisible at once.
        Log.i(tuiliu, "调用 updateLiveButton()")
        BizVideoService.getInstance(this).addBizInMeetingLiveStreamController(this)
        // Only the host triggers the stream-data lookup; a co-host reaches the binding check below
        // without it.
        if (inMeetingService.isMeetingHost) {
            updateLiveStreamBtn(ishowStreamDialog)//查询是否显示开始推流按钮
        }
        if (inMeetingService.myUserInfo != null) {
            if (!(inMeetingService.isMeetingHost)) {
                //不是主持人就判断是否为联席主持人
                if (inMeetingService.myUserInfo.inMeetingUserRole != InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST) {
                    goneLiveStream()
                    muDuVisible()
                    return
                }
            }
            if (NetworkConnectedUtils.isNetworkConnected(this)) {
                checkMudubinding(getMeetingNo())//查询目睹绑定结果:
            } else {
                BizConfDialogUtil.showSystemAlertDialog(this, resources.getString(R.string.checkmudubinding_failed), resources.getString(R.string.network_unable_connect))
            }
        } else {
            goneLiveStream()
            muDuVisible()
        }
    }

    private fun goneLiveStream() {
        isShowButtonStartLiveStream(View.GONE)
    }

    /**
     * Only the host, and only while the stream panel is hidden, gets the start-stream entry;
     * isMuDuBinding is logged but plays no part in the choice.
     */
    fun liveingBtnIsVisible() {
        Log.i("liveingBtnIsVisible", "inMeetingService.isMeetingHost=${inMeetingService.isMeetingHost},linearLayoutLiveStream.visibility == View.GONE=${linearLayoutLiveStream.visibility == View.GONE},"
                + "isMuDuBinding=$isMuDuBinding")
        if (inMeetingService.isMeetingHost && linearLayoutLiveStream.visibility == View.GONE) {
            isShowButtonStartLiveStream(View.VISIBLE)
        } else {
            isShowButtonStartLiveStream(View.GONE)
        }
    }

    //    目睹绑定后显示、目睹未绑定隐藏
    fun muDuVisible() {
        // With binding on, the host and co-hosts get the audience and comment entries and everyone
        // else has them hidden; with binding off, both are hidden. It always ends with
        // refreshBtnStatus so buttonMore matches the flags.
        if (isMuDuBinding) {
            if (inMeetingService.isMeetingHost) {
                isShowButtonAudience(View.VISIBLE)
                isShowButtonComment(View.VISIBLE)
            } else {
                if (inMeetingService.myUserInfo.inMeetingUserRole != InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST) {
                    isShowButtonAudience(View.GONE)
                    isShowButtonComment(View.GONE)
                } else {
                    isShowButtonAudience(View.VISIBLE)
                    isShowButtonComment(View.VISIBLE)
                }
            }
        } else {
            isShowButtonAudience(View.GONE)
            isShowButtonComment(View.GONE)
        }
        refreshBtnStatus()
    }

    private fun updateLiveStreamBtn(ishowStreamDialog: Boolean) {
        Log.i(tuiliu, "BizVideoService.getInstance(this).getIsShowStream(this) 是否显示推流按钮== ${BizVideoService.getInstance(this).getIsShowStream(this)}")
        // If getIsShowStream is true and the SDK reports no stream channels, the entry is hidden
        // without a network call; otherwise stream data is fetched, so getIsShowStream false
        // always reaches getwebinarData.
        val inMeetingLiveStreamController = zoomSDK.inMeetingService.inMeetingLiveStreamController
        val channels = inMeetingLiveStreamController.liveStreamChannels
        if (BizVideoService.getInstance(this).getIsShowStream(this)
                && channels.size <= 0) {
            goneLiveStream()
        } else {
            getwebinarData(ishowStreamDialog)
        }
    }


    private fun visibleLiveStream() {
        // runOnUiThread runs the check at once on the main thread and posts it from any other
        // thread.
        runOnUiThread(object : Runnable {
            override fun run() {
                liveingBtnIsVisible()
            }
        })
    }

    fun isShowButtonComment(ishow: Int) {
        // Only View.VISIBLE sets flag 3; any other value, GONE or INVISIBLE alike, clears it.
        // Nothing is redrawn until refreshBtnStatus runs.
        if (ishow == View.VISIBLE) {
            btnisShowArrrayList[3] = true
        } else {
            btnisShowArrrayList[3] = false
        }
    }

    fun isShowButtonAudience(ishow: Int) {
        // Same rule for flag 2, the audience entry: only View.VISIBLE sets it.
        if (ishow == View.VISIBLE) {
            btnisShowArrrayList[2] = true
        } else {
            btnisShowArrrayList[2] = false
        }

    }

    override fun onMeetingConnected() {
        super.onMeetingConnected()
    }

    override fun onMeetingHostChanged(userId: Long) {
        // Reruns the whole status update with the stream dialog flag true, notifies the outside
        // host-change listener, then refreshes buttonMore.
        Log.d(mTag, "onMeetingHostChanged+++++++++++++++++++ userId=$userId" + "ishost=${ZoomSDK.getInstance().inMeetingService.isMeetingHost}" + "getMeetingNo=${getMeetingNo()} this=$this")
        meetingStatusChangeUpdate(true)
        //会议主持人变更监听,
        bizConfMeetingHostChangeListener?.onMeetingHostChangedBizConf(userId)
        refreshBtnStatus()

    }

    /**
     * Runs in this order: the stream and binding entries, a pending rename, then either the
     * concurrency entry with its countdown for a host in a concurrent meeting or the
     * end-of-meeting time lookup for a host with prompt time on, and last the calling entry for a
     * host with contacts on. Network results arrive later and update the flags themselves.
     */
    private fun meetingStatusChangeUpdate(ishowStreamDialog: Boolean) {
        //判断是否显示推流按钮
        updateLiveButton(ishowStreamDialog)
        //改名
        changeName()
        //显示并发按钮
        if (BizVideoService.getInstance(this@CustomMeetingActivity).isConCurrenceMeeingShowImg && BizVideoService.getInstance(this@CustomMeetingActivity).isMeetingHost) {
            // Concurrent meetings use the countdown dialog, so the reminder lookup in the else
            // branch is skipped for them.
            isShowConcurrencyImg(View.VISIBLE)
            concurrentConfRemaindTime()
        } else {
            isShowConcurrencyImg(View.GONE)
            if (BizVideoService.getInstance(this@CustomMeetingActivity).isDisplayPromptTime(this@CustomMeetingActivity)) {
                //只有主持人才会显示会议结束提醒
                if (BizVideoService.getInstance(this@CustomMeetingActivity).isMeetingHost) {
                    if (NetworkConnectedUtils.isNetworkConnected(this@CustomMeetingActivity)) {
                        getConfRemaindTime()
                    } else {
                        BizConfDialogUtil.showSystemAlertDialog(this@CustomMeetingActivity, resources.getString(R.string.getconfremaindtime_failed), resources.getString(R.string.network_unable_connect))
                        Log.e(mTag, "设置会议结束提醒失败 meetingStatusChangeUpdate")
                    }
                }
            }
        }
        // The calling entry needs both the contacts option and host status; either one missing
        // clears flag 4.
        if (BizVideoService.getInstance(this@CustomMeetingActivity).isShowContactsImg && BizVideoService.getInstance(this@CustomMeetingActivity).isMeetingHost) {
            isShowCallingImg(View.VISIBLE)
        } else {
            isShowCallingImg(View.GONE)
        }
    }

    override fun onMeetingUserUpdated(userId: Long) {
        Log.d(mTag, "onMeetingUserUpdated+++++++++++++++++++ this=$this")

    }

    override fun onChatMessageReceived(message: InMeetingChatMessage?) {
        Log.d(mTag, "onChatMessageReceived+++++++++++++++++++")
        // Hands each incoming chat message, together with the chat controller, to AudioServers.
        AudioServers.getInstance(this).addChatInfo(zoomSDK.inMeetingService.inMeetingChatController, message)

    }

    override fun onMeetingSecureKeyNotification(key: ByteArray?) {
        Log.d(mTag, "onMeetingSecureKeyNotification+++++++++++++++++++")
    }

    override fun onSpotlightVideoChanged(on: Boolean) {
        Log.d(mTag, "onSpotlightVideoChanged+++++++++++++++++++")

    }

    override fun onLowOrRaiseHandStatusChanged(userId: Long, isRaiseHand: Boolean) {
        Log.d(mTag, "onLowOrRaiseHandStatusChanged+++++++++++++++++++")

    }

    override fun onSinkAttendeeChatPriviledgeChanged(privilege: Int) {
        Log.d(mTag, "onSinkAttendeeChatPriviledgeChanged+++++++++++++++++++")

    }

    override fun onUserAudioTypeChanged(userId: Long) {
        Log.d(mTag, "onUserAudioTypeChanged+++++++++++++++++++")
    }

    fun getwebinarData(ishowStreamDialog: Boolean) {

        // Without network it shows the retry dialog at once. With network it builds a Retrofit
        // client and signs the request with getToken over the same timestamp it sends. A reply
        // with isPushVideoSteam 1 stores the three stream strings, but only when liveUrl is
        // non-empty, and shows the start entry through liveingBtnIsVisible; any other value hides
        // the entry. Missing data or a request error shows the retry dialog, whose confirm reaches
        // clickSure and calls this method again.
        if (NetworkConnectedUtils.isNetworkConnected(this)) {
            //查询及获取推流链接地址
            val tuiliuRetrofit = Retrofit.Builder().baseUrl(PropertiesTools.getStringValue("video_api")) // 设置 网络请求 Url
                    .addConverterFactory(GsonConverterFactory.create()) //设置使用Gson解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 支持RxJava平台
                    .build()
            val apiTuiliuService = tuiliuRetrofit.create<APIService>(APIService::class.java)
            val timeStamp = DateUtil.getTimeStamp().toString() + ""
            val webinarNo = getMeetingNo()
            var token = getToken(timeStamp, webinarNo)
            apiTuiliuService.getWebinarTuiliu(webinarNo, timeStamp, token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<WebinarBean> {
                        override fun onSubscribe(d: Disposable) {
                            Log.i(tuiliu, "onSubscribe")
                        }

                        override fun onError(e: Throwable) {
                            BizConfDialogUtil.selectStatusDialog(this@CustomMeetingActivity
                                    , resources.getString(R.string.getWebinartuiliu_failed)
                                    , resources.getString(R.string.network_request_failed)
                                    , resources.getString(R.string.sure)
                                    , resources.getString(R.string.livestream_tryagain)
                                    , this@CustomMeetingActivity)
                        }

                        override fun onComplete() {
                        }

                        override fun onNext(t: WebinarBean) {
                            if (t.webinatData != null) {
                                isPushVideoSteam = t.webinatData.isPushVideoSteam
                                Log.i(tuiliu, "推流请求成功返回:参数为 isPushVideoSteam=$isPushVideoSteam")
                                if (isPushVideoSteam == 1) {
                                    // An empty liveUrl keeps the previously stored strings, yet
                                    // the start entry is still evaluated below.
                                    if(!TextUtils.isEmpty(t.webinatData.liveUrl)){
                                        streamUrl = t.webinatData.streamUrl
                                        streamKey = t.webinatData.streamKey
                                        liveUrl = t.webinatData.liveUrl
                                    }
                                    Log.i(tuiliu, "推流请求成功返回:参数为 streamUrl=${streamUrl} streamKey=*** liveUrl=${liveUrl}")
                                    visibleLiveStream()
                                } else {
                                    //不推流时不显示推流按钮
                                    goneLiveStream()

                                }
                            } else {
                                //没有返回推流数据
                                BizConfDialogUtil.selectStatusDialog(this@CustomMeetingActivity
                                        , resources.getString(R.string.getWebinartuiliu_failed)
                                        , t.message.toString() + ""
                                        , resources.getString(R.string.sure)
                                        , resources.getString(R.string.livestream_tryagain)
                                        , this@CustomMeetingActivity)
                            }
                        }

                    })
        } else {
            BizConfDialogUtil.selectStatusDialog(this
                    , resources.getString(R.string.getWebinartuiliu_failed)
                    , resources.getString(R.string.network_unable_connect)
                    , resources.getString(R.string.sure)
                    , resources.getString(R.string.livestream_tryagain)
                    , this)
        }

    }

    /**
     * MD5 of a fixed prefix, the timestamp and the webinar number joined by "|"; the same
     * timestamp string is also sent with the request.
     */
    private fun getToken(timeStamp: String, webinarNo: String): String {
        val string = "bizvideo_mudu_ch" + "|" + timeStamp + "|" + webinarNo
        return MD5Tool.getMD5(string)
    }


    public override fun onDestroy() {
        //销毁接收语言改变的广播
        languageReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
        stop()
        stopConCurrencyRemaind()
        inMeetingService.removeListener(this) //会议状态
        ZoomSDK.getInstance().meetingService.removeListener(this) //会议
        ZoomSDK.getInstance().inMeetingService.inMeetingShareController.removeListener(this)//共享
    }

    override fun onMeetingStatusChanged(status: MeetingStatus?, errorCode: Int, internalErrorCode: Int) {
        Log.d(mTag, "onMeetingStatusChanged+++++++++++++++++++status=$status errorCode=$errorCode internalErrorCode=$internalErrorCode")
        // Only MEETING_STATUS_INMEETING triggers work; each entry into that status reruns the full
        // update with the stream dialog flag true and refreshes buttonMore.
        if (status == MeetingStatus.MEETING_STATUS_INMEETING) {
            Log.i(tuiliu, "onMeetingStatusChanged会议连接情况MEETING_STATUS_CONNECTING")
            meetingStatusChangeUpdate(true)
            refreshBtnStatus()
        }
    }

    override fun onShareUserReceivingStatus(userId: Long) {
        Log.i(mTag, "onShareUserReceivingStatus userId=$userId")
    }

    override fun onShareActiveUser(userId: Long) {
        Log.i(mTag, "onShareActiveUser userId=$userId")
        //默认开启关闭共享批注
        val onCmpTo = userId.compareTo(userId)
        if (-1 != onCmpTo) {
            if (!BizVideoService.getInstance(this).isDisableViewerAnnotation) {
                ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.disableViewerAnnotation(true)
            }
        }
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
        Log.d(mTag, "onSilentModeChanged+++++++++++++++++++ inSilentMode=$inSilentMode")

    }

    override fun onUserNetworkQualityChanged(userId: Long) {
        Log.d(mTag, "onUserNetworkQualityChanged+++++++++++++++++++ userId=$userId")
    }

    override fun onHostAskUnMute(userId: Long) {
        Log.d(mTag, "onHostAskUnMute+++++++++++++++++++ userId=$userId")
    }

    override fun onClickEndButton(): Boolean {
        //开启底部结束会议按钮显示
        if (AudioServers.getInstance(this).isEndButtonStatus) {
            //设置底部按钮点击处理方法
            AudioServers.getInstance(this).setBizConfEndButtonClickListener(this, AudioServers.getInstance(this).isEndButtonStatus)
        }
        return AudioServers.getInstance(this).isEndButtonStatus
    }

    fun isShowCallingImg(ishow: Int) {
        // Only View.VISIBLE sets flag 4, the calling entry; any other value clears it.
        if (ishow == View.VISIBLE) {
            btnisShowArrrayList[4] = true
        } else {
            btnisShowArrrayList[4] = false
        }
    }

    fun isShowButtonStartLiveStream(ishow: Int) {
        // Besides flag 1, it pushes the new state to the open popup through liveBtnVisibleListener
        // when one has been built.
        if (ishow == View.VISIBLE) {
            btnisShowArrrayList[1] = true
            liveBtnVisibleListener?.isShowLiveBtn(true)
        } else {
            btnisShowArrrayList[1] = false
            liveBtnVisibleListener?.isShowLiveBtn(false)
        }
    }

    fun isShowConcurrencyImg(ishow: Int) {
        // Only View.VISIBLE sets flag 0, the concurrency entry; any other value clears it.
        if (ishow == View.VISIBLE) {
            btnisShowArrrayList[0] = true
        } else {
            btnisShowArrrayList[0] = false
        }
    }

    override fun onActiveVideoUserChanged(userId: Long) {
        Log.d(mTag, "onActiveVideoUserChanged+++++++++++++++++++ userId=$userId")
    }

    override fun onActiveSpeakerVideoUserChanged(userId: Long) {
        Log.d(mTag, "onActiveSpeakerVideoUserChanged+++++++++++++++++++ userId=$userId")
    }

    override fun onMeetingUserLeave(userList: MutableList<Long>?) {
        Log.d(mTag, "MutableList<Long>.size=" + userList!!.size)
    }

    override fun onMeetingUserJoin(userList: MutableList<Long>?) {
        Log.d(mTag, "onMeetingUserJoin+++++++++++++++++++ userList=$userList")
    }

    override fun onWebinarNeedRegister() {
        Log.d(mTag, "onWebinarNeedRegister+++++++++++++++++++")
    }

    override fun onMeetingActiveVideo(userId: Long) {
        Log.d(mTag, "onMeetingActiveVideo+++++++++++++++++++")

    }

    override fun onFreeMeetingReminder(isOriginalHost: Boolean, canUpgrade: Boolean, isFirstGift: Boolean) {
        Log.d(mTag, "onFreeMeetingReminder+++++++++++++++++++")

    }


    override fun onJoinWebinarNeedUserNameAndEmail(eventHandler: InMeetingEventHandler?) {
        Log.d(mTag, "onJoinWebinarNeedUserNameAndEmail+++++++++++++++++++")
        // Registration details are supplied only when AudioServers holds both a name and an email,
        // with false as the last argument; otherwise the handler is left untouched.
        if (!TextUtils.isEmpty(AudioServers.getInstance(this).webinarName) && !TextUtils.isEmpty(AudioServers.getInstance(this).webinarEmail)) {
            eventHandler?.setRegisterWebinarInfo(AudioServers.getInstance(this).webinarName, AudioServers.getInstance(this).webinarEmail, false)
        }
    }

    override fun onMeetingNeedColseOtherMeeting(eventHandler: InMeetingEventHandler?) {
        Log.d(mTag, "onMeetingNeedColseOtherMeeting+++++++++++++++++++")

    }

    override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {
        Log.d(mTag, "onMicrophoneStatusError+++++++++++++++++++ error=$error")
    }


    override fun onHostAskStartVideo(userId: Long) {
        Log.d(mTag, "onHostAskStartVideo+++++++++++++++++++")

    }

    override fun onSinkAllowAttendeeChatNotification(privilege: Int) {
        Log.d(mTag, "onSinkAllowAttendeeChatNotification+++++++++++++++++++")
    }

    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
        Log.d(mTag, "onMeetingFail+++++++++++++++++++ errorCode=$errorCode internalErrorCode=$internalErrorCode")
        //可定制会议错误ui
        if (BizVideoService.getInstance(this).isCustomBizConfMeetingError) {
            if (errorCode != 0) {
                AudioServers.getInstance(this@CustomMeetingActivity).setBizConfMeetingErrorCode(errorCode)
            }
        } else {
            if (errorCode == 20) {
                ToastUtils.show(this, resources.getString(R.string.user_can_joinmeeting))
            }
        }
    }


    override fun onMeetingLeaveComplete(ret: Long) {

        Log.d(mTag, "onMeetingLeaveComplete+++++++++++++++++++ 离开会议原因 ret=$ret")
    }

    override fun onMeetingNeedPasswordOrDisplayName(needPassword: Boolean, needDisplayName: Boolean, eventHandler: InMeetingEventHandler?) {
        Log.d(mTag, "onMeetingNeedPasswordOrDisplayName+++++++++++++++++++ needPassword=$needPassword needDisplayName=$needDisplayName")

    }


    override fun onMyAudioSourceTypeChanged(type: Int) {
        Log.d(mTag, "onMyAudioSourceTypeChanged+++++++++++++++++++ type=$type")

    }

    override fun onLiveStreamStatusChange(status: InMeetingLiveStreamController.MobileRTCLiveStreamStatus?) {
        // Three statuses are handled, and each hides the progress bar shown by liveStreamStatus
        // and ends with refreshBtnStatus. Success hides the start entry. Failure or end shows a
        // toast and, for the host with all three stream strings stored, shows the start entry
        // again. Timeout re-shows it under the same condition and toasts only when it does.
        if (status == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed) {
            Log.d(mTag2, "onLiveStreamStatusChange success Thread.currentThread().name=${Thread.currentThread().name}")
            isShowButtonStartLiveStream(View.GONE)//开始推流成功后隐藏开始推流按钮
            progressBar2.visibility = View.GONE
            refreshBtnStatus()

        }

        if (status == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded) {
            Log.d(mTag, "onLiveStreamStatusChange FailedOrEnded")
            ToastUtils.show(this@CustomMeetingActivity, resources.getString(R.string.failed_to_livestream))
            if (inMeetingService.isMeetingHost) {
                if (!TextUtils.isEmpty(streamUrl)
                        && !TextUtils.isEmpty(streamKey)
                        && !TextUtils.isEmpty(liveUrl)) {
                    isShowButtonStartLiveStream(View.VISIBLE)//推流失败或结束后再次显示开始推流按钮
                }
            }
            progressBar2.visibility = View.GONE
            refreshBtnStatus()
        }
        if (status == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartTimeout) {
            Log.d(mTag, "onLiveStreamStatusChange Timeout")
            progressBar2.visibility = View.GONE
            if (inMeetingService.isMeetingHost) {
                if (!TextUtils.isEmpty(streamUrl)
                        && !TextUtils.isEmpty(streamKey)
                        && !TextUtils.isEmpty(liveUrl)) {
                    isShowButtonStartLiveStream(View.VISIBLE)
                    Toast.makeText(this, resources.getString(R.string.time_out), Toast.LENGTH_SHORT).show()
                }
            }
            refreshBtnStatus()
        }
    }

    override fun onMeetingCoHostChanged(userId: Long) {
        // A co-host change recomputes only the audience and comment entries; the start-stream
        // entry stays as it was.
        Log.d(mTag, "onMeetingCoHostChanged+++++++++++++++++++ userId=$userId")
        muDuVisible()
    }

    override fun clickSure() {
        // Confirm in any retry dialog refetches stream data with the dialog flag true; cancel
        // below does nothing.
        getwebinarData(true)
    }

    override fun clickCancel() {
    }


    override fun afterMeetingMinimized(activity: Activity?) {

    }

    override fun onUserVideoStatusChanged(userId: Long) {

    }

    override fun onClickInviteButton(context: Context?, list: MutableList<MeetingInviteMenuItem>?): Boolean {
        return false
    }

    override fun onUserVideoStatusChanged(userId: Long, status: InMeetingServiceListener.VideoStatus?) {

    }

    override fun onUserAudioStatusChanged(userId: Long) {
    }

    override fun onUserAudioStatusChanged(userId: Long, status: InMeetingServiceListener.AudioStatus?) {
    }


    override fun onUserNameChanged(userId: Long, name: String?) {
    }

    override fun onRecordingStatus(status: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onClosedCaptionReceived(msgText: String?) {
    }

    override fun onFreeMeetingNeedToUpgrade(type: FreeMeetingNeedUpgradeType?, gifUrl: String?) {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {
    }

    override fun onFreeMeetingUpgradeToProMeeting() {
    }

    companion object CREATOR : Parcelable.Creator<CustomMeetingActivity> {
        /**
         * Builds each instance through the Parcel constructor below; newArray returns an array of
         * nulls of the given size.
         */
        override fun createFromParcel(parcel: Parcel): CustomMeetingActivity {
            return CustomMeetingActivity(parcel)
        }

        override fun newArray(size: Int): Array<CustomMeetingActivity?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        // Reads in this exact order: tag string, execessTiem, countdown, a binding byte where any
        // non-zero value means true, isPushVideoSteam, then the three stream strings; whatever
        // writes the Parcel must use the same order.
        mTag = parcel.readString().toString()
        execessTiem = parcel.readInt()
        countdown = parcel.readLong()
        isMuDuBinding = parcel.readByte() != 0.toByte()
        isPushVideoSteam = parcel.readInt()
        streamUrl = parcel.readString().toString()
        streamKey = parcel.readString().toString()
        liveUrl = parcel.readString().toString()
    }


}
