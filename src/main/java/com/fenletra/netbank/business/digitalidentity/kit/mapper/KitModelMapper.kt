/*
 * Converts network responses for the Kit flow into business models. Each of the three public entry
 * points takes one network response: page content, account details or a confirmation result.
 * Required fields are checked as they are copied, and a missing one throws IllegalStateException,
 * so the caller gets either a complete model or an exception. Optional nested sections stay null
 * when absent and otherwise become field-by-field copies. Account names are re-cased on the way
 * through.
 */
package com.fenletra.netbank.business.digitalidentity.kit.mapper

import com.fenletra.digtalidentity.data.service.kit.model.Button
import com.fenletra.digtalidentity.data.service.kit.model.ConfirmationAlert
import com.fenletra.digtalidentity.data.service.kit.model.Content
import com.fenletra.digtalidentity.data.service.kit.model.InfoHandling
import com.fenletra.digtalidentity.data.service.kit.model.NetworkAccountDetails
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitConfirmationResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitContent
import com.fenletra.digtalidentity.data.service.kit.model.ReviewContent
import com.fenletra.digtalidentity.data.service.kit.model.Session
import com.fenletra.digtalidentity.data.service.kit.model.ShareDetails
import com.fenletra.digtalidentity.data.service.kit.model.YouthSaverAccount
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitActionButton
import com.fenletra.netbank.business.digitalidentity.kit.model.KitConfirmationAlert
import com.fenletra.netbank.business.digitalidentity.kit.model.KitConfirmationResponse
import com.fenletra.netbank.business.digitalidentity.kit.model.KitContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitInfoHandling
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitReviewContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitSession
import com.fenletra.netbank.business.digitalidentity.kit.model.KitYouthSaverAccount
import com.fenletra.netbank.business.digitalidentity.kit.model.ShareDetailsKit
import javax.inject.Inject

class KitModelMapper @Inject constructor() {

    /**
     * A null content list throws, but an empty list is accepted and yields KitContent with no
     * pages. Any page missing pageKey, heading or step also throws, which discards the whole
     * result.
     */
    fun mapNetworkModelToBusinessModel(response: NetworkKitContent): KitContent {
        return KitContent(
            mapContentNetworkToBusinessModel(response.content)
                ?: throw IllegalStateException("Required value was null."),
        )
    }

    /**
     * A null youthSaverAccounts becomes an empty list and a null session stays null. A null
     * reasonCode throws, and it is checked only after the accounts have been mapped.
     */
    fun mapToKitAccountClaims(response: NetworkAccountDetails): KitAccounts =
        KitAccounts(
            youthSaverAccounts = getKitAccounts(response.youthSaverAccounts),
            session = getSession(response.session),
            reasonCode = response.reasonCode
                ?: throw IllegalStateException("Required value was null."),
        )

    /**
     * Copies both fields unchanged and does no null checks of its own, unlike the other two entry
     * points.
     */
    fun mapToConfirmationResponse(response: NetworkKitConfirmationResponse): KitConfirmationResponse =
        KitConfirmationResponse(
            reasonCode = response.reasonCode,
            redirectTo = response.redirectTo,
        )

    /**
     * Keeps the list's order and length. Only accountName is altered, and a null name stays null.
     */
    private fun getKitAccounts(youthSaverAccounts: List<YouthSaverAccount>?): List<KitYouthSaverAccount> {
        return (youthSaverAccounts ?: emptyList())
            .map { account ->
                KitYouthSaverAccount(
                    account.bsb,
                    account.accountNumber,
                    account.accountName?.let { capitalizeFirstLetterOfEachWord(it) },
                    account.balance,
                    account.isConsentExists
                )
            }
    }

    /**
     * Splits on single spaces only, lowercases each word and uppercases its first character: "MY
     * SAVINGS-PLUS" becomes "My Savings-plus". Runs of spaces produce empty words, which are kept,
     * so the spacing survives unchanged.
     */
    private fun capitalizeFirstLetterOfEachWord(name: String): String {
        return name.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
    }

    /**
     * Returns null only for a null list, which leaves the caller to decide how to fail. Pages keep
     * their order.
     */
    private fun mapContentNetworkToBusinessModel(pageContent: List<Content>?): List<KitPageContent>? {
        if (pageContent == null) return null
        return pageContent.map {
            // pageKey, heading and step are required and every other field is optional. Nested
            // sections are mapped by the helpers below, which return null for null input.
            KitPageContent(
                pageKey = it.pageKey ?: throw IllegalStateException("Required value was null."),
                heading = it.heading ?: throw IllegalStateException("Required value was null."),
                step = it.step ?: throw IllegalStateException("Required value was null."),
                subHeading = it.subHeading,
                description = it.description,
                shareDetails = mapShareDetailsNetworkToBusinessModel(it.shareDetails),
                reviewContent = mapReviewContentNetworkToBusinessModel(it.reviewContent),
                infoHandling = mapInfoHandlingNetworkToBusinessModel(it.infoHandling),
                buttonKitPrivacyPolicy = mapButtonActionNetworkToBusinessModel(it.buttonKitPrivacyPolicy),
                buttonCbaPrivacyPolicy = mapButtonActionNetworkToBusinessModel(it.buttonCbaPrivacyPolicy),
                buttonTitleChoose = mapButtonActionNetworkToBusinessModel(it.buttonTitleChoose),
                buttonTitleCancel = mapButtonActionNetworkToBusinessModel(it.buttonTitleCancel),
                confirmationAlert = mapConfirmationAlertToBusinessModel(it.confirmationAlert),
                loadingTitleSuccess = it.loadingTitleSuccess
            )
        }
    }

    /**
     * This and the following section mappers share one pattern: null in gives null out, and
     * otherwise each field is copied as is.
     */
    private fun mapShareDetailsNetworkToBusinessModel(shareDetails: ShareDetails?): ShareDetailsKit? =
        shareDetails?.let {
            ShareDetailsKit(
                heading = it.heading,
                subHeading = it.subHeading,
                listedItems = it.listedItems,
            )
        }

    private fun mapReviewContentNetworkToBusinessModel(reviewContent: ReviewContent?): KitReviewContent? =
        reviewContent?.let {
            KitReviewContent(
                heading = it.heading,
                description = it.description,
            )
        }

    private fun mapInfoHandlingNetworkToBusinessModel(infoHandling: InfoHandling?): KitInfoHandling? =
        infoHandling?.let {
            KitInfoHandling(
                heading = it.heading,
                descriptionKit = it.descriptionKit,
                descriptionCba = it.descriptionCba,
            )
        }

    private fun mapButtonActionNetworkToBusinessModel(button: Button?): KitActionButton? =
        button?.let {
            KitActionButton(
                label = it.label,
                accessibilityText = it.accessibilityText,
                actionUrl = it.actionUrl,
            )
        }

    /**
     * Renames affirmativeText and dismissiveText to affirmative and dismissive. Title and message
     * pass through unchanged.
     */
    private fun mapConfirmationAlertToBusinessModel(confirmationAlert: ConfirmationAlert?): KitConfirmationAlert? =
        confirmationAlert?.let {
            KitConfirmationAlert(
                title = it.title,
                message = it.message,
                affirmative = it.affirmativeText,
                dismissive = it.dismissiveText,
            )
        }

    /**
     * A null session stays null. Otherwise the three identifiers are copied without checks.
     */
    private fun getSession(session: Session?): KitSession? =
        session?.let {
            KitSession(
                sessionID = it.sessionID,
                flowID = it.flowID,
                pickupReferenceID = it.pickupReferenceID,
            )
        }

}
