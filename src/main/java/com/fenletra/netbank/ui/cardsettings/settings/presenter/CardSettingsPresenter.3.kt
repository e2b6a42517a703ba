package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CardSettingsPresenter() : BaseMvpPresenter<CardSettingsView>() {

    //region variables
    private val cardModel = CardModel(getViewScope())
    private val analytics = CardSettingAnalytics()
    private val viewContainer = CardSettingsViewContainer()
    private var contentJob: Job? = null
    //endregion

    //region job exception handlers
    private val errorDialogExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            showErrorDialog()
        }
    private val fatalErrorExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            showFatalError()
        }
    //endregion

    //region functions
    private fun loadCard(cardId: Int, isActive: Boolean = true, isFirstLoad: Boolean = false) {
        showShimmerLoading(isActive)

        // The job is kept so the per-type settings loads can join it. Failures here show the error
        // dialog, while failures in the settings loads show the fatal error screen.
        contentJob = getPresenterScope().launch(errorDialogExceptionHandler) {
            // The content request runs alongside the card request, and its result is applied
            // before the card response is checked, so content shows even when the card fails.
            val cardSettingsContentResponse = async { cardSettingsContent() }
            val cardResponse = cardModel.getDomainCard(cardId)

            manageCardSettingsContent(cardSettingsContentResponse.await())

            if (cardResponse.isSuccessful.not()) {
                when (cardResponse.reason) {
                    // An unauthorized result asks for step-up instead of showing an error. Either
                    // failure stops the load before any card is selected.
                    ReasonStatus.unauthorized() -> {
                        requestStepUp()
                    }
                    else -> showErrorDialog()
                }
                return@launch
            }

            val card = cardResponse.data

            // A successful response with no card data ends the load quietly, with no error and no
            // settings.
            if (card != null) {
                viewContainer.selectedCard = card
                setupSalesProductId(card)

                // The page name is tracked only on the first load, after setupSalesProductId has
                // set the id it reports.
                if (isFirstLoad) analytics.trackCardSettingsPageName(viewContainer.salesProductId, isActive)
                loadSettings(card = card)
            }
        }
    }

    private fun loadCorporateCreditCardSettings(card: Card) {
        getPresenterScope().launch(fatalErrorExceptionHandler) {
            // Waits for the running card load, so card selection and its content are set before
            // these results are handled. A load that failed or was cancelled still ends the join.
            contentJob?.join()
            loadAdditionalCardHolder(card.numberHash)

            val cardVisualDataResponse = async { cardVisualData(card = card) }
            val cardLocksResponse = async { cardLocks(card = card) }

            manageLocksResult(cardLocksResponse.await())

            val cardVisualDataItem = cardVisualDataResponse.await()
            manageCardVisualResult(cardVisualDataItem)
        }
    }

    private fun loadCreditCardSettings(card: Card) {
        getPresenterScope().launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            loadAdditionalCardHolder(card.numberHash)

            val cardVisualDataResponse = async { cardVisualData(card = card) }
            val creditLimitsResponse = async { creditLimits(card = card) }
            val withdrawalLimitsResponse = async { withdrawalLimits(card = card) }
            val cardLocksResponse = async { cardLocks(card = card) }

            // All four requests are already running, so awaiting them in this order fixes only the
            // order the results reach the view.
            manageLocksResult(cardLocksResponse.await())
            manageLimitsResult(withdrawalLimitsResponse.await())
            manageCreditLimitsResult(creditLimitsResponse.await())
            manageCardVisualResult(cardVisualDataResponse.await())
        }
    }
//endregion
}
