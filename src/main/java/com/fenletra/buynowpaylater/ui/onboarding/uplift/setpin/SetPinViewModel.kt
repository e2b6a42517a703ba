/*
 * Runs a set-PIN onboarding screen that loads a card and page content, checks the entered PINs,
 * activates the linked card and routes to a result page. On creation it loads the domain cards,
 * the card for the saved-state account number and the page content side by side, then shows mapped
 * content, locally built content or an error. UI events keep both PIN fields in view state; a
 * click checks their length and match, fetches an encryption public key, activates the card,
 * clears caches, reloads accounts and cards, and routes on the first activation result. Navigation
 * is a pending action in view state that stays until the UI reports NavigationCompleted.
 * viewContainer is shared mutable state that initialise and handleContentResult fill and that
 * cache clearing, activation and logging read later.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen.Screen
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinRules
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.mapper.SetPinViewItemMapper
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.ErrorType
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinPendingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.domain.Card
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

/**
 * View model of the set pin page
 * Constructs the Operational data of the page
 * Processes the UI events of the page
 */
internal class SetPinViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val accountsModel: AccountsModel,
  private val buyNowPayLaterActivatedModel: BuyNowPayLaterActivatedModel,
  private val cardModel: CardModel,
  private val setPinModel: SetPinModel,
  private val rules: SetPinRules,
  private val itemMapper: SetPinViewItemMapper,
  private val authenticationManager: AuthenticationManager,
  private val buyNowPayLaterSwitch: BuyNowPayLaterSwitches,
  private val viewContainer: SetPinViewContainer,
  private val errorLogger: ErrorLogger,
  private val analyticsFactory: BuyNowPayLaterAnalyticsFactory
): BaseStateViewModel<SetPinViewState, SetPinUiEvent>(
  initialState = SetPinViewState(true)
) {

  /**
   * Created on first use, which is the first page view or set-PIN click, with the onboarding entry
   * point and the set-PIN screen.
   */
  private val analytics: BuyNowPayLaterAnalytics by lazy {
    analyticsFactory.create(EntryPoint.ONBOARDING, Screen.SETPIN)
  }

  /**
   * A missing saved-state argument becomes an empty string rather than null, and that value is
   * passed as-is to the card lookup and to viewContainer.
   */
  private val accountNumber: String = savedStateHandle.get<String>(KEY_ACCOUNT_NUMBER).orEmpty()

  /**
   * Attached only to the loading coroutine in initialise, so any exception from either of its
   * async children routes to the choose-PIN error page and is logged. Activation coroutines do not
   * use this handler.
   */
  private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
    showErrorPage(ErrorType.ONBOARDING_CHOOSE_PIN)
    logError("Failed to load;exception", exception.message)
  }

  init {
    // Runs once per view model instance, so loading does not repeat while the same instance is
    // reused.
    initialise()
  }

  /**
   * PIN text changes only copy into state; validation waits for SetPinClicked. DialogDismissed
   * clears the mismatch flag, and NavigationCompleted clears the pending navigation.
   */
  override fun onUiEvent(uiEvent: SetPinUiEvent) {
    when (uiEvent) {
      is SetPinUiEvent.SetPinClicked -> onSetPinButtonClicked()
      is SetPinUiEvent.UpdatePin -> updateViewState { it.copy(pin = uiEvent.pin) }
      is SetPinUiEvent.UpdateConfirmPin -> updateViewState { it.copy(confirmPin = uiEvent.pin) }
      is SetPinUiEvent.DialogDismissed -> updateViewState { it.copy(isPinMismatched = false) }
      is SetPinUiEvent.NavigationCompleted -> resetNavigation()
    }
  }

  /**
   * Turns every outcome into a CardActivationResult: a null public key gives
   * RetrievingPublicKeyFailure, and any exception, such as a failed key cast, gives
   * Failure.Exception carrying its message or an empty string.
   */
  private suspend fun activateCard(
    unformattedCardNumber: String,
    cardPin: String,
    activateAdditionalCards: Boolean
  ): CardActivationResult {
    return try {
      // get public key
      val publicKey = retrievingPublicKey()
        ?: return CardActivationResult.Failure.RetrievingPublicKeyFailure

      // activate card
      cardModel.activateCard(
        unformattedCardNumber, cardPin, activateAdditionalCards, publicKey
      )
    } catch (e: Exception) {
      CardActivationResult.Failure.Exception(e.message.orEmpty())
    }
  }

  /**
   * Appends the web tracker id and the account's last two digits every time; each flag adds one
   * more line. For example, with only cardsRequired set, three lines are added, the last reading
   * the total, active, inactive and StepPay counts from viewContainer.
   */
  private fun buildExtraLogging(
    builder: StringBuilder,
    accountMatchedRequired: Boolean = false,
    cardMatchedRequired: Boolean = false,
    cardsRequired: Boolean = false,
    activationResult: List<ActivationCard>?
  ) {
    builder.append(EXTRA_LOGGING_WEBTRACKER_ID + cardModel.getWebTrackerId() + "\n")
    builder.append(EXTRA_LOGGING_ACCOUNT_LAST2DIGITS_HEADER + viewContainer.accountNumberLast2Digit + "\n")

    if (accountMatchedRequired) {
      builder.append(EXTRA_LOGGING_ACCOUNT_MATCHED + viewContainer.accountMatched + "\n")
    }

    if (cardMatchedRequired) {
      builder.append(EXTRA_LOGGING_CARD_LAST2DIGITS + viewContainer.cardNumberLast2Digit + "\n")
    }

    if (cardsRequired) {
      builder.append(
        EXTRA_LOGGING_CARDS_HEADER +
          "Total: " + viewContainer.totalCardCount
          + ", Active: " + viewContainer.activeCardCount
          + ", Inactive: " + viewContainer.inactiveCardCount
          + ", StepPay: " + viewContainer.stepPayCardCount + " \n")
    }

    if (activationResult != null) {
      builder.append(EXTRA_LOGGING_ACTIVATE_RESULT_HEADER)
      // One line per activated card, with only the last two characters of its number; a number
      // shorter than two characters is printed whole.
      activationResult.forEach {
        builder.append(
          EXTRA_LOGGING_ACTIVATE_RESULT_CONTENT
            + " CardLast2Digit:" + it.cardNumber.takeLast(LAST_DIGIT_NUMBER)
            + ", Activated: " + it.activated + ", PinChanged: " + it.pinChanged + "\n"
        )
      }
    }
  }

  /**
   * Reads the account number stored by initialise. If no account matches, the account-specific
   * caches are skipped, but the change event is still sent and the card caches are still cleared.
   */
  private suspend fun clearCache() {
    val account = accountsModel.getAccountByNumber(viewContainer.accountNumber)

    account?.let {
      buyNowPayLaterActivatedModel.clearAccountConfigurationCache(it.accountNumberHash)
      buyNowPayLaterActivatedModel.clearRepaymentAccountCache(it.accountNumber)
    }

    accountsModel.notifyEventForAccounts(AccountsChangeEvent.BuyNowPayLaterCardSetPin)
    cardModel.clearCardCache()
    cardModel.clearData()
  }

  /**
   * The progress dialog is hidden before the cache work starts. Both reloads run in parallel and
   * catch their own exceptions, so awaitAll does not fail on them and routing always follows once
   * both finish.
   */
  private fun handleActivationResult(result: CardActivationResult.Success) {
    viewModelScope.launch {
      showProgressDialog(false)

      // clear local data to force fresh API calls
      clearCache()

      // Reload accounts and cards after cache clear
      val accountsResult = async {
        try {
          // The reactive result is awaited; a non-success result is only logged and does not stop
          // routing.
          val result = accountsModel.loadAccounts().await()
          if (result !is AccountsRequestResult.Success) {
            logError("Load accounts failed" + ";after activation")
          }
        } catch (e: Exception) {
          logError("Load accounts exception" + ";after activation", e.message.orEmpty())
        }
      }
      val cardResults = async {
        // The cards are not kept here; the call only refreshes card data after clearCache.
        try { cardModel.getDomainCards() }
        catch (e: Exception) {
          logError("Get cards exception" + ";after activation", e.message.orEmpty()) }
      }
      awaitAll(accountsResult, cardResults)
      routeToActivation(result)
    }
  }

  /**
   * Stores the card, the mapped view and whether the card lookup succeeded in viewContainer before
   * choosing a branch, so later logging sees them. The rules are checked in order: both available,
   * then card only, otherwise error.
   */
  private fun handleContentResult(
    cardResult: Result<Card, ReasonStatus>,
    contentResult: Result<SetPinContent, ReasonStatus>
  ) {
    val setPinView = itemMapper.mapToViewItems(source = contentResult.data)
    viewContainer.linkedCard = cardResult.data
    viewContainer.contentView = setPinView
    viewContainer.accountMatched = cardResult.isSuccessful

    when {
      // we have both card and content, show the content
      rules.isBothCardAndContentAvailable(account = cardResult, content = contentResult) ->
        showContent(setPinView.viewItem)

      // we only have card, let show local build content
      rules.isOnlyCardAvailable(account = cardResult, content = contentResult) ->
        showLocalContent()

      // failed to load card and content, show error page
      else -> {
        // No message is passed, so the message line prints "null"; the account-matched line is
        // added only when extra logging is on.
        logError(LOG_TAG_FAILURE, accountMatchedRequired = true)
        showErrorPage(errorType = ErrorType.ONBOARDING_CHOOSE_PIN)
      }
    }
  }

  /**
   * The failure subclass name becomes the event, for example RetrievingPublicKeyFailure, with the
   * failure's message and all optional detail lines requested.
   */
  private fun handleMessageForFailureResult(result: CardActivationResult.Failure) {
    logError(
      result.javaClass.simpleName,
      message = result.message,
      cardsRequired = true,
      accountMatchedRequired = true,
      cardMatchedRequired = true
    )
  }

  /**
   * The account number goes into viewContainer first because clearCache and the extra logging read
   * it from there. The two loads run concurrently and are handled only after both complete.
   */
  private fun initialise() {
    viewContainer.accountNumber = accountNumber

    viewModelScope.launch(coroutineExceptionHandler) {
      val setPinResult = async {
        // The cards list is stored before the account's card is looked up, and it stays in
        // viewContainer for later use.
        viewContainer.cards = cardModel.getDomainCards().data
        cardModel.getCardByAccountNumber(accountNumber)
      }
      val contentResult = async {
        setPinModel.getSetPinAemContent()
      }
      handleContentResult(setPinResult.await(), contentResult.await())
    }
  }

  private fun isLoggingSwitchEnabled() =
    buyNowPayLaterSwitch.isBuyNowPayLaterOnboardingExtraLoggingEnabled()

  /**
   * Builds one block framed by dashed lines with the event and message; a null message prints as
   * "null". Detail lines are added only when the logging switch is on, and the result is logged
   * under the class's canonical name with the screen name in front.
   */
  private fun logError(
    event: String,
    message: String? = null,
    cardsRequired: Boolean = false,
    accountMatchedRequired: Boolean = false,
    cardMatchedRequired: Boolean = false,
    activationResult: List<ActivationCard>? = null
  ) {
    val builder = StringBuilder()
    builder.append("\n")
    builder.append(EXTRA_LOGGING_LINE)
    builder.append(EXTRA_LOGGING_TAG)
    builder.append(EXTRA_LOGGING_EVENT + event + "\n")
    builder.append(EXTRA_LOGGING_MESSAGE + message + "\n")

    // When switch on, print accounts addition information
    if (isLoggingSwitchEnabled()) {
      buildExtraLogging(
        builder = builder,
        accountMatchedRequired = accountMatchedRequired,
        cardMatchedRequired = cardMatchedRequired,
        cardsRequired = cardsRequired,
        activationResult = activationResult)
    }

    builder.append(EXTRA_LOGGING_LINE)

    errorLogger.logError(LOG_TAG, "$SCREEN_NAME $builder")
  }

  private fun navigateToActivatedPage() {
    updateViewState {
      it.copy(
        pendingNavigationAction = SetPinPendingNavigationAction.PendingActivatedPageNavigation
      )
    }
  }

  private fun navigateToActivatedPageWithNoPinChange() {
    updateViewState {
      it.copy(
        pendingNavigationAction = SetPinPendingNavigationAction.PendingActivatedPageWithNoPinChangeNavigation
      )
    }
  }

  /**
   * Only NavigateToError sets a pending action; any other navigation action is ignored.
   */
  private fun navigateToErrorPage(navigationAction: OnboardingNavigationAction) {
    when (navigationAction) {
      is OnboardingNavigationAction.NavigateToError -> {
        updateViewState {
          it.copy(
            pendingNavigationAction = SetPinPendingNavigationAction.PendingErrorPageAction(
              navigationAction.errorType
            )
          )
        }
      }
      else -> {}
    }
  }

  /**
   * The error type is wrapped as its value in NavigateToError, and navigateToErrorPage places it
   * in a pending error-page action.
   */
  private fun navigateToErrorPageAction(errorType: ErrorType) {
    navigateToErrorPage(
      OnboardingNavigationAction.NavigateToError(
        errorType = errorType.value
      )
    )
  }

  /**
   * The interaction is tracked on every click, even when validation fails. A four-character PIN in
   * both fields goes on to the match check; "12" with "1234" does nothing.
   */
  private fun onSetPinButtonClicked() {
    analytics.trackInteractionWithSubsection(YOUR_PIN_UPDATED)
    val pin = viewState.value.pin
    val confirmPin = viewState.value.confirmPin
    // In case user can't disable the button
    if (pin.length >= PIN_LENGTH && confirmPin.length >= PIN_LENGTH) {
      processPinMatch(pin = pin, pinConfirm = confirmPin)
    }
  }

  /**
   * When no linked card was loaded, nothing happens: no progress dialog, no error. On success
   * handleActivationResult hides the progress dialog; on failure it is hidden here, the failure is
   * logged and the activation error page is shown.
   */
  private fun processActivateCard(pin: String) {
    viewModelScope.launch {
      viewContainer.linkedCard?.let {
        showProgressDialog(true)
        val unformattedCardNumber = it.getUnformattedNumber()
        val result = activateCard(
          unformattedCardNumber = unformattedCardNumber,
          cardPin = pin,
          activateAdditionalCards = false // always false
        )
        when (result) {
          is CardActivationResult.Success -> {
            handleActivationResult(result)
          }
          is CardActivationResult.Failure -> {
            showProgressDialog(false)
            handleMessageForFailureResult(result)
            showErrorPage(ErrorType.ONBOARDING_ACTIVATE_CARD)
          }
        }
      }
    }
  }

  /**
   * "1234" with "1243" sets the mismatch flag, which stays set until DialogDismissed. Equal PINs
   * start activation with the first one.
   */
  private fun processPinMatch(pin: String, pinConfirm: String) {
    if (pin != pinConfirm) {
      updateViewState {
        it.copy(
          isPinMismatched = true
        )
      }
    } else {
      processActivateCard(pin)
    }
  }

  /**
   * Builds a new state instead of copying, so every field except the pending action takes its
   * constructor default.
   */
  private fun resetNavigation() {
    updateViewState {
      SetPinViewState(pendingNavigationAction = SetPinPendingNavigationAction.Empty)
    }
  }

  /**
   * The reactive response is awaited and its data cast to a nullable PublicKeyResponse. A null
   * response gives a null key, which activateCard turns into RetrievingPublicKeyFailure.
   */
  private suspend fun retrievingPublicKey(): String? {
    // retrieve public key
    val publicKeyResponse = authenticationManager.getPublicKey(
      publicKeyType = PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE).await().data as PublicKeyResponse?
    return publicKeyResponse?.publicKey
  }

  /**
   * Only the first card in the result decides the route; an empty list counts as not activated.
   * Activated with PIN changed goes to the activated page, activated without PIN change goes to
   * the no-PIN-change page, and anything not activated is logged with full detail before the error
   * page is shown.
   */
  private fun routeToActivation(result: CardActivationResult.Success) {
    val cardActivationResult = result.cards.firstOrNull()
    val activated = cardActivationResult?.activated?: false
    val pinChanged = cardActivationResult?.pinChanged?: false

    when {
      // Uplift success, card successful Activate and pined changed
      activated && pinChanged -> navigateToActivatedPage()
      // Activate the card without change the pin
      activated && !pinChanged -> navigateToActivatedPageWithNoPinChange()
      // Failed to activate card, shows error page
      else -> {
        logError(
          LOG_TAG_FAILED,
          message = "activated:$activated, pinChanged:$pinChanged",
          cardsRequired = true,
          accountMatchedRequired = true,
          cardMatchedRequired = true,
          activationResult = result.cards
        )
        showErrorPage(ErrorType.ONBOARDING_ACTIVATE_CARD)
      }
    }
  }

  /**
   * Replaces the whole state rather than copying it, so any typed PIN values revert to their
   * defaults.
   */
  private fun showContent(content: SetPinViewItem?) {
    // track page view
    analytics.trackPage()

    updateViewState {
      SetPinViewState(
        false,
        setPinViewItem = content
      )
    }
  }

  private fun showErrorPage(errorType: ErrorType) {
    navigateToErrorPageAction(errorType)
  }

  /**
   * A null view item leaves the UI to build its content locally, the path taken when only the card
   * loaded.
   */
  private fun showLocalContent() {
    // track page view
    analytics.trackPage()

    updateViewState {
      SetPinViewState(false, setPinViewItem = null)
    }
  }

  /**
   * Copies the state, so PIN values and pending navigation are kept.
   */
  private fun showProgressDialog(show: Boolean) {
    updateViewState {
      it.copy(inProgress = show)
    }
  }

  /**
   * PIN_LENGTH is a minimum length checked on the click, not an exact one. LAST_DIGIT_NUMBER sets
   * how many trailing card digits the activation log shows.
   */
  companion object {
    private val LOG_TAG = SetPinViewModel::class.java.canonicalName.orEmpty()
    private const val SCREEN_NAME = "SetPinViewModel"
    private const val KEY_ACCOUNT_NUMBER = "accountNumber"
    private const val YOUR_PIN_UPDATED = "updated"
    private const val PIN_LENGTH = 4
    private const val LOG_TAG_FAILURE = "Failed to load"
    private const val LOG_TAG_FAILED = "Failed to activate"
    private const val EXTRA_LOGGING_TAG = "* [STEP_PAY_ACTIVATION]\n"
    private const val EXTRA_LOGGING_LINE =
      "--------------------------------------\n"
    private const val EXTRA_LOGGING_EVENT =
      "* Event: "
    private const val EXTRA_LOGGING_MESSAGE =
      "* Message: "
    private const val EXTRA_LOGGING_WEBTRACKER_ID =
      "* WebTrackerId: "
    private const val EXTRA_LOGGING_CARDS_HEADER =
      "* Cards: "
    private const val EXTRA_LOGGING_CARD_LAST2DIGITS =
      "* CardLast2Digit: "
    private const val EXTRA_LOGGING_ACTIVATE_RESULT_HEADER =
      "* ActivationResult:\n"
    private const val EXTRA_LOGGING_ACTIVATE_RESULT_CONTENT =
      " L"
    private const val EXTRA_LOGGING_ACCOUNT_LAST2DIGITS_HEADER =
      "* AccountLast2Digits: "
    private const val EXTRA_LOGGING_ACCOUNT_MATCHED =
      "* AccountMatched: "

    private const val LAST_DIGIT_NUMBER = 2
  }
}
