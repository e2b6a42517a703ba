package com.fenletra.yello.data.service

import serialization.JsonFieldName

/**
 * The "page_title" key is snake_case while the others are camelCase, so each field's JSON name
 * must stay as written.
 */
class SettingsContentResponse(
	@field:JsonFieldName("page_title") val pageTitle: String?,
	@field:JsonFieldName("title") val title: String?,
	@field:JsonFieldName("links") val links: List<Link>?,
	@field:JsonFieldName("footerLink") val footerLink: FooterLink?
) {
	/**
	 * Link and FooterLink hold the same three fields but are separate types, matching separate
	 * JSON keys.
	 */
	data class Link(
		@field:JsonFieldName("title") val title: String?,
		@field:JsonFieldName("url") val url: String?,
		@field:JsonFieldName("analytics") val analytics: String?
	)

	data class FooterLink(
		@field:JsonFieldName("title") val title: String?,
		@field:JsonFieldName("url") val url: String?,
		@field:JsonFieldName("analytics") val analytics: String?
	)
}
