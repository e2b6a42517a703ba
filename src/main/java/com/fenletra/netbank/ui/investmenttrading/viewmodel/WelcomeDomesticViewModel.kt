/*
 * Builds the buy-flow welcome screen for one investment product type. Construction records a page
 * load and starts fetching welcome content. The fetch ends in SuccessState with template data or,
 * on any exception, in ErrorState. Intentions passed to onUiEvent only produce analytics calls
 * tagged with the product flow and OrderType.BUY. No state changes or navigation happen here.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.SectionIcon
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentWelcome
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.WelcomeAction
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.composable.IndexedSectionContent
import com.fenletra.netbank.ui.investmenttrading.view.composable.IndexedSectionData
import com.fenletra.netbank.ui.investmenttrading.view.composable.TemplateWelcomeData
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Domestic implementation of [BaseStateViewModel] for the welcome page
 *
 * @param investmentProductType The investment product type [InvestmentProductType] for which welcome page has to be displayed
 * @param model Investment trading model [InvestmentTradingModel]
 * @param analytics Analytics to track page events
 */
class WelcomeDomesticViewModel @Inject constructor(
    private val investmentProductType: InvestmentProductType,
    private val model: InvestmentTradingModel,
    private val analytics: InvestmentTradingAnalytics
) : BaseStateViewModel<WelcomeViewState, WelcomeIntention>(initialState = WelcomeViewState.InitialState) {
    init {
        // The order type is fixed to BUY for every analytics call in this class, whatever the
        // product type.
        analytics.trackWelcomePageLoad(investmentProductType.toProductFlow(), OrderType.BUY)
        // Failure is reported through the view state rather than through an event. Any exception
        // from the fetch replaces the state with ErrorState.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            updateViewState { WelcomeViewState.ErrorState }
        }) {
            // The product type's typeName selects which welcome content is fetched. The state is
            // set only after this call returns successfully.
            val welcome = model.getInvestmentTradingWelcomeContent(investmentProductType.typeName)
            updateViewState { createSuccessStateData(welcome) }
        }
    }

    override fun onUiEvent(uiEvent: WelcomeIntention) {
        when (uiEvent) {
            WelcomeIntention.PositiveButtonClick -> {
                analytics.trackInteractionWelcome(investmentProductType.toProductFlow(), WelcomeAction.NEXT, OrderType.BUY)
            }
            WelcomeIntention.ClosedButtonClick -> {
                analytics.trackInteractionWelcome(investmentProductType.toProductFlow(), WelcomeAction.CLOSE, OrderType.BUY)
            }
            is WelcomeIntention.HyperLinkClick -> {
                // A hyperlink is tracked only if its URL contains START_INVEST anywhere as a
                // substring. Other links are ignored here. The click's index is forwarded so
                // analytics can tell links apart.
                if (uiEvent.url.contains(START_INVEST)) {
                    analytics.trackLinkInteractionWelcome(investmentProductType.toProductFlow(), OrderType.BUY, uiEvent.index)
                }
            }
        }
    }

    private fun createSuccessStateData(content: ScreenContentWelcome): WelcomeViewState.SuccessState {
        val title = content.title
        val buttonTitle = content.buttonTitle
        // The index from mapIndexed is the item's zero-based position, so three content items
        // become sections with indexes 0, 1 and 2. The pictogram is looked up by its
        // Android-specific name.
        val sectionContentData = content.welcomePageContent.mapIndexed { index, welcomePageItem ->
            IndexedSectionData(
                pictogram = SectionIcon.PictogramWithName(name = welcomePageItem.pictogramNameAndroid),
                content = IndexedSectionContent(
                    index = index,
                    subTitle = welcomePageItem.description
                )
            )
        }

        // Info and disclaimer are passed through unchanged. Only the page items are reshaped into
        // sections.
        val welcomeData = TemplateWelcomeData(
            title = title,
            confirmButton = buttonTitle,
            info = content.info,
            disclaimer = content.disclaimer,
            sections = sectionContentData
        )

        return WelcomeViewState.SuccessState(welcomeData)
    }
}
