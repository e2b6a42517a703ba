/*
 * Gson model wrapping one nullable string read from the key bPayViewDetail.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsBpayView(
    @field:SerializedName("bPayViewDetail")
    val bPayViewDetail: String?
)
