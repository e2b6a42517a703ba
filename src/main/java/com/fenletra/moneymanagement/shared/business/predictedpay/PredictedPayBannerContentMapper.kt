/*
 * Builds the predicted-pay BannerContent from its DTO. Title and description text, and their
 * content descriptions, pass through parseContent, which fills frequency placeholders and then
 * date placeholders from the cycle details. The date template is chosen from the DTO's
 * dateFormats, keyed by frequency. Buttons, success message and analytics are copied across, with
 * empty accessibility strings turned into null.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.AnalyticsContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.BannerContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.ButtonContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.SuccessMessageContent
import com.fenletra.moneymanagement.shared.data.predictedpay.model.AnalyticsDto
import com.fenletra.moneymanagement.shared.data.predictedpay.model.ButtonDto
import com.fenletra.moneymanagement.shared.data.predictedpay.model.PredictedPayBannerDto
import com.fenletra.moneymanagement.shared.data.predictedpay.model.TextDto

internal fun PredictedPayBannerDto.toBannerContent(cycleDetails: CycleDetails?) = BannerContent(
    title = title.text.parseContent(cycleDetails, dateFormats),
    titleContentDesc = title.contentDescription?.parseContent(
        cycleDetails = cycleDetails,
        dateFormats = dateFormats
    ).takeIf { !it.isNullOrEmpty() },
    description = description.text.parseContent(cycleDetails, dateFormats),
    descriptionContentDesc = description.contentDescription?.parseContent(
        cycleDetails = cycleDetails,
        dateFormats = dateFormats
    ).takeIf { !it.isNullOrEmpty() },
    lightImageUrl = lightImageUrl,
    darkImageUrl = darkImageUrl,
    shouldShowCloseButton = shouldShowCloseButton == true,
    buttons = buttons.map { it.toButtonContent() },
    successContent = successMessage?.toSuccessMessageContent()
)

private fun ButtonDto.toButtonContent() = ButtonContent(
    text = text,
    action = action,
    link = link,
    contentDesc = accessibility?.label.takeIf { !it.isNullOrEmpty() },
    clickActionLabel = accessibility?.hint.takeIf { !it.isNullOrEmpty() },
    analyticsContent = analytics?.toAnalyticsContent()
)

private fun TextDto.toSuccessMessageContent() = SuccessMessageContent(
    text = text,
    textContentDesc = contentDescription
)

/**
 * The receiver is nullable, but the only caller uses ?., so missing analytics gives null rather
 * than an AnalyticsContent with every field null.
 */
private fun AnalyticsDto?.toAnalyticsContent() = AnalyticsContent(
    interaction = this?.interaction,
    milestone = this?.milestone,
    contextData = this?.contextData
)

private fun String.parseContent(
    cycleDetails: CycleDetails?,
    dateFormats: Map<String, String>?
): String {
    // Without cycle details or a frequency, the text is returned with all placeholders still in
    // it.
    val frequency = cycleDetails?.frequency ?: return this

    val withFrequency = this.parseFrequency(frequency)
    val resetDate = cycleDetails.resetDate ?: return withFrequency
    // The template is looked up by frequency.value; when the reset date or template is missing,
    // only frequency is substituted and {{date}} stays in the text.
    val dateFormatTemplate = dateFormats?.get(frequency.value) ?: return withFrequency

    return withFrequency.parseDate(
        resetDate = resetDate,
        dateFormatTemplate = dateFormatTemplate
    )
}
