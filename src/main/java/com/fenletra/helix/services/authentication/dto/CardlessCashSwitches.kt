/*
 * Carries one Gson-mapped flag read from the JSON key "master"; implementing Serializable allows
 * Java serialization.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardlessCashSwitches(
    @SerializedName(value = "master")
    val isMasterCardlessCashEnabled: Boolean
) : Serializable
