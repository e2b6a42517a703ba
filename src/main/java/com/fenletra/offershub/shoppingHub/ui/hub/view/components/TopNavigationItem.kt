/*
 * One top navigation entry: title, optional link and image, and an offer history flag.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view.components

data class TopNavigationItem(
    val title: String,
    val link: String?,
    val image: Int?,
    val isOfferHistory: Boolean = false
)
