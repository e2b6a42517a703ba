/*
 * Maps a Gson opt-out response into a page title, a success Screen and an ActionSheet, each left
 * null when its key is absent.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class OptOutContentResponse(
	@field:SerializedName("page_title") val pageTitle: String?,
	@field:SerializedName("successScreen") val successScreen: Screen?,
	@field:SerializedName("actionSheet") val actionSheet: ActionSheet?
)
