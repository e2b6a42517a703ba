/*
 * Converts the nullable content response DTO into the non-null MfaContent model, walking the
 * nested sections from the top down. Each mapping function takes an already null-checked DTO,
 * checks its own required fields with checkNotNull and hands nested dialogs and call-to-action
 * buttons to shared helpers. A single missing required field anywhere aborts the whole mapping
 * with IllegalStateException, so a partly filled MfaContent is never returned. Only a section's
 * link button, the bulleted list fields, and a button's url and meltaTecTag may be absent.
 */
package com.fenletra.netbank.business.mfa.mapper

import com.fenletra.netbank.business.mfa.model.CTAContent
import com.fenletra.netbank.business.mfa.model.ConfirmationDialogContent
import com.fenletra.netbank.business.mfa.model.GenericErrorAndNetbankApprovedContent
import com.fenletra.netbank.business.mfa.model.LoginVerificationContent
import com.fenletra.netbank.business.mfa.model.MfaContent
import com.fenletra.netbank.business.mfa.model.SecureYourAccountContent
import com.fenletra.netbank.data.mfa.model.CTA
import com.fenletra.netbank.data.mfa.model.ConfirmationDialog
import com.fenletra.netbank.data.mfa.model.LoginVerification
import com.fenletra.netbank.data.mfa.model.MfaContentResponse
import com.fenletra.netbank.data.mfa.model.MfaPageContent
import com.fenletra.netbank.data.mfa.model.NetbankApprovedAndError
import com.fenletra.netbank.data.mfa.model.SecureYourAccount
import javax.inject.Inject

/**
 * Stateless with an empty injected constructor, so one instance can map any number of responses.
 */
class MfaContentMapper @Inject constructor() {

    /**
     * Entry point: a response whose content is null throws before any section is examined.
     */
    fun map(dto: MfaContentResponse): MfaContent {
        return mapContentToContent(checkNotNull(dto.content))
    }

    /**
     * Five of the seven sections share the generic error and approved page shape, while login
     * verification and secure-your-account have their own mappers.
     */
    private fun mapContentToContent(content: MfaPageContent): MfaContent {
        return MfaContent(
            expiredLogonRequestErrorContent = mapGenericErrorAndNetbankApproved(checkNotNull(content.expiredLogonRequestError)),
            challengeAlreadySolvedError = mapGenericErrorAndNetbankApproved(checkNotNull(content.challengeAlreadySolvedError)),
            genericErrorContent = mapGenericErrorAndNetbankApproved(checkNotNull(content.genericError)),
            loginVerificationContent = mapLoginVerification(checkNotNull(content.loginVerification)),
            netbankApprovedContent = mapGenericErrorAndNetbankApproved(checkNotNull(content.netbankApproved)),
            passwordUpdatedContent = mapGenericErrorAndNetbankApproved(checkNotNull(content.passwordUpdated)),
            secureYourAccountContent = mapSecureYourAccount(checkNotNull(content.secureYourAccount)),
        )
    }

    /**
     * Requires every field, including both buttons and the confirmation dialog, while the date,
     * device and location labels are copied as they are.
     */
    private fun mapLoginVerification(loginVerification: LoginVerification): LoginVerificationContent {
        return LoginVerificationContent(
            bodyContent = checkNotNull(loginVerification.body),
            confirmationDialogContent = mapConfirmationDialogToDialog(checkNotNull(loginVerification.confirmationDialog)),
            dateTimeLabelContent = checkNotNull(loginVerification.dateTimeLabel),
            deviceLabelContent = checkNotNull(loginVerification.deviceLabel),
            locationLabelContent = checkNotNull(loginVerification.locationLabel),
            negativeCTAContent = mapCtaContent(checkNotNull(loginVerification.negativeCTA)),
            pageTagContent = checkNotNull(loginVerification.pageTag),
            positiveCTAContent = mapCtaContent(checkNotNull(loginVerification.positiveCTA)),
            titleContent = checkNotNull(loginVerification.title),
        )
    }

    /**
     * Unlike login verification there is no negative button, and the bulleted list title and items
     * pass through without a null check.
     */
    private fun mapSecureYourAccount(secureYourAccount: SecureYourAccount): SecureYourAccountContent {
        return SecureYourAccountContent(
            bodyContent = checkNotNull(secureYourAccount.body),
            confirmationDialogContent = mapConfirmationDialogToDialog(checkNotNull(secureYourAccount.confirmationDialog)),
            pageTagContent = checkNotNull(secureYourAccount.pageTag),
            positiveCTAContent = mapCtaContent(checkNotNull(secureYourAccount.positiveCTA)),
            titleContent = checkNotNull(secureYourAccount.title),
            bulletedListTitle = secureYourAccount.bulletedListTitle,
            bulletedListItems = secureYourAccount.bulletedListItems,
        )
    }

    /**
     * Shared by the expired logon, already solved, generic error, approved and password updated
     * sections; the link button is optional, mapped only when present and otherwise left null.
     */
    private fun mapGenericErrorAndNetbankApproved(
        netbankApproved: NetbankApprovedAndError,
    ): GenericErrorAndNetbankApprovedContent {
        return GenericErrorAndNetbankApprovedContent(
            bodyContent = checkNotNull(netbankApproved.body),
            pageTagContent = checkNotNull(netbankApproved.pageTag),
            positiveCTAContent = mapCtaContent(checkNotNull(netbankApproved.positiveCTA)),
            linkCTAContent = netbankApproved.linkCTA?.let { mapCtaContent(it) },
            titleContent = checkNotNull(netbankApproved.title),
        )
    }

    /**
     * Used by both login verification and secure-your-account; the label and both buttons are
     * required, so a dialog with only one button fails mapping.
     */
    private fun mapConfirmationDialogToDialog(confirmationDialog: ConfirmationDialog) =
        ConfirmationDialogContent(
            labelContent = checkNotNull(confirmationDialog.label),
            negativeCTAContent = mapCtaContent(checkNotNull(confirmationDialog.negativeCTA)),
            positiveCTAContent = mapCtaContent(checkNotNull(confirmationDialog.positiveCTA)),
        )

    /**
     * meltaTecTag may stay null, but a missing url becomes an empty string, so callers never see a
     * null url.
     */
    private fun mapCtaContent(cta: CTA) = CTAContent(
        meltaTecTagContent = cta.meltaTecTag,
        interactionTagContent = checkNotNull(cta.interactionTag),
        labelContent = checkNotNull(cta.label),
        urlContent = cta.url.orEmpty(),
    )
}
