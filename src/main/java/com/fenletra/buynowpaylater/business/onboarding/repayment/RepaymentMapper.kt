/*
 * Turns nullable repayment service responses into domain objects, and throws IllegalStateException
 * through checkNotNull whenever a value it requires is null. For eligible accounts, each entry in
 * the response is joined to the caller's Account list by accountNumberHash, and the domain item is
 * built mostly from the matched Account. For content, each of the five screen sections goes
 * through one helper, and per-field flags decide whether a null is fatal or becomes an empty
 * string. RepaymentValidityChecker tests only the top-level nulls and lists, so a missing required
 * field inside a section can still throw here.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment

import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccount
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContentItem
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccount as EligibleAccountData
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentItem as RepaymentContentItemData
import javax.inject.Inject

class RepaymentMapper @Inject constructor() {

    /**
     * Throws if the response is null, because checkNotNull smart-casts `it` before the join below.
     */
    fun mapToEligibleAccountsDomainObject(
        eligibleAccountResponse: EligibleAccountsResponse?,
        accounts: List<Account>
    ): EligibleAccountsResult = EligibleAccountsResult(
        eligibleAccountResponse.let {
            checkNotNull(it)
            mapToEligibleAccounts(it, accounts)
        }
    )

    /**
     * Throws if the response or its contentDocument is null, so the sections below can be read
     * without safe calls.
     */
    fun mapToRepaymentContentDomainObject(
        contentResponse: RepaymentContentResponse?
    ): RepaymentContent = contentResponse.let {
        checkNotNull(it)
        val contentDocument = checkNotNull(it.contentDocument)
        RepaymentContent(
            repaymentOnBoarding = mapToRepaymentOnBoarding(contentDocument.repaymentOnBoarding),
            repaymentManageAccount = mapToRepaymentManageAccount(
                contentDocument.repaymentManageAccount
            ),
            errorScreen = mapToRepaymentErrorScreen(contentDocument.errorScreen),
            ineligibleScreen = mapToRepaymentIneligibleScreen(contentDocument.ineligibleScreen),
            successScreen = mapToRepaymentSuccessScreen(contentDocument.successScreen)
        )
    }

    /**
     * A null eligibleAccounts list or a null hash on any entry throws, while an entry whose hash
     * matches no account is silently dropped by mapNotNull. For example, response hashes [A, B]
     * against accounts holding only A give a one-item list. Because find returns the first match,
     * duplicate hashes in accounts resolve to the earliest account.
     */
    private fun mapToEligibleAccounts(
        eligibleAccountResponse: EligibleAccountsResponse,
        accounts: List<Account>
    ): List<EligibleAccount> =
        checkNotNull(eligibleAccountResponse.eligibleAccounts).mapNotNull { eligibleAccount ->
            val accountNumberHash = checkNotNull(eligibleAccount.accountNumberHash)
            buildEligibleAccount(
                accounts.find { account ->
                    account.accountNumberHash == accountNumberHash
                },
                eligibleAccount
            )
        }

    /**
     * Returns null when no account matched, which is what lets mapNotNull skip the entry. Every
     * field except the selection flag comes from the local Account, and that flag must be non-null
     * in the response.
     */
    private fun buildEligibleAccount(
        account: Account?,
        eligibleAccount: EligibleAccountData
    ): EligibleAccount? = account?.run {
        EligibleAccount(
            account.id.toLong(),
            checkNotNull(eligibleAccount.isRepaymentAccountSelected),
            account.accountName,
            account.bsb,
            account.productCode,
            account.productSubCode,
            account.formattedAccountNumber,
            account.formattedMaskedAccountNumber,
            account.accountNumberHash,
            account.accountNumber,
            account.availableBalanceAmountAUD,
            account.availableFundsAmountAUD,
            account.salesProductCode,
            account.isNumberMasked
        )
    }

    /**
     * The flags are positional, in the helper's order: header, body, subtitle, icon, actionButton,
     * actionButtonUrl. Onboarding requires header, body, subtitle and action button, and lets icon
     * and URL default to empty.
     */
    private fun mapToRepaymentOnBoarding(
        source: RepaymentContentItemData?
    ) = mapToSubContent(
        source,
        true,
        true,
        true,
        false,
        true,
        false
    )

    /**
     * Same requirements as onboarding.
     */
    private fun mapToRepaymentManageAccount(
        source: RepaymentContentItemData?
    ) = mapToSubContent(
        source,
        true,
        true,
        true,
        false,
        true,
        false
    )

    /**
     * Error screen requires an icon where onboarding requires a subtitle, and its URL stays
     * optional.
     */
    private fun mapToRepaymentErrorScreen(
        source: RepaymentContentItemData?
    ) = mapToSubContent(
        source,
        true,
        true,
        false,
        true,
        true,
        false
    )

    /**
     * Of the five sections, only the ineligible screen requires actionButtonUrl.
     */
    private fun mapToRepaymentIneligibleScreen(
        source: RepaymentContentItemData?
    ) = mapToSubContent(
        source,
        true,
        true,
        false,
        true,
        true,
        true
    )

    /**
     * Same requirements as the error screen.
     */
    private fun mapToRepaymentSuccessScreen(
        source: RepaymentContentItemData?
    ) = mapToSubContent(
        source,
        true,
        true,
        false,
        true,
        true,
        false
    )

    // Required fields must be present; optional ones fall back to an empty string.
    private fun mapToSubContent(
        response: RepaymentContentItemData?,
        headerRequired: Boolean = false,
        bodyRequired: Boolean = false,
        subtitleRequired: Boolean = false,
        iconRequired: Boolean = false,
        actionButtonRequired: Boolean = false,
        actionButtonUrlRequired: Boolean = false
    ) = response.let {
        // A null section throws whatever the flags say, so even an all-optional call never yields
        // an all-empty item from null.
        checkNotNull(it)
        // For example, with the error-screen flags a null subtitle becomes "" but a null icon
        // throws.
        val headerContent = if (headerRequired) {
            checkNotNull(it.header)
        } else {
            it.header ?: ""
        }
        val bodyContent = if (bodyRequired) {
            checkNotNull(it.body)
        } else {
            it.body ?: ""
        }
        val subtitleContent = if (subtitleRequired) {
            checkNotNull(it.subtitle)
        } else {
            it.subtitle ?: ""
        }
        val iconContent = if (iconRequired) {
            checkNotNull(it.icon)
        } else {
            it.icon ?: ""
        }
        val actionButtonContent = if (actionButtonRequired) {
            checkNotNull(it.actionButton)
        } else {
            it.actionButton ?: ""
        }
        val actionButtonUrlContent = if (actionButtonUrlRequired) {
            checkNotNull(it.actionButtonUrl)
        } else {
            it.actionButtonUrl ?: ""
        }
        RepaymentContentItem(
            header = headerContent,
            body = bodyContent,
            subtitle = subtitleContent,
            icon = iconContent,
            actionButton = actionButtonContent,
            actionButtonUrl = actionButtonUrlContent
        )
    }
}
