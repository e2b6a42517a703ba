package com.fenletra.buynowpaylater.activation.business.model.item

/**
 * Content item for the activation wallet screen.
 *
 * @property header Is the header of the activation wallet screen.
 * @property subtitle Is the subtitle of the activation wallet screen.
 * @property body Is the body of the activation wallet screen.
 * @property actionButtonPrimary Is the primary call to action button's text for the activation wallet screen.
 * @property actionButtonSecondary Is the secondary call to action button's text for the activation wallet screen.
 * @property cardImageUrl Is the url of the card image for the activation wallet screen.
 */
data class WalletScreenContentItem(
    val header: String,
    val subtitle: String?,
    val body: String,
    val actionButtonPrimary: String,
    val actionButtonSecondary: String?,
    val cardImageUrl: String?
)
