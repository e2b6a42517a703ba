/*
 * Maps the Gson JSON for onboarding tiles: a nullable list of messages, each holding light and
 * dark image URLs, title, description, deep link, hidden flag and analytics text.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

class OnboardingTileContentResponse(
	@field:SerializedName("messages") val messages: List<Message>?

) {

	/**
	 * Every field is nullable, since Gson leaves a field null when its JSON key is absent.
	 */
	data class Message(

		@field:SerializedName("imageUrl") val imageUrl: String?,

		@field:SerializedName("imageDarkUrl") val imageDarkUrl: String?,

		@field:SerializedName("title") val title: String?,

		@field:SerializedName("description") val description: String?,

		@field:SerializedName("deepLinkUrl") val deepLinkUrl: String?,

		@field:SerializedName("hidden") val hidden: Boolean?,

		@field:SerializedName("analyticsOfferDescription") val analyticsOfferDescription: String?

	)
}
