/*
 * Serializable model holding whether consent was given, mapped by Gson.
 */
package com.fenletra.netbank.business.homein.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConsentStatus(
    @field:SerializedName("hasConsented")
    val hasConsented: Boolean
) : Serializable
