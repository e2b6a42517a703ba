/*
 * Converts consent response DTOs into the business models and fails fast with
 * IllegalArgumentException from requireNotNull whenever a required field is missing. The three
 * public entry points are mapDigiConsentContentToModel, mapEligibilityResponseToUi and
 * mapPendingConsents. The eligibility path reuses the content mapper for its nested details. Each
 * private helper takes a nullable DTO and reads it through safe calls, so a missing parent object
 * and a missing field throw the same way. The class holds no fields, so one instance can serve any
 * number of calls.
 */
package com.fenletra.netbank.business.digiconsent.mapper

import com.fenletra.data.digiconsent.dto.content.ConsentCancelError
import com.fenletra.data.digiconsent.dto.content.ConsentContent
import com.fenletra.data.digiconsent.dto.content.ConsentDetailActionCta
import com.fenletra.data.digiconsent.dto.content.ConsentDetails
import com.fenletra.data.digiconsent.dto.content.ConsentFooterAction
import com.fenletra.data.digiconsent.dto.content.ConsentTile
import com.fenletra.data.digiconsent.dto.content.ConsentTileContent
import com.fenletra.data.digiconsent.dto.content.ConsentTileCta
import com.fenletra.data.digiconsent.dto.content.ConsentTileInvalidRequest
import com.fenletra.data.digiconsent.dto.content.DeclineMessage
import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse
import com.fenletra.data.digiconsent.dto.content.EligibilityError
import com.fenletra.data.digiconsent.dto.content.PendingConsent
import com.fenletra.data.digiconsent.dto.content.PendingConsentsResponse
import com.fenletra.data.digiconsent.dto.eligibility.ConsentProcessEligibilityResponse
import com.fenletra.netbank.business.digiconsent.model.ConsentCancelledCta
import com.fenletra.netbank.business.digiconsent.model.ConsentProcessEligibility
import com.fenletra.netbank.business.digiconsent.model.DeclineMessageCta
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentDetailsContent
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTile
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileContent
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileCta
import com.fenletra.netbank.business.digiconsent.model.EligibilityErrorCta
import com.fenletra.netbank.business.digiconsent.model.InvalidConsentCta
import com.fenletra.netbank.business.digiconsent.model.PendingConsentContent
import com.fenletra.netbank.business.digiconsent.model.PendingConsents
import com.fenletra.netbank.business.digiconsent.model.PrivacyConsentProcessAction
import com.fenletra.netbank.business.digiconsent.model.PrivacyNoticeDetailsActionCta
import com.fenletra.netbank.business.digiconsent.model.PrivacyStatementFooterAction
import com.fenletra.netbank.business.digiconsent.model.PrivacyStatementsCta

class DigitalConsentDetailsMapper {

    /**
     * A null consentCancelError reaches requireNotNull as null for its title, so the error object
     * is effectively mandatory, not just its fields.
     */
    private fun mapConsentCancelledCta(consentCancelError: ConsentCancelError?): ConsentCancelledCta {
        return ConsentCancelledCta(
            title = requireNotNull(consentCancelError?.cancelConsentTitle),
            description = requireNotNull(consentCancelError?.description),
            analyticPage = requireNotNull(consentCancelError?.analyticPage),
            interactionKey = requireNotNull(consentCancelError?.interactionKey)
        )
    }

    /**
     * Kotlin evaluates the constructor arguments left to right. A missing action therefore throws
     * before the type is checked, and the nested content is mapped last.
     */
    private fun mapConsentEligibilityResultToNextAction(
        consentEligibilityResponse: ConsentProcessEligibilityResponse
    ): ConsentProcessEligibility {
        // consentProcessId is passed through without a check, unlike action and type. The content
        // is mapped eagerly, so a response with a valid action but no digitalConsentDetails still
        // throws.
        return ConsentProcessEligibility(
            action = PrivacyConsentProcessAction.findByValue(
                requireNotNull(consentEligibilityResponse.action).toInt()
            ),
            type = requireNotNull(consentEligibilityResponse.consentType),
            consentProcessId = consentEligibilityResponse.consentProcessId,
            digitalConsentContent = getDigiConsentContent(consentEligibilityResponse)
        )
    }

    /**
     * All four CTA fields are required; there is no fallback for a partial CTA.
     */
    private fun mapDigiConsentTileCta(dataModel: ConsentTileCta?): DigitalConsentTileCta {
        return DigitalConsentTileCta(
            label = requireNotNull(dataModel?.label),
            value = requireNotNull(dataModel?.value),
            type = requireNotNull(dataModel?.type),
            interaction = requireNotNull(dataModel?.interaction)
        )
    }

