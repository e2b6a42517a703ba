/*
 * Wraps the ccmContent object, which is null when that JSON key is absent.
 */
package com.fenletra.digitalplatform.services.digitalinterruption

import com.google.gson.annotations.SerializedName

data class CcmContentDocument (
    @SerializedName("ccmContent")
    val ccmContent : CcmContent?
)
