package com.fenletra.yello.data.service

import serialization.JsonFieldName

/**
 * Field "page_title" uses snake_case, unlike the camelCase keys alongside it.
 */
data class OptOutContentResponse(
	@field:JsonFieldName("page_title") val pageTitle: String?,
	@field:JsonFieldName("successScreen") val successScreen: Screen?,
	@field:JsonFieldName("actionSheet") val actionSheet: ActionSheet?
)
