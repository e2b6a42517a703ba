/*
 * Draws a statements history screen: a large top app bar scaffold titled "Statements" wraps a lazy
 * list with one group per year key in the state's documents map. Each group draws a divider above
 * every year except the first, a header showing the year, and a column of clickable rows, one per
 * document, with dividers between them. A tap passes that document to onDocumentClicked, and the
 * back action goes to onBackClicked. Only the last group adds bottom space.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateData
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateDocument
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Test tags for the scaffold, each year header and each document row; the header and row tags get
 * suffixes appended.
 */
const val INVESTMENT_STATEMENTS_SCAFFOLD_TAG = "investmentStatementsAppBarScaffold"
const val STATEMENTS_SECTION_HEADER_TAG = "investmentStatementsSectionHeader"
/**
 * For example, the row at index 1 under year "2023" is tagged
 * "investmentStatementsListItemSectionHeader_2023_1".
 */
const val STATEMENTS_LIST_ITEM_TAG = "investmentStatementsListItemSectionHeader"

/**
 * Shows the screen inside FenletraTheme with empty click and back handlers, so the preview shows
 * layout only.
 */
@Previews
@Composable
fun EverydayStatementsHistoryContentPreview(
    state: InvestmentStatementsStateData
) {
    FenletraTheme {
        InvestmentStatementsHistoryContent(
            state = state,
            onDocumentClicked = {},
            onBackClicked = {}
        )
    }
}

/**
 * Holds no state: data comes only from state, and user actions leave only through the two
 * callbacks.
 */
@Composable
fun InvestmentStatementsHistoryContent(
    state: InvestmentStatementsStateData,
    onDocumentClicked: (InvestmentStatementsStateDocument) -> Unit,
    onBackClicked: () -> Unit
) {
    // The scaffold's paddingValues go to the list so that the rows start below the app bar.
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag(INVESTMENT_STATEMENTS_SCAFFOLD_TAG),
        title = "Statements",
        onBackClicked = onBackClicked
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            // Year order follows the map's key iteration order. The keys are copied to a list so
            // that each index can be compared with lastIndex; with three keys, index 0 is first
            // and index 2 is last.
            val years = state.documents.keys.toList()
            // The documents are looked up with a key taken from the same map, so each key that is
            // shown has an entry.
            itemsIndexed(years) { index, year ->
                val transactions = state.documents[year] as List<InvestmentStatementsStateDocument>
                // Display each year's documents as one group
                StatementsPerYear(
                    year = year,
                    documents = transactions,
                    isFirst = index == 0,
                    isLast = index == years.lastIndex,
                    onDocumentClicked = onDocumentClicked,
                )
            }
        }
    }
}

/**
 * The caller sets isFirst and isLast from the year's position, and these decide the top divider
 * and the bottom spacer.
 */
@Composable
fun StatementsPerYear(
    year: String,
    documents: List<InvestmentStatementsStateDocument>,
    isFirst: Boolean,
    isLast: Boolean,
    onDocumentClicked: (InvestmentStatementsStateDocument) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        /**
         * Root container for this year group of documents.
         */
        modifier = modifier
            .background(color = LumenTheme.colors.surfaceContainerBase)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isFirst) {
            // First group has no divider
            Divider(
                type = DividerType.LARGE_PRIMARY,
            )
        }
        // The header reuses the caller's modifier, so anything passed in applies to both the outer
        // column and this header.
        SectionHeader(
            modifier = modifier
                .background(color = LumenTheme.colors.surfaceDefault)
                .testTag("${STATEMENTS_SECTION_HEADER_TAG}_$year"),
            heading = year,
        )

        Column(
            /**
             * Keeps the corners rounded, by clipping the container drawing area.
             */
            modifier = Modifier
                .clip(shape = RoundedCornerShape(size = LumenTheme.dimensions.spacing050))
                .background(color = LumenTheme.colors.surfaceDefault)
                .fillMaxHeight(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Display each document in group
            documents.forEachIndexed { index, item ->
                ListItem(
                    null,
                    label = item.name,
                    description = item.description,
                    modifier = Modifier
                        .clickable(
                            onClickLabel = "open in PDF viewer",
                            onClick = { onDocumentClicked(item) }
                        )
                        .clip(shape = RoundedCornerShape(size = LumenTheme.dimensions.spacing050))
                        .background(color = LumenTheme.colors.surfaceDefault)
                        .testTag("${STATEMENTS_LIST_ITEM_TAG}_${year}_$index"),
                    null,
                    role = Role.Button,
                ) {
                }

                // With three documents, dividers are drawn only after index 0 and index 1.
                if (index != documents.lastIndex) {
                    // Do not render divider if last item
                    Divider()
                }
            }

            // Only the final year gets a spacer, whose bottom padding of spacing100 leaves room
            // below the last row.
            if (isLast) {
                Spacer(modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing100))
            }
        }// End of grouped documents for one year.
    }
}
