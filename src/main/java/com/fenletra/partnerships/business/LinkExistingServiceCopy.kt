/*
 * Groups the copy for linking an existing service: texts, light and dark image URLs, two consent
 * buttons, ids and result messages; only navigationTitle may be null.
 */
package com.fenletra.partnerships.business

data class LinkExistingServiceCopy(
    val pageTitle: String,
    val navigationTitle: String?,
    val heading: String,
    val subtext: String,
    val lightImageUrl: String,
    val darkImageUrl: String,
    val productId: String,
    val primaryButton: ConsentButtonCopy,
    val secondaryButton: ConsentButtonCopy,
    val thirdPartyRef: String,
    val linkSuccessMessage: LinkExistingMessage,
    val linkFailureMessage: LinkExistingMessage
)
