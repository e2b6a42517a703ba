/*
 * Shows a modal bottom sheet that lists transactions. The caller owns all of its state. The
 * caller's sheet state controls whether the sheet is visible. The list scroll state, the items,
 * the last-item holder and the focus flag pass unchanged to the sheet content, so both sides read
 * and write the same MutableState objects.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

@Composable
fun TransactionDetailsScreenforPreview1_1(
    bottomSheetState: ModalBottomSheetState,
    listState: LazyListState,
    transactionsItems: List<AccountDetailListItem>,
    lastItem: MutableState<TransactionItem>,
    requestFocus: MutableState<Boolean>,
) {
    // The spacing300 padding applies to the whole sheet. The content behind the sheet is the fixed
    // lambda_4 from ComposableSingletonsTransactionsReviewScreenKt, not a parameter, so callers
    // cannot replace it.
    ModalBottomSheet(
        modifier = Modifier.padding(
            LumenTheme.dimensions.spacing300,
        ),
        sheetContent = {
            TransactionDetailsScreenforPreview1_1_1(
                listState,
                transactionsItems,
                lastItem,
                requestFocus,
            )
        },
        modalBottomSheetState = bottomSheetState,
        content = ComposableSingletonsTransactionsReviewScreenKt.lambda_4,
    )
}
