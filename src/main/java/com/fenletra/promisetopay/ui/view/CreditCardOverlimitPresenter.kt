/*
 * Resolves an account hash to an account through the accounts model, asks the overlimit model for
 * that account's overlimit data, and sends the result to the view as options, an already-paid
 * message or an error. Once the options view is inflated, it fills content templates with the
 * amount, account and biller details. It then picks a transfer or BPay layout depending on whether
 * any visible transactional account exists. Each user action records an analytics interaction or
 * page load before handing navigation to the view.
 */
package com.fenletra.promisetopay.ui.view

import io.reactivex.Single

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.content.CreditCardOverlimitContentDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.domain.Account
import com.fenletra.promisetopay.business.model.CreditCardOverlimitDataContentDto
import com.fenletra.promisetopay.business.model.CreditCardOverlimitDto
import com.fenletra.promisetopay.business.model.CreditCardOverlimitModel
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager

import java.util.Locale
import kotlin.math.absoluteValue

internal class CreditCardOverlimitPresenter(
    private val analytics: CollectionsAnalytics,
    private val accountsModel: AccountsModel,
    private val creditCardOverlimitModel: CreditCardOverlimitModel,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    private val paymentsSwitch: PaymentsSwitch
) : BaseMvpPresenter<CreditCardOverlimitView>() {

    /**
     * Keys given to replacePlaceholders in onOptionsViewInflated: the amount key fills the title,
     * the name and number keys fill the account line, and the biller and number keys fill the
     * how-to-pay line.
     */
    private val PLACEHOLDER_OVERLIMIT_AMOUNT = "overlimitAmount"
    private val PLACEHOLDER_ACCOUNT_NAME = "accountName"
    private val PLACEHOLDER_ACCOUNT_NUMBER = "accountNumber"
    private val PLACEHOLDER_BILLER_CODE = "billerCode"

    /**
     * Chosen by getBillerCode: the first code for card accounts, the second for every other
     * account.
     */
    private val CBA_CARD_BILLER_CODE = "1818"
    private val CBA_PL_HL_BILLER_CODE = "55566"

    /**
     * Grouped pattern with exactly two decimal places, used only by formatAmount.
     */
    private val decimalFormatter = java.text.DecimalFormat("###,###.00")

    /**
     * The sign is dropped before formatting, so both -1234.5 and 1234.5 become "1,234.50" and then
     * "$1,234.50".
     */
    private fun formatAmount(rawAmount: Double): String {
        val formattedText = decimalFormatter.format(rawAmount.absoluteValue)
        return String.format(Locale.getDefault(), "\$%s", formattedText)
    }

    /**
     * Wraps the callback-based account load in a Single. It emits success only when the load
     * succeeds and the hash matches an account with a non-null number, and it errors with
     * AccountFetchException otherwise, so this never emits a failed Result. The DTO carries the
     * account details, its biller code and whether a visible transactional account exists.
     */
    private fun getAccountNumberAndProductCodeFromHash(fullAccountNumberHash: String): Single<Result<CreditCardOverlimitDto, Reason.None>> {
        return Single.create { emitter ->
            accountsModel.loadAccountsWithCallback(acceptFallbackCacheOnError = true) { accountsLoadResult ->
                when (accountsLoadResult) {
                    is AccountsRequestResult.Success -> {
                        val account = accountsModel.getAccountByHash(fullAccountNumberHash, false)
                        if (account?.accountNumber != null) {
                            // Only visible accounts count, and a null or empty list gives false,
                            // which later steers onOptionsViewInflated to the BPay layout.
                            val transactionalAccounts  = accountsModel.getTransactionalAccounts().orEmpty()
                                .filter { it.isVisible }
                            val hasTransactionalAccount = transactionalAccounts.isNotEmpty()

                            val hasTransactionAccountsResult =
                                Result.success(CreditCardOverlimitDto(
                                    accountNumber = account.accountNumber,
                                    productCode = account.productCode,
                                    accountName = account.accountName,
                                    accountId = account.id,
                                    billerCode = getBillerCode(account),
                                    formattedAccountNumber = account.getFormattedNumber(),
                                    hasTransactionAccounts = hasTransactionalAccount
                                ))

                            emitter.onSuccess(hasTransactionAccountsResult)
                        } else {
                            // A missing account or number is raised as an error rather than a
                            // failed Result, so onInitialise handles it in its onError branch.
                            emitter.onError(AccountFetchException("Account load failed"))
                        }
                    }
                    else -> emitter.onError(AccountFetchException("Account load failed"))
                }
            }
        }
    }

    private fun getBillerCode(account: Account) = if (account.isCard) {
        CBA_CARD_BILLER_CODE
    } else {
        CBA_PL_HL_BILLER_CODE
    }

    /**
     * Null placeholders become an empty map, so the manager always receives a map.
     */
    private fun getFieldContent(field: String, placeholders: Map<String, String>? = null) = contentPlaceholdersManager.replacePlaceholders(field, placeholders ?: emptyMap())

    /**
     * Chains the account lookup into the overlimit data request. A success carrying null data
     * becomes a failed Result, which onInitialise shows as a service failure. onInitialise passes
     * the hash in as maskedAccountNumber.
     */
    private fun retrieveOverlimitDataForAccount(maskedAccountNumber: String) : Single<Result<CreditCardOverlimitDataContentDto, Reason.None>> {
        val accountNumberAndProductCodeFromHash = getAccountNumberAndProductCodeFromHash(maskedAccountNumber)
        return accountNumberAndProductCodeFromHash.flatMap { overlimitAccountDto ->
            val getOverlimitPaymentAmount: Single<Result<CreditCardOverlimitDataContentDto, Reason.None>>? = overlimitAccountDto.data?.let { cardOverlimitDto ->
                creditCardOverlimitModel.getCreditCardOverlimitData(
                    cardOverlimitDto
                )
            }
            getOverlimitPaymentAmount ?: Single.just(Result.failure())
        }
    }

    fun onBackClicked() {
        analytics.trackOverlimitInteractionForName(interactionName = "close", pageName = "overlimit-options")
    }

    /**
     * Both modal buttons record their tap against the modal page and then pass the content's URL,
     * which may be null, to the view as a deep link.
     */
    fun onTellmeMoreClicked(content: CreditCardOverlimitContentDto) {
        analytics.trackOverlimitInteractionForName(interactionName = "tell-me-more", pageName = "stay-within-your-limit-modal")
        view.startDeepLinkFromUrl(content.stayWithinLimitActionSheetTellMeMoreActionUrl)
    }


    fun onCallUsClicked(content: CreditCardOverlimitContentDto) {
        analytics.trackOverlimitInteractionForName(interactionName = "call-us", pageName = "stay-within-your-limit-modal")
        view.startDeepLinkFromUrl(content.stayWithinLimitActionSheetCallUsActionUrl)
    }

    /**
     * Loads only when the overlimit switch is on and a hash was given; otherwise the
     * feature-unavailable error is shown. The progress dialog is hidden on both the success and
     * error paths.
     */
    fun onInitialise(accountNumberHash: String?) {
        if (paymentsSwitch.isCreditCardOverlimitFeatureEnabled() && accountNumberHash != null) {
            view.forceShowProgressDialog()
            val getOverlimitPaymentForAccount = retrieveOverlimitDataForAccount(accountNumberHash)
            subscribe(
                    single = getOverlimitPaymentForAccount,
                    onSuccess = {

                        view.hideProgressDialog()
                        if (it.isSuccessful) {
                            // A successful Result with null data hides the dialog and shows
                            // nothing further.
                            it.data?.run {
                                // Missing overlimit data counts as 0.0, so only a positive amount
                                // opens the options. Zero, negative or missing amounts show the
                                // already-paid message.
                                if ((ovetlimitData?.overlimitAmount ?: 0.0) > 0.0) {
                                    view.startOverlimitOptionsView(this)
                                } else {
                                    view.showAlreadyPaidOverlimitAmountError(this.content)
                                }
                            }
                        } else {
                            view.showServiceFailedError()
                        }
                    },
                    onError = { throwable ->
                        view.hideProgressDialog()
                        view.showServiceFailedError()
                    }
            )
        } else {
                view.showFeatureUnavailableError()
        }
    }
    /**
     * Builds three lines: the amount title, the account details and how-to-pay. Visible text uses
     * the formatted account number, while accessibility text uses the raw number, and how-to-pay
     * has its own accessibility template.
     */
    fun onOptionsViewInflated(overlimitDataDto: CreditCardOverlimitDto?,overlimitContentDto: CreditCardOverlimitContentDto) {

        overlimitDataDto?.run {
            val overlimitAmountContent = getFieldContent(overlimitContentDto.overLimitAmountTitle.orEmpty(), placeholders = mapOf(PLACEHOLDER_OVERLIMIT_AMOUNT to formatAmount(overlimitDataDto.overlimitAmount)))
            val listFormattedContentForOverlimitView = arrayListOf(
                DynamicLine(text = overlimitAmountContent,
                    accessibilityText = overlimitAmountContent),
                DynamicLine(text = getFieldContent(overlimitContentDto.accountDetails.orEmpty(), placeholders = mapOf(PLACEHOLDER_ACCOUNT_NAME to overlimitDataDto.accountName.orEmpty(),PLACEHOLDER_ACCOUNT_NUMBER to overlimitDataDto.formattedAccountNumber.orEmpty())),
                    accessibilityText = getFieldContent(overlimitContentDto.accountDetails.orEmpty(), placeholders = mapOf(PLACEHOLDER_ACCOUNT_NAME to overlimitDataDto.accountName.orEmpty(),PLACEHOLDER_ACCOUNT_NUMBER to overlimitDataDto.accountNumber.orEmpty()))),
                DynamicLine(text = getFieldContent(overlimitContentDto.howToPayDescription.orEmpty(),placeholders = mapOf(PLACEHOLDER_BILLER_CODE to overlimitDataDto.billerCode.orEmpty(),PLACEHOLDER_ACCOUNT_NUMBER to overlimitDataDto.formattedAccountNumber.orEmpty())),
                    accessibilityText = getFieldContent(overlimitContentDto.howToPayDescriptionAccessibilityText.orEmpty(),placeholders = mapOf(PLACEHOLDER_BILLER_CODE to overlimitDataDto.billerCode.orEmpty(),PLACEHOLDER_ACCOUNT_NUMBER to overlimitDataDto.accountNumber.orEmpty())))
            )

            // With a visible transactional account, the transfer layout gets the account id and
            // amount. Otherwise the BPay layout is shown and tracked under its own page name.
            if(overlimitDataDto.hasTransactionAccounts) {
                analytics.trackOverlimitPageLoad(pageName = "overlimit-options")
                view.showOverlimitOptionsForTransactionAccount(listFormattedContentForOverlimitView,overlimitDataDto.accountId,overlimitDataDto.overlimitAmount,overlimitContentDto)
            } else {
                analytics.trackOverlimitPageLoad(pageName = "overlimit-options-bpay")
                view.showOverlimitOptionsForBPayAccount(listFormattedContentForOverlimitView,overlimitContentDto)
            }
        } ?: kotlin.run {
            // Without data, the BPay layout is shown with no lines and no page load is tracked.
            view.showOverlimitOptionsForBPayAccount(arrayListOf(),overlimitContentDto)
        }
    }

    /**
     * The tap is tagged with the page it came from, then the modal page load is tracked under the
     * same name that onTellmeMoreClicked and onCallUsClicked use.
     */
    fun onStayWithInLimitClicked(content: CreditCardOverlimitContentDto, fromBPayView: Boolean) {
        when (fromBPayView) {
            true -> {
                analytics.trackOverlimitInteractionForName(interactionName = "stay-within-your-limit", pageName = "overlimit-options-bpay")
            }
            false -> {
                analytics.trackOverlimitInteractionForName(interactionName = "stay-within-your-limit", pageName = "overlimit-options")
            }
        }
        analytics.trackOverlimitPageLoad(pageName = "stay-within-your-limit-modal")
        view.startStayWithInLimitActionSheet(content)
    }

    /**
     * Records the pay-now tap, then hands the amount and account id to the view to start the
     * transfer.
     */
    fun onOverlimitPayAmountToAccount(amount: Double, accountId: Int) {
        analytics.trackOverlimitPayNowInteraction()
        view.startTransferOverlimitAmountToAccount(amount, accountId)
    }

}
