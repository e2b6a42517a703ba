package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content

import Na.c_2

/**
 * Either screen's content may be null, so callers must check before rendering.
 */
data class ActivatedContent(
    @c_2("setupWalletScreen") val setupWalletScreen: ActivatedContentItem?,
    @c_2("setupWalletScreenPinFail") val setupWalletScreenPinFail: ActivatedContentItem?
)
