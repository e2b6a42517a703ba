package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.helix.services.cardsettings.ValidationCode
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CardSettingsPresenter : BaseMvpPresenter<CardSettingsView>() {

    private var contentJob: Job? = null
    private val viewContainer = CardSettingsViewContainer()
    private val fatalErrorExceptionHandler = CoroutineExceptionHandler { _, _ ->
        view.showGenericErrorAlertDialog()
    }

    private fun loadDebitCardSettings(card: Card) {
        presenterScope.launch(fatalErrorExceptionHandler) {
            // Every loader waits for the content load first, so the card content is already set in
            // viewContainer before any result is merged into it.
            contentJob?.join()
            // The visual, limits and locks requests run at once, but their results are applied in
            // a fixed order: locks, then limits, then visual.
            val cardVisual = async { fetchDebitCardVisual(card) }
            val withdrawalLimits = async { fetchDebitWithdrawalLimits(card) }
            val locks = async { fetchDebitLocks(card) }
            manageLocksResult(locks.await())
            manageLimitsResult(withdrawalLimits.await())
            manageCardVisualResult(cardVisual.await())
            // Youth data is only requested for youth cards, and only after the other three results
            // have been applied.
            if (card.isYouthCard()) {
                val youthData = async { fetchDebitYouthData(card) }
                mangeYouthData(youthData.await())
            }
        }
    }

    private fun loadInactiveDebitCardSettings(card: Card) {
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            // Worked out once, so the inactive view, the locks result and the limits request all
            // agree on whether the limit is shown.
            val isWithdrawalLimitAvailable = shouldShowWithdrawalLimit(card)
            if (shouldShowCardCredentials(card)) {
                val cardVisual = async { fetchInactiveCardVisual(card) }
                manageCardVisualResult(cardVisual.await())
            } else {
                // With no card credentials there is no visual request, so a placeholder inactive
                // view and visual are shown instead.
                showInactiveView(isWithdrawalLimitAvailable)
                showInactiveCardVisual()
            }
            val locks = async { fetchInactiveLocks(card) }
            manageLocksResult(locks.await(), isWithdrawalLimitAvailable)
            if (isWithdrawalLimitAvailable) {
                val withdrawalLimits = async { fetchInactiveWithdrawalLimits(card) }
                manageLimitsResult(withdrawalLimits.await())
            }
            if (card.isYouthCard()) {
                val youthData = async { fetchInactiveYouthData(card) }
                mangeYouthData(youthData.await())
            }
            // Shimmers are hidden here only for inactive cards, after every optional fetch has
            // finished.
            view.hideShimmersLoading()
        }
    }

    private fun loadSettings(card: Card) {
        // Order matters: an inactive debit card must match before the plain debit branch, and a
        // corporate credit card before the general credit branch.
        when {
            card.isInactive() && card.isDebitCard() -> loadInactiveDebitCardSettings(card)
            card.isCorporateCreditCard() -> loadCorporateCreditCardSettings(card)
            card.isCreditCard() -> loadCreditCardSettings(card)
            card.isDebitCard() -> loadDebitCardSettings(card)
            card.isTravelMoney() -> loadTMCSettings(card)
            else -> view.showGenericErrorAlertDialog()
        }
    }

    private fun loadTMCSettings(card: Card) {
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            val cardVisual = async { fetchTmcCardVisual(card) }
            manageCardVisualResult(cardVisual.await())
            manageTMCLockStatus(card)
        }
    }

    private fun manageCardSettingsContent(content: CardsSettingsContent?) {
        // Only the first content entry is used, and null is passed on when the response or its
        // list is missing or empty.
        val cardSettingsContent = content?.contentDocument?.contentList?.firstOrNull()
        viewContainer.setContent(cardSettingsContent)
    }

    private fun manageCardVisualResult(item: CardVisualDataItem?) {
        item?.let {
            // A travel money card always gets the fixed visa logo and name, whatever the service
            // returned.
            if (viewContainer.selectedCard?.isTravelMoney() == true) {
                viewContainer.setCardVisualDataItem(it.copy(visa = "logoPlatinumVisaSilver"))
                viewContainer.selectedCard?.name = "Travel Money Card"
            } else {
                viewContainer.setCardVisualDataItem(it)
            }
            view.addCardVisualItem(viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn()))
            if (isInAppCredentialsFeatureOn()) showCustomerName()
        }
    }

    private fun manageCreditLimitsResult(creditLimit: CreditLimitChange?) {
        // Called before the null check, so a null limit also clears the stored value.
        viewContainer.setCreditLimit(creditLimit)
        creditLimit?.let {
            viewContainer.setCreditLimit(it)
            view.updateItem(viewContainer.creditLimitItem)
            view.updateItem(viewContainer.spendingCapItem)
        }
        // The progress dialog is hidden even when no limit came back.
        view.hideProgressDialog()
    }

    private fun manageDetDamagedCardDetailsResult(
        damagedCardData: RetrieveDamagedCardResponse?,
        card: Card?
    ) {
        // Checks run in priority order: the validation code first, then a missing mailing address,
        // then an overseas address, and only then is the replacement confirmed.
        damagedCardData?.let {
            when {
                it.validationCode == ValidationCode.CARD_IN_MIGRATION -> {
                        view.apply {
                            showReplacementInMigrationView(card)
                        }
                }
                it.validationCode == ValidationCode.MAX_REPLACEMENTS_REACHED -> {
                    view.apply {
                        showReplacementsMaxedOutView(card)
                    }
                }
                it.mailingAddress == null -> {
                    view.apply {
                        showReplaceCardFailureView(card)
                    }
                }
                damagedCardData.mailingAddress?.isOverseasAddress() == true -> {
                    view.apply {
                        // An overseas address opens a dialog instead of confirming straight away.
                        showOverseasExtraChargeDialog(false)
                    }
                }
                else -> {
                    confirmReplaceDamagedCard()
                }
            }
        }
    }

    private fun manageLimitsResult(limits: CardWithdrawalLimit?) {
        viewContainer.setWithdrawalLimit(limits)
        limits?.let { updateWithdrawalLimitListItem(it.dailyWithdrawalLimit) }
    }
}
