/*
 * Converts nullable data-layer DTOs into the non-null FxAemContent model. mapToFxAemContent is the
 * entry point. It hands each section to a mapper below, and those mappers call further mappers for
 * transfer info rows and swift route texts. Required fields pass through requireNotNull, so one
 * missing value throws IllegalArgumentException and stops the whole mapping, with no partial
 * content returned. Absence is tolerated only for the inline error list, the inline error messages
 * and bottom sheet content, which fall back to an empty list, null or empty strings.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.DoNotConvertContentDto
import com.fenletra.overseaspayments.data.model.FxBottomSheetInfoContentDto
import com.fenletra.overseaspayments.data.model.FxCalculatorContentDto
import com.fenletra.overseaspayments.data.model.FxInlineErrorDto
import com.fenletra.overseaspayments.data.model.FxTransferInfoContentDto
import com.fenletra.overseaspayments.data.model.PageDataDto
import com.fenletra.overseaspayments.data.model.SwiftRouteContentDto
import com.fenletra.overseaspayments.data.model.SwiftRouteMessageDto
import com.fenletra.overseaspayments.data.model.TransferInfoDto

/**
 * Fully mapped content in which every property is non-null, so consumers can read sections without
 * null checks.
 */
data class FxAemContent(
    val pageData: FxPageData,
    val transferInfoContent: TransferInfo,
    val swiftRouteInfoContent: SwiftRouteInfo,
    val inlineErrors: List<FxInlineError>,
    val noEligibleAccountAemContent: ErrorAemContent,
    val commonErrorAemContent: CommonErrorAemContent
)

/**
 * The common error content arrives already mapped and is passed in, but a null argument still
 * throws here. Named arguments are evaluated in the order written. So if both pageData and
 * swiftRouteMessage are missing, the failure reports pageData first. A null inlineErrors list
 * becomes an empty list instead of failing.
 */
fun FxCalculatorContentDto.mapToFxAemContent(commonErrorAemContent: CommonErrorAemContent?): FxAemContent =
    FxAemContent(
        pageData = requireNotNull(pageData).mapToFxPageData(),
        transferInfoContent = requireNotNull(transferInfoContent).mapToTransferInfo(),
        noEligibleAccountAemContent = requireNotNull(noEligibleAccountAemContent).mapToErrorAemContent(),
        commonErrorAemContent = requireNotNull(commonErrorAemContent),
        swiftRouteInfoContent = requireNotNull(swiftRouteMessage).mapToSwiftRouteInfo(),
        inlineErrors = inlineErrors?.map { it.mapToFxInlineError() }.orEmpty(),
    )

/**
 * All six labels are mandatory. A null nextButtonLabel alone makes the whole screen mapping throw.
 */
fun PageDataDto.mapToFxPageData(): FxPageData =
    FxPageData(
        title = requireNotNull(title),
        accountLabel = requireNotNull(accountLabel),
        amountToSendLabel = requireNotNull(amountToSendLabel),
        recipientGetLabel = requireNotNull(recipientGetLabel),
        deliveryOptionLabel = requireNotNull(deliveryOptionLabel),
        nextButtonLabel = requireNotNull(nextButtonLabel),
    )

/**
 * All four rows are mandatory, and each one is converted by the same private row mapper.
 */
fun TransferInfoDto.mapToTransferInfo(): TransferInfo =
    TransferInfo(
        estimatedArrival = requireNotNull(estimatedArrival).mapToFxTransferInfoContent(),
        transferFees = requireNotNull(transferFees).mapToFxTransferInfoContent(),
        overseasBankFees = requireNotNull(overseasBankFees).mapToFxTransferInfoContent(),
        debitAmount = requireNotNull(debitAmount).mapToFxTransferInfoContent(),
    )

/**
 * id, title and message are required. A missing bottom sheet stays null, so a row can exist
 * without one.
 */
private fun FxTransferInfoContentDto.mapToFxTransferInfoContent(): FxTransferInfoContent =
    FxTransferInfoContent(
        id = requireNotNull(id),
        title = requireNotNull(title),
        message = requireNotNull(message),
        fxBottomSheetInfoContent = fxBottomSheetInfoContent?.mapToFxBottomSheetInfoContent()
    )

/**
 * This is the only mapper here that never throws: a null title or message becomes an empty string.
 */
private fun FxBottomSheetInfoContentDto.mapToFxBottomSheetInfoContent(): FxBottomSheetInfoContent =
    FxBottomSheetInfoContent(
        title = title ?: "",
        message = message ?: ""
    )

/**
 * Both the swift route text and the do-not-convert content must be present.
 */
fun SwiftRouteMessageDto.mapToSwiftRouteInfo(): SwiftRouteInfo =
    SwiftRouteInfo(
        swiftRouteInfoText = requireNotNull(swiftRoute).mapToSwiftRouteInfoText(),
        doNotConvertContent = requireNotNull(doNotConvert).mapToDoNotConvertContent(),
    )

private fun SwiftRouteContentDto.mapToSwiftRouteInfoText(): SwiftRouteInfoText =
    SwiftRouteInfoText(
        id = requireNotNull(id),
        accessibilityText = requireNotNull(accessibilityText),
        text = requireNotNull(text),
    )

/**
 * All six strings are required, including both radio button labels.
 */
private fun DoNotConvertContentDto.mapToDoNotConvertContent(): DoNotConvertContent =
    DoNotConvertContent(
        id = requireNotNull(id),
        accessibilityText = requireNotNull(accessibilityText),
        text = requireNotNull(text),
        message = requireNotNull(message),
        radioButtonLabelNo = requireNotNull(radioButtonLabelNo),
        radioButtonLabelYes = requireNotNull(radioButtonLabelYes),
    )

/**
 * Only id is required. Each message field is copied as is, so a null message stays null in the
 * model.
 */
private fun FxInlineErrorDto.mapToFxInlineError(): FxInlineError =
    FxInlineError(
        id = requireNotNull(id),
        emptyFieldMsg = emptyFieldMsg,
        validationRegexMsg = validationRegexMsg,
        insufficientAmountError = insufficientAmountError,
        minimumAmountError = minimumAmountError,
        maximumAmountError = maximumAmountError
    )
