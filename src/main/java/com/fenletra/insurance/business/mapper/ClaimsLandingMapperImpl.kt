/*
 * Converts a claims landing API response into the domain ClaimsLandingResult and fails fast on
 * missing required fields. The public method walks the heading, body blocks, buttons and
 * partnership details, sending labels to mapToDomainLabel and buttons to mapCtaButton. Null
 * required fields throw IllegalStateException, absent lists become empty, and a missing action
 * falls back to URL.
 */
package com.fenletra.insurance.business.mapper

import com.fenletra.insurance.business.model.ActionType
import com.fenletra.insurance.business.model.ClaimsLandingBody
import com.fenletra.insurance.business.model.ClaimsLandingResult
import com.fenletra.insurance.business.model.CtaButton
import com.fenletra.insurance.business.model.CtaButtonType
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PartnershipDetails
import com.fenletra.insurance.data.dto.ClaimsLandingResponse
import javax.inject.Inject

internal class ClaimsLandingMapperImpl @Inject constructor() : ClaimsLandingMapper {

    /**
     * A missing heading, body type, paragraph content, bullet items or partnership details aborts
     * the whole mapping with IllegalStateException. A null body or buttons list yields an empty
     * list instead, so callers must treat an exception as a malformed response.
     */
    override fun mapToClaimsLandingResult(response: ClaimsLandingResponse): ClaimsLandingResult {
        return ClaimsLandingResult(
            heading = mapToDomainLabel(response.heading ?: error("heading is null")),
            claimsLandingBody = response.body?.map { body ->
                when (body.type ?: error("type is null in body")) {
                    // The when is exhaustive over BodyType, so adding an enum value forces a new
                    // branch here.
                    ClaimsLandingResponse.BodyType.PARAGRAPH ->
                        ClaimsLandingBody.ParagraphBody(
                            mapToDomainLabel(body.content ?: error("content is null in paragraph"))
                        )

                    ClaimsLandingResponse.BodyType.BULLET_LIST ->
                        ClaimsLandingBody.ListBody(
                            body.items?.map { mapToDomainLabel(it) } ?: error("items is null in bullet list")
                        )
                }
            } ?: listOf(),
            buttons = response.buttons?.map { mapCtaButton(it) } ?: listOf(),
            partnershipDetails = checkNotNull(response.partnershipDetails).mapToPartnershipDetails()
        )
    }

    /**
     * The icon type comes straight from resultStatus and the body is only null-checked, not
     * mapped. Buttons reuse mapCtaButton with the same null rules as the top-level buttons.
     */
    private fun ClaimsLandingResponse.PartnershipDetails.mapToPartnershipDetails(): PartnershipDetails {
        return PartnershipDetails(
            iconType = resultStatus ?: error("resultStatus is null in Partnership"),
            heading = mapToDomainLabel(heading ?: error("heading is null in Partnership")),
            body = checkNotNull(body),
            buttons = buttons?.map { mapCtaButton(it) } ?: listOf()
        )
    }

    /**
     * The type, label and analyticsTag are mandatory, while actionUrl stays nullable even when the
     * action resolves to URL.
     */
    private fun mapCtaButton(buttonContent: ClaimsLandingResponse.CtaButton): CtaButton {
        return CtaButton(
            type = mapToDomainCtaButtonType(buttonContent.type),
            label = mapToDomainLabel(buttonContent.label ?: error("label is null in CTA")),
            analyticsTag = buttonContent.analyticsTag ?: error("analyticsTag is null in CTA"),
            actionUrl = buttonContent.actionUrl,
            action = mapToDomainActionType(buttonContent.action)
        )
    }

    private fun mapToDomainActionType(actionType: ClaimsLandingResponse.ActionType?): ActionType {
        return when (actionType) {
            ClaimsLandingResponse.ActionType.URL -> ActionType.URL
            ClaimsLandingResponse.ActionType.SHOW_PARTNERSHIP_DETAILS -> ActionType.SHOW_PARTNERSHIP_DETAILS
            ClaimsLandingResponse.ActionType.DISMISS -> ActionType.DISMISS
            // if null, default to URL
            null -> ActionType.URL
        }
    }

    /**
     * Unlike the action, a null style is not defaulted: the else branch catches null and throws.
     */
    private fun mapToDomainCtaButtonType(buttonType: ClaimsLandingResponse.CtaButtonType?): CtaButtonType =
        when (buttonType) {
            ClaimsLandingResponse.CtaButtonType.PRIMARY -> CtaButtonType.PRIMARY
            ClaimsLandingResponse.CtaButtonType.SECONDARY -> CtaButtonType.SECONDARY
            ClaimsLandingResponse.CtaButtonType.TERTIARY -> CtaButtonType.TERTIARY
            else -> error("CTA button type is null")
        }

    /**
     * Only displayText is required, and the accessibility label and hint pass through as null when
     * absent.
     */
    private fun mapToDomainLabel(label: ClaimsLandingResponse.Label): Label =
        Label(
            value = label.displayText ?: error("label is null"),
            accessibility = Label.AccessibilityParams(
                label.accessibility?.label,
                label.accessibility?.hint
            )
        )
}
