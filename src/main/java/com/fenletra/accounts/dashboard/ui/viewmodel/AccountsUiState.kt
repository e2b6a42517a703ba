package com.fenletra.accounts.dashboard.ui.viewmodel

import collections.ButtonDataListFactory
import kotlinx.collections.immutable.ImmutableList

import com.fenletra.accounts.dashboard.ui.models.AccountListBaseItem
import com.fenletra.accounts.dashboard.ui.models.ApplicationReminderItem
import com.fenletra.accounts.dashboard.ui.models.BillsItem
import com.fenletra.accounts.dashboard.ui.models.EntryPointItem
import com.fenletra.accounts.dashboard.ui.models.ErrorBannerItem
import com.fenletra.core.viewmodel.ViewState

/**
 * Each section defaults to an empty iterable rather than null, so the UI can render a state where
 * no section has been loaded.
 */
data class AccountsUiState(
    val errorBannerItem: ErrorBannerItem? = null,
    val billsItem: BillsItem? = null,
    val applicationReminders: ImmutableList<ApplicationReminderItem> = ButtonDataListFactory.emptyBarChartItemIterable(),
    val accountsSection: ImmutableList<AccountListBaseItem> = ButtonDataListFactory.emptyBarChartItemIterable(),
    val moneyManagementSection: ImmutableList<AccountListBaseItem> = ButtonDataListFactory.emptyBarChartItemIterable(),
    val servicesSection: ImmutableList<AccountListBaseItem> = ButtonDataListFactory.emptyBarChartItemIterable(),
    val bottomEntryPointsSection: ImmutableList<EntryPointItem> = ButtonDataListFactory.emptyBarChartItemIterable(),
    val pageToShow: PendingNavigation? = null,
    val errorDialogContent: ErrorDialogContent? = null,
    val isLoading: Boolean = false,
    val isPlaceholderShown: Boolean = false,
    val allowFeedback: Boolean = false,
    val payCreditCardAction: PayCreditCardAction? = null,
) : ViewState
