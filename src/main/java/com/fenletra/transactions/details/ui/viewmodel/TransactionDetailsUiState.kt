/*
 * Models the transaction details UI state as one immutable value that implements ViewState. Every
 * property has a default, so a constructor call with no arguments yields an initial state, and
 * each later state can come from the data class's copy with only the changed fields named.
 * Nullable properties use null for a value that is absent, and each Boolean flag starts false.
 */
package com.fenletra.transactions.details.ui.viewmodel

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.business.model.MerchantWebsite
import com.fenletra.transactions.details.ui.model.CategoryTotalSpend
import com.fenletra.transactions.details.ui.model.FeeExplanation
import com.fenletra.transactions.details.ui.model.FeeExternalLink
import com.fenletra.transactions.details.ui.model.PageToLaunch
import com.fenletra.transactions.details.ui.model.ResultOnFinish
import com.fenletra.transactions.details.ui.model.TransactionAmount
import com.fenletra.transactions.ui.model.MerchantLogosData

/**
 * Equality is structural over every property, so two states with the same contents compare equal
 * even when built separately. secondaryHints is an ImmutableList, so it compares by content like
 * any List and cannot be changed after the state is built. transactionName and cardAcceptorLocator
 * are the only non-null String properties, so callers never have to handle null for them.
 */
data class TransactionDetailsUiState(
    val isLoading: Boolean = false,
    val transactionName: String = "",
    val transactionDesc: String? = null,
    val isPending: Boolean = false,
    val amount: TransactionAmount? = null,
    val timestamp: String? = null,
    val cardInfo: String? = null,
    val accountInfo: String? = null,
    val receiptNumber: String? = null,
    val categoryTotalSpend: CategoryTotalSpend? = null,
    val hasPaymentInfo: Boolean = false,
    val transferDescription: String? = null,
    val payId: String? = null,
    val paymentAccountDetails: String? = null,
    val paymentReference: String? = null,
    val isOsko: Boolean = false,
    val category: Category? = null,
    val isCategoryChangeable: Boolean = false,
    val pageToLaunch: PageToLaunch? = null,
    val resultOnFinish: ResultOnFinish? = null,
    val primaryHint: String? = null,
    val secondaryHints: ImmutableList<String>? = null,
    val isShareable: Boolean = false,
    val merchantAlias: String? = null, // merchant detail
    val merchantAddress: String? = null, // merchant detail
    val merchantWebsite: MerchantWebsite? = null, // merchant detail
    val merchantLogo: MerchantLogosData? = null, // merchant logo
    val isErrorLoading: Boolean = false, // error loading data
    val feeExplanation: FeeExplanation? = null,
    val feeExternalLink: FeeExternalLink? = null,
    val categoryCode: String? = null,
    val ultimateCreditorIdentification: String? = null,
    val internationalAmount: String? = null,
    val billerNickname: String? = null,
    val billerCode: String? = null,
    val cardAcceptorLocator: String = "",
    val showLwcDisclaimer: Int? = null,
) : ViewState
