/*
 * Shows the outcome of a cardless card activation: it reads the activation result and card details
 * from the navigation arguments, loads screen texts and, if a feature switch allows, checks
 * whether the card can be added to a wallet. The init coroutine starts both text requests and the
 * optional eligibility check in parallel, then picks a success, partial success, error or
 * fraud-block view state from the result and lifecycle. User intentions record analytics and emit
 * one-off navigation events. The analytics behaviour is created inside that coroutine, so every
 * display and intention path relies on it having been set first.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event.CardlessResultEvent
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event.CardlessResultIntention
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event.CardlessResultViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.mapper.CardlessResultContentMapper
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitSingle

import timber.log.Timber

@SuppressWarnings("TooManyFunctions", "LongParameterList")
class CardlessResultViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val model: CardModel,
  private val mapper: CardlessResultContentMapper,
  private val tokenisationManager: TokenisationManager,
  private val cardActivationSwitch: CardActivationSwitch,
  private val analyticsBehaviourFactory: CardlessResultsAnalyticsBehaviourFactory
) : BaseViewModel<CardlessResultViewState, CardlessResultEvent, CardlessResultIntention>(CardlessResultViewState.Empty) {
  /**
   * A missing argument falls back to UnknownFailure, so the screen shows the generic activation
   * error rather than a success screen.
   */
  private val acceptContractResult =
    savedStateHandle.get<CardlessActivationResult>(ACCEPT_CONTRACT_RESULT_ARG)
      ?: CardlessActivationResult.UnknownFailure
  private val hasAdditionalHolder =
    savedStateHandle.get<Boolean>(HAS_ADDITIONAL_HOLDER_ARG) ?: false
  /**
   * May be null; it is passed unchanged to the eligibility check.
   */
  private val hashedCardNumber = savedStateHandle.get<String>(CARD_NUMBER_HASH_ARG)
  /**
   * Empty when the argument is missing; it is only passed to the analytics calls.
   */
  private val productId = savedStateHandle.get<String>(PRODUCT_ID_ARG) ?: ""
  /**
   * An INVALID value sends the screen to the lifecycle error, while ACCOUNT_MIGRATION marks the
   * flow as a product switch everywhere below.
   */
  private val lifecycle: LifecycleType =
    LifecycleType.fromType(
      savedStateHandle.get(LIFECYCLE_ARG)
    )
  /**
   * Stays null when the wallet switch is off or the check has not finished; readers compare it
   * with true, so null counts as not eligible.
   */
  private var isEligibleForPushProvisioning: Boolean? = null
  /**
   * Kept so the tap-and-pay event can hand the eligibility response to the view; null in the same
   * cases as the flag above.
   */
  private var tokenisableCardResponse: TokenisableCardResponse? = null
  private lateinit var analyticsBehaviour: CardlessResultsAnalyticsBehaviour
  /**
   * Falls back to the same screens as the normal path, but with no fetched content and eligibility
   * forced to false.
   */
  private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.w(throwable)
    if (lifecycle == LifecycleType.INVALID) {
      displayLifecycleErrorContent(null)
    } else {
      displayContent(
        acceptContractResult = acceptContractResult,
        content = null,
        contentProductSwitch = null,
        isEligibleForPushProvisioning = false,
        isProductSwitch = lifecycle == LifecycleType.ACCOUNT_MIGRATION
      )
    }
  }

  init {
    // Any exception from the content or tokenisation calls is logged as a warning by this handler.
    // When that happens, the result is shown with the bundled texts and no wallet offer.
    viewModelScope.launch(aemExceptionHandler) {
      // Both content requests start before anything is awaited, so they run at the same time as
      // the eligibility check.
      val contentDeferred = async {
        model.getCreditCardActivationResultContent()
      }
      val contentProductSwitchDeferred = async {
        model.getProductSwitchActivationResultContent()
      }
      val isProductSwitch = lifecycle == LifecycleType.ACCOUNT_MIGRATION
      // Set before any display call in this coroutine, because displayContent and
      // displayLifecycleErrorContent both use it straight away.
      analyticsBehaviour = analyticsBehaviourFactory.create(isProductSwitch)

      // The product-switch flow and the plain activation flow each have their own switch for
      // offering the wallet.
      val shouldShowTapAndPay = if (isProductSwitch) {
        cardActivationSwitch.isCardlessActivationProductSwitchWalletProvisioningEnabled
      } else {
        cardActivationSwitch.isCardlessActivationPushProvisioningEnabled
      }
      // When the chosen switch is off, the deferred is null, no eligibility request is made, and
      // the flag above stays null.
      val tokenisableCardResponseDeferred = with(shouldShowTapAndPay) {
        takeIf { tapAndPayVisible -> tapAndPayVisible }?.let {
          async {
            tokenisationManager
              .canProvisionCard(hashedCardNumber, FlowType.ACTIVATION)
              .awaitSingle()
          }
        }
      }

      // Eligibility is awaited before the content, so the view state is built only once both the
      // eligibility answer and the texts are known.
      tokenisableCardResponse = tokenisableCardResponseDeferred?.await()
      isEligibleForPushProvisioning = tokenisableCardResponse?.isEligible

      when (lifecycle) {
        // An invalid lifecycle ignores the activation result and uses only the credit card content
        // for its error texts.
        LifecycleType.INVALID -> displayLifecycleErrorContent(contentDeferred.await())

        else -> displayContent(
          acceptContractResult = acceptContractResult,
          content = contentDeferred.await(),
          contentProductSwitch = contentProductSwitchDeferred.await(),
          isEligibleForPushProvisioning = isEligibleForPushProvisioning == true,
          isProductSwitch = isProductSwitch
        )
      }
    }
  }

  /**
   * This function is used to handle the user intention.
   */
  override fun onIntention(intention: CardlessResultIntention) {
    when (intention) {
      is CardlessResultIntention.GoToTapAndPay -> {
        // The stored response may be null, for example if the wallet switch was off, and is passed
        // on as it is.
        analyticsBehaviour.trackAnalyticsPushProvisioning(
          productId = productId,
          acceptContractResult = acceptContractResult
        )
        fireEvent(
          CardlessResultEvent.AddToTapAndPayClicked(
            tokenisableCardResponse = tokenisableCardResponse
          )
        )
      }
      is CardlessResultIntention.GoToCards -> {
        // Going to cards and closing both end in ClosePage; they differ only in the analytics
        // recorded, and only this one reports wallet eligibility.
        analyticsBehaviour.trackGoToCards(
          productId = productId,
          acceptContractResult = acceptContractResult,
          isEligibleForPushProvisioning = isEligibleForPushProvisioning == true
        )
        fireEvent(CardlessResultEvent.ClosePage)
      }
      CardlessResultIntention.ClosePage -> {
        analyticsBehaviour.trackCloseClicked(
          productId = productId,
          acceptContractResult = acceptContractResult
        )
        fireEvent(CardlessResultEvent.ClosePage)
      }
    }
  }

  private fun displayContent(
    acceptContractResult: CardlessActivationResult,
    content: CreditCardActivationResultContent?,
    contentProductSwitch: CreditCardActivationResultContent?,
    isEligibleForPushProvisioning: Boolean,
    isProductSwitch: Boolean
  ) {
    // Only the two success branches use this selection; the error and fraud-block branches always
    // read the credit card content, even in a product switch.
    val productSwitchContent = if (isProductSwitch) {
      contentProductSwitch
    } else {
      content
    }
    when (acceptContractResult) {
      is CardlessActivationResult.Success -> {
        // Each branch records its screen-load analytics before publishing the view state.
        analyticsBehaviour.trackSuccessScreenOnLoad(
          productId = productId,
          hasAdditionalHolder = hasAdditionalHolder
        )
        updateViewState {
          val successContent =
            mapper.getSuccessContent(
              content = productSwitchContent?.contentDocument?.successScreenCardless,
              hasAdditionalCard = hasAdditionalHolder,
              isProvisioningEligible = isEligibleForPushProvisioning,
              isProductSwitch = isProductSwitch
            )
          CardlessResultViewState.LoadSuccess(
            content = successContent,
            isPartiallySuccessful = false,
            isEligibleForPushProvisioning = isEligibleForPushProvisioning,
            isProductSwitch = isProductSwitch,
            lifecycle = getLifecycleType(lifecycle)
          )
        }
      }
      is CardlessActivationResult.PartialSuccess -> {
        // Unlike full success, the partial success mapper is not given the additional holder flag,
        // and isPartiallySuccessful is set to true.
        analyticsBehaviour.trackPartialSuccessScreenOnLoad(productId)
        Timber.w("Additional card not activated")
        updateViewState {
          val successContent =
            mapper.getPartialSuccessContent(
              content = productSwitchContent?.contentDocument?.successScreenCardless,
              isProvisioningEligible = isEligibleForPushProvisioning,
              isProductSwitch = isProductSwitch
            )
          CardlessResultViewState.LoadSuccess(
            content = successContent,
            isPartiallySuccessful = true,
            isEligibleForPushProvisioning = isEligibleForPushProvisioning,
            isProductSwitch = isProductSwitch,
            lifecycle = getLifecycleType(lifecycle)
          )
        }
      }
      CardlessActivationResult.UnknownFailure -> {
        analyticsBehaviour.trackActivationFailedErrorScreenOnLoad(productId)
        Timber.w("Card not activated")
        updateViewState {
          val errorContent = mapper.getErrorContent(
            content = content?.contentDocument?.errorScreenCardless,
            isProductSwitch = isProductSwitch
          )
          // isFraudBlock is false here and true only in the fraud block branch below,
          // so the view can tell the two error screens apart.
          CardlessResultViewState.LoadErrorContent(
            content = errorContent,
            isFraudBlock = false
          )
        }
      }
      // Reads the same error document as UnknownFailure but maps it through the fraud-block
      // mapper.
      CardlessActivationResult.BlockReclassCodeFailure -> {
        analyticsBehaviour.trackFraudScreenOnLoad(productId)
        Timber.w("Block reclass code failure")
        updateViewState {
          val errorContent = mapper.getFraudBlockErrorContent(
            content = content?.contentDocument?.errorScreenCardless,
            isProductSwitch = isProductSwitch
          )
          CardlessResultViewState.LoadErrorContent(
            content = errorContent,
            isFraudBlock = true
          )
        }
      }
    }
  }

  /**
   * Both callers reach this only when the lifecycle is INVALID; it records the same failure
   * analytics as UnknownFailure and maps null content the same way as the normal error branch.
   */
  private fun displayLifecycleErrorContent(content: CreditCardActivationResultContent?) {
    analyticsBehaviour.trackActivationFailedErrorScreenOnLoad(productId)
    val isProductSwitch = lifecycle == LifecycleType.ACCOUNT_MIGRATION
    Timber.w("Lifecycle is invalid")
    updateViewState {
      val errorContent = mapper.getErrorContent(
        content = content?.contentDocument?.errorScreenCardless,
        isProductSwitch = isProductSwitch
      )
      CardlessResultViewState.LoadErrorContent(
        content = errorContent,
        isFraudBlock = false
      )
    }
  }

  /**
   * These keys must match the argument names used when the screen is opened; a missing key gives
   * the defaults chosen above.
   */
  private companion object {
    private const val ACCEPT_CONTRACT_RESULT_ARG = "acceptContractResult"
    private const val CARD_NUMBER_HASH_ARG = "cardNumberHash"
    private const val HAS_ADDITIONAL_HOLDER_ARG = "hasAdditionalHolder"
    private const val LIFECYCLE_ARG = "lifecycle"
    private const val PRODUCT_ID_ARG = "productId"
  }
}
