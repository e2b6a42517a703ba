/*
 * Gson accepts only lowercase "alert" or "regular"; any other value gives null.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

public enum class NextPaymentHeadingStyle {
    @SerializedName("alert")
    ALERT,
    @SerializedName("regular")
    REGULAR
}
