/*
 * Builds the review screen's content in two ways: an empty placeholder, and a local version read
 * from Android string resources through a Context. The local builder puts together the info
 * message, its terms and conditions link, and the intro text.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import android.content.Context

import com.fenletra.overseaspayments.business.model.InfoMessage
import com.fenletra.overseaspayments.business.model.IntroText
import com.fenletra.overseaspayments.business.model.TermsAndConditions
import com.fenletra.overseaspayments.business.model.TransferReviewDetailsAemContent
import com.fenletra.overseaspayments.ui.AppResources

/**
 * These fixed ids are given to the locally built info message and intro text, so each call
 * produces the same ids.
 */
const val KEY_IMPORTANT_MESSAGE = "importantMessage"
const val KEY_INTRO_TEXT = "introText"

/**
 * This placeholder has empty strings and no terms and conditions, while the locally built message
 * always has terms attached.
 */
private val defaultInfoMessage = InfoMessage("", "", "", null)

private val defaultIntroText = IntroText("", "")

/**
 * The view state uses this as the default value of its content field, so the screen has non-null
 * text objects before any content is set.
 */
val defaultTransferReviewDetailsAemContent = TransferReviewDetailsAemContent(
    infoMessage = defaultInfoMessage,
    introText = defaultIntroText
)

private fun createInfoMessage(
    context: Context,
): InfoMessage {
    return InfoMessage(
        id = KEY_IMPORTANT_MESSAGE,
        title = context.getString(AppResources.string.important_information),
        message = context.getString(AppResources.string.important_information_message),
        termsAndConditions = createTermsAndConditions(context)
    )
}

private fun createIntroText(
    context: Context,
): IntroText {
    return IntroText(
        id = KEY_INTRO_TEXT,
        message = context.getString(AppResources.string.review_details_sub_title)
    )
}

private fun createTermsAndConditions(
    context: Context
): TermsAndConditions {
    return TermsAndConditions(
        title = context.getString(AppResources.string.read_terms_and_conditions),
        url = context.getString(AppResources.string.terms_and_conditions_url)
    )
}

/**
 * Each call reads every text from the given Context's resources, so the result follows that
 * Context's current configuration, such as its locale.
 */
fun transferReviewDetailsLocalAemContent(context: Context) = TransferReviewDetailsAemContent(
    infoMessage = createInfoMessage(
        context = context
    ),
    introText = createIntroText(
        context = context
    )
)
