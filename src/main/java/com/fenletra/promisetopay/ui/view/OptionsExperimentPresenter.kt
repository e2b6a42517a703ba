package com.fenletra.promisetopay.ui.view

import android.net.Uri
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountarrears.OptionsExperimentContent
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.domain.Account
import com.fenletra.promisetopay.data.repository.CollectionsRepository
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics
import com.fenletra.promisetopay.ui.extensions.getProductIdString
import com.fenletra.promisetopay.ui.extensions.isPositive
import com.fenletra.storage.SessionCache
import javax.inject.Inject

/**
 * Presenter to show Arrears information and also make calls onto the Arrears API for retrieving information
 */
class OptionsExperimentPresenter @Inject constructor(
    private val collectionsRepository: CollectionsRepository,
    private val accountsModel: AccountsModel,
    private val paymentsSwitch: PaymentsSwitch,
    private val sessionCache: SessionCache,
    private val analytics: CollectionsAnalytics
) : BaseMvpPresenter<OptionsExperimentView>() {

    private lateinit var arrear: Arrear
    private lateinit var account: Account
    private var optionsExperimentContent: OptionsExperimentContent? = null
    private var uri: Uri? = null
    private var isNavigationFromNBC = false
    private var isArrearPaidAlready = false

    /**
     * Selects which of the two error messages the error analytics report, following the last value
     * passed to showError.
     */
    private val errorMessageForAnalytic: String
        get() = if (isArrearPaidAlready) ERROR_MESSAGE_FOR_ALREADY_PAID_AMOUNT else ERROR_MESSAGE_FOR_GENERIC_ISSUE

    private val contextData: Map<ContextDataKey, String>
        get() = mapOf(
            ContextDataKey(ERROR_TYPE_KEY) to ERROR_TYPE_VALUE,
            ContextDataKey(ERROR_MESSAGE_KEY) to errorMessageForAnalytic
        )
    /**
     * The product id is sent as the analytics track reference with a leading ";" (for example ";"
     * + productIdString); before an account is loaded the reference is empty instead of throwing
     * on the lateinit account.
     */
    private val productId: String
        get() = if (::account.isInitialized) SEMI_COLON + account.getProductIdString() else ""
    /**
     * Masked accounts fall back to an empty string when no masked format is available, so the page
     * never receives a null number.
     */
    private val maskedNumber: String
        get() = when (account.isNumberMasked) {
            true -> account.formattedMaskedAccountNumber ?: ""
            false -> account.formattedAccountNumber
        }
    private val deeplinkDataFromNBC: Pair<String, String>
        get() {
            // These are read with getQueryParameter, so here the raw parameter values are used as
            // the masked number and product code; a missing parameter becomes an empty string
            // rather than null.
            val maskedAccountNumber: String? = uri?.getQueryParameter(MASKED_ACCOUNT_NUMBER)
            val productCode: String? = uri?.getQueryParameter(PRODUCT_CODE)
            return Pair(maskedAccountNumber.orEmpty(), productCode.orEmpty())
        }

    private val cachedAccountOptions: OptionsExperimentContent?
        get() {
            // The map is shared in the session cache under a fixed key and keyed by account number
            // hash, so each account keeps its own options for the rest of the session.
            val accountArrearsOptionsMap =
                sessionCache.get<String, Any?>("accountArrearsOptionsMap") as HashMap<String, OptionsExperimentContent>?
            return accountArrearsOptionsMap?.get(account.accountNumberHash)
        }

    /**
     * cacheAccountOptions
     * Saves options in map with key as account number hash and value as options and adds map into session cache
     */
    private fun cacheAccountOptions(optionsExperimentContent: OptionsExperimentContent) {
        // Reuses the existing session map when there is one, so caching one account's options
        // keeps the entries already stored for other accounts.
        val accountArrearsOptionsMap =
            sessionCache.get<String, Any?>("accountArrearsOptionsMap") as HashMap<String, OptionsExperimentContent>? ?: HashMap()
        accountArrearsOptionsMap[account.accountNumberHash] = optionsExperimentContent
        sessionCache.put("accountArrearsOptionsMap", accountArrearsOptionsMap)
    }

    /**
     * checkIfMaintenanceModeEnable
     * It is called to check if PromiseToPay functionality is under maintenance
     */
    private fun checkIfMaintenanceModeEnable() {
        if (arrear.isPromiseToPayError) {
            view.showMaintenanceMessage()
        }
    }

    /**
     * fetchAccountBasedOnHashNumber
     * It is called after accounts are loaded when not navigating from NBC and gets account based on the arrear's hash number
     */
    private fun fetchAccountBasedOnHashNumber() {
        val account = accountsModel.getAccountByHash(arrear.accountNumberHash.orEmpty(), true)
        account?.let {
            onAccountLoaded(it)
        } ?: run {
            showError()
        }
    }

    /**
     * fetchAccountBasedOnMaskedNumber
     * It is called after accounts are loaded when navigating from NBC and tries to fetch account using masked account number
     */
    private fun fetchAccountBasedOnMaskedNumber(accounts: List<Account>) {
        val (maskedAccountNumber, productCode) = deeplinkDataFromNBC
        val account = accountsModel.getAccountByMaskedAccountNumber(maskedAccountNumber, productCode, accounts)
        account?.let {
            getArrearByAccountAndProduct(it, productCode)
        } ?: run {
            showError()
        }
    }

    /**
     * fromNBC
     * Checks if the request is coming from NBC page, if the request consists boolean value of
     * maskedAccountNumber and productCode in url then it is from NBC
     */
    private fun fromNBC(): Boolean {
        // Both query parameters must be present and parse as true under
        // Uri.getBooleanQueryParameter, which treats any value other than "false" or "0" as true;
        // a missing parameter falls back to false, so a link carrying only one of them is not
        // treated as coming from NBC.
        return uri?.let { uri ->
            uri.getBooleanQueryParameter(MASKED_ACCOUNT_NUMBER, false) &&
                uri.getBooleanQueryParameter(PRODUCT_CODE, false)
        } ?: false
    }

    /**
     * getArrearByAccountAndProduct
     * Use masked account number and product code to fetch arrear
     */
    private fun getArrearByAccountAndProduct(account: Account, productCode: String) {
        // The progress dialog is hidden only by showPage or showError, so every path in the
        // callbacks below ends in one of them.
        view.forceShowProgressDialog()
        subscribe(
            collectionsRepository.getArrearByProductAndAccount(account.accountNumberHash, productCode),
            { response ->
                val paumArrear = response.body()
                if (paumArrear == null) {
                    showError()
                } else if (paumArrear.amount?.isPositive() != true) {
                    showError(true)
                } else {
                    // arrear is only assigned on this path when coming from NBC; any earlier read
                    // of arrear in that flow would throw because the lateinit property is still
                    // uninitialised.
                    arrear = paumArrear
                    view.arrear = arrear
                    onAccountLoaded(account)
                }
            },
            {
                showError()
            }
        )
    }

    /**
     * isPromiseToPayIndustrialisationEnabled
     * Returns whether the PromiseToPay industrialisation switch is enabled
     */
    private fun isPromiseToPayIndustrialisationEnabled(): Boolean =
        paymentsSwitch.isPromiseToPayIndustrialisationEnabled()

    /**
     * loadAccounts
     * Loads accounts and then resolves the account to show, by masked number when coming from NBC or by hash number otherwise
     */
    private fun loadAccounts() {
        // On success the dialog stays up while the account is resolved; it is closed by the page
        // shown later or by an error.
        view.forceShowProgressDialog()
        subscribe(
            accountsModel.loadAccounts(),
            { result ->
                when (result) {
                    is AccountsRequestResult.Success -> {
                        // The NBC flow matches on the loaded list using the masked number and
                        // product code from the link; otherwise the account is looked up by the
                        // arrear's hash.
                        if (isNavigationFromNBC) {
                            fetchAccountBasedOnMaskedNumber(result.accounts)
                        } else {
                            fetchAccountBasedOnHashNumber()
                        }
                    }
                    is AccountsRequestResult.Fail -> showError()
                }
            },
            {
                showError()
            }
        )
    }

    /**
     * onAccountLoaded
     * Sets account to UI. Starts processing
     */
    private fun onAccountLoaded(account: Account) {
        // Must be set before startProcessing, because the cache lookup, the content request and
        // the page rendering all read account.
        this.account = account

        view.account = account
        startProcessing()
    }

    /**
     * retrieveArrearsDetails
     * It is called to retrieve all arrears details such as buttons text for call us and other actions
     */
    private fun retrieveArrearsDetails() {
        view.forceShowProgressDialog()
        subscribe(
            collectionsRepository.getOptionsExperimentContent(account.accountNumberHash, isNavigationFromNBC),
            {
                val optionsExperimentContent = it.body()
                // A body without a title is treated the same as a failed call; content is shown
                // and cached only when the title is present.
                if (optionsExperimentContent?.title != null) {
                    showPage(optionsExperimentContent)
                    if (!isNavigationFromNBC) {
                        cacheAccountOptions(optionsExperimentContent)
                    }
                } else {
                    showError()
                }
            },
            {
                showError()
            }
        )
    }

    /**
     * showError function shows error dialog based on specific not payable error message
     */
    private fun showError(isArrearPaidAlready: Boolean = false) {
        // Stored so that the error analytics tracked afterwards report the same reason the dialog
        // showed; every call without the flag resets it to the generic message.
        this.isArrearPaidAlready = isArrearPaidAlready

        view.hideProgressDialog()
        view.showErrorDialog(this.isArrearPaidAlready)
    }

    /**
     * showPage
     * Stores the content and shows the Options Experiment page with the account name,
     * masked number and action items such as contact us, Pay now, Pay Later etc
     */
    private fun showPage(optionsExperimentContent: OptionsExperimentContent) {
        this.optionsExperimentContent = optionsExperimentContent

        view.hideProgressDialog()

        // Runs before the page is shown; when the arrear flags a PromiseToPay error, the
        // maintenance message is requested as well as the page.
        checkIfMaintenanceModeEnable()
        view.showPage(
            optionsExperimentContent,
            account.accountName,
            maskedNumber,
            isPromiseToPayIndustrialisationEnabled()
        )
    }

    /**
     * startProcessing function get content from cache if available otherwise retrieve content from API
     */
    private fun startProcessing() {
        // Cached content is only reused outside the NBC flow, and only that flow writes to the
        // cache (see retrieveArrearsDetails), so NBC navigation always fetches fresh content.
        if (!isNavigationFromNBC) {
            val cachedAccountOptions = cachedAccountOptions
            cachedAccountOptions?.let {
                showPage(cachedAccountOptions)
                // Returns early so a cache hit never triggers a network request for the same
                // account.
                return
            }
        }
        retrieveArrearsDetails()
    }

    /**
     * trackInteractionForBpayPage function is to track interaction on Bpay Page
     */
    private fun trackInteractionForBpayPage(optionsExperimentContent: OptionsExperimentContent, interaction: String) {
        // Branch order sets priority: pay now is checked first, then BPAY with call us, then BPAY
        // alone, and broken promise only when industrialisation is off. If nothing matches, no
        // interaction is tracked.
        when {
            !optionsExperimentContent.payNowButtonTitle.isNullOrBlank() -> trackInteraction(
                "ptp-pay-now",
                "",
                interaction,
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            !optionsExperimentContent.bpayHintTitle.isNullOrBlank() && !optionsExperimentContent.callUsButtonTitle
                .isNullOrBlank() -> trackInteraction(
                "ptp-bpay-callus",
                "",
                interaction,
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            !optionsExperimentContent.bpayHintTitle.isNullOrBlank() -> trackInteraction(
                "ptp-bpay",
                "",
                interaction,
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            !isPromiseToPayIndustrialisationEnabled() && !optionsExperimentContent.okButtonTitle.isNullOrBlank() ->
                trackInteraction(
                    "ptp-broken-promise",
                    "",
                    interaction,
                    optionsExperimentContent.experimentVariant.orEmpty()
                )
        }
    }

    /**
     * trackInteractionForPTP function is to track interaction for PromiseToPay
     */
    private fun trackInteractionForPTP(optionsExperimentContent: OptionsExperimentContent, interaction: String) {
        // Pay later takes priority over existing promises; the existing-promise branches need the
        // industrialisation switch and a non-empty promise list, and a pay button title chooses
        // between the two names.
        when {
            !optionsExperimentContent.promiseButtonTitle.isNullOrBlank() && isPromiseToPayActive() ->
                trackInteraction(
                    "ptp-pay-later",
                    "",
                    interaction,
                    optionsExperimentContent.experimentVariant.orEmpty()
                )
            isPromiseToPayIndustrialisationEnabled() && optionsExperimentContent.existingPromises?.promises?.isNotEmpty() == true &&
                !optionsExperimentContent.existingPromises?.payButtonTitle.isNullOrBlank() -> trackInteraction(
                "ptp-existing-promise",
                "",
                interaction,
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            isPromiseToPayIndustrialisationEnabled() && optionsExperimentContent.existingPromises?.promises?.isNotEmpty() == true -> trackInteraction(
                "ptp-bpay-existing-promise",
                "",
                interaction,
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            else -> trackPtpPayNowInteraction(optionsExperimentContent, interaction)
        }
    }

    /**
     * trackPtpPayNowInteraction function is to track ptp pay now interaction
     */
    private fun trackPtpPayNowInteraction(optionsExperimentContent: OptionsExperimentContent, interaction: String) {
        // Pay now together with call us is tracked as a combined option; anything else falls
        // through to the BPAY rules.
        when {
            !optionsExperimentContent.payNowButtonTitle.isNullOrBlank() && !optionsExperimentContent.callUsButtonTitle.isNullOrBlank() ->
                trackInteraction(
                    "ptp-pay-now-call",
                    "",
                    interaction,
                    optionsExperimentContent.experimentVariant.orEmpty()
                )
            else -> trackInteractionForBpayPage(optionsExperimentContent, interaction)
        }
    }

    /**
     * trackPageForBpay function is to track page for bpay
     */
    private fun trackPageForBpay(optionsExperimentContent: OptionsExperimentContent) {
        when {
            !optionsExperimentContent.bpayHintTitle.isNullOrBlank() && !optionsExperimentContent.callUsButtonTitle
                .isNullOrBlank() -> trackPage(
                "ptp-bpay-callus",
                "",
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            !optionsExperimentContent.bpayHintTitle.isNullOrBlank() -> trackPage(
                "ptp-bpay",
                "",
                optionsExperimentContent.experimentVariant.orEmpty()
            )
            !isPromiseToPayIndustrialisationEnabled() && !optionsExperimentContent.okButtonTitle.isNullOrBlank() ->
                trackPage("ptp-broken-promise", "", optionsExperimentContent.experimentVariant.orEmpty())
        }
    }

    /**
     * trackPageForExistingPromises function is to track page for existing promises
     */
    private fun trackPageForExistingPromises(optionsExperimentContent: OptionsExperimentContent) {
        when {
            // orEmpty() makes a missing existingPromises or a missing promise list count as empty,
            // so those branches are skipped.
            isPromiseToPayIndustrialisationEnabled() && optionsExperimentContent.existingPromises
                ?.promises.orEmpty().isNotEmpty() && !optionsExperimentContent.existingPromises?.payButtonTitle.isNullOrBlank() ->
                trackPage("ptp-existing-promise", "", optionsExperimentContent.experimentVariant.orEmpty())

            isPromiseToPayIndustrialisationEnabled() && optionsExperimentContent.existingPromises
                ?.promises.orEmpty().isNotEmpty() -> trackPage(
                "ptp-bpay-existing-promise",
                "",
                optionsExperimentContent.experimentVariant.orEmpty()
            )

            else -> trackPageForBpay(optionsExperimentContent)
        }
    }

    /**
     * trackPageForPromiseToPay function tracks page for promise to pay
     */
    private fun trackPageForPromiseToPay(optionsExperimentContent: OptionsExperimentContent) {
        // The page-tracking chain mirrors the interaction chain so that page loads and
        // interactions on the same screen report the same page name.
        when {
            isPromiseToPayActive() && !optionsExperimentContent.promiseButtonTitle.isNullOrBlank() ->
                trackPage("ptp-pay-later", "", optionsExperimentContent.experimentVariant.orEmpty())

            !optionsExperimentContent.payNowButtonTitle.isNullOrBlank() && !optionsExperimentContent.callUsButtonTitle
                .isNullOrBlank() -> trackPage(
                "ptp-pay-now-call",
                "",
                optionsExperimentContent.experimentVariant.orEmpty()
            )

            !optionsExperimentContent.payNowButtonTitle.isNullOrBlank() ->
                trackPage("ptp-pay-now", "", optionsExperimentContent.experimentVariant.orEmpty())

            else -> trackPageForExistingPromises(optionsExperimentContent)
        }
    }

    fun initialize(arrear: Arrear?, account: Account?, uri: Uri?) {
        // A null uri leaves any earlier uri in place, so a later call without a uri can still be
        // treated as coming from NBC.
        uri?.let {
            this.uri = it
        }
        when {
            // Checked before the arrear argument, so an NBC deep link wins even when an arrear is
            // passed in; the arrear is then fetched from the link's account and product code
            // instead.
            fromNBC() -> {
                isNavigationFromNBC = true
                loadAccounts()
            }
            // Arrears with a null, zero or negative amount go straight to the error dialog,
            // because isPositive() != true covers both the null and the non-positive case.
            arrear != null && arrear.amount?.isPositive() == true -> {
                this.arrear = arrear
                // Without an account the accounts list is loaded first and the account is looked
                // up by the arrear's hash, so arrear must be assigned before loadAccounts runs.
                if (account == null) {
                    loadAccounts()
                } else {
                    onAccountLoaded(account)
                }
            }
            else -> {
                showError()
            }
        }
    }

    /**
     * Returns true when the PromiseToPay switch is enabled and the arrear allows showing a promise
     */
    fun isPromiseToPayActive(): Boolean {
        if (paymentsSwitch.isPromiseToPayEnabled()) {
            // Both conditions are required: the feature switch alone is not enough unless the
            // arrear also allows a promise. This reads the lateinit arrear, so it must only be
            // called after an arrear is set.
            if (arrear.showPromise) return true
        }
        return false
    }

    /**
     * onCallUsClicked opens the dialler with the arrear's contact phone number
     */
    fun onCallUsClicked() {
        // Builds a tel: URI from the arrear's contact number for the dialler.
        view.showDialler("tel:" + arrear.ctcPhone)
    }

    /**
     * onPayLaterClicked shows the Promise To Pay view
     */
    fun onPayLaterClicked() {
        view.showPromiseToPayView()
    }

    /**
     * onPayNowClicked shows the pay now flow
     */
    fun onPayNowClicked() {
        view.showPayNowFlow()
    }

    /**
     * onPaySoonClicked shows the pay soon flow for the given content
     */
    fun onPaySoonClicked(optionsExperimentContent: OptionsExperimentContent) {
        view.showPaySoonFlow(optionsExperimentContent)
    }

    /**
     * trackDialogCancel tracks the cancel button in Promise To Pay dialog
     */
    fun trackDialogCancel() {
        trackInteraction(
            "choose-amount",
            "ptp-existing-promise",
            "cancel",
            optionsExperimentContent?.experimentVariant.orEmpty()
        )
    }

    /**
     * trackErrorPageInteraction tracks an Interaction on Error Page
     */
    fun trackErrorPageInteraction() {
        trackInteraction("error", "promise-to-pay", "ok", "error-occurred", contextData)
    }

    /**
     * trackErrorPageState tracks the page on Error Page is loaded
     */
    fun trackErrorPageState() {
        trackPage("error", "promise-to-pay", "error-occurred", contextData)
    }

    /**
     * trackInteraction tracks an Interaction
     */
    fun trackInteraction(
        page: String,
        subSection: String?,
        interaction: String,
        experimentVariant: String?,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        analytics.trackV2PageInteraction(
            pageName = page,
            interaction = interaction,
            subSection = subSection,
            milestone = experimentVariant,
            productId = productId,
            contextData = contextData
        )
    }

    /**
     * trackInteractionForViewOptionsPage tracks an Interaction on View Promise to pay on View Options Page
     */
    fun trackInteractionForViewOptionsPage(interaction: String) {
        // Nothing is tracked until content has been shown, because optionsExperimentContent is
        // only set in showPage.
        optionsExperimentContent?.let { optionsExperimentContent ->
            when {
                // Maintenance is tracked only when PromiseToPay is in error, no promise is
                // offered, and paying now is still available.
                arrear.isPromiseToPayError && !arrear.showPromise && !optionsExperimentContent.payNowButtonTitle.isNullOrBlank() ->
                    trackInteraction(
                        "ptp-maintenance",
                        "",
                        interaction,
                        optionsExperimentContent.experimentVariant.orEmpty()
                    )
                else -> trackInteractionForPTP(optionsExperimentContent, interaction)
            }
        }
    }

    /**
     * trackMaintenanceDialogButtonInteraction tracks a Page that View Payment options dialog button is clicked
     */
    fun trackMaintenanceDialogButtonInteraction() {
        trackInteraction(
            page = "ptp-unavailable",
            subSection = "",
            interaction = "view-options",
            experimentVariant = optionsExperimentContent?.experimentVariant.orEmpty()
        )
    }

    /**
     * trackMaintenanceDialogPageState tracks a Page that Dialog is loaded
     */
    fun trackMaintenanceDialogPageState() {
        // The experiment variant is passed in the subSection slot here, unlike the interaction
        // tracking, which passes it as experimentVariant.
        trackPage(
            pageName = "ptp-unavailable",
            subSection = optionsExperimentContent?.experimentVariant.orEmpty(),
            milestone = ""
        )
    }

    /**
     * trackMakeAPaymentPageState tracks the state(View) of the make a payment page
     */
    fun trackMakeAPaymentPageState() {
        trackPage("choose-amount", "ptp-existing-promise", "")
    }

    /**
     * trackOtherAmountInteraction tracks the amount for Other button in Promise To Pay dialog
     */
    fun trackOtherAmountInteraction() {
        trackInteraction(
            "choose-amount",
            "ptp-existing-promise",
            "other-amount",
            optionsExperimentContent?.experimentVariant.orEmpty()
        )
    }

    /**
     * trackPage tracks a page
     */
    fun trackPage(
        pageName: String,
        subSection: String,
        milestone: String,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        analytics.trackV2PageLoad(
            pageName = pageName,
            subSection = subSection,
            milestone = milestone,
            productId = productId,
            contextData = contextData
        )
    }

    /**
     * trackPageForViewOptions function is to track page for view options
     */
    fun trackPageForViewOptions() {
        optionsExperimentContent?.let { optionsExperimentContent ->
            when {
                arrear.isPromiseToPayError && !arrear.showPromise && !optionsExperimentContent.payNowButtonTitle.isNullOrBlank() ->
                    trackPage("ptp-maintenance", "", optionsExperimentContent.experimentVariant.orEmpty())

                else -> trackPageForPromiseToPay(optionsExperimentContent)
            }
        }
    }

    /**
     * trackPromiseArrearAmountInteraction tracks interaction for amount in Make Promise Payment
     */
    fun trackPromiseArrearAmountInteraction() {
        trackInteraction(
            "choose-amount",
            "ptp-existing-promise",
            "amount",
            optionsExperimentContent?.experimentVariant.orEmpty()
        )
    }

    companion object {
        private const val MASKED_ACCOUNT_NUMBER = "maskedAccountNumber"
        private const val PRODUCT_CODE = "productCode"
        private const val SEMI_COLON = ";"
        private const val ERROR_MESSAGE_FOR_ALREADY_PAID_AMOUNT = "already-paid-error"
        private const val ERROR_MESSAGE_FOR_GENERIC_ISSUE = "try-again-later"
        private const val ERROR_TYPE_KEY = "errortype"
        private const val ERROR_TYPE_VALUE = "generic-error"
        private const val ERROR_MESSAGE_KEY = "errormessage"
    }
}
