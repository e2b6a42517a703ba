/*
 * Lays out the loaded purchase details as a single column. The summary section is drawn only when
 * repaymentScheduleContent is non-null. The divider and the schedule section built from timeline
 * are always drawn. onBottomSheetExpanded is handed unchanged to SummarySection as its bottom
 * sheet callback.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.schedule.ScheduleSection
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary.SummarySection
import com.fenletra.lumen.dividers.Divider

/**
 * Purchase Details Screen with the Summary and Schedule blocks.
 */
@Composable
fun PurchaseDetailsScreen(
    viewState: PurchaseDetailsContract.PurchaseDetailsUiState,
    onBottomSheetExpanded: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When this is null the summary is skipped and the column starts with the divider.
        viewState.repaymentScheduleContent?.let {
            SummarySection(
                content = it,
                onExpandedBottomSheet = onBottomSheetExpanded
            )
        }
        Divider()
        // The schedule renders even when the summary is absent.
        ScheduleSection(viewState.timeline)
    }
}
