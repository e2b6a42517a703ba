package com.fenletra.notificationfeed.ui.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.notificationfeed.ui.activity.MyNotificationsPlayVideoView

class MyNotificationsPlayVideoPresenter : BaseMvpPresenter<MyNotificationsPlayVideoView>() {

    /**
     * Plays the video with the given [lastPathSegment] if it is not null or empty, or shows an error otherwise
     * @param lastPathSegment The video id to load
     */
    fun loadVideo(lastPathSegment: String?) {
        when {
            // Null and empty ids both lead to the error; a non-empty id is always passed with 0,
            // true and false.
            !lastPathSegment.isNullOrEmpty() -> { view.playVideo(lastPathSegment, 0, true, false) }
            else -> { view.showGenericErrorLegacy() }
        }
    }
}
