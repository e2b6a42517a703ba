/*
 * Pairs two sets of screen text: the wallet setup screen and its PIN-failure version.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated.model.content

data class ActivatedContent(
    val setupWalletScreen: ActivatedContentItem,
    val setupWalletScreenPinFail: ActivatedContentItem,
)
