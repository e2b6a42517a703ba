package com.fenletra.pushnotifications.data.api

import com.google.gson.annotations.SerializedName

/**
 * Holder for encrypted content sent via FCM
 */
 data class FcmEncryptedContent(
         //encrypted content
         @JvmField @SerializedName("enc") val encryptedContent: String? = null,
         // Initialisation vector
         @JvmField @SerializedName("iv") val iv: String? = null
 )
