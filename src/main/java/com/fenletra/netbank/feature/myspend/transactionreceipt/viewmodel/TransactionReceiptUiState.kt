/*
 * Holds the whole state of the transaction receipt screen as one immutable value that implements
 * ViewState, mixing boolean display flags, nullable navigation launch parameters, share and
 * merchant data, and the list of receipt items. Every property has a default, so a no-argument
 * instance is a blank state, and the data class copy function can produce a new state that changes
 * only chosen fields.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.chat.ceba.business.chat.contextual.TransactionDetails
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBaseItem
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation

/**
 * Booleans default to false, optional objects to null, and receiptItems to an empty list. Two
 * change-category parameter fields coexist, one typed from ChangeCategoryNav and one from
 * TransactionReceiptOutboundNavigation.
 */
internal data class TransactionReceiptUiState(
    val showLogin: Boolean = false,
    val isLoading: Boolean = false,
    val overrideUpContentDesc: Boolean = false,
    val isGenericError: Boolean = false,
    val changeCategoryLaunchParamsLegacy: ChangeCategoryNav.LaunchParams? = null,
    val changeCategoryLaunchParams: TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams? = null,
    val categoryDrilldownLaunchParams: CategoryDrillDownNav.LaunchParams? = null,
    val externalLink: String? = null,
    val chatContext: TransactionDetails? = null,
    val isBusinessCashFlowError: Boolean = false,

    val updateShare: Boolean = false,
    val showShare: Boolean = false,
    val shareReceipt: ShareReceipt? = null,

    val retrieveMerchantOrderResult: RetrieveMerchantOrderResult? = null,
    val showDashboard: Boolean = false,
    val finishType: FinishType? = null,
    val receiptItems: List<TransactionReceiptBaseItem> = emptyList(),
    val merchantConsent: MerchantConsent? = null,
    val hintDetail: HintDetailData? = null,
    val showMandateDetails: Boolean = false,
) : ViewState
