/*
 * Draws the top of the transaction selection sheet in three parts: a row with a close icon and a
 * title, then a warning or error banner or a move to the confirm screen, then a section header.
 * Only one banner branch runs, chosen from the Success state's flags. The close icon clears the
 * shared shouldSendCancelRequest flag before handing control to onBackClicked. The confirm branch
 * calls the navigation callback and then reports the move to the view model.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorContract
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorUpliftViewModel
import com.fenletra.lumen.R
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.transactionselector.R as TransactionSelectorResources
import kotlin.jvm.internal.Ref

@Composable
fun TransactionsReviewScreen1_2_1(
    state: TransactionSelectorContract.TransSelViewState,
    onNavigateToConfirmScreen: () -> Unit,
    viewModel: TransactionSelectorUpliftViewModel,
    selectionHeader: Ref.ObjectRef<String>,
    onBackClicked: () -> Unit,
) {
    // The column and the row both use the surfaceDefault colour, so the header strip blends into
    // the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing100,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The close icon cannot take focus, so it responds only to clicks and is skipped
            // during focus traversal.
            Image(
                painter = painterResource(id = LumenIcon.Close.size24),
                contentDescription = stringResource(R.string.close_button_accessibility),
                modifier = Modifier
                    .testTag("transSelCancelIcon")
                    .padding(LumenTheme.dimensions.spacing100)
                    .focusProperties { canFocus = false }
                    .clickable {
                        // The flag is false before onBackClicked runs, so any back handling that
                        // reads it already sees the cleared value.
                        shouldSendCancelRequest = false
                        onBackClicked()
                    },
            )

            TextBodyBold(
                text = stringResource(TransactionSelectorResources.string.select_transactions_title),
                modifier = Modifier
                    .semantics {
                        // Marks the title as a heading for accessibility services.
                        heading()
                    }
                    .testTag("transactionsSheetTitle"),
            )
            // Adds trailing space after the title inside the row.
            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing100))
        }
        // Callers must pass the Success variant, because any other state makes this cast throw
        // ClassCastException.
        val viewData = state as TransactionSelectorContract.TransSelViewState.Success
        // The checks are ordered. If showWarning and showError are both true, only the non-error
        // warning shows, and navigateToConfirm is checked only when neither flag is set.
        if (viewData.showWarning) {
            SelectorWarningView(shouldShowFooter = true, isAnError = false)
        } else if (viewData.showError) {
            SelectorWarningView(shouldShowFooter = true, isAnError = true)
        } else if (viewData.navigateToConfirm) {
            // This runs during composition whenever this branch is reached. The callback fires
            // before the view model receives the event.
            onNavigateToConfirmScreen()
            viewModel.onUiEvent(TransSelEvent.OnNavigateToConfirmScreen)
        }
        // The text is read from the Ref holder at composition time. Changing its element alone
        // does not trigger recomposition, because the holder is not Compose state.
        SectionHeader(
            selectionHeader.element,
            modifier = Modifier.testTag("transactionsSheetHeader"),
        )
        // Adds bottom spacing below the section header, matching the spacing after the title.
        Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing100))
    }
}
