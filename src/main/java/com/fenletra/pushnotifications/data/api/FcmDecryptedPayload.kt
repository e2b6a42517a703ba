package com.fenletra.pushnotifications.data.api

import com.google.gson.annotations.SerializedName

/**
 * Complete decrypted form of a message that has been sent via FCM and includes encrypted content.
 *
 * Serialized with the keys "tl", "stl", "body" and "kvp".
 */
 data class FcmDecryptedPayload(
         //title
         @SerializedName("tl") val title: String? = null,
         // subtitle
         @SerializedName("stl") val subTitle: String? = null,
         // body
         @SerializedName("body") val body: String? = null,
         // kvp
         @SerializedName("kvp") val keyValuePairs: List<FcmPayloadKeyValuePair>? = null
 )
