/*
 * Adds fee information items to a lazy list: a titled block that explains the fee, then an
 * optional navigation row whose URL is handed to the caller's click callback.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.model.FeeExplanation
import com.fenletra.transactions.details.ui.view.widgets.FeeLongExplanationTile
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState

internal fun LazyListScope.overdrawnFeeItems(
    uiState: TransactionDetailsUiState,
    onExternalLinkClick: (String) -> Unit
) {
    uiState.feeExplanation?.let { feeExplanation ->
        item { DetailsTitle(stringResource(R.string.transaction_details_fee_information)) }
        item { SectionElevation() }
        // Only the long variant is passed to its tile. Any other FeeExplanation falls through to
        // the short tile, which takes no arguments.
        if (feeExplanation is FeeExplanation.LongExplanation) {
            item { FeeLongExplanationTile(details = feeExplanation) }
        } else {
            item { FeeShortExplanationTile() }
        }
        item { SectionElevation() }
    }

    uiState.feeExternalLink?.let { feeExternalLink ->
        if (feeExternalLink.url != null && feeExternalLink.label != null) {
            item { SectionSeparation() }
            item {
                NavigationListItem(
                    label = feeExternalLink.label,
                    onClick = { onExternalLinkClick(feeExternalLink.url) }
                )
            }
        }
    }
}
