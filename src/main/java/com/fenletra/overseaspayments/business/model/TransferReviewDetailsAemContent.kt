package com.fenletra.overseaspayments.business.model

/**
 * [TransferReviewDetailsAemContent] is the Transfer Review Details screen AEM content model.
 */
data class TransferReviewDetailsAemContent(
    val infoMessage: InfoMessage,
    val introText: IntroText,
)