    /**
     * The nested CTA is mapped only after title and description pass, so a null content object
     * fails on title first.
     */
    private fun mapDigitalConsentTileContent(dataModel: ConsentTileContent?)
            : DigitalConsentTileContent {
        return DigitalConsentTileContent(
            title = requireNotNull(dataModel?.title),
            description = requireNotNull(dataModel?.description),
            digitalConsentTileCta = mapDigiConsentTileCta(dataModel?.consentTileCta)
        )
    }

    /**
     * The statement list may be absent and becomes empty. The footer CTA and footer action must
     * both be present, or mapping fails. The single footer item reuses mapPrivacyStatementsCta, so
     * it follows the same required and optional field rules as the list entries.
     */
    private fun mapDigiConsentDetailsContent(dataModel: ConsentContent?): DigitalConsentDetailsContent {
        return DigitalConsentDetailsContent(
            title = requireNotNull(dataModel?.title),
            analyticPage = requireNotNull(dataModel?.analyticPage),
            header = requireNotNull(dataModel?.header),
            privacyStatementContent = mapPrivacyNoticeDetails(dataModel?.consentDetailsResponse),
            privacyStatementFooterCta = mapPrivacyStatementsCta(dataModel?.consentDetailFooter),
            privacyStatementFooterAction = mapPrivacyStatementFooterAction(dataModel?.consentFooterAction)
        )
    }

    /**
     * The tile is complete only when its content, cancel error and invalid-request sub-objects are
     * all present; any one missing aborts the whole response.
     */
    private fun mapDigitalConsentTileToModel(dataModel: ConsentTile?): DigitalConsentTile {
        return DigitalConsentTile(
            analyticPage = requireNotNull(dataModel?.analyticPage),
            digitalConsentTileContent = mapDigitalConsentTileContent(dataModel?.consentTileContent),
            consentCancelledCta = mapConsentCancelledCta(dataModel?.consentCancelError),
            invalidConsentCta = mapConsentTileInvalidRequest(dataModel?.invalidRequest)
        )
    }

    private fun mapConsentTileInvalidRequest(dataModel: ConsentTileInvalidRequest?): InvalidConsentCta {
        return InvalidConsentCta(
            title = requireNotNull(dataModel?.title),
            description = requireNotNull(dataModel?.description),
            analyticPage = requireNotNull(dataModel?.analyticPage),
            interactionKey = requireNotNull(dataModel?.interactionKey)
        )
    }

    /**
     * Order is kept, so two ConsentDetails yield two PrivacyStatementsCta in the same sequence. A
     * null list gives an empty list rather than an exception.
     */
    private fun mapPrivacyNoticeDetails(dataModel: ArrayList<ConsentDetails>?): List<PrivacyStatementsCta> {
        return dataModel?.map { mapPrivacyStatementsCta(it) }.orEmpty()
    }

    /**
     * Title and description are mandatory. The hyperlink title, hyperlink and interaction key fall
     * back to empty strings, so a statement without a link still maps.
     */
    private fun mapPrivacyStatementsCta(dataModel: ConsentDetails?): PrivacyStatementsCta {
        return PrivacyStatementsCta(
            title = requireNotNull(dataModel?.title),
            description = requireNotNull(dataModel?.description),
            hyperlinkTitle = dataModel?.hyperlinkTitle.orEmpty(),
            hyperlink = dataModel?.hyperlink.orEmpty(),
            interactionKey = dataModel?.interactionKey.orEmpty()
        )
    }

    /**
     * Only analyticPage, title and description are required; this is the lightest of the message
     * mappers.
     */
    private fun mapPrivacyStatementEligibilityError(dataModel: EligibilityError?): EligibilityErrorCta {
        return EligibilityErrorCta(
            analyticPage = requireNotNull(dataModel?.analyticPage),
            title = requireNotNull(dataModel?.title),
            description = requireNotNull(dataModel?.description)
        )
    }

    /**
     * Shared by the success message and the next-steps section of the content response, so both
     * must carry all five fields.
     */
    private fun mapPrivacyStatementActionCta(dataModel: ConsentDetailActionCta?): PrivacyNoticeDetailsActionCta {
        return PrivacyNoticeDetailsActionCta(
            analyticPage = requireNotNull(dataModel?.analyticPage),
            title = requireNotNull(dataModel?.title),
            description = requireNotNull(dataModel?.description),
            actionTitlePrimary = requireNotNull(dataModel?.actionTitlePrimary),
            primaryInteractionKey = requireNotNull(dataModel?.primaryInteractionKey)
        )
    }

