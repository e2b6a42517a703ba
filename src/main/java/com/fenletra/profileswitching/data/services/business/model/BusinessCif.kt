/*
 * Wraps one cif string from JSON, which Gson leaves null when missing.
 */
package com.fenletra.profileswitching.data.services.business.model

import com.google.gson.annotations.SerializedName

data class BusinessCif(@field:SerializedName("cif") val cif: String?)
