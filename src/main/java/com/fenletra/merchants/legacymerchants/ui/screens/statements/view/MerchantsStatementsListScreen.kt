/*
 * Shows merchant statements grouped by year in a lazy list and reacts to the statement download
 * status passed in by the caller. Loading shows a full-screen spinner, Success opens a share flow
 * for the downloaded PDF, and Error shows an error dialog. After sharing or closing the dialog,
 * the screen reports back through onShareStatementPDF or onCloseStatementDownloadError. One
 * running position numbers year headers and statement rows alike for their test tags.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsStatement
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsYearlyStatements
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract.MerchantsStatementsViewState.StatementsList.DownloadStatus
import com.fenletra.merchants.shared.ui.api.view.composables.MerchantsLumenErrorDialog
import com.fenletra.merchants.shared.ui.api.view.sharePdfFile

/**
 * Tapping a statement row passes its identifier and date to onStatementClick.
 */
@Composable
fun MerchantsStatementsListScreen(
    modifier: Modifier = Modifier,
    statements: List<MerchantsYearlyStatements>,
    scaffoldPadding: PaddingValues,
    onShareStatementPDF: () -> Unit,
    statementDownloadStatus: DownloadStatus,
    onStatementClick: (statementId: String, statementDate: String) -> Unit,
    onCloseStatementDownloadError: () -> Unit,
) {
    // Remembered, so it keeps its value across recompositions; Idle does not touch it, so it keeps
    // whatever the previous status set.
    var showLoading by remember { mutableStateOf(false) }

    // Running position shared by section headers and rows, used for test tags
    var itemPosition = 0

    // Runs on every recomposition, so each branch reflects the current status rather than a
    // one-off event.
    when (statementDownloadStatus) {
        DownloadStatus.Loading -> {
            showLoading = true
        }
        is DownloadStatus.Success -> {
            showLoading = false
            val context = LocalContext.current

            // Keyed on Unit, the effect starts once each time the Success branch enters
            // composition, not on every recomposition while it stays there.
            LaunchedEffect(Unit) {
                sharePdfFile(
                    context = context,
                    uri = statementDownloadStatus.uri,
                    title = "",
                )

                // Called only after sharePdfFile returns, so the caller hears about the share
                // after the share flow has been started.
                onShareStatementPDF()
            }
        }
        DownloadStatus.Error -> {
            showLoading = false

            // Stays on screen for as long as the status remains Error.
            MerchantsLumenErrorDialog(
                modifier = Modifier.testTag("STATEMENTS_ERROR_DIALOG"),
                onClose = onCloseStatementDownloadError,
                title = stringResource(R.string.merchant_error_dialog_title),
                description = stringResource(R.string.merchant_error_dialog_description),
            )
        }
        DownloadStatus.Idle -> Unit
    }

    // Shows the spinner whenever showLoading is true.
    SpinnerFullScreenModal(
        showLoading,
        null,
        stringResource(R.string.statement_loading_label),
    )

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .testTag("STATEMENTS_LAZY_COLUMN"),
        contentPadding = scaffoldPadding,
    ) {
        // Reset because the list content lambda can run again, and positions must restart at zero
        // each time. For example, years with 2 and 3 statements give header 0, rows 1–2, header 3
        // and rows 4–6.
        itemPosition = 0
        statements.forEachIndexed { yearlyStatementItemIndex, yearlyStatementItem ->
            val headerPosition = itemPosition++
            item {
                SectionHeaderSmall(
                    modifier = Modifier.testTag("STATEMENTS_LIST_ITEM=$headerPosition"),
                    heading = yearlyStatementItem.year.toString(),
                )
            }

            // Captured as a val before the counter moves on, so each row's tag stays fixed when
            // the item lambda runs later.
            val firstRowPosition = itemPosition
            itemPosition += yearlyStatementItem.statements.size
            itemsIndexed(yearlyStatementItem.statements) { index, item ->
                StatementListItem(
                    modifier = Modifier.testTag("STATEMENTS_LIST_ITEM=${firstRowPosition + index}"),
                    statement = item,
                    onStatementClick = onStatementClick,
                )

                // Rows within a year are separated by small dividers. The last row of each year
                // gets a large divider, except in the final year, where the closing item adds a
                // small one instead.
                if (index != yearlyStatementItem.statements.lastIndex) {
                    Divider(type = DividerType.SMALL_PRIMARY)
                } else {
                    if (yearlyStatementItemIndex != statements.lastIndex) {
                        Divider(type = DividerType.LARGE_PRIMARY)
                    }
                }
            }
        }

        // The bottom spacer matches the scaffold's bottom padding, added after the final divider.
        item {
            Divider(type = DividerType.SMALL_PRIMARY)
            Spacer(
                modifier = modifier.height(scaffoldPadding.calculateBottomPadding()),
            )
        }
    }
}

/**
 * Builds one statement row with a Chevron in its content slot; a click sends the statement's
 * identifier and date to onStatementClick.
 */
@Composable
internal fun StatementListItem(
    modifier: Modifier = Modifier,
    statement: MerchantsStatement,
    onStatementClick: (statementId: String, statementDate: String) -> Unit,
) {
    ListItem(
        null,
        statement.statementDate,
        null,
        modifier,
        {
            // The date is passed along with the identifier.
            onStatementClick(
                statement.statementIdentifier,
                statement.statementDate
            )
        },
        true,
        Role.Button,
    ) {
        Chevron(Modifier)
    }
}

@Preview
@Composable
private fun MerchantsStatementsListPreview() {
    // The theme wraps no content, so this preview renders nothing from the list.
    FenletraTheme {
    }
}
