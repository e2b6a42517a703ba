/*
 * Renders one account entry as a summary row, then a divider, then a detail row listing account
 * overview items, passing the same view model and analytics page to both rows.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.netbank.business.essentialsuper.model.AccountBasicInfo

@Composable
internal fun accountItem(
    accountBasicInfo: AccountBasicInfo?,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String,
    state: EssentialSuperViewState.Loaded,
    linkHandler: (String) -> Unit
) {
    AccountSectionRow(
        accountSectionDetails = accountBasicInfo,
        viewModel = viewModel,
        analyticsPage = analyticsPage
    )
    Divider()
    // Only a FullDetails state supplies overview items; any other Loaded state, or a missing
    // header section, gives an empty list.
    AccountSectionRowWithDetails(
        viewModel = viewModel,
        listAccountOverview = (state as? EssentialSuperViewState.Loaded.FullDetails)?.details?.headerSection?.accountOverview.orEmpty(),
        linkHandler = linkHandler,
        analyticsPage = analyticsPage
    )
}
