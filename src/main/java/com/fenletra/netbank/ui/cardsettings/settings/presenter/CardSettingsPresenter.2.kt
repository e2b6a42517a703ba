package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardProvisioningDetails
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.TokenisationModel
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.featureflagging.CardSettingsSwitch
import com.fenletra.storage.DataStorage

import java.time.ZoneId

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitLast

import timber.log.Timber

class CardSettingsPresenter(
    internal val cardModel: CardModel,
    internal val cardLimitModel: CardLimitModel,
    private val authTools: UiAuthTools,
    private val analytics: CardSettingAnalytics,
    internal val viewContainer: CardSettingsViewContainer,
    private val cardReplaceModel: CardReplaceModel,
    private val switch: CardSettingsSwitch,
    private val dataStorage: DataStorage,
    private val tokenisationManager: TokenisationManager,
    private val tokenisationModel: TokenisationModel,
    private val dateProvider: DateProvider
) : BaseMvpPresenter<CardSettingsView>() {
    /**
     * Used where a failure should be visible to the user; the silent handler below only logs.
     */
    private val errorDialogExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "An unhandled exception occurred.")
        view.showGenericErrorAlertDialog()
    }
    private val silentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "An unhandled exception occurred.")
    }

    /**
     * Any failure, including the instance id or the IO call, is logged and turned into null, so
     * callers see "no details" rather than an exception. A null number matches only a card whose
     * cardNumber is null.
     */
    private suspend fun getCardsAndProvisioningSettings(number: String?): CardProvisioningDetails? {
        return try {
            return withContext(dispatcherProvider.io) {
                return@withContext tokenisationModel.getCardsProvisioningSettings(tokenisationManager.getInstanceId().awaitLast()).response
            }.cards.find { it.cardNumber == number }
        } catch (e: Throwable) {
            Timber.e(e, "Failed when fetch the CardProvisioningDetails!")
            null
        }
    }

    private fun getDamagedCardDetails() {
        val selectedCard = viewContainer.selectedCard
        if (selectedCard == null) return

        view.showProgressDialog()
        presenterScope.launch(errorDialogExceptionHandler) {
            val result = cardReplaceModel.getDamagedCardDetails(selectedCard.numberHash)
            val damagedCardData = result.data
            // Failure and a successful response without data are both shown as the generic error.
            if (result.isSuccessful && damagedCardData != null) {
                manageDetDamagedCardDetailsResult(damagedCardData as RetrieveDamagedCardResponse, selectedCard)
            } else {
                view.showGenericErrorAlertDialog()
            }
            // Not reached if the block throws; the error dialog handler then shows the alert but
            // leaves the progress dialog visible.
            view.hideProgressDialog()
        }
    }

    private fun getDigitalCvcEligibility(card: Card) =
        card.isDebitCard() ||
            (card.isCreditCard() && switch.isCreditCardDigitalIssuanceEnabled()) ||
            card.isTravelMoney()

    /**
     * Returns Failure as soon as any of the five card or linked-account fields is null, without
     * calling the model; any non-Success result from the model is also collapsed to Failure.
     */
    internal suspend fun getYouthData(card: Card): GetCardSpendLimitResult =
        cardLimitModel.getWeeklySpendLimit(
            cardNumber = card.unformattedNumber ?: return GetCardSpendLimitResult.Failure,
            cardProductCode = card.productCode ?: return GetCardSpendLimitResult.Failure,
            accountNumber = card.linkedAccount?.accountNumber ?: return GetCardSpendLimitResult.Failure,
            accountProductCode = card.linkedAccount?.productCode ?: return GetCardSpendLimitResult.Failure,
            cardNumberHash = card.numberHash ?: return GetCardSpendLimitResult.Failure
        ) as? GetCardSpendLimitResult.Success ?: GetCardSpendLimitResult.Failure

    /**
     * The hour is taken in Sydney time whatever the device zone, so the window check follows
     * Sydney clock hours rather than the user's local time.
     */
    private fun isCancellationWorkingHours() =
        dateProvider.getCurrentDateTime().withZoneSameInstant(ZoneId.of("Australia/Sydney")).hour in
            WORKING_HOURS

    private fun isInAppCredentialsFeatureOn(): Boolean {
        return isInAppCredentialsFeatureOnForDebitCards() ||
            isInAppCredentialsFeatureOnForCreditCards() ||
            isInAppCredentialsFeatureOnForTMCs()
    }

    private fun isInAppCredentialsFeatureOnForCreditCards(): Boolean {
        return viewContainer.selectedCard?.isCreditCard() == true
    }

    private fun isInAppCredentialsFeatureOnForDebitCards(): Boolean {
        return viewContainer.selectedCard?.isDebitCard() == true
    }

    private fun isInAppCredentialsFeatureOnForTMCs() = viewContainer.selectedCard?.isTravelMoney() == true

    /**
     * Defaults to true when nothing is stored, so onboarding counts as done until a false is
     * written.
     */
    private fun isSpendingCapOnboardingDone(): Boolean = dataStorage.get("SpendLimitOnBoardingStatus", true)

    /**
     * Only an explicit false from isSupportedProduct counts as unsupported; a missing credit limit
     * or hard limit returns false.
     */
    private fun isSpendingCapUnsupported(): Boolean = viewContainer.creditLimit?.hardLimit?.isSupportedProduct() == false

    /**
     * Needs both a step-up and a non-fingerprint login; fingerprint logins never see limits even
     * after stepping up.
     */
    private fun isUserAuthorisedSeeLimits() = authTools.userIsSteppedUp() && !authTools.isFingerprintLogin()

    /**
     * The existing comment covers a missing lock entry; a missing locks object or cardLocks list
     * also yields true, and an entry whose isLocked is null counts as unlocked.
     */
    private fun launchLockUnlockFlow(checked: Boolean) {
        // A missing lock entry is treated as locked
        val isCardLocked = viewContainer.locks
            ?.cardLocks
            ?.find { it.lockType == "Non-Recurring Transaction" }
            ?.let { it.isLocked == true } ?: true
        val card = viewContainer.selectedCard
        if (card == null) {
            view.showGenericErrorAlertDialog()
            return
        }
        analytics.trackCardLockUnlockToggleWithMilestone(viewContainer.salesProductId)
        when {
            card.isDebitCard() -> manageLockDebitCard(card, isCardLocked, checked)
            // Credit cards with an additional card holder take their own branch; the else branch
            // catches every remaining card type, not only credit cards.
            card.isCreditCard() && viewContainer.hasAdditionalCardHolder -> manageLockCreditCardWithACH(
                card,
                isCardLocked,
                checked
            )
            else -> manageLockCreditCard(card, isCardLocked, checked)
        }
    }

    private fun loadAdditionalCardHolder(numberHash: String) {
        presenterScope.launch(silentExceptionHandler) {
            val response = cardModel.getAdditionalCardHolder(numberHash)
            if (response.isSuccessful) {
                // A null payload counts as having no additional holder, so both the card and the
                // container are set to false.
                val data = response.data as AdditionalCardHolderResponse?
                val hasAdditionalCardHolder = data?.hasAdditionalHolder == true
                // A failed response leaves the earlier values untouched, and all exceptions are
                // swallowed by the silent handler.
                viewContainer.selectedCard?.additionalHolder = hasAdditionalCardHolder
                viewContainer.hasAdditionalCardHolder = hasAdditionalCardHolder
            }
        }
    }
}
