package com.fenletra.yello.data.service

import serialization.JsonFieldName

/**
 * Each key names one section; any title may be null when absent.
 */
data class SectionTitles(
	@field:JsonFieldName("offers") val offers: String?,
	@field:JsonFieldName("programComms") val programComms: String?,
	@field:JsonFieldName("benefits") val benefits: String?,
	@field:JsonFieldName("moreBenefits") val moreBenefits: String?
)
