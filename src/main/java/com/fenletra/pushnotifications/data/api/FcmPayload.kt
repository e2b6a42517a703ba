package com.fenletra.pushnotifications.data.api

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

/**
 * Holds data sent via FCM essential for constructing a push notification, some custom key-value pairs, and encrypted content.
 */
data class FcmPayload(
    //title
    @SerializedName("title") val title: String? = null,
    // body
    @SerializedName("body") var notificationText: String?,
    // sender
    @SerializedName("from") val sender: String?,
    // notificationId
    @SerializedName("notification_id") val notificationId: String?,
    // badgeCount
    @SerializedName("badgecount") val badgeCount: String?,
    // type
    @SerializedName("hmt") val type: FcmPayloadType,
    // sound
    @SerializedName("sound") val sound: String?,
    // kvp
    @SerializedName("kvp") val keyValuePairs: List<FcmPayloadKeyValuePair>?,
    // Holds the mapping to the content that might be sent via FCM.
    @SerializedName("ec") val encryptedContent: FcmEncryptedContent?
) {

    /**
     * Key names match the JsonFieldName values above, except badge, which has no field here.
     */
    companion object {
        internal const val CBA_NOTIFICATION_ID = "notification_id"
        internal const val CBA_BADGE_COUNT = "badgecount"
        internal const val CBA_NOTIFICATION_BODY = "body"
        internal const val CBA_NOTIFICATION_SOUND = "sound"
        internal const val CBA_NOTIFICATION_TITLE = "title"
        internal const val CBA_NOTIFICATION_BADGE = "badge"
        internal const val CBA_NOTIFICATION_HMT = "hmt"
        internal const val CBA_NOTIFICATION_KVP = "kvp"
        internal const val CBA_NOTIFICATION_SENDER = "from"
        internal const val CBA_NOTIFICATION_EC = "ec"
        /**
         * Sound values are compared ignoring case in hasSound.
         */
        internal const val SOUND_VALUE_YES = "Y"
        internal const val SOUND_VALUE_DEFAULT = "DEFAULT"
    }


    /**
     * True for "Y" or "DEFAULT" in any case; null or any other value means silent.
     */
    fun hasSound() = SOUND_VALUE_YES.equals(sound, true) || SOUND_VALUE_DEFAULT.equals(
        sound,
        true
    )

    /**
     * Only the body text is required; title, sender and the other fields may be null.
     */
    fun isValid() = notificationText != null

    /**
     * A new Gson instance is created on each call.
     */
    fun toJson(): String = Gson().toJson(this)
}
