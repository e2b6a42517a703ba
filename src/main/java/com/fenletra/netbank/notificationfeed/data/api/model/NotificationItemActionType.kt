package com.fenletra.netbank.notificationfeed.data.api.model

import Na.c_2
import java.io.Serializable

/**
 * Constant names differ from the annotated strings, so toString() and the c_2 value disagree.
 */
enum class NotificationItemActionType : Serializable {
    @c_2("DeepLink")
    DEEPLINK,

    @c_2("Dismiss")
    DISMISS,

    @c_2("External")
    EXTERNAL,

    @c_2("Sso")
    SSO,

    @c_2("Video")
    VIDEO,

    @c_2("Unknown")
    UNKNOWN
}
