/*
 * Shows a market disclosure screen before an investment order and routes the user onward after
 * they confirm. On creation the view model sends a screen-view analytics event. It then loads
 * disclosure content in a coroutine, chosen by disclosure status, buy direction and product type
 * name, and maps that content into a success state. A failure during loading is logged and
 * surfaced as a generic error event. A confirm intention records a click event, then navigates to
 * a staff warning for staff accounts or straight to order review otherwise, all driven by the
 * injected MarketDisclosureInfoArguments.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.MarketDisclosureStatus
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentMarketDisclosureInfo
import com.fenletra.netbank.ui.investmenttrading.InvestmentTradingResources
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.DisclaimerInfo
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.DisclosureInfoData
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.InfoContent
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.TitleResourceIcon
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments
import com.fenletra.netbank.ui.investmenttrading.util.toMarketInfoTypeAnalytics
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.MarketDisclosureContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tag used to mark the log entries written by the coroutine exception handler.
 */
private val TAG: String = MarketDisclosureInfoViewModel::class.java.simpleName

class MarketDisclosureInfoViewModel @Inject constructor(
    private val marketDisclosureInfoArguments: MarketDisclosureInfoArguments,
    private val investmentTradingModel: InvestmentTradingModel,
    private val analytics: InvestmentTradingAnalytics
) : BaseViewModel<MarketDisclosureContract.MarketDisclosureInfoViewState, MarketDisclosureContract.MarketDisclosureInfoViewEvent, Intention>(
    MarketDisclosureContract.MarketDisclosureInfoViewState.InitialState
) {

    /**
     * True only when the order type is BUY. Any other order type is passed to the content request
     * as false.
     */
    private val isBuyFlow: Boolean by lazy {
        marketDisclosureInfoArguments.orderType == OrderType.BUY
    }

    /**
     * Receives any uncaught exception from the loading coroutine. A failed request therefore
     * leaves the state at InitialState and emits only ShowGenericError.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        fireEvent(MarketDisclosureContract.MarketDisclosureInfoViewEvent.ShowGenericError)
    }

    init {
        // Screen-view analytics fires once per view model instance, before content loading starts.
        analytics.trackMarketDisclosureInfoScreen(
            marketDisclosureInfoArguments.investmentProductType.toProductFlow(),
            marketDisclosureInfoArguments.marketDisclosureStatus.toMarketInfoTypeAnalytics(),
            marketDisclosureInfoArguments.orderType,
            marketDisclosureInfoArguments.investmentProductType.toOrderSubType()
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            // Status, buy flag and product type name together select which disclosure text is
            // fetched.
            val disclosureResponse = investmentTradingModel.getInvestmentTradingDisclosureContent(
                marketDisclosureInfoArguments.marketDisclosureStatus,
                isBuyFlow,
                marketDisclosureInfoArguments.investmentProductType.typeName
            )
            // The success state is set only after the response arrives. Until then the view stays
            // in InitialState.
            updateViewState {
                MarketDisclosureContract.MarketDisclosureInfoViewState.SuccessState(
                    getSuccessStateData(disclosureResponse)
                )
            }
        }
    }

    override fun onIntention(intention: Intention) {
        // Casts to this screen's own intention type, so any other Intention throws
        // ClassCastException.
        onIntention(intention as MarketDisclosureContract.MarketDisclosureInfoIntention)
    }

    fun onIntention(intention: MarketDisclosureContract.MarketDisclosureInfoIntention) {
        when (intention) {
            is MarketDisclosureContract.MarketDisclosureInfoIntention.OnConfirmActionIntention ->
                handleOnConfirmActionIntention(intention.buttonTag)
        }
    }

    private fun getSuccessStateData(screenContent: ScreenContentMarketDisclosureInfo): DisclosureInfoData {
        val titleResourceIcon =
            getTitleResourceIcon(marketDisclosureInfoArguments.marketDisclosureStatus)
        return DisclosureInfoData(
            titleResourceIcon,
            screenContent.title,
            subTitle = screenContent.subTitle,
            contentTitle = screenContent.contentHeader,
            sections = screenContent.contentBody.map { InfoContent(title = it) },
            disclaimerInfo = DisclaimerInfo(
                disclaimerText = screenContent.contentFooter
            ),
            confirmButtonText = screenContent.confirmButtonTitle
        )
    }

    private fun getTitleResourceIcon(marketDisclosureStatus: MarketDisclosureStatus): TitleResourceIcon {
        // Only REGULAR_BUY gets the regular-investment artwork. Every other status falls back to
        // the market-closed pair, each with light and dark variants.
        return when (marketDisclosureStatus) {
            MarketDisclosureStatus.REGULAR_BUY -> {
                TitleResourceIcon(
                    titleResourceLight = InvestmentTradingResources.drawable.regular_investment_disclosure,
                    titleResourceDark = InvestmentTradingResources.drawable.regular_investment_disclosure_dark,
                )
            }
            else -> {
                TitleResourceIcon(
                    titleResourceLight = InvestmentTradingResources.drawable.market_closed_disclosure,
                    titleResourceDark = InvestmentTradingResources.drawable.market_closed_disclosure_dark,
                )
            }
        }
    }

    private fun handleOnConfirmActionIntention(buttonTag: String) {
        // The click is recorded before navigation. buttonTag identifies which button the user
        // pressed.
        analytics.trackActionMarketDisclosureInfoClick(
            marketDisclosureInfoArguments.investmentProductType.toProductFlow(),
            marketDisclosureInfoArguments.marketDisclosureStatus.toMarketInfoTypeAnalytics(),
            buttonTag,
            marketDisclosureInfoArguments.orderType,
            marketDisclosureInfoArguments.investmentProductType.toOrderSubType()
        )
        // Staff accounts go to a warning screen that receives the product type and order type,
        // instead of going directly to order review.
        if (marketDisclosureInfoArguments.isStaffAccount) {
            fireEvent(
                MarketDisclosureContract.MarketDisclosureInfoViewEvent.NavigateToStaffWarning(
                    StaffWarningArguments(
                        investmentProductType = marketDisclosureInfoArguments.investmentProductType,
                        orderType = marketDisclosureInfoArguments.orderType
                    )
                )
            )
        } else {
            fireEvent(MarketDisclosureContract.MarketDisclosureInfoViewEvent.NavigateToReviewOrder)
        }
    }

    /**
     * Declared as a member extension because it reads the screen arguments. Only PocketEtf can
     * yield null: it is REGULAR under REGULAR_BUY and null under any other status. Every other
     * product type gives MARKET, whatever the status.
     */
    private fun InvestmentProductType.toOrderSubType(): OrderSubType? {
        return when (this) {
            InvestmentProductType.PocketEtf -> {
                if (marketDisclosureInfoArguments.marketDisclosureStatus == MarketDisclosureStatus.REGULAR_BUY) {
                    OrderSubType.REGULAR
                } else {
                    null
                }
            }
            else -> OrderSubType.MARKET
        }
    }
}
