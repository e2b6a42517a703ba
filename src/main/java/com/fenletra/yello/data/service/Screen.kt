package com.fenletra.yello.data.service

import serialization.JsonFieldName

/**
 * Each text part may be absent, so callers must handle a null value.
 */
data class Screen(
	@field:JsonFieldName("header") val header: String?,
	@field:JsonFieldName("body") val body: String?,
	@field:JsonFieldName("actionButton") val actionButton: String?
)
