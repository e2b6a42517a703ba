/*
 * Gson-mapped pair of a button's title and call number, either possibly null.
 */
package com.fenletra.digitalplatform.services.aiainsurance

import com.google.gson.annotations.SerializedName

data class AiaInsuranceButtonAction(
    @SerializedName("btntitle") val buttonName: String?,
    @SerializedName("btnnumber") val buttonCallNumber: String?
)
