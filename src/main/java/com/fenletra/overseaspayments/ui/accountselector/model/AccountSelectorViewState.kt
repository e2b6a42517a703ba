/*
 * Holds the account selector screen state: a loading flag, the account rows, optional screen
 * content and any pending navigation.
 */
package com.fenletra.overseaspayments.ui.accountselector.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.AccountSelectorContent

/**
 * With no arguments this is a not-loading state with an empty persistent list, no content and no
 * navigation.
 */
data class AccountSelectorViewState(
    val isLoading: Boolean = false,
    val accountSelectorItems: ImmutableList<AccountSelectorItem> = persistentListOf(),
    val accountSelectorContent: AccountSelectorContent? = null,
    val navigation: PendingNavigation? = null
) : ViewState
