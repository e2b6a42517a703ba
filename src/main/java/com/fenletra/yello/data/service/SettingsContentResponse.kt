/*
 * Maps a Gson settings page into a page title, a title, a list of Link entries and one FooterLink,
 * all nullable.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

class SettingsContentResponse(
	@field:SerializedName("page_title") val pageTitle: String?,
	@field:SerializedName("title") val title: String?,
	@field:SerializedName("links") val links: List<Link>?,
	@field:SerializedName("footerLink") val footerLink: FooterLink?
) {
	data class Link(
		@field:SerializedName("title") val title: String?,
		@field:SerializedName("url") val url: String?,
		@field:SerializedName("analytics") val analytics: String?
	)

	/**
	 * Has the same three keys as Link but is read only from the footerLink object, never from the
	 * links list.
	 */
	data class FooterLink(
		@field:SerializedName("title") val title: String?,
		@field:SerializedName("url") val url: String?,
		@field:SerializedName("analytics") val analytics: String?
	)
}
