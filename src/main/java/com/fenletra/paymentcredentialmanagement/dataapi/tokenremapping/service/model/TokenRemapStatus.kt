/*
 * Lists the remapping outcomes. Gson matches the exact wire strings Success, Failed, NoRecord and
 * Pending to these constants.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TokenRemapStatus: Parcelable {
    @SerializedName("Success")
    SUCCESS,

    @SerializedName("Failed")
    FAILED,

    @SerializedName("NoRecord")
    NO_RECORD,

    @SerializedName("Pending")
    PENDING
}
