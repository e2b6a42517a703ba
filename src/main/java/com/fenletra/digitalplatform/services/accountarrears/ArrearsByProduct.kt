/*
 * Gson wrapper for a single-product response holding one nullable Arrear.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

data class ArrearsByProduct(
    @SerializedName("arrear") val arrear: Arrear?
)
