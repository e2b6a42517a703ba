/*
 * Enumerates the kinds of action a notification behaviour can carry, each mapped by Gson from its
 * JSON name such as DeepLink or Sso.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class NotificationItemActionType : Serializable {
    @SerializedName("DeepLink")
    DEEPLINK,

    @SerializedName("Dismiss")
    DISMISS,

    @SerializedName("External")
    EXTERNAL,

    @SerializedName("Sso")
    SSO,

    @SerializedName("Video")
    VIDEO,

    @SerializedName("Unknown")
    UNKNOWN
}
