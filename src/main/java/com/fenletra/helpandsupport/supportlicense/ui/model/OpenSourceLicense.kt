/*
 * Gson model that pairs a dependency's display name with its license file name.
 */
package com.fenletra.helpandsupport.supportlicense.ui.model

import com.google.gson.annotations.SerializedName

data class OpenSourceLicense(
	@SerializedName("dependencyName")
	val dependencyName: String,
	@SerializedName("licenseFileName")
	val licenseFileName: String,
)
