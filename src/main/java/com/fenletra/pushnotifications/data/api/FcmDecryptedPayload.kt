package com.fenletra.pushnotifications.data.api

import json.JsonFieldName

/**
 * Complete decrypted form of a message that has been sent via FCM and includes encrypted content.
 *
 * Serialized with the keys "tl", "stl", "body" and "kvp".
 */
 internal data class FcmDecryptedPayload(
         //title
         @JsonFieldName("tl") val title: String? = null,
         // subtitle
         @JsonFieldName("stl") val subTitle: String? = null,
         // body
         @JsonFieldName("body") val body: String? = null,
         // kvp
         @JsonFieldName("kvp") val keyValuePairs: List<FcmPayloadKeyValuePair>? = null
 )
