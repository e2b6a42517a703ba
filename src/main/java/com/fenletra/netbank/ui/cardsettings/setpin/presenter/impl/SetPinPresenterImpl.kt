/*
 * Drives the card PIN setting screen, from loading the page to sending the new PIN. On creation it
 * loads accounts, the card and page content in parallel on the IO dispatcher. It then records the
 * sales product code and, guided by SetPinRules, shows remote content, local content or an error
 * page. On submit it checks that both PIN entries match, then either sends the PIN or asks the
 * view for a biometric or NetCode step-up. viewContainer holds the linked card, product and sales
 * product code that later steps and analytics read, so the change request is skipped unless page
 * loading has stored a linked card.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.SetCardPinResult
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.analytics.SetPinAnalytics
import com.fenletra.netbank.ui.cardsettings.setpin.mapper.SetPinViewItemMapper
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SetPinPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductVariant
import com.fenletra.netbank.ui.cardsettings.setpin.rules.SetPinRules
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer.SetPinViewContainer
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.AnalyticsItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ErrorViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.utils.UiAuthTools

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import timber.log.Timber

/**
 * Implementation of the [SetPinPresenter] contract.
 */
internal class SetPinPresenterImpl(
    coroutineSupport: CoroutineSupport,

    private val uiAuthTools: UiAuthTools,
    private val cardModel: CardModel,
    private val setPinModel: SetPinModel,
    private val accountsModel: AccountsModel,
    private val rules: SetPinRules,
    private val itemMapper: SetPinViewItemMapper,
    private val authenticationManager: AuthenticationManager,
    private val viewContainer: SetPinViewContainer,
    private val analytics: SetPinAnalytics,
    private val productVariant: ProductVariant
) : SetPinPresenter(coroutineSupport) {

    /**
     * The progress dialog forced here stays up until the parallel loads in prepareSetPinPage
     * finish or fail.
     */
    override fun onViewCreated(accountNumber: String, cardId: Int) {
        // setup view
        view.initializeTitle()
        view.updateNavigationCloseButton()
        view.forceShowProgressDialog()
        view.prepareResultForDefault()

        prepareSetPinPage(accountNumber, cardId)
    }

    override fun onNextButtonClicked(pin: String, pinConfirm: String) {
        // Tracking runs before the match check, so a tap with mismatched PINs is still recorded as
        // "updated".
        trackSavePinInteraction()

        // check that the pins match, then step up if needed (biometric or NetCode)
        processPinMatch(pin, pinConfirm)
    }

    override fun onStepUpCompleted(pin: String, pinConfirm: String) {
        // Re-enters the same match and step-up path, so whether the PIN is sent depends on what
        // uiAuthTools reports once step-up has finished.
        processPinMatch(pin, pinConfirm)
    }

    override fun onBackPressed() {
        trackClosePageInteraction()
    }

    private fun buildAnalytics(page: String, productCode: String? = null, mileStone: String? = null): AnalyticsItem {
        // The first two AnalyticsItem values are the same for every event on this screen; only the
        // page, product code and milestone vary.
        return AnalyticsItem("card-settings", "maintenance", page, productCode, mileStone)
    }

    /**
     * Null or empty codes give a null product code; "ABC" becomes ";ABC".
     */
    private fun buildAnalyticsForErrorPage(productCode: String?) =
        buildAnalytics(
            page = "error-choose-pin-screen-load",
            productCode = productCode.takeIf { it.isNullOrEmpty().not() }?.let { ";$productCode" }
        )

    /**
     * "ABC" becomes ";ABC,;SS973"; null or empty falls back to ";SS973" alone.
     */
    private fun buildAnalyticsForPinChange(productCode: String?) =
        buildAnalytics(
            page = "choose-pin-success",
            productCode = productCode.takeIf { it.isNullOrEmpty().not() }?.let { ";$productCode,;SS973" } ?: ";SS973",
            mileStone = "selfservice-complete"

        )

    /**
     * Any exception from fetching the key or setting the PIN becomes SetCardPinResult.Exception,
     * with an empty message if the exception had none.
     */
    private suspend fun changeCardPin(unformattedCardNumber: String, cardPin: String): SetCardPinResult {
        return try {
            // A missing key ends the request before cardModel is called.
            val publicKey = retrievingPublicKey() ?: return SetCardPinResult.RetrievingPublicKeyFailure
            cardModel.setCardPin(unformattedCardNumber, cardPin, publicKey)
        } catch (e: Exception) {
            SetCardPinResult.Exception(e.message ?: "")
        }
    }

    /**
     * Get a card given a card ID, or by card account number if there is no valid card ID
     *
     * @param accountNumber - account number
     * @param cardId - card ID
     *
     * @return - returns a card
     */
    private suspend fun getCardResult(accountNumber: String, cardId: Int): Result<Card, ReasonStatus> {
        // Only a positive ID is looked up directly; 0 or a negative ID falls back to the account
        // number lookup.
        return if (cardId > 0) cardModel.getDomainCard(cardId) else cardModel.getCardByAccountNumber(accountNumber)
    }

    private fun handleCardPinChangeFailure(failure: SetCardPinResult.Failure) {
        // Every failure type hides the progress dialog and sends the same error interaction before
        // its own logging and dialog.
        view.hideProgressDialog()
        trackErrorChangePinInteraction()

        // The failure's class name is the log event, e.g. "ServerFailure".
        val status = failure::class.java.simpleName
        when (failure) {
            is SetCardPinResult.UpdateFailure -> {
                logError(status, failure.message)
                // An update failure with no message is logged and shows the generic error dialog.
                failure.message?.let {
                    view.showErrorDialog(null, it, null)
                } ?: view.showGenericErrorAlertDialog()
            }

            is SetCardPinResult.ServerFailure -> {
                logError(status, "CODE:${failure.code}, MESSAGE:${failure.message}")
                view.showGenericErrorAlertDialog()
            }

            is SetCardPinResult.MagicIdFailure,
            is SetCardPinResult.RollingKeyFailure,
            is SetCardPinResult.EncryptKeyFailure,
            is SetCardPinResult.RetrievingPublicKeyFailure,
            is SetCardPinResult.UnknownFailure -> {
                logError(status)
                view.showGenericErrorAlertDialog()
            }

            is SetCardPinResult.Exception -> {
                logError(status, failure.message)
                view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Initializes the needed logic for a successful change card pin request.
     *
     */
    private fun handleCardPinChangeSuccess() {
        // navigate to the success page
        routeToNextPage()
    }

    /**
     * Handle the result of the two requests. [cardResult] and [contentResult].
     *
     * @param cardResult - card
     * @param contentResult - aem content result
     *
     */
    private fun handleContentResult(cardResult: Result<Card, ReasonStatus>, contentResult: Result<SetPinContent, ReasonStatus>) {
        // map a set pin content to set pin view item content.
        val contentViewItems = itemMapper.mapToViewItems(contentResult.data)
        // The card is stored before the rule checks because processChangeCardPin later reads it
        // from viewContainer to get the card number.
        viewContainer.linkedCard = cardResult.data
        val linkedCard = viewContainer.linkedCard

        if (linkedCard != null) {
            // linked card not null
            val product = productVariant.getProduct(linkedCard, contentViewItems)
            viewContainer.product = product

            // The rules are tried in this order, and the first match decides between remote
            // content, local content and the two error pages.
            if (rules.isBothCardAndContentAvailable(cardResult, contentResult)) {
                showContent(product.type, product.viewItem)
            } else if (rules.isOnlyCardAvailable(cardResult, contentResult)) {
                showLocalContent(product.type)
            } else if (rules.isCardNotAvailableButContentAvailable(cardResult, contentResult)) {
                // In this case the error page uses the product's own error item; the final else
                // shows the page without an item.
                logError(event = "Failed to load")
                showErrorPage(product.errorItem)
            } else {
                logError(event = "Failed to load")
                showErrorPage()
            }
        } else {
            // With no card the page fails without logging, because no product can be built.
            showErrorPage()
        }
    }

    /**
     * Logs an error.
     *
     * @param event type of event that occurred.
     * @param message message to log.
     */
    private fun logError(event: String, message: String? = null) {
        val eventFormat = "* Event: $event\n"
        // A null message is written as the text "null" by the string template.
        val messageFormat = "* Message: $message\n"

        // Logged at warn level under LOG_TAG, framed so PIN change entries stand out.
        Timber.tag(LOG_TAG)
            .w(
                "\n" +
                    "--------------------------------------\n" +
                    "* [PIN_CHANGE]\n" +
                    eventFormat +
                    messageFormat +
                    "--------------------------------------\n"
            )
    }

    private fun prepareSetPinPage(accountNumber: String, cardId: Int) {
        presenterScope.launch {
            try {
                // coroutineScope makes a failure in any of the three requests cancel the others
                // and rethrow into the catch below.
                coroutineScope {
                // run three requests: accounts, card and aem content
                val accountsResult = async(dispatcherProvider.io) {
                    // The accounts result is only logged on failure; it never stops the page from
                    // loading.
                    when (val accountsRequestResult = accountsModel.loadAccounts().await()) {
                        is AccountsRequestResult.Success -> {
                            // no-op load accounts success
                        }
                        else -> {
                            logError("Load accounts failed;pin change load")
                        }
                    }
                }
                val setPinResult = async(dispatcherProvider.io) {
                    getCardResult(accountNumber, cardId)
                }
                val contentResult = async(dispatcherProvider.io) {
                    setPinModel.getSetPinAemContent()
                }

                // wait for the requests to complete
                accountsResult.await()
                // Accounts are awaited first, so the account lookup in setupSalesProductId runs
                // only after loading has finished.
                val card = setPinResult.await()
                val content = contentResult.await()

                // The dialog is hidden before any content or error page is shown.
                view.hideProgressDialog()

                // setup sales product id
                setupSalesProductId(accountNumber)

                // handle both card and content results
                handleContentResult(card, content)
                }
            } catch (t: Throwable) {
                // Any throwable, including one from handling the results, ends on the generic
                // error page.
                view.hideProgressDialog()
                logError(event = "Failed to load;exception", message = t.message)
                showErrorPage(null)
            }
        }
    }

    private fun processChangeCardPin(pin: String) {
        // The dialog is shown before launching so the user cannot act while the request runs.
        view.forceShowProgressDialog()
        presenterScope.launch {
            // Without a linked card no request is sent.
            viewContainer.linkedCard?.let {
                // The request runs on the IO dispatcher; handling the result resumes in
                // presenterScope.
                val result = withContext(dispatcherProvider.io) {
                    changeCardPin(it.unformattedNumber, pin)
                }

                when (result) {
                    is SetCardPinResult.Success -> handleCardPinChangeSuccess()
                    is SetCardPinResult.Failure -> handleCardPinChangeFailure(result)
                }
            }
        }
    }

    private fun processPinMatch(pin: String, pinConfirm: String) {
        // An exact string comparison; on a mismatch no step-up or request happens.
        if (pin != pinConfirm) {
            view.showPinMismatchError()
        } else {
            processStepUp(pin)
        }
    }

    private fun processStepUp(pin: String) {
        val userIsSteppedUp = uiAuthTools.userIsSteppedUp()
        val biometricLogin = uiAuthTools.isFingerprintLogin()

        // Stepped up without biometric login sends the PIN now; stepped up with biometric login
        // asks for biometric confirmation; not stepped up asks for NetCode.
        when {
            userIsSteppedUp && biometricLogin.not() -> {
                // already stepped up without biometric login, no further verification needed
                processChangeCardPin(pin)
            }
            userIsSteppedUp && biometricLogin -> {
                // requires biometric authentication, since the user logged in using biometric authentication
                view.requestBiometricStepUp()
            }
            else -> {
                // requires NetCode authentication
                view.requestNetCodeStepUp()
            }
        }
    }

    private suspend fun retrievingPublicKey(): String? {
        val publicKeyResult =
            authenticationManager.getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE)
        // Errors thrown by await here are caught in changeCardPin.
        val result = publicKeyResult.await()
        val data = result.data
        // Null data gives a null key, which changeCardPin reports as RetrievingPublicKeyFailure.
        return data?.publicKey
    }

    /**
     * Navigate to the next page.
     */
    private fun routeToNextPage() {
        // Hides the dialog shown by processChangeCardPin before leaving the page.
        view.hideProgressDialog()

        // next page is the success page
        view.prepareResultForSuccess()
        // A missing product type falls back to ProductType.GENERAL.
        view.gotoNextPage(
            type = viewContainer.productType ?: ProductType.GENERAL,
            item = viewContainer.successItem,
            analytics = buildAnalyticsForPinChange(viewContainer.salesProductCode)
        )
    }

    private fun setupSalesProductId(accountNumber: String) {
        val selectedAccount = accountsModel.getAccountByNumber(accountNumber)
        // An unknown account leaves the code null, so analytics then omit a product code.
        viewContainer.salesProductCode = selectedAccount?.salesProductCode
    }

    /**
     * Display the main page content given a product type and view item
     *
     * @param productType - product type
     * @param viewItem - view item content
     *
     */
    private fun showContent(productType: ProductType, viewItem: SetPinViewItem?) {
        trackPage()
        view.showContents(productType, viewItem)
        view.updateTitle()
    }

    /**
     * Display the error page.
     *
     * @param content - error view content (optional)
     */
    private fun showErrorPage(content: ErrorViewItem? = null) {
        // The view is switched to its failure result before the error page is shown.
        view.prepareResultForFailure()
        val analyticsError = buildAnalyticsForErrorPage(viewContainer.salesProductCode)
        // Both branches make the same call; content is passed through, null when absent.
        content?.let {
            view.showErrorHandlingPage(it, analyticsError)
        } ?: view.showErrorHandlingPage(null, analyticsError)
    }

    /**
     * Display content based on product type using locally defined view items
     *
     * @param productType - product type
     *
     */
    private fun showLocalContent(productType: ProductType) {
        // Uses the same page tracking as showContent, but the view builds its content locally.
        trackPage()
        view.showContents(productType)

        // update title after the content is set
        view.updateTitle()
    }

    private fun trackClosePageInteraction() {
        val trackingValue = "close"
        // Close, error and save interactions all use the "choose-pin" subsection and attach the
        // current sales product code.
        analytics.trackInteractionWithSubsection("choose-pin", trackingValue, viewContainer.salesProductCode)
    }

    private fun trackErrorChangePinInteraction() {
        val trackingValue = "error-change-pin"
        analytics.trackInteractionWithSubsection("choose-pin", trackingValue, viewContainer.salesProductCode)
    }

    private fun trackPage() {
        // The code may still be null if tracking happens before the account lookup has set it.
        analytics.trackPage("choose-pin", viewContainer.salesProductCode)
    }

    private fun trackSavePinInteraction() {
        val trackingValue = "updated"
        analytics.trackInteractionWithSubsection("choose-pin", trackingValue, viewContainer.salesProductCode)
    }

    companion object {
        /**
         * A name to identify the logs made by SetPinPresenterImpl
         */
        private val LOG_TAG = SetPinPresenterImpl::class.java.canonicalName.orEmpty()
    }
}
