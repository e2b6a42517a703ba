@file:JvmName("TransferReviewDetailsAemContentKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.InfoMessageDto
import com.fenletra.overseaspayments.data.model.IntroTextDto
import com.fenletra.overseaspayments.data.model.TermsAndConditionsDto
import com.fenletra.overseaspayments.data.model.TransferReviewDetailsAemContentDto

/**
 * Extension function used to map [TransferReviewDetailsAemContentDto] to [TransferReviewDetailsAemContent] model.
 */
fun TransferReviewDetailsAemContentDto.mapToTransferReviewDetailsAemContent(): TransferReviewDetailsAemContent {
    // Both sections are required. A null in either one, or in any field nested below it, throws
    // IllegalArgumentException, so no partial content is produced.
    return TransferReviewDetailsAemContent(
        infoMessage = requireNotNull(infoMessage).mapToInfoMessage(),
        introText = requireNotNull(introText).mapToIntroText()
    )
}

/**
 * Extension function used to map [IntroTextDto] to [IntroText] model.
 */
fun IntroTextDto.mapToIntroText(): IntroText {
    // A null id or message throws.
    return IntroText(
        id = requireNotNull(id),
        message = requireNotNull(message)
    )
}

/**
 * Extension function used to map [InfoMessageDto] to [InfoMessage] model.
 */
fun InfoMessageDto.mapToInfoMessage(): InfoMessage {
    // The terms and conditions block is required. Its own title and url are checked as well.
    return InfoMessage(
        id = requireNotNull(id),
        title = requireNotNull(title),
        message = requireNotNull(message),
        termsAndConditions = requireNotNull(termsAndConditions)
            .mapToTermsAndConditions()
    )
}

/**
 * Extension function used to map [TermsAndConditionsDto] to [TermsAndConditions] model.
 */
fun TermsAndConditionsDto.mapToTermsAndConditions(): TermsAndConditions {
    return TermsAndConditions(
        title = requireNotNull(title),
        url = requireNotNull(url)
    )
}
