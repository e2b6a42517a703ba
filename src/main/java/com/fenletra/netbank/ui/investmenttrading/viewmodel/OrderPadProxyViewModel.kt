/*
 * Decides, once when the view model is created, where an order pad launch goes: to the order pad
 * with a chosen account or an account list, to an origination deeplink, or to an error screen. The
 * init block builds a cold flow that checks the everyday investing switch, loads error content,
 * then loads accounts for the product type, and each emitted list becomes one navigation event
 * sent through fireEvent. Errors are handled in layers: investmentAccountsFlow wraps most failures
 * as ErrorException, orderPadProxyFlow maps ErrorException types to error screens, and the catch
 * in init turns anything that escapes into the app error screen.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingError
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.business.investmenttrading.validator.AccountSelection
import com.fenletra.netbank.business.investmenttrading.validator.EverydayInvestingAccountValidator
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadLaunchParams
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyAccount
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments
import com.fenletra.netbank.ui.investmenttrading.switches.InvestmentTradingSwitch
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadProxyContract.OrderPadProxyEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadProxyContract.OrderPadProxyIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadProxyContract.OrderPadProxyState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Every input comes through the constructor; orderPadProxyArgs supplies the product type name,
 * asset fields, order type and an optional account hash used for preselection.
 */
class OrderPadProxyViewModel @Inject constructor(
    private val orderPadProxyArgs: OrderPadProxyArguments,
    private val investmentTradingModel: InvestmentTradingModel,
    private val investmentTradingSwitch: InvestmentTradingSwitch,
    private val analytics: InvestmentTradingAnalytics,
    private val accountsValidator: EverydayInvestingAccountValidator
) : BaseViewModel<OrderPadProxyState, OrderPadProxyEvent, OrderPadProxyIntention>(OrderPadProxyState) {

    companion object {
        private val TAG = OrderPadProxyViewModel::class.java.simpleName
        /**
         * Keys into the action link map from getOrderPadActionLinkMap; getOriginationDeeplink
         * picks exactly one key per product type.
         */
        private const val ORIGINATION_EVERYDAY_INVESTING_KEY = "everydayOrigination"
        private const val ORIGINATION_POCKET_KEY = "pocketEtfOrigination"
        private const val ORIGINATION_DOMESTIC_KEY = "domesticOrigination"
    }

    /**
     * Intentions are ignored; all routing is started from init.
     */
    override fun onIntention(intention: OrderPadProxyIntention) {
    }

    /**
     * The everyday product's wrapper: a null selected account with a non-empty list means the
     * order pad receives only the list.
     */
    private fun buildEverydayOrderPadLaunchParams(
        selectedAccount: InvestmentAccount? = null,
        accountListPOA: List<InvestmentAccount> = emptyList()
    ): OrderPadLaunchParams =
        buildOrderPadLaunchParams(InvestmentProductType.EverydayInvesting, selectedAccount, accountListPOA)

    /**
     * Asset and order fields are copied from orderPadProxyArgs, and each account is converted with
     * OrderPadProxyAccount.from; a null selected account stays null and an empty list stays empty.
     */
    private fun buildOrderPadLaunchParams(
        productType: InvestmentProductType,
        selectedAccount: InvestmentAccount? = null,
        accountList: List<InvestmentAccount> = emptyList()
    ): OrderPadLaunchParams {
        return with(orderPadProxyArgs) {
            OrderPadLaunchParams(
                productType = productType,
                tickerSymbol = tickerSymbol,
                assetName = assetName,
                assetNickname = assetNickname,
                orderType = orderType,
                account = selectedAccount?.run { OrderPadProxyAccount.from(this) },
                accountList = accountList.map { OrderPadProxyAccount.from(it) }
            )
        }
    }

    private fun createNavEventDomestic(
        selectedAccount: InvestmentAccount?,
        accountList: List<InvestmentAccount>
    ): OrderPadProxyEvent? =
        when (val accountSelection = accountsValidator.shouldDisplayDomesticAccountSelector(selectedAccount, accountList)) {
            is AccountSelection.AccountSelectionScreen -> {
                // For the domestic selection screen both the validator's selected account and its
                // account list are passed on.
                OrderPadProxyEvent.NavigateToOrderPad(
                    buildOrderPadLaunchParams(InvestmentProductType.Domestic, accountSelection.selectedAccount, accountSelection.accounts))
            }
            is AccountSelection.DirectSelection -> {
                OrderPadProxyEvent.NavigateToOrderPad(
                    buildOrderPadLaunchParams(InvestmentProductType.Domestic, accountSelection.account))
            }
            else -> null
        }

    private fun createNavEventEveryday(
        selectedAccount: InvestmentAccount?,
        accountList: List<InvestmentAccount>
    ): OrderPadProxyEvent? =
        when (val accountSelection = accountsValidator.shouldDisplayEverydayAccountSelector(selectedAccount, accountList)) {
            is AccountSelection.AccountSelectionScreen -> {
                // Unlike the domestic case, the everyday selection screen passes no selected
                // account, only the list.
                OrderPadProxyEvent.NavigateToOrderPad(buildEverydayOrderPadLaunchParams(null, accountSelection.accounts))
            }
            is AccountSelection.DirectSelection -> {
                OrderPadProxyEvent.NavigateToOrderPad(buildEverydayOrderPadLaunchParams(accountSelection.account))
            }
            else -> null
        }

    /**
     * Only the selected account is checked; the account list is not used for pocket, and a failed
     * check returns null, which leads to the app error screen.
     */
    private fun createNavEventPocket(selectedAccount: InvestmentAccount?): OrderPadProxyEvent? {
        val isPocketAccount = accountsValidator.validatePocketAccount(selectedAccount)
        return if (isPocketAccount) {
            OrderPadProxyEvent.NavigateToOrderPad(buildOrderPadLaunchParams(InvestmentProductType.PocketEtf, selectedAccount))
        } else null
    }

    /**
     * launchIn starts the cold flow in viewModelScope, so the work is cancelled when the view
     * model is cleared.
     */
    init {
        val type = InvestmentProductType.fromTypeName(orderPadProxyArgs.productTypeName)
        flow {
            // Runs before error content is loaded, so a disabled switch throws GENERIC_ERROR
            // straight to the catch below and shows the app error screen without reaching
            // handleErrorException.
            verifyEverydayInvestingFeature(type)
            val errorContent = investmentTradingModel.getErrorContent(type.typeName)
            emitAll(orderPadProxyFlow(type, errorContent))
        }.catch { throwable: Throwable ->
            Timber.tag(TAG).e(throwable)
            // Also receives exceptions thrown inside orderPadProxyFlow's own catch, such as a
            // failure while building ineligible error content.
            fireEvent(OrderPadProxyEvent.NavigateToAppError)
        }.launchIn(viewModelScope)
    }

    private fun verifyEverydayInvestingFeature(productType: InvestmentProductType) {
        if (productType == InvestmentProductType.EverydayInvesting && !investmentTradingSwitch.isEverydayInvestingInvestWithdrawEnabled()) {
            throw ErrorException(ErrorMessageType.GENERIC_ERROR, emptyList())
        }
    }

    private fun investmentAccountsFlow(productType: InvestmentProductType): Flow<List<InvestmentAccount>> {
        return flow {
            // Everyday investing with the switch on loads accounts by product; every other case
            // loads them from legal entities.
            if (investmentTradingSwitch.isEverydayInvestingInvestWithdrawEnabled() && productType == InvestmentProductType.EverydayInvesting) {
                val accounts = investmentTradingModel
                    .getInvestmentAccountDetailsByProduct(productType, orderPadProxyArgs.orderType.text)
                emit(accounts)
            } else {
                val accounts = investmentTradingModel
                    .getInvestmentAccountDetailsFromLegalEntities(productType, orderPadProxyArgs.orderType.text)
                emit(accounts)
            }
        }.catch { throwable ->
            if (throwable is ErrorException) {
                throw throwable
            } else {
                analytics.trackPageError(productType.toProductFlow(), ErrorPage.GENERIC_ERROR)
                Timber.tag(TAG).e(throwable.message ?: "TAAS_BUSINESS_ERROR")
                throw ErrorException(ErrorMessageType.TAAS_BUSINESS_ERROR, listOf(throwable.message to "TAAS_BUSINESS_ERROR"))
            }
        }
    }

    private suspend fun handleErrorException(
        error: ErrorException,
        errorContent: ScreenContentError
    ) {
        // The product type is derived again from the arguments only for the ineligible branch's
        // analytics.
        val productType = InvestmentProductType.fromTypeName(orderPadProxyArgs.productTypeName)
        when (error.type) {
            // Business errors, including empty everyday account lists, show the generic52 content.
            ErrorMessageType.TAAS_BUSINESS_ERROR -> fireEvent(OrderPadProxyEvent.NavigateToGenericError(errorContent.generic52))
            ErrorMessageType.INSUFFICIENT_BALANCE -> fireEvent(OrderPadProxyEvent.NavigateToGenericError(errorContent.insufficientBalance))
            ErrorMessageType.GENERIC_ERROR -> fireEvent(OrderPadProxyEvent.NavigateToAppError)
            // Ineligible errors are tracked, logged, then shown with content mapped from the error
            // code when such mapping exists.
            ErrorMessageType.INELIGIBLE_ERROR -> {
                trackIneligibleErrorAnalytics(productType.toProductFlow(), error.errorCode)
                Timber.tag(TAG).e("Not eligible to buy or sell ${error.errorCode?.let { "Error code: $it" }}")
                val eligibilityError = getIneligibleErrorContent(error.errorCode, errorContent)
                fireEvent(OrderPadProxyEvent.NavigateToGenericError(eligibilityError))
            }
        }
    }

    /**
     * Example: an EVERYDAY flow with code "ABC" is tracked as EVERYDAY_MAPPED_ERROR with "ABC"; an
     * EVERYDAY flow with a null code, or any other flow, is tracked as INELIGIBLE_ERROR without a
     * code.
     */
    private fun trackIneligibleErrorAnalytics(productFlow: ProductFlow, errorCode: String?) {
        return if (productFlow == ProductFlow.EVERYDAY && errorCode != null) {
            analytics.trackPageError(ProductFlow.EVERYDAY, ErrorPage.EVERYDAY_MAPPED_ERROR, errorCode)
        } else {
            analytics.trackPageError(productFlow, ErrorPage.INELIGIBLE_ERROR)
        }
    }

    private suspend fun getIneligibleErrorContent(errorCode: String?, errorContent: ScreenContentError): InvestmentTradingError {
        // The lookup always uses the everyday investing type name, whatever the current product.
        val content = investmentTradingModel.mapFromAem(errorCode, InvestmentProductType.EverydayInvesting.typeName)
        return if (content != null) {
            // A non-null pair fills the dynamic content; a null first value makes checkNotNull
            // throw IllegalStateException, which ends in the init catch as the app error screen.
            errorContent.dynamic.copy(checkNotNull(content.first), content.second)
        } else errorContent.ineligibleToBuySell
    }

    private suspend fun orderPadProxyFlow(
        productType: InvestmentProductType,
        errorContent: ScreenContentError
    ): Flow<OrderPadProxyEvent> =
        investmentAccountsFlow(productType)
            .map {
                // Fetched before the empty check, so a failure here goes to the catch below even
                // when accounts were returned.
                val actionMap = investmentTradingModel.getOrderPadActionLinkMap()
                if (it.isEmpty()) {
                    emptyAccountsProxyEvent(productType, actionMap)
                } else {
                    createOrderPadProxyEvent(it, productType)
                }
            }
            .onEach { fireEvent(it) }
            .catch {
                // ErrorException here includes the one thrown by emptyAccountsProxyEvent for an
                // empty everyday list.
                if (it is ErrorException) {
                    handleErrorException(it, errorContent)
                } else {
                    Timber.tag(TAG).e(it)
                    fireEvent(OrderPadProxyEvent.NavigateToAppError)
                }
            }

    private fun createOrderPadProxyEvent(
        investmentAccounts: List<InvestmentAccount>,
        productType: InvestmentProductType
    ): OrderPadProxyEvent {
        // The caller only passes non-empty lists; the empty case is routed to
        // emptyAccountsProxyEvent.
        require(investmentAccounts.isNotEmpty())
        // A requested account hash must match; without one, a single account is preselected
        val preselectedAccount = if (orderPadProxyArgs.accountNumberHash != null) {
            investmentAccounts.firstOrNull { it.accountNumberHash == orderPadProxyArgs.accountNumberHash }
        } else if (investmentAccounts.size == 1) investmentAccounts.first() else null
        // Examples: one account and no hash gives that account with an empty list; two accounts
        // and no hash give null with both; a hash matching one of three gives that account with
        // all three; a hash with no match gives null with the full list.
        return navEventFromInvestmentAccount(
            preselectedAccount,
            if (preselectedAccount != null && investmentAccounts.size == 1) emptyList() else investmentAccounts,
            productType
        )
    }

    private fun navEventFromInvestmentAccount(
        selectedAccount: InvestmentAccount?,
        accountList: List<InvestmentAccount>,
        productType: InvestmentProductType
    ): OrderPadProxyEvent {
        // The when covers every product type; a null from any builder falls into the run block and
        // becomes the app error screen.
        return when (productType) {
            InvestmentProductType.EverydayInvesting -> {
                createNavEventEveryday(selectedAccount, accountList)
            }
            InvestmentProductType.PocketEtf -> {
                createNavEventPocket(selectedAccount)
            }
            InvestmentProductType.Domestic -> {
                createNavEventDomestic(selectedAccount, accountList)
            }
        } ?: run {
            Timber.tag(TAG).e("No account selected")
            OrderPadProxyEvent.NavigateToAppError
        }
    }

    private fun emptyAccountsProxyEvent(
        productType: InvestmentProductType,
        actionMap: Map<String, String>
    ): OrderPadProxyEvent {
        return when (productType) {
            // An empty everyday list is tracked and thrown as TAAS_BUSINESS_ERROR, so
            // handleErrorException shows generic52 content instead of routing to origination.
            InvestmentProductType.EverydayInvesting -> {
                Timber.tag(TAG).e("Everyday accounts empty after origination")
                analytics.trackPageError(productType.toProductFlow(), ErrorPage.EVERYDAY_GENERIC_ERROR)
                throw ErrorException(ErrorMessageType.TAAS_BUSINESS_ERROR, emptyList())
            }
            else -> {
                // Pocket and domestic products with no accounts are sent to origination through
                // the action link map.
                originationNavEventFromMarketPlace(actionMap, productType)
            }
        }
    }

    /**
     * A missing deeplink is tracked as APP_ERROR and leads to the app error screen instead of
     * origination.
     */
    private fun originationNavEventFromMarketPlace(actionMap: Map<String, String>, productType: InvestmentProductType): OrderPadProxyEvent {
        val originationDeeplink = getOriginationDeeplink(actionMap, productType)
        return if (originationDeeplink != null) {
            OrderPadProxyEvent.NavigateToOrigination(originationDeeplink)
        } else {
            Timber.tag(TAG).e("Invalid origination url")
            analytics.trackPageError(productType.toProductFlow(), ErrorPage.APP_ERROR)
            OrderPadProxyEvent.NavigateToAppError
        }
    }

    private fun getOriginationDeeplink(
        actionMap: Map<String, String>,
        productType: InvestmentProductType
    ): String? {
        val originationKey = when (productType) {
            InvestmentProductType.EverydayInvesting -> ORIGINATION_EVERYDAY_INVESTING_KEY
            InvestmentProductType.PocketEtf -> ORIGINATION_POCKET_KEY
            InvestmentProductType.Domestic -> ORIGINATION_DOMESTIC_KEY
        }
        // Returns null when the map has no entry for the key.
        return actionMap[originationKey]
    }
}
