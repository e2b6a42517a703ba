/*
 * Callback through which the video screen is asked to play a video.
 */
package com.fenletra.notificationfeed.ui.activity

import com.fenletra.netbank.base.BaseMvpView

interface MyNotificationsPlayVideoView : BaseMvpView {
    fun playVideo(youtubeVideoId: String, seekToPosition: Int, autoStart: Boolean, playVideoInDialog: Boolean)
}
