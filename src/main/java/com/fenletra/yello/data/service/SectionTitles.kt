/*
 * Maps the Gson titles for the offers, programComms, benefits and moreBenefits sections, each null
 * when its key is absent.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class SectionTitles(
	@field:SerializedName("offers") val offers: String?,
	@field:SerializedName("programComms") val programComms: String?,
	@field:SerializedName("benefits") val benefits: String?,
	@field:SerializedName("moreBenefits") val moreBenefits: String?
)
