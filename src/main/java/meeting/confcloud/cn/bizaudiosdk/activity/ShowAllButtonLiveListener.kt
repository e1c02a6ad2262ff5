/*
 * Shows or hides a live-stream TextView when liveBtnVisibleListener reports the button state. The
 * view is read through a shared Ref.ObjectRef at each callback.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.util.Log
import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

import meeting.confcloud.cn.bizaudiosdk.bizconflistener.kot.liveBtnVisibleListener

class ShowAllButtonLiveListener : liveBtnVisibleListener {
    val buttonStartLiveStream: Ref.ObjectRef<TextView>
    constructor(buttonStartLiveStream: Ref.ObjectRef<TextView>) {
        this.buttonStartLiveStream = buttonStartLiveStream
    }
    override fun isShowLiveBtn(ishow: Boolean) {
        Log.d("liveBtnVisibleListener","ishow=$ishow")
        if (ishow) {
            // A null element skips the update and leaves visibility unchanged.
            buttonStartLiveStream?.element?.visibility = View.VISIBLE
        } else {
            // GONE also frees the view's layout space.
            buttonStartLiveStream?.element?.visibility = View.GONE
        }
    }
}
