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

class MfaContentMapper @Inject constructor() {

    /**
     * Throws IllegalStateException when the response has no content, rather than returning partial
     * data.
     */
    fun map(dto: MfaContentResponse): MfaContent {
        return mapContentToContent(checkNotNull(dto.content))
    }

    /**
     * Every section is required; a single missing section fails the whole mapping.
     */
    private fun mapContentToContent(content: MfaPageContent): MfaContent {
        return MfaContent(
            expiredLogonRequestError = mapGenericErrorAndNetbankApproved(checkNotNull(content.expiredLogonRequestError)),
            challengeAlreadySolved = mapGenericErrorAndNetbankApproved(checkNotNull(content.challengeAlreadySolvedError)),
            genericError = mapGenericErrorAndNetbankApproved(checkNotNull(content.genericError)),
            loginVerification = mapLoginVerification(checkNotNull(content.loginVerification)),
            netbankApproved = mapGenericErrorAndNetbankApproved(checkNotNull(content.netbankApproved)),
            passwordUpdated = mapGenericErrorAndNetbankApproved(checkNotNull(content.passwordUpdated)),
            secureYourAccount = mapSecureYourAccount(checkNotNull(content.secureYourAccount)),
        )
    }

    private fun mapLoginVerification(loginVerification: LoginVerification): LoginVerificationContent {
        return LoginVerificationContent(
            body = checkNotNull(loginVerification.body),
            confirmationDialog = mapConfirmationDialogToDialog(checkNotNull(loginVerification.confirmationDialog)),
            dateTimeLabel = checkNotNull(loginVerification.dateTimeLabel),
            deviceLabel = checkNotNull(loginVerification.deviceLabel),
            locationLabel = checkNotNull(loginVerification.locationLabel),
            negativeCTA = mapCtaContent(checkNotNull(loginVerification.negativeCTA)),
            pageTag = checkNotNull(loginVerification.pageTag),
            positiveCTA = mapCtaContent(checkNotNull(loginVerification.positiveCTA)),
            title = checkNotNull(loginVerification.title),
        )
    }

    /**
     * The bulleted list title and items stay nullable, so this screen may have no list.
     */
    private fun mapSecureYourAccount(secureYourAccount: SecureYourAccount): SecureYourAccountContent {
        return SecureYourAccountContent(
            body = checkNotNull(secureYourAccount.body),
            confirmationDialog = mapConfirmationDialogToDialog(checkNotNull(secureYourAccount.confirmationDialog)),
            pageTag = checkNotNull(secureYourAccount.pageTag),
            positiveCTA = mapCtaContent(checkNotNull(secureYourAccount.positiveCTA)),
            title = checkNotNull(secureYourAccount.title),
            bulletedListTitle = secureYourAccount.bulletedListTitle,
            bulletedItemList = secureYourAccount.bulletedListItems,
        )
    }

    private fun mapGenericErrorAndNetbankApproved(
        netbankApproved: NetbankApprovedAndError,
    ): GenericErrorAndNetbankApprovedContent {
        // Only linkCTA is optional; body, pageTag, positiveCTA and title must all be present.
        return GenericErrorAndNetbankApprovedContent(
            body = checkNotNull(netbankApproved.body),
            pageTag = checkNotNull(netbankApproved.pageTag),
            positiveCTA = mapCtaContent(checkNotNull(netbankApproved.positiveCTA)),
            linkCTA = netbankApproved.linkCTA?.let { mapCtaContent(it) },
            title = checkNotNull(netbankApproved.title),
        )
    }

    private fun mapConfirmationDialogToDialog(confirmationDialog: ConfirmationDialog) =
        ConfirmationDialogContent(
            label = checkNotNull(confirmationDialog.label),
            negativeCTA = mapCtaContent(checkNotNull(confirmationDialog.negativeCTA)),
            positiveCTA = mapCtaContent(checkNotNull(confirmationDialog.positiveCTA)),
        )

    /**
     * meltaTecTag may stay null, but a missing url becomes an empty string, so callers never see a
     * null url.
     */
    private fun mapCtaContent(cta: CTA) = CTAContent(
        meltaTecTag = cta.meltaTecTag,
        interactionTag = checkNotNull(cta.interactionTag),
        label = checkNotNull(cta.label),
        url = cta.url.orEmpty(),
    )
}
