/*
 * Maps service response code strings to named outcomes.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

enum class ResponseCode {
    /**
     * With no annotation, this matches only its literal name; Gson turns unknown codes into null,
     * not this value.
     */
    NOT_AVAILABLE,

    @SerializedName("IS000")
    SUCCESS,

    @SerializedName("IS001")
    INSUFFICIENT_BALANCE
}
