/*
 * Pairs a business cif with its name, both nullable and filled by Gson.
 */
package com.fenletra.profileswitching.data.services.business.model

import com.google.gson.annotations.SerializedName

data class BusinessEntity(
    @field:SerializedName("cif") val cif: String?,
    @field:SerializedName("name") val name: String?
)
