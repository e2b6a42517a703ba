/*
 * Holds the session length in minutes and the pieces of the screen-share toggle deep link.
 */
package com.fenletra.screenshareprotect.business.api.utils

object Constants {
    const val SCREEN_SHARE_TIME_DURATION_MINUTES = 15

    const val DEEPLINK_SCHEME = "example.mobile.app"
    private const val DEEPLINK_HOST = "screenshare"
    const val PATH_SCREEN_SHARE_TOGGLE_PAGE = "/togglePage"

    /**
     * Concatenates the scheme, "://", the host and the path into one pattern.
     */
    const val SCREEN_SHARE_CONTROL_DEEPLINK_PATTERN =
        "$DEEPLINK_SCHEME://$DEEPLINK_HOST$PATH_SCREEN_SHARE_TOGGLE_PAGE"

    const val ACTION_CLOSE_COVER_PAGE = "closeCoverPage"
}
