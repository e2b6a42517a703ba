/*
 * Maps a Gson screen's header, body and action-button text, each null when its key is absent.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Screen(
	@field:SerializedName("header") val header: String?,
	@field:SerializedName("body") val body: String?,
	@field:SerializedName("actionButton") val actionButton: String?
)