    private fun mapPrivacyStatementFooterAction(dataModel: ConsentFooterAction?): PrivacyStatementFooterAction {
        return PrivacyStatementFooterAction(
            actionTitle = requireNotNull(dataModel?.actionTitle),
            actionTitleInteractionKey = requireNotNull(dataModel?.actionTitleInteractionKey),
            secondaryActionTitle = requireNotNull(dataModel?.secondaryActionTitle),
            secondaryInteractionKey = requireNotNull(dataModel?.secondaryInteractionKey)
        )
    }

    /**
     * All seven fields are required, covering both the primary and the secondary action of the
     * decline message.
     */
    private fun mapDeclineMessage(dataModel: DeclineMessage?): DeclineMessageCta {
        return DeclineMessageCta(
            analyticPage = requireNotNull(dataModel?.analyticPage),
            title = requireNotNull(dataModel?.title),
            description = requireNotNull(dataModel?.description),
            actionTitle = requireNotNull(dataModel?.actionTitle),
            primaryInteractionKey = requireNotNull(dataModel?.primaryInteractionKey),
            secondaryActionTitle = requireNotNull(dataModel?.secondaryActionTitle),
            secondaryInteractionKey = requireNotNull(dataModel?.secondaryInteractionKey)
        )
    }


    /**
     * Overloads mapPendingConsent by parameter type; Kotlin picks this version for the list
     * argument. A null list gives an empty result. Each element is mapped in index order, and one
     * element without an id throws, rejecting the whole list. For example, three valid entries
     * yield three PendingConsentContent in the same order.
     */
    private fun mapPendingConsent(pendingConsents: List<PendingConsent>?): List<PendingConsentContent> {
        val mapList = mutableListOf<PendingConsentContent>()
        if (pendingConsents != null) {
            for (i in pendingConsents.indices) {
                mapList.add(mapPendingConsent(pendingConsents[i]))
            }
        }
        return mapList
    }

    /**
     * Only consentProcessId is carried over, renamed to consentId.
     */
    private fun mapPendingConsent(pendingConsent: PendingConsent?): PendingConsentContent {
        return PendingConsentContent(
            consentId = requireNotNull(pendingConsent?.consentProcessId)
        )
    }


    /**
     * Sections are mapped in argument order, and the first missing value throws with
     * requireNotNull's default message. The caller gets either a fully populated model or an
     * exception, never a partial one.
     */
    fun mapDigiConsentContentToModel(dataModel: DigiConsentResponse): DigitalConsentContent {
        return DigitalConsentContent(
            pageTitle = requireNotNull(dataModel.pageTitle),
            consentTile = mapDigitalConsentTileToModel(dataModel.consentTileResponse),
            digiConsentContent = mapDigiConsentDetailsContent(dataModel.privacyNoticeConsentContent),
            successMessageCta = mapPrivacyStatementActionCta(dataModel.successMsgResponse),
            declineMessage = mapDeclineMessage(dataModel.declineMsgResponse),
            nextSteps = mapPrivacyStatementActionCta(dataModel.nextStepResponse),
            eligibilityErrorCta = mapPrivacyStatementEligibilityError(dataModel.eligibilityErrorResponse)
        )
    }

    /**
     * Throws if the eligibility response has no digitalConsentDetails, so every successful
     * eligibility mapping carries content.
     */
    private fun getDigiConsentContent(consentEligibilityResponse: ConsentProcessEligibilityResponse)
            : DigitalConsentContent {
        return mapDigiConsentContentToModel(requireNotNull(consentEligibilityResponse.digitalConsentDetails))
    }

    /**
     * Delegates unchanged; the checks and the action lookup happen in
     * mapConsentEligibilityResultToNextAction.
     */
    fun mapEligibilityResponseToUi(response: ConsentProcessEligibilityResponse)
            : ConsentProcessEligibility {
        return mapConsentEligibilityResultToNextAction(response)
    }

    /**
     * A response whose pendingConsent is null still produces a PendingConsents, holding an empty
     * list.
     */
    fun mapPendingConsents(pendingConsentsResponse: PendingConsentsResponse): PendingConsents {
        return PendingConsents(
            pendingConsent = mapPendingConsent(pendingConsentsResponse.pendingConsent)
        )
    }

}
