/*
 * Holds one immutable snapshot of the accounts dashboard screen as a ViewState. Every field has an
 * empty, null or false default, so AccountsUiState() is a blank starting state and changes are
 * made through copy().
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

import com.fenletra.accounts.dashboard.ui.models.AccountListBaseItem
import com.fenletra.accounts.dashboard.ui.models.ApplicationReminderItem
import com.fenletra.accounts.dashboard.ui.models.BillsItem
import com.fenletra.accounts.dashboard.ui.models.EntryPointItem
import com.fenletra.accounts.dashboard.ui.models.ErrorBannerItem
import com.fenletra.core.viewmodel.ViewState

data class AccountsUiState(
    val errorBannerItem: ErrorBannerItem? = null,
    val billsItem: BillsItem? = null,
    val applicationReminders: ImmutableList<ApplicationReminderItem> = persistentListOf(),
    val accountsSection: ImmutableList<AccountListBaseItem> = persistentListOf(),
    val moneyManagementSection: ImmutableList<AccountListBaseItem> = persistentListOf(),
    val servicesSection: ImmutableList<AccountListBaseItem> = persistentListOf(),
    val bottomEntryPointsSection: ImmutableList<EntryPointItem> = persistentListOf(),
    val pageToShow: PendingNavigation? = null,
    val errorDialogContent: ErrorDialogContent? = null,
    val isLoading: Boolean = false,
    val isPlaceholderShown: Boolean = false,
    val allowFeedback: Boolean = false,
    val payCreditCardAction: PayCreditCardAction? = null,
) : ViewState
