package com.fenletra.helpandsupport.supportlicense.ui.model

import Na.c_2

data class OpenSourceLicense(
	@c_2("dependencyName")
	val dependencyName: String,
	@c_2("licenseFileName")
	val licenseFileName: String,
)
