/*
 * Screen opened through createIntent, which stores a video URL under VIDEO_URL. It builds its own
 * presenter and reports true from activityRequiresAuthentication. When playVideo is called it
 * closes itself.
 */
package com.fenletra.notificationfeed.ui.activity

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.notificationfeed.ui.presenter.MyNotificationsPlayVideoPresenter

class MyNotificationsPlayVideoActivity :
    BaseMvpActivity<MyNotificationsPlayVideoView, MyNotificationsPlayVideoPresenter>(),
    MyNotificationsPlayVideoView {

    companion object {
        const val VIDEO_URL = "VideoUrl"

        /**
         * The URL may be null and is stored as given, so whoever reads VIDEO_URL must handle a
         * missing value.
         */
        fun createIntent(context: Context, videoUrl: String?): Intent {
            val intent = Intent(context, MyNotificationsPlayVideoActivity::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            return intent
        }
    }

    override fun createPresenter(): MyNotificationsPlayVideoPresenter {
        return MyNotificationsPlayVideoPresenter()
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun playVideo(
        youtubeVideoId: String,
        seekToPosition: Int,
        autoStart: Boolean,
        playVideoInDialog: Boolean
    ) {
        // None of the arguments are used; the call only finishes the activity.
        finish()
    }
}
