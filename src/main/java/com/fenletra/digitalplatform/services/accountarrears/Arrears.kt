/*
 * Gson wrapper whose arrears array becomes a nullable list of Arrear.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

data class Arrears(
    @SerializedName("arrears") val arrears: List<Arrear>?
)
