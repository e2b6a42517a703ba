/*
 * Converts digital consent content from the business model into navigation models for the privacy
 * notice screens. The class has no fields, so each method is a plain field-by-field copy, and
 * calls can come in any order and repeat freely. mapPrivacyNoticeDetailsArgs builds the whole
 * details screen argument by itself. The action and decline mappers are separate entry points,
 * each turning one CTA into its navigation form, and the details mapper does not call them.
 * Primary action data and decline data stay in distinct navigation types, so screens can tell the
 * two interactions apart.
 */
package com.fenletra.netbank.ui.digiconsent.mapper

import androidx.annotation.VisibleForTesting
import com.fenletra.netbank.business.digiconsent.model.DeclineMessageCta
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentDetailsContent
import com.fenletra.netbank.business.digiconsent.model.PrivacyNoticeDetailsActionCta
import com.fenletra.netbank.navigation.digiconsent.DeclineDigiConsent
import com.fenletra.netbank.navigation.digiconsent.DigiConsentAction
import com.fenletra.netbank.navigation.digiconsent.PrivacyNoticeDetails
import com.fenletra.netbank.navigation.digiconsent.PrivacyStatementsCta
import com.fenletra.netbank.navigation.digiconsent.PrivacyStatementsFooterAction
import javax.inject.Inject

/**
 * A mapper that maps the data for Primary interactions on the Digital Consent Privacy notice details screen.
 *
 * This class maps business model version of digital consent data to the Navigation model version
 */
class PrivacyNoticeMapper @Inject constructor() {

    /**
     * Returns data for Primary interactions on digital consent privacy notice screen.
     */
    @VisibleForTesting
    fun mapDigitalConsentAction(privacyNoticeDetailsActionCta: PrivacyNoticeDetailsActionCta) =
        DigiConsentAction(
            analyticPage = privacyNoticeDetailsActionCta.analyticPage,
            title = privacyNoticeDetailsActionCta.title,
            description = privacyNoticeDetailsActionCta.description,
            actionTitlePrimary = privacyNoticeDetailsActionCta.actionTitlePrimary,
            primaryInteractionKey = privacyNoticeDetailsActionCta.primaryInteractionKey
        )

    /**
     * Returns data for Secondary interactions on digital consent privacy notice screen.
     */
    @VisibleForTesting
    fun mapDeclineDigitalConsentAction(declineMessageCta: DeclineMessageCta) = DeclineDigiConsent(
        analyticPage = declineMessageCta.analyticPage,
        title = declineMessageCta.title,
        description = declineMessageCta.description,
        actionTitle = declineMessageCta.actionTitle,
        primaryInteractionKey = declineMessageCta.primaryInteractionKey,
        secondaryActionTitle = declineMessageCta.secondaryActionTitle,
        secondaryInteractionKey = declineMessageCta.secondaryInteractionKey
    )

    /**
     * Builds the details argument in one pass. Title, analytic page and header are copied
     * directly, each privacy statement becomes a PrivacyStatementsCta, and the footer CTA and
     * footer action are rebuilt field by field from their business counterparts. Nothing is
     * filtered, reordered or checked, so whatever the content carries, empty strings included,
     * reaches the screen unchanged. Interaction keys are copied as they are, so analytics on the
     * screen report exactly the keys the content supplied.
     */
    fun mapPrivacyNoticeDetailsArgs(digitalConsentDetailsContent: DigitalConsentDetailsContent) =
        PrivacyNoticeDetails(
            title = digitalConsentDetailsContent.title,
            analyticPage = digitalConsentDetailsContent.analyticPage,
            header = digitalConsentDetailsContent.header,
            privacyStatements = digitalConsentDetailsContent.privacyStatementContent.map {
                // map keeps count and order: three statements in gives three CTAs in the same
                // order, and an empty list gives an empty list. The footer below uses the same CTA
                // type but is kept out of this list, so the screen can place it separately.
                PrivacyStatementsCta(
                    title = it.title,
                    description = it.description,
                    hyperlinkTitle = it.hyperlinkTitle,
                    hyperlink = it.hyperlink,
                    interactionKey = it.interactionKey
                )
            },
            privacyStatementFooter = PrivacyStatementsCta(
                title = digitalConsentDetailsContent.privacyStatementFooterCta.title,
                description = digitalConsentDetailsContent.privacyStatementFooterCta.description,
                hyperlinkTitle = digitalConsentDetailsContent.privacyStatementFooterCta.hyperlinkTitle,
                hyperlink = digitalConsentDetailsContent.privacyStatementFooterCta.hyperlink,
                interactionKey = digitalConsentDetailsContent.privacyStatementFooterCta.interactionKey
            ),
            privacyStatementFooterAction = PrivacyStatementsFooterAction(
                actionTitle = digitalConsentDetailsContent.privacyStatementFooterAction.actionTitle,
                actionTitleInteractionKey =
                    digitalConsentDetailsContent.privacyStatementFooterAction.actionTitleInteractionKey,
                secondaryActionTitle =
                    digitalConsentDetailsContent.privacyStatementFooterAction.secondaryActionTitle,
                secondaryInteractionKey =
                    digitalConsentDetailsContent.privacyStatementFooterAction.secondaryInteractionKey
            )
        )
}
