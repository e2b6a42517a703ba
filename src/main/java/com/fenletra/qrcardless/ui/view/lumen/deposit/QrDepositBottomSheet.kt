/*
 * Shows a deposit-choice bottom sheet while a shared Boolean state is true, offering deposit to
 * one's own account, deposit to someone else, or cancel. The public composable checks visibility
 * and supplies a dismiss lambda that clears the flag; the private one builds the sheet and has
 * each item dismiss before running its callback.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.modals.BottomSheetItemType
import com.fenletra.qrcardless.ui.R
import kotlinx.coroutines.launch

@Composable
private fun BottomSheetContent(
    onDismissRequest: () -> Unit,
    depositToSomeoneElse: () -> Unit,
    onMyAccountClick: () -> Unit
) {
    BottomActionSheet(
        onDismissRequest = onDismissRequest,
        heading = stringResource(R.string.deposit_bottom_sheet_title),
        modifier = Modifier.fillMaxWidth(),
        content = {
            BottomSheetItem(type = BottomSheetItemType.Default, label = stringResource(R.string.action_deposit_self)) {
                // Dismissal is requested before the action, but it only launches a coroutine, so
                // the flag is cleared asynchronously.
                onDismissRequest()
                onMyAccountClick()
            }
            BottomSheetItem(type = BottomSheetItemType.Default, label = stringResource(R.string.action_deposit_someone_else)) {
                onDismissRequest()
                depositToSomeoneElse()
            }
            BottomSheetItem(type = BottomSheetItemType.Destructive, label = stringResource(R.string.label_cancel)) {
                // Cancel only dismisses and calls no callback.
                onDismissRequest()
            }
        }
    )
}

@Composable
fun QrDepositBottomSheet(
    sheetState: MutableState<Boolean>,
    depositToSomeoneElse:() -> Unit,
    onMyAccountClick:() -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // When the flag is false the sheet leaves composition entirely, so setting it false is what
    // hides it.
    if (sheetState.value) {
        BottomSheetContent(
            onDismissRequest = {
                coroutineScope.launch {
                    sheetState.value = false
                }
            },
            depositToSomeoneElse,
            onMyAccountClick
        )
    }
}
