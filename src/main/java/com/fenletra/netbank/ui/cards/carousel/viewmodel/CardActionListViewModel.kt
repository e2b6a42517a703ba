/*
 * Builds the list of actions offered for one card in the card carousel and turns the user's taps
 * into UI events. The init block runs the check functions in a fixed order. Each check appends to
 * actionList when the card's state, the switches and the flags allow it, and the list is then
 * published as ShowActions. onIntention sends each CardActionListIntention to a handler that fires
 * CardActionListEvent values; most handlers also launch a separate coroutine that records the
 * click with a sales product id. Activation has the most branches: card type chooses between the
 * step-pay, legacy, CVC-dialog and cardless flows, and the cardless flows first fetch the card
 * lifecycle and additional-holder data. Errors in background coroutines are only logged, except
 * for the locate-card content load, which also hides the spinner and shows an error.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.cards.cardsettings.businessapi.flag.DebitCardUpgradeDowngradeFlag
import com.fenletra.cards.carousel.business.featureflagging.CardsSwitch
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.flag.CardlessActivationCorporateCardsFlag
import com.fenletra.cards.carousel.business.flag.CreditCardCardlessActivationNewAccountsUpliftFlag
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.mapper.CardsProvisioningMapper
import com.fenletra.netbank.business.cardsettings.card.model.LifecycleResult
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isKeyCard
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.feature.card.modes.CardActivationLaunchMode
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics
import com.fenletra.netbank.ui.cards.carousel.analytics.getSalesProductId
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListEvent
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListIntention
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListViewState
import com.fenletra.netbank.ui.cards.navigation.ExperienceCardListActionHandler

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The card and its optional provisioning data are passed in per instance through assisted
 * injection (see Factory), and every other dependency comes from the injection graph. The view
 * model starts in Loading and switches to ShowActions when init completes.
 */
