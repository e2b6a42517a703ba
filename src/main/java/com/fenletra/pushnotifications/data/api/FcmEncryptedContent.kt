package com.fenletra.pushnotifications.data.api

import json.JsonFieldName

/**
 * Holder for encrypted content sent via FCM
 */
 internal data class FcmEncryptedContent(
         //encrypted content
         @JvmField @JsonFieldName("enc") val encryptedContent: String? = null,
         // Initialisation vector
         @JvmField @JsonFieldName("iv") val iv: String? = null
 )
