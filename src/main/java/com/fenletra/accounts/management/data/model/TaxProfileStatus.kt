/*
 * Lists tax profile states; Gson maps each exact SerializedName text to a constant, while
 * statusName carries a separate string for each constant.
 */
package com.fenletra.accounts.management.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
enum class TaxProfileStatus(val statusName: String) {
    @SerializedName("Provided")
    PROVIDED("Provided"),

    /**
     * Parsing expects a capital P in "Not Provided", while statusName holds "Not provided".
     */
    @SerializedName("Not Provided")
    NOT_PROVIDED("Not provided"),

    @SerializedName("Exemption")
    EXEMPTION("Exemption"),

    @SerializedName("Unavailable")
    UNAVAILABLE("Unavailable")
}
