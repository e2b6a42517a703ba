/*
 * Loads welcome-screen content for the injected investment product type and publishes it as view
 * state, reporting page loads, interactions and failures to analytics. At construction it records
 * a BUY page load and launches a coroutine that fetches the content and maps it into a
 * SuccessState. Any exception thrown in that coroutine goes to the exception handler, which logs
 * it, records a generic error page and switches the state to ErrorState. UI events only send
 * analytics and never change the view state.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.SectionIcon
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentWelcome
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.analytics.WelcomeAction
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.composable.IndexedSectionContent
import com.fenletra.netbank.ui.investmenttrading.view.composable.IndexedSectionData
import com.fenletra.netbank.ui.investmenttrading.view.composable.TemplateWelcomeData
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeIntention.ClosedButtonClick
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeIntention.HyperLinkClick
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeIntention.PositiveButtonClick
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeViewState.ErrorState
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeViewState.SuccessState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class WelcomeEverydayViewModel @Inject constructor(
    private val investmentProductType: InvestmentProductType,
    private val model: InvestmentTradingModel,
    private val analytics: InvestmentTradingAnalytics,
) : BaseStateViewModel<WelcomeViewState, WelcomeIntention>(initialState = WelcomeViewState.InitialState) {

    /**
     * Catches failures from the content load launched in init. The error event always uses
     * ProductFlow.EVERYDAY, whatever investmentProductType is.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(ReviewOrderEverydayViewModel.TAG).e(exception)
        analytics.trackPageError(
            productFlow = ProductFlow.EVERYDAY,
            page = ErrorPage.EVERYDAY_GENERIC_ERROR
        )
        // Without this the screen would stay in InitialState after a failed load.
        updateViewState { ErrorState }
    }

    /**
     * Runs once per ViewModel instance, so the page-load event and the content fetch happen once,
     * before any UI event.
     */
    init {
        analytics.trackWelcomePageLoad(
            productFlow = investmentProductType.toProductFlow(),
            orderType = OrderType.BUY
        )

        // The coroutine is tied to viewModelScope, so clearing the ViewModel cancels an unfinished
        // fetch and no state is set afterwards.
        viewModelScope.launch(coroutineExceptionHandler) {
            model.getInvestmentTradingWelcomeContent(investmentProductType.typeName)
                .let { screenContentWelcome ->
                    updateViewState { createSuccessStateData(screenContentWelcome) }
                }
        }
    }

    /**
     * Returns Unit for every event; the result carries no information.
     */
    override fun onUiEvent(uiEvent: WelcomeIntention): Any {
        when (uiEvent) {
            PositiveButtonClick -> {
                analytics.trackInteractionWelcome(
                    productFlow = investmentProductType.toProductFlow(),
                    orderType = OrderType.BUY,
                    interaction = WelcomeAction.CONFIRM
                )
            }
            // Closing the screen records no analytics here.
            ClosedButtonClick -> {
            }
            is HyperLinkClick -> {
                // Forwards the position of the tapped link, so analytics can tell which link in
                // the content was used.
                analytics.trackLinkInteractionWelcome(
                    productFlow = investmentProductType.toProductFlow(),
                    orderType = OrderType.BUY,
                    linkIndex = uiEvent.index
                )
            }
        }
        return Unit
    }

    /**
     * Maps fetched content into template data. Sections keep their list order: three
     * welcomePageContent items become sections with index 0, 1 and 2. Each takes its pictogram
     * from the item's Android pictogram name and its subtitle from the description.
     */
    private fun createSuccessStateData(content: ScreenContentWelcome): SuccessState {
        val title = content.title
        val primaryButton = content.buttonTitle
        val sectionDataList = content.welcomePageContent.mapIndexed { index, item ->
            IndexedSectionData(
                pictogram = SectionIcon.PictogramWithName(item.pictogramNameAndroid),
                content = IndexedSectionContent(
                    index = index,
                    subTitle = item.description
                )
            )
        }
        // Info and disclaimer are passed through unchanged.
        val additionalDescription = content.info
        val additionalMoreInfoList = content.disclaimer

        return SuccessState(
            data = TemplateWelcomeData(
                title = title,
                confirmButton = primaryButton,
                sections = sectionDataList,
                info = additionalDescription,
                disclaimer = additionalMoreInfoList
            )
        )
    }
}
