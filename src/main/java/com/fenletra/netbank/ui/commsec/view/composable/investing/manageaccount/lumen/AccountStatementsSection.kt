/*
 * Draws a section with a large divider, a header on the default surface colour, and a rounded card
 * that holds one clickable row. The row's click is passed to the caller's callback. No state is
 * kept here: the header text and the click handler both come from the caller. The exported test
 * tags mark the header and the row so UI tests can find them.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R

/**
 * UI tests use these public tag values to find the header and the row, so renaming a value breaks
 * those lookups.
 */
const val TEST_TAG_MANAGE_ACCOUNT_STATEMENTS_HEADER = "accountViewStatementsHeader"

const val TEST_TAG_MANAGE_ACCOUNT_TILE_VIEW_STATEMENTS = "manageAccountTileViewStatements"

@Composable
fun AccountStatementsSection(
    modifier: Modifier = Modifier,
    headerText: String,
    onViewStatementsHistoryClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(type = DividerType.LARGE_PRIMARY)
        SectionHeader(
            heading = headerText,
            modifier = Modifier
                .background(LumenTheme.colors.surfaceDefault)
                .testTag(TEST_TAG_MANAGE_ACCOUNT_STATEMENTS_HEADER)
        )
        // Clipping before the background keeps the surface colour within the rounded corners. In
        // the reverse order the colour would fill square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(LumenTheme.dimensions.spacing050))
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the only row and it is always shown. Role.Button makes accessibility
            // services announce it as a button, and a click simply calls
            // onViewStatementsHistoryClicked.
            ListItem(
                leadingIcon = R.drawable.pictogram_statements,
                label = "View statement history",
                description = null,
                modifier = Modifier
                    .testTag(TEST_TAG_MANAGE_ACCOUNT_TILE_VIEW_STATEMENTS)
                    .semantics { role = Role.Button },
                onClick = { onViewStatementsHistoryClicked() }
            ) {}
        }
    }
}

/**
 * A preview with a fixed header string and a no-op callback, wrapped in FenletraTheme.
 */
@Previews
@Composable
private fun AccountStatementsSectionPreview() {
    FenletraTheme {
        AccountStatementsSection(
            headerText = "Header",
            onViewStatementsHistoryClicked = {},
        )
    }
}