class CardActionListViewModel @AssistedInject constructor(
    private val walletSwitch: WalletSwitch,
    private val cardsSwitch: CardsSwitch,
    @Assisted private val card: Card,
    @Assisted private val cardProvisioningData: CardCarouselProvisioningData?,
    private val cardModel: CardModel,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val cardsProvisioningMapper: CardsProvisioningMapper,
    private val analytics: CardsAnalytics,
    private val accountRepository: AccountRepository,
    private val accountsModel: AccountsModel,
    private val cardActivationAnalytics: CardActivationAnalytics,
    private val cardlessActivationCorporateCardsFlag: CardlessActivationCorporateCardsFlag,
    private val creditCardCardlessActivationNewAccountsUplift: CreditCardCardlessActivationNewAccountsUpliftFlag,
    private val debitCardUpgradeDowngradeFlag: DebitCardUpgradeDowngradeFlag,
    private val experienceCardListActionHandler: ExperienceCardListActionHandler
) : BaseViewModel<CardActionListViewState, CardActionListEvent, Intention>(CardActionListViewState.Loading) {

    /**
     * Only the check functions write to this list. The order of the check calls in init is
     * therefore the order in which the actions appear, and the same list object is handed to
     * ShowActions.
     */
    private val actionList : MutableList<CardListAction> = mutableListOf()

    /**
     * Only the locate-card content load uses this handler, and that load shows a spinner first.
     * Hiding the spinner here stops it from staying on screen when the load throws, and the user
     * gets an error event instead.
     */
    private val aemExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex)
        fireEvent(CardActionListEvent.HideSpinner)
        fireEvent(CardActionListEvent.ShowError)
    }

    /**
     * Used for analytics calls and background lookups whose failure should not reach the user: the
     * exception is logged and no event is fired.
     */
    private val silentExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex)
    }

    /**
     * Resolved once at construction and reused by the activation launch modes and by
     * cardActivationAnalytics. The click analytics look the id up again through getSalesProductId
     * instead.
     */
    private val salesProductId: String

    init {
        // Looks up the linked account's number in accountsModel and takes its sales product code.
        // A missing linked account, a missing number or an unknown account all fall back to an
        // empty string.
        salesProductId = card.linkedAccount?.accountNumber?.let {
            accountsModel.getAccountByNumber(it)?.salesProductCode
        } ?: ""

        // The wallet check runs first, so when provisioning is enabled, Add to wallet is the first
        // action in the list.
        checkAddToWallet()

        checkLockCard()

        checkReportLSD()

        checkAddMangeCreditLimit()

        checkGoToCardSettings()

        checkSwitchDebitCard()

        // Runs after settings and switch-debit, so the activation action appears below them. For
        // an active card this check adds nothing.
        checkActivateAndFindCard()

        checkExpiredTMC()

        checkAwards()

        // Publishes the accumulated list as the first state after Loading.
        updateViewState { CardActionListViewState.ShowActions(actions = actionList) }
    }

    /**
     * The base class passes a general Intention. The cast throws ClassCastException for any
     * intention that is not a CardActionListIntention.
     */
    override fun onIntention(intention: Intention) = onIntention(intention as CardActionListIntention)

    /**
     * Each intention maps to exactly one handler. ActivateDebitCard carries the action id that the
     * view sends back from the dialogs fired by activateCardWithCvc and
     * handleNewOriginationCardlessActivation.
     */
    fun onIntention(intention: CardActionListIntention) {
        when (intention) {
            CardActionListIntention.CardSettings -> goToCardSettings(card)
            CardActionListIntention.LockCardTemporarily -> lockCard()
            CardActionListIntention.ReportCardLostStolenDamaged -> reportLostStolenDamaged()
            CardActionListIntention.LocateCard -> manageLocateCardIntention()
            CardActionListIntention.ActivateCard -> activateCard()
            CardActionListIntention.RenewCard -> renewCard()
            CardActionListIntention.AddToWallet -> addToWallet()
            CardActionListIntention.ViewAwards -> viewAwards()
            CardActionListIntention.ManageCreditLimit -> manageCreditLimit()
            is CardActionListIntention.SwitchDebitCard -> switchDebitCard(linkUrl = intention.linkUrl)
            is CardActionListIntention.ActivateDebitCard -> startActivationFlow(intention.actionId, card)
        }
    }

    /**
     * Buy-now-pay-later is checked first, so a card that is both step-pay and debit goes to the
     * step-pay flow. Travel money and key cards go straight to the legacy flow. Only the last
     * branch records the activate-card click.
     */
    private fun activateCard() {
        when {
            card.isBuyNowPayLater -> startStepPayActivationFlow(card)
            card.isTravelMoney || card.isKeyCard() -> startLegacyActivationFlow(card)
            else -> {
                // Corporate is tested before debit and credit, so a corporate credit card never
                // reaches activateCreditCard. A card that is none of the three uses the legacy
                // flow.
                when {
                    card.isCorporateCreditCard -> activateCorporateCard()
                    card.isDebitCard -> activateCardWithCvc(card)
                    card.isCreditCard -> activateCreditCard()
                    else -> startLegacyActivationFlow(card)
                }
                // Runs alongside whichever flow was chosen above; a failure while resolving the
                // product id or tracking is only logged.
                viewModelScope.launch(silentExceptionHandler) {
                    card.getSalesProductId(accountsModel, accountRepository).also {
                        analytics.trackActivateCardClicked(salesProductId = it)
                    }
                }
            }
        }
    }

    /**
     * The dialog carries ids 3001 and 3002, which come back as ActivateDebitCard and are matched
     * in startActivationFlow: 3001 starts ActivationMode and 3002 starts NoPhysicalCardMode. Cards
     * that are neither debit nor credit get the legacy flow instead.
     */
    private fun activateCardWithCvc(card: Card) {
        if (card.isDebitCard || card.isCreditCard) {
            fireEvent(
                CardActionListEvent.ShowReceivedCardDialog(
                    availableId = 3001,
                    unavailableId = 3002
                )
            )
        } else {
            startLegacyActivationFlow(card)
        }
    }

    /**
     * Two gates in turn: the corporate flag chooses between the new flows and the legacy flow, and
     * then the wallet switch chooses between cardless and the CVC dialog. Example: flag on and
     * switch off gives ShowReceivedCardDialog.
     */
    private fun activateCorporateCard() {
        if (cardlessActivationCorporateCardsFlag.variation()) {
            if (walletSwitch.isCardlessActivationEnabledForCreditCards()) {
                startCorporateCardlessActivationFlow()
            } else {
                activateCardWithCvc(card)
            }
        } else startLegacyActivationFlow(card)
    }

    /**
     * Both requests start before either result is awaited, so they run at the same time. The
     * holder flag is set on the card before the lifecycle result is routed, so the flows fired
     * from checkForCardlessActivation see the updated card. If either request throws, the handler
     * logs it and no activation event fires.
     */
    private fun activateCreditCard() {
        viewModelScope.launch(silentExceptionHandler) {
            val additionalCardHolder = async {
                cardModel.getAdditionalCardHolder(card.numberHash)
            }

            val lifecycleResult = async {
                cardModel.getCardLifecycle(card.numberHash)
            }

            val additionalHolderResult = additionalCardHolder.await()

            val lifecyleResult = lifecycleResult.await()

            // A failed holder lookup leaves the card's current value unchanged. A successful
            // lookup with null data sets the flag to false.
            if (additionalHolderResult.isSuccessful) {
                card.setAdditionalHolder(additionalHolderResult.data?.hasAdditionalHolder == true)
            }

            checkForCardlessActivation(lifecyleResult)
        }
    }

    /**
     * Uses the same conditions as checkAddToWallet. The event fires only when provisioning is
     * enabled and the mapper returns a response; in every other case the tap is only tracked.
     */
    private fun addToWallet() {
        cardProvisioningData?.let { tokenisableAccount ->
            if (tokenisableAccount.isProvisionEnabled) {
                cardsProvisioningMapper.mapToTokenisableCardResponse(tokenisableAccount)?.let {
                    fireEvent(CardActionListEvent.AddToWallet(provisioningData = it))
                }
            }
        }
        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackAddToWalletClicked(salesProductId = it, cardIsActive = card.isActive)
            }
        }
    }

    /**
     * The first matching branch wins. Active cards get no activation action, step-pay cards get
     * the step-pay action, and debit or credit cards get ActivateAndFindCard. Any other card that
     * reports isInactive gets the travel-money/key-card action, and a card matching none of these
     * gets nothing.
     */
    private fun checkActivateAndFindCard() {
        when {
            card.isActive -> return
            card.isBuyNowPayLater -> actionList.add(CardListAction.ActivateStepPayCard(card = card))
            (card.isDebitCard || card.isCreditCard) && !card.isBuyNowPayLater -> actionList.add(
                CardListAction.ActivateAndFindCard(
                    card = card
                )
            )

            card.isInactive -> actionList.add(CardListAction.ActivateTmcAndKeyCard(card = card))
        }
    }

    /**
     * The card checks and the credit-limit switch are combined in shouldAddManageCreditLimit.
     */
    private fun checkAddMangeCreditLimit() {
        if (shouldAddManageCreditLimit(card)) {
            actionList.add(CardListAction.ManageCreditLimit)
        }
    }

    /**
     * Null provisioning data, disabled provisioning or a null mapped response each leave the
     * wallet action out of the list.
     */
    private fun checkAddToWallet() {
        cardProvisioningData?.let { tokenisableAccount ->
            if (tokenisableAccount.isProvisionEnabled) {
                cardsProvisioningMapper.mapToTokenisableCardResponse(tokenisableAccount)?.let {
                    actionList.add(CardListAction.AddToWallet(tokenisableCardResponse = it))
                }
            }
        }
    }

    /**
     * Only award cards get the awards action; the tap is handled in viewAwards.
     */
    private fun checkAwards() {
        if (card.isAward) {
            actionList.add(CardListAction.Awards)
        }
    }

    /**
     * Renew is offered only for travel money cards that have expired. An unexpired, non-inactive
     * travel money card qualifies for card settings through isActiveTMC instead.
     */
    private fun checkExpiredTMC() {
        if (card.isTravelMoney && card.hasExpired()) {
            actionList.add(CardListAction.Renew)
        }
    }

    /**
     * Routes a credit card's lifecycle result. Origination and origination-replacement share one
     * handler, lost/stolen and account migration each have their own, and Failure goes straight to
     * the cardless failure mode. Any other result falls back to the CVC dialog.
     */
    private fun checkForCardlessActivation(cardlessResult: LifecycleResult) {
        when {
            cardlessResult is LifecycleResult.NewOrigination ||
                    cardlessResult is LifecycleResult.NewOriginationReplacement -> {
                handleNewOriginationCardlessActivation(lifecycleResult = cardlessResult)
            }

            cardlessResult is LifecycleResult.LostStolenReplacement -> {
                handleLostStolenCardlessActivation(cardlessResult)
            }

            cardlessResult is LifecycleResult.AccountMigration -> {
                handleAccountMigrationCardlessActivation()
            }

            cardlessResult is LifecycleResult.Failure -> {
                fireEvent(
                    CardActionListEvent.ActivateCard(
                        launchMode = CardActivationLaunchMode.CardlessFailureMode(productId = salesProductId)
                    )
                )
            }

            else -> activateCardWithCvc(card)
        }
    }

    /**
     * One condition is enough: an active card, an active unexpired travel money card, or
     * provisioning data with card settings enabled. The last one can add settings for an inactive
     * card.
     */
    private fun checkGoToCardSettings() {
        if (card.isActive || isActiveTMC(card) || cardProvisioningData?.isCardSettingEnabled == true) {
            actionList.add(CardListAction.CardSettings)
        }
    }

    /**
     * The lock action is offered only on active cards, and only to debit cards, primary credit
     * card holders and step-pay cards.
     */
    private fun checkLockCard() {
        if (card.isActive && (card.isDebitCard || card.isPrimaryCreditCardHolder() || card.isBuyNowPayLater)) {
            actionList.add(CardListAction.LockCardTemporarily)
        }
    }

    /**
     * Active step-pay, travel money and key cards are left out, so only other active cards can be
     * reported lost, stolen or damaged.
     */
    private fun checkReportLSD() {
        if (card.isActive && !(card.isBuyNowPayLater || card.isTravelMoney || card.isKeyCard())) {
            actionList.add(CardListAction.ReportCardLSD)
        }
    }

    /**
     * Adds the switch action only for an active debit card with the upgrade/downgrade flag on.
     */
    private fun checkSwitchDebitCard() {
        viewModelScope.launch {
            if (!card.isDebitCard || !card.isActive || !debitCardUpgradeDowngradeFlag.variation()) return@launch
            actionList.add(CardListAction.SwitchDebitCard)
        }
    }

    /**
     * experienceCardListActionHandler builds the navigation event, so it alone decides where card
     * settings opens.
     */
    private fun goToCardSettings(card: Card) {
        fireEvent(event = experienceCardListActionHandler.getGoToCardSettingsAction(card = card))

        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackCardSettingClicked(salesProductId = it, cardIsActive = card.isActive)
            }
        }
    }

    /**
     * With the product-switch switch on, this starts product-switch cardless activation using the
     * card hash, the sales product id and the ACCOUNT_MIGRATION lifecycle type. Otherwise it shows
     * the CVC dialog.
     */
    private fun handleAccountMigrationCardlessActivation() {
        if (walletSwitch.isCardlessActivationProductSwitchEnabled()) {
            val lifecycleType = getLifecycleType(LifecycleType.ACCOUNT_MIGRATION)
            fireEvent(
                CardActionListEvent.ActivateCard(
                    CardActivationLaunchMode.CardlessProductSwitchActivationMode(
                        cardNumberHash = card.numberHash,
                        productId = salesProductId,
                        lifecycle = lifecycleType
                    )
                )
            )
        } else {
            activateCardWithCvc(card)
        }
    }

    /**
     * Cardless lost/stolen activation needs both the wallet switch and the result's
     * activateWithPlastic. A result of any other type counts as false.
     */
    private fun handleLostStolenCardlessActivation(cardlessResult: LifecycleResult) {
        val activateWithPlastic = (cardlessResult as? LifecycleResult.LostStolenReplacement)?.activateWithPlastic ?: false
        if (walletSwitch.isCardlessActivationLostStolenEnabled() && activateWithPlastic) {
            fireEvent(
                CardActionListEvent.ActivateCard(
                    launchMode = CardActivationLaunchMode.CardlessLostStolenActivationMode(
                        card = card,
                        productId = salesProductId
                    )
                )
            )
        } else {
            activateCardWithCvc(card = card)
        }
    }

    /**
     * When cardless is enabled for credit cards, there are three outcomes. With the uplift flag
     * on, the uplift mode starts whatever the plastic flag says. Otherwise, activateWithPlastic
     * true shows a choice dialog, and false or null starts CardlessActivationMode directly. With
     * the switch off, the CVC dialog is shown.
     */
    private fun handleNewOriginationCardlessActivation(lifecycleResult: LifecycleResult) {
        if (walletSwitch.isCardlessActivationEnabledForCreditCards()) {
            if (creditCardCardlessActivationNewAccountsUplift.variation()) {
                fireEvent(
                    CardActionListEvent.ActivateCard(
                        launchMode = CardActivationLaunchMode.CardlessActivationModeUplift(
                            hashedCardNumber = card.numberHash,
                            lifecycle = getLifecycleType(LifecycleType.NEW_ORIGINATION)
                        )
                    )
                )
            } else {
                // Reads the flag from whichever origination type the result is; any other type
                // yields null, which takes the direct cardless branch below.
                val activateWithPlastic = (lifecycleResult as? LifecycleResult.NewOrigination)?.activateWithPlastic ?:
                (lifecycleResult as? LifecycleResult.NewOriginationReplacement)?.activateWithPlastic

                if (activateWithPlastic == true) {
                    // The dialog ids are matched in startActivationFlow: 3004 starts
                    // CardlessActivationMode with NEW_ORIGINATION, and 3003 starts ActivationMode.
                    // If loading the content throws, the handler only logs it and no dialog
                    // appears.
                    viewModelScope.launch(silentExceptionHandler) {
                        cardModel.getCreditCardActivationResultContent().also { content ->
                            val withoutPhysicalCardOption =
                                content?.contentDocument?.cardsCarouselScreen?.withoutPhysicalCardOption
                            val withPhysicalCardOption =
                                content?.contentDocument?.cardsCarouselScreen?.withPhysicalCardOption
                            // If the content is null or has no carousel screen, both option texts
                            // are passed as null.
                            fireEvent(
                                CardActionListEvent.ShowCardlessActivationDialog(
                                    availableId = 3004,
                                    unavailableId = 3003,
                                    cardUnavailable = withPhysicalCardOption,
                                    cardAvailable = withoutPhysicalCardOption
                                )
                            )
                        }
                    }
                } else {
                    fireEvent(
                        CardActionListEvent.ActivateCard(
                            launchMode = CardActivationLaunchMode.CardlessActivationMode(
                                hashedCardNumber = card.numberHash,
                                lifecycle = getLifecycleType(LifecycleType.NEW_ORIGINATION)
                            )
                        )
                    )
                }
            }
        } else {
            activateCardWithCvc(card = card)
        }
    }

    /**
     * Travel money cards that are expired or inactive do not count as active here.
     */
    private fun isActiveTMC(card: Card) = card.isTravelMoney && !card.hasExpired() && !card.isInactive

    /**
     * Step-pay cards get their own lock event; every other card gets the standard one, and both
     * carry the card id.
     */
    private fun lockCard() {
        if (card.isBuyNowPayLater) {
            fireEvent(CardActionListEvent.LockStepPayCardTemporarily(cardId = card.id))
        } else {
            fireEvent(CardActionListEvent.LockCardTemporarily(cardId = card.id))
        }
        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackLockCardClicked(salesProductId = it, cardIsActive = card.isActive)
            }
        }
    }

    /**
     * The switch is read again at tap time, so if it has been turned off since the list was built,
     * an error event fires instead of the credit-limit screen.
     */
    private fun manageCreditLimit() {
        if (cardsSwitch.isChangeCreditLimitEntryPointSwitchEnabled()) {
            fireEvent(
                CardActionListEvent.ShowManageCreditLimit(
                    accountNumber = card.linkedAccount.accountNumber
                )
            )
        } else {
            fireEvent(
                CardActionListEvent.ShowError
            )
        }
        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackManageCreditLimitClicked(salesProductId = it, cardIsActive = card.isActive)
            }
        }
    }

    private fun manageLocateCardIntention() {
        // If loading the content throws, the handler logs the exception, hides the spinner and
        // shows an error.
        viewModelScope.launch(aemExceptionHandler) {
            // The spinner is shown before the load; if the load throws, aemExceptionHandler hides
            // it.
            fireEvent(CardActionListEvent.ShowSpinner)

            // Runs both the content fetch and manageWhereIsMyCardContent on the IO dispatcher;
            // HideSpinner fires only after this block returns.
            withContext(dispatcherProvider.IO) {
                val data = cardModel.getLocateCardContent()
                manageWhereIsMyCardContent(aemContent = data)
            }

            fireEvent(CardActionListEvent.HideSpinner)
        }

        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackLocateCardClicked(salesProductId = it, cardIsActive = card.isActive)
            }
        }
    }

    /**
     * Only debit and credit cards produce a locate event; for any other card, the spinner is shown
     * and then hidden with nothing in between. A null content is passed along unchanged.
     */
    private fun manageWhereIsMyCardContent(aemContent: LocateCardContent?) = when {
        card.isDebitCard -> fireEvent(CardActionListEvent.LocateDebitCard(aemContent = aemContent))
        card.isCreditCard -> fireEvent(CardActionListEvent.LocateCreditCard(aemContent = aemContent))
        else -> {
            // no-op
        }
    }

    /**
     * The awards hub switch chooses between the new and legacy awards events; both carry the
     * linked account's number and hash.
     */
    private fun navigateToAwardsHub() {
        if (walletSwitch.isAwardsHubUpliftEnabled()) {
            fireEvent(
                CardActionListEvent.ViewAwards(
                    card.linkedAccount.accountNumber,
                    card.linkedAccount.accountNumberHash
                )
            )
        } else {
            fireEvent(
                CardActionListEvent.LegacyViewAwards(
                    card.linkedAccount.accountNumber,
                    card.linkedAccount.accountNumberHash
                )
            )
        }
    }

    /**
     * Fires immediately with the card id and, unlike most taps here, records no analytics.
     */
    private fun renewCard() {
        fireEvent(
            CardActionListEvent.RenewCard(
                cardId = card.id
            )
        )
    }

    private fun reportLostStolenDamaged() {
        fireEvent(CardActionListEvent.ReportCardLostStolenDamaged(cardId = card.id))
        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackReportLSDClicked(salesProductId = it)
            }
        }
    }

    /**
     * Lost/stolen and account migration results also need their wallet switch to be on, while the
     * origination types use the result's flag alone. Any other result gives false.
     */
    private fun shouldActivateWithPlastic(cardlessResult: LifecycleResult): Boolean {
        return when (cardlessResult) {
            is LifecycleResult.LostStolenReplacement -> {
                walletSwitch.isCardlessActivationLostStolenEnabled() && cardlessResult.activateWithPlastic
            }

            is LifecycleResult.NewOrigination -> {
                cardlessResult.activateWithPlastic
            }

            is LifecycleResult.NewOriginationReplacement -> {
                cardlessResult.activateWithPlastic
            }

            is LifecycleResult.AccountMigration -> {
                walletSwitch.isCardlessActivationProductSwitchEnabled() && cardlessResult.activateWithPlastic
            }

            else -> false
        }
    }

    /**
     * All five conditions must hold, so step-pay credit cards and additional holders never get the
     * credit-limit action, whatever the switch says.
     */
    private fun shouldAddManageCreditLimit(card: Card): Boolean = card.isCreditCard && card.isActive
            && card.isPrimaryCreditCardHolder()
            && !card.isBuyNowPayLater
            && cardsSwitch.isChangeCreditLimitEntryPointSwitchEnabled()

    /**
     * Handles the ids returned from the activation dialogs; any other id is ignored. Each branch
     * fires the activation event first and then records which option the user chose.
     */
    private fun startActivationFlow(
        actionId: Int,
        card: Card
    ) {
        when (actionId) {
            3001 -> {
                fireEvent(CardActionListEvent.ActivateCard(CardActivationLaunchMode.ActivationMode(card)))
                cardActivationAnalytics.trackPhysicalCardAction(isPhysicalCardAvailable = true, salesProductId = salesProductId)
            }
            3002 -> {
                fireEvent(CardActionListEvent.ActivateCard(CardActivationLaunchMode.NoPhysicalCardMode(productId = salesProductId)))
                cardActivationAnalytics.trackPhysicalCardAction(isPhysicalCardAvailable = false, salesProductId = salesProductId)
            }
            3003 -> {
                fireEvent(CardActionListEvent.ActivateCard(CardActivationLaunchMode.ActivationMode(card)))
                cardActivationAnalytics.trackCardlessAction(isActivatedWithCardless = false, salesProductId = salesProductId)
            }
            3004 -> {
                val lifecycleType = getLifecycleType(LifecycleType.NEW_ORIGINATION)
                fireEvent(
                    CardActionListEvent.ActivateCard(
                        CardActivationLaunchMode.CardlessActivationMode(
                            hashedCardNumber = card.numberHash,
                            lifecycle = lifecycleType
                        )
                    )
                )
                cardActivationAnalytics.trackCardlessAction(isActivatedWithCardless = true, salesProductId = salesProductId)
            }
        }
    }

    /**
     * The lifecycle request is started with async and the holder request is awaited directly, so
     * the two overlap. The holder flag is set on the card before the lifecycle result is used.
     */
    private fun startCorporateCardlessActivationFlow() {
        viewModelScope.launch(silentExceptionHandler) {
            val cardlessResult = async {
                cardModel.getCardLifecycle(hashedCardNumber = card.numberHash)
            }

            val additionalCardHolder = cardModel.getAdditionalCardHolder(hashedCardNumber = card.numberHash)

            val result = if (additionalCardHolder.isSuccessful) additionalCardHolder else null

            if (result?.isSuccessful == true) {
                card.setAdditionalHolder(result.data?.hasAdditionalHolder == true)
            }

            val lifecycleResult = cardlessResult.await()

            // Only origination and lost/stolen results can lead to corporate cardless activation;
            // account migration and other results fall through to the CVC dialog.
            // skipTokenRemapping is true for the two origination types and false for lost/stolen.
            if (lifecycleResult is LifecycleResult.NewOrigination
                || lifecycleResult is LifecycleResult.NewOriginationReplacement
                || lifecycleResult is LifecycleResult.LostStolenReplacement) {
                // Example: a NewOrigination result with activateWithPlastic false goes to
                // activateCardWithCvc, which shows the dialog with ids 3001 and 3002.
                if (shouldActivateWithPlastic(cardlessResult = lifecycleResult)) {
                    fireEvent(
                        CardActionListEvent.ActivateCard(
                            launchMode = CardActivationLaunchMode.CorporateCardCardlessActivationMode(
                                card = card,
                                productId = salesProductId,
                                skipTokenRemapping = lifecycleResult is LifecycleResult.NewOrigination
                                        || lifecycleResult is LifecycleResult.NewOriginationReplacement
                            )
                        )
                    )
                } else {
                    activateCardWithCvc(card = card)
                }
            } else if (lifecycleResult == LifecycleResult.Failure) {
                fireEvent(
                    CardActionListEvent.ActivateCard(
                        launchMode = CardActivationLaunchMode.CardlessFailureMode(productId = salesProductId)
                    )
                )
            } else {
                activateCardWithCvc(card = card)
            }
        }
    }

    private fun startLegacyActivationFlow(card: Card) {
        fireEvent(CardActionListEvent.LegacyActivateCard(card = card))
    }

    private fun startStepPayActivationFlow(card: Card) {
        fireEvent(CardActionListEvent.ActivateStepPayCard(card = card))
    }

    /**
     * Passes on the link URL that came with the intention, unchanged.
     */
    private fun switchDebitCard(linkUrl: String) {
        fireEvent(CardActionListEvent.SwitchDebitCard(linkUrl = linkUrl))
    }

    /**
     * Navigation fires first; the click tracking then runs in its own coroutine.
     */
    private fun viewAwards() {
        navigateToAwardsHub()
        viewModelScope.launch(silentExceptionHandler) {
            card.getSalesProductId(accountsModel, accountRepository).also {
                analytics.trackViewAwards(salesProductId = it, cardIsActive = card.isActive)
            }
        }
    }

    /**
     * Hands the captured card and provisioning data to the assisted factory. The unchecked cast
     * assumes the requested class is CardActionListViewModel.
     */
    class Factory(
        val factory: CardActionListViewModelFactory,
        val card: Card,
        val tokenisableAccount: CardCarouselProvisioningData?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
            card = card,
            cardProvisioningData = tokenisableAccount
        ) as T
    }
}
