package com.fenletra.yello.data.service

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing "messages" yields null rather than failing to
 * parse; callers must handle null as well as empty.
 */
class OnboardingTileContentResponse(
	@field:JsonFieldName("messages") val messages: List<Message>?

) {

	/**
	 * Message includes a separate dark-theme image URL and a nullable hidden flag, which may be
	 * absent from the payload.
	 */
	data class Message(

		@field:JsonFieldName("imageUrl") val imageUrl: String?,

		@field:JsonFieldName("imageDarkUrl") val imageDarkUrl: String?,

		@field:JsonFieldName("title") val title: String?,

		@field:JsonFieldName("description") val description: String?,

		@field:JsonFieldName("deepLinkUrl") val deepLinkUrl: String?,

		@field:JsonFieldName("hidden") val hidden: Boolean?,

		@field:JsonFieldName("analyticsOfferDescription") val analyticsOfferDescription: String?

	)
}
