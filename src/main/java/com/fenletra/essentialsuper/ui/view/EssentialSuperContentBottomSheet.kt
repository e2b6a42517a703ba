/*
 * Picks the bottom sheet content from the view state: a shimmer while loading, and the loaded
 * content once data has arrived. A null accountBasicInfo becomes an empty, non-demo
 * AccountBasicInfo for the loaded content. That content is capped at heightToAppBar's current
 * value, and reading it here recomposes the sheet when that state changes.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.netbank.business.essentialsuper.model.AccountBasicInfo

@Composable
internal fun ColumnScope.BottomSheetContent(
    state: EssentialSuperViewState,
    accountBasicInfo: AccountBasicInfo?,
    viewModel: EssentialSuperViewModel,
    linkHandler: (actionUrl: String) -> Unit,
    trackEmailYourDetailsClicked: (String) -> Unit,
    heightToAppBar: MutableState<Dp>
) =
    when (state) {
        // When accountBasicInfo is null, the shimmer gets fixed fallback strings for the BSB and
        // the account number.
        EssentialSuperViewState.Loading -> EssentialSuperShimmer(accountBasicInfo?.bsb ?: "000-000", accountBasicInfo?.accountNumber ?: "00000000", viewModel = viewModel)
        is EssentialSuperViewState.Loaded -> LoadedBottomSheetContent(
            loadedState = state,
            viewModel = viewModel,
            accountSectionDetails = accountBasicInfo ?: AccountBasicInfo("", "", hasDemoAccount = false),
            linkHandler = linkHandler,
            modifier = Modifier.heightIn(max = heightToAppBar.value),
            trackEmailYourDetailsClicked = trackEmailYourDetailsClicked
        )

        // Error must be handled before this call, because reaching this branch throws
        // IllegalStateException during composition.
        EssentialSuperViewState.Error -> throw IllegalStateException("Cannot render bottom sheet in EssentialSuperViewState.Error state")
    }
