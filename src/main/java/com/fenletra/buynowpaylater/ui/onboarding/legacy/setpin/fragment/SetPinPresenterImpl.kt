/*
 * Runs a set-PIN screen that loads an account's linked card and remote content, then activates the
 * card with the chosen PIN. On creation it loads the card and content in parallel and stores them
 * in the shared view container. It then shows remote content, a local fallback or a load error. On
 * next, it checks that the two PIN entries match, then activates or asks the view for biometric or
 * net-code step-up; onStepUpCompleted re-runs the same check. Activation fetches a PIN-encryption
 * public key and calls the card model. On success it clears caches, reloads accounts and cards
 * concurrently, then routes on the first returned card's activated and pinChanged flags; failures
 * go through logError.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.mapper.SetPinViewItemMapper
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.utils.UiAuthTools
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Analytics is the only assisted constructor argument, supplied when the presenter is created.
 * viewContainer holds the state that later methods and the logging read: account number, cards,
 * linked card, mapped content and match flags.
 */
class SetPinPresenterImpl @AssistedInject constructor(
    coroutineSupport: CoroutineSupport,
    private val uiAuthTools: UiAuthTools,
    private val accountsModel: AccountsModel,
    private val activatedModel: BuyNowPayLaterActivatedModel,
    private val cardModel: CardModel,
    private val setPinModel: SetPinModel,
    private val rules: SetPinRules,
    private val itemMapper: SetPinViewItemMapper,
    private val authenticationManager: AuthenticationManager,
    private val viewContainer: SetPinViewContainer,
    @Assisted private val analytics: BuyNowPayLaterAnalytics,
    private val buyNowPayLaterSwitch: BuyNowPayLaterSwitches
) : SetPinPresenter(coroutineSupport) {

    /**
     * The progress dialog shown here is hidden either after both loads finish or in
     * handlePageLoadError, so each exit path clears it.
     */
    override fun onViewCreated(accountNumber: String) {
        view.initializeTitle()
        view.updateNavigationBackButton()
        view.forceShowProgressDialog()

        // Stored before loading because clearCache and the extra log lines read the account number
        // from the container later.
        viewContainer.accountNumber = accountNumber

        presenterScope.launch {
            try {
                // The card and content loads run concurrently. Besides returning the card lookup,
                // this block also stores the full domain card list in the container, and the
                // card-count log lines read that list.
                val cardLoadResult = async {
                    viewContainer.cards = cardModel.getDomainCards().data
                    cardModel.getCardByAccountNumber(accountNumber)
                }
                val contentLoadResult = async { setPinModel.getSetPinAemContent() }

                val cardResult = cardLoadResult.await()
                val contentResult = contentLoadResult.await()
                view.hideProgressDialog()
                handleContentResult(cardResult, contentResult)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // This also catches exceptions thrown inside handleContentResult, such as a failed
                // checkNotNull, so those show the generic page-load error.
                logError("Failed to load;exception", e.message)
                handlePageLoadError()
            }
        }
    }

    private fun handleContentResult(
        cardResult: Result<Card, ReasonStatus>,
        contentResult: Result<SetPinContent, ReasonStatus>
    ) {
        // Content is mapped before the branch is chosen so that the error item is available when
        // the card is missing but content loaded.
        val contentViewItems = itemMapper.mapToViewItems(contentResult.data)
        viewContainer.run {
            this.linkedCard = cardResult.data
            this.contentView = contentViewItems
            // accountMatched records whether the card lookup succeeded; it is printed later by
            // logError calls that pass accountMatchedRequired.
            this.accountMatched = cardResult.isSuccessful
        }

        when {
            // The first matching rule wins, so the order matters. checkNotNull throws
            // IllegalStateException if the mapper gave no view item despite the rule; the caller's
            // catch turns that into a load error.
            rules.isBothCardAndContentAvailable(cardResult, contentResult) -> {
                showContent(checkNotNull(contentViewItems.viewItem))
            }
            rules.isOnlyCardAvailable(cardResult, contentResult) -> {
                // With only the card loaded, the view falls back to its built-in content, called
                // without an item.
                showLocalContent()
            }
            rules.isCardNotAvailableButContentAvailable(cardResult, contentResult) -> {
                logError("Failed to load", accountMatchedRequired = true)
                showPageLoadError(
                    contentViewItems.errorItem,
                    buildErrorAnalytics("error-choose-pin-screen-load")
                )
            }
            else -> {
                logError("Failed to load", accountMatchedRequired = true)
                showPageLoadError(
                    null,
                    buildErrorAnalytics("error-choose-pin-screen-load")
                )
            }
        }
    }

    /**
     * Used only from the exception path, which skipped the hideProgressDialog call in
     * onViewCreated, so the dialog is hidden here.
     */
    private fun handlePageLoadError() {
        view.hideProgressDialog()
        showPageLoadError(null, buildErrorAnalytics("error-choose-pin-screen-load"))
    }

    private fun showContent(content: SetPinViewItem) {
        analytics.trackPage()
        view.showContents(content)
        view.updateTitle()
    }

    private fun showLocalContent() {
        analytics.trackPage()
        view.showContents()
        view.updateTitle()
    }

    /**
     * Only switches the navigation icon to a close button; navigation itself is left to the view.
     */
    override fun onBackPressed() {
        view.updateNavigationCloseButton()
    }

    override fun onNextButtonClicked(pin: String, pinConfirm: String) {
        // Only the button path records the "updated" interaction; the step-up callback below
        // reaches the same check without tracking.
        analytics.trackInteractionWithSubsection("updated")
        processPinMatch(pin, pinConfirm)
    }

    override fun onStepUpCompleted(pin: String, pinConfirm: String) {
        processPinMatch(pin, pinConfirm)
    }

    private fun processPinMatch(pin: String, pinConfirm: String) {
        // Plain string equality. For example, "1234" against "1243" only shows the mismatch error;
        // nothing is sent and no step-up is asked.
        if (pin != pinConfirm) {
            view.showPinMismatchError()
        } else {
            processStepUp(pin)
        }
    }

    private fun processStepUp(pin: String) {
        val isSteppedUp = uiAuthTools.userIsSteppedUp()
        val isFingerPrint = uiAuthTools.isFingerprintLogin()

        // Stepped up without fingerprint login goes straight to activation. Stepped up with
        // fingerprint login still asks for biometric step-up. Not stepped up always asks for a net
        // code, whatever the login type.
        if (isSteppedUp && !isFingerPrint) {
            processActivateCard(pin)
        } else if (isSteppedUp && isFingerPrint) {
            view.requestBiometricStepUp()
        } else {
            view.requestNetCodeStepUp()
        }
    }

    private fun processActivateCard(pin: String) {
        view.forceShowProgressDialog()

        presenterScope.launch {
            // handleContentResult stores the linked card; without one this coroutine ends before
            // any activation request.
            val linkedCard = viewContainer.linkedCard ?: return@launch
            val cardNumber = linkedCard.unformattedNumber
            // Partner cards are not included in this activation.
            val cardResult = activateCard(cardNumber, pin, false)
            when (cardResult) {
                is CardActivationResult.Success -> {
                    handleActivationResult(cardResult)
                }
                is CardActivationResult.Failure -> {
                    // Failures are logged by subtype, then the dialog is hidden and the
                    // container's activation error item, possibly null, is shown.
                    handleMessageForFailureResult(cardResult)
                    view.hideProgressDialog()
                    showActivationError(
                        viewContainer.errorActivationItem,
                        buildErrorAnalytics("error-activate-card")
                    )
                }
            }
        }
    }

    /**
     * Turns both a missing public key and thrown exceptions into Failure values, so the caller
     * only has to branch on the sealed result.
     */
    private suspend fun activateCard(
        cardNumberUnformatted: String,
        pin: String,
        isActivatePartnerCards: Boolean
    ): CardActivationResult {
        return try {
            // A null key returns RetrievingPublicKeyFailure without calling the card model.
            val publicKey = retrievingPublicKey() ?: return CardActivationResult.Failure.RetrievingPublicKeyFailure
            cardModel.activateCard(
                cardNumberUnformatted,
                pin,
                isActivatePartnerCards,
                publicKey
            )
        } catch (e: Exception) {
            CardActivationResult.Failure.Exception(e.message.orEmpty())
        }
    }

    /**
     * Suspends on the Rx source from the authentication manager. Its errors surface as exceptions
     * and are caught in activateCard; a response without data yields null.
     */
    private suspend fun retrievingPublicKey(): String? {
        val response = authenticationManager
            .getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE)
            .await()
        return response.data?.publicKey
    }

    private fun handleActivationResult(cardActivationResult: CardActivationResult.Success) {
        presenterScope.launch {

            // Clear cached data, then reload accounts and cards before routing.
            clearCache()

            // Each reload task catches its own exceptions. One failing reload therefore neither
            // cancels the other nor stops the routing below.
            val handleAccountsTask = async {
                try {
                    val request = accountsModel.loadAccounts().await()
                    // A non-success result is only logged; routing continues anyway.
                    if (request !is AccountsRequestResult.Success) {
                        logError("Load accounts failed;after activation")
                    }
                } catch (e: Exception) {
                    logError(
                        "Load accounts exception;after activation",
                        e.message.orEmpty()
                    )
                }
            }
            val handleCardTask = async {
                try {
                    // The returned cards are discarded here; the call is awaited alongside the
                    // accounts reload.
                    cardModel.getDomainCards()
                } catch (e: Exception) {
                    logError(
                        "Get cards exception;after activation",
                        e.message.orEmpty()
                    )
                }
            }

            // Both reloads must finish before the dialog is hidden and the result screen chosen.
            awaitAll(handleAccountsTask, handleCardTask)
            view.hideProgressDialog()
            routeToActivation(cardActivationResult)
        }
    }

    private suspend fun clearCache() {
        // If no account matches the stored number, the account-specific clears are skipped, but
        // the event and card cache clears still run.
        val account = accountsModel.getAccountByNumber(viewContainer.accountNumber)

        if (account != null) {
            // The repayment cache is keyed by account number, while the configuration cache is
            // keyed by the account number hash.
            activatedModel.clearRepaymentAccountCache(account.accountNumber)
            activatedModel.clearAccountConfigurationCache(account.accountNumberHash)
        }

        accountsModel.notifyEventForAccounts(AccountsChangeEvent.BuyNowPayLaterCardSetPin)
        cardModel.clearCardCache()
        cardModel.clearData()
    }

    private fun handleMessageForFailureResult(cardActivationResult: CardActivationResult.Failure) {
        // The log event name is the runtime subclass name, for example "ServerFailure".
        val errorName = cardActivationResult::class.java.simpleName
        when (cardActivationResult) {
            is CardActivationResult.Failure.UpdateFailure -> {
                // The three trues fill cardsRequired, accountMatchedRequired and
                // cardMatchedRequired by position, so the extra log lists counts, the match flag
                // and the card's last digits.
                logError(errorName, cardActivationResult.message, true, true, true)
            }
            is CardActivationResult.Failure.ServerFailure -> {
                // Server failures log both code and message, for example "CODE:500, MESSAGE:...".
                logError(
                    errorName,
                    "CODE:${cardActivationResult.code}, MESSAGE:${cardActivationResult.message}",
                    true, true, true
                )
            }
            is CardActivationResult.Failure.RollingKeyFailure,
            is CardActivationResult.Failure.MagicIdFailure,
            is CardActivationResult.Failure.EncryptKeyFailure,
            is CardActivationResult.Failure.HashingFailure,
            is CardActivationResult.Failure.CvcFailure,
            is CardActivationResult.Failure.RetrievingPublicKeyFailure -> {
                // These key- and encryption-preparation failures log only their name, with no
                // message or extra fields.
                logError(errorName)
            }
            is CardActivationResult.Failure.Exception -> {
                logError(errorName, cardActivationResult.message, true, true, true)
            }
            is CardActivationResult.Failure.UnknownFailure -> {
                logError(errorName, null, true, true, true)
            }
        }
    }

    private fun routeToActivation(cardActivationResult: CardActivationResult.Success) {
        // Only the first returned card decides the route. An empty list gives null, so both flags
        // are false and the error branch runs.
        val activationCard = cardActivationResult.cards.firstOrNull()
        val activated = activationCard?.activated == true
        val pinChanged = activationCard?.pinChanged == true

        if (activated && pinChanged) {
            view.showCardActivationCompleted()
        } else if (activated && !pinChanged) {
            // Activated true with pinChanged false shows a separate completion screen. Activated
            // false always falls through to the error, even if pinChanged is true.
            view.showCardActivationCompletedButPinNotChanged()
        } else {
            // The failing activation logs every extra field, including each returned card's last
            // two digits and flags.
            logError(
                event = "Failed to activate",
                message = "activated:$activated, pinChanged:$pinChanged",
                accountMatchedRequired = true, cardsRequired = true, cardMatchedRequired = true,
                activationResult = cardActivationResult.cards
            )

            showActivationError(
                viewContainer.errorActivationItem,
                buildErrorAnalytics("error-activate-card")
            )
        }
    }

    /**************************** Utilities *****************************/

    private fun isLoggingSwitchEnabled() = buyNowPayLaterSwitch.isBuyNowPayLaterOnboardingExtraLoggingEnabled()

    /**
     * Section, subsection and product id come from the injected analytics; only the page and the
     * optional interaction vary per call.
     */
    private fun buildErrorAnalytics(page: String, interaction: String? = null) =
        AnalyticsItem(
            analytics.section,
            analytics.subSection,
            page,
            interaction,
            analytics.productId
        )

    /**
     * Forwards the optional error item and analytics to the view; a null item reaches the view as
     * null.
     */
    private fun showPageLoadError(content: ErrorViewItem?, analytics: AnalyticsItem?) {
        content?.let {
            view.showPageLoadError(it, analytics)
        } ?: view.showPageLoadError(null, analytics)
    }

    private fun showActivationError(content: ErrorViewItem?, analytics: AnalyticsItem?) {
        content?.let {
            view.showActivationError(it, analytics)
        } ?: view.showActivationError(null, analytics)
    }

    /**
     * Writes one warning block framed by dashed lines. A null message prints as "null". The extra
     * lines appear only when the onboarding extra-logging switch is on, and each flag adds its own
     * line.
     */
    private fun logError(
        event: String,
        message: String? = null,
        cardsRequired: Boolean = false,
        accountMatchedRequired: Boolean = false,
        cardMatchedRequired: Boolean = false,
        activationResult: List<ActivationCard>? = null
    ) {
        // Built fully before logging so the block is emitted as a single Timber entry.
        val logMessage = StringBuilder().apply {
            append("\n")
            append("--------------------------------------\n")
            append("* [STEP_PAY_ACTIVATION]")
            append("\n")

            append("* Event: $event\n")
            append("* Message: $message\n")

            if (isLoggingSwitchEnabled()) {
                buildExtraLogging(
                    this,
                    accountMatchedRequired,
                    cardMatchedRequired,
                    cardsRequired,
                    activationResult
                )
            }

            append("--------------------------------------\n")
        }

        Timber.tag(LOG_TAG).w(logMessage.toString())
    }

    /**
     * The web tracker id and account last two digits are always appended; the other lines depend
     * on the flags and on a non-null activation list.
     */
    private fun buildExtraLogging(
        builder: StringBuilder,
        accountMatchedRequired: Boolean = false,
        cardMatchedRequired: Boolean = false,
        cardsRequired: Boolean = false,
        activationResult: List<ActivationCard>?
    ) {
        with(builder) {
            append("* WebTrackerId: ${cardModel.getWebTrackerId()}\n")
            append("* AccountLast2Digits: ${viewContainer.accountNumberLast2Digit}\n")

            if (accountMatchedRequired) {
                append("* AccountMatched: ${viewContainer.accountMatched}\n")
            }

            if (cardMatchedRequired) {
                append("* CardLast2Digit: ${viewContainer.cardNumberLast2Digit}\n")
            }

            if (cardsRequired) {
                append("* Cards: Total: ${viewContainer.totalCardCount}, Active: ${viewContainer.activeCardCount}, Inactive: ${viewContainer.inactiveCardCount}, StepPay: ${viewContainer.stepPayCardCount} \n")
            }

            if (activationResult != null) {
                append("* ActivationResult:\n")
                // Only the last two digits of each card number are written, for example
                // "1234567812345678" logs as "78".
                activationResult.forEach { listitem ->
                    append(" L CardLast2Digit:${listitem.cardNumber.takeLast(2)}, Activated: ${listitem.activated}, PinChanged: ${listitem.pinChanged}\n")
                }
            }
        }
    }

    companion object {
        /**
         * The class's canonical name, used as the tag for every warning from logError.
         */
        private val LOG_TAG = SetPinPresenterImpl::class.java.canonicalName.orEmpty()
    }
}
