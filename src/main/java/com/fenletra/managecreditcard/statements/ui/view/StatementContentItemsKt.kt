/*
 * Extension functions on LazyListScope that build the credit card statements screen. Each one adds
 * its own items to the caller's lazy list, and the order of the calls sets the order on screen.
 * Nullable inputs (empty state, summary, award, spend tracker) add nothing when they are null, and
 * boolean flags decide whether the pay button and statements tile appear. The functions share no
 * state. Model text held as TextContent is turned into strings with getString inside each item's
 * composable.
 */
package com.fenletra.managecreditcard.statements.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import com.fenletra.lumen.dividers.Divider
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.managecreditcard.statements.ui.StatementResources
import com.fenletra.managecreditcard.statements.ui.model.AwardInfo
import com.fenletra.managecreditcard.statements.ui.model.EmptyState
import com.fenletra.managecreditcard.statements.ui.model.StatementSummary
import com.fenletra.managecreditcard.statements.ui.view.widgets.AwardsProgramTile
import com.fenletra.managecreditcard.statements.ui.view.widgets.PayCreditCardButton
import com.fenletra.managecreditcard.statements.ui.view.widgets.EmptyStateTile
import com.fenletra.managecreditcard.statements.ui.view.widgets.LegacySpendTrackerSummaryTile
import com.fenletra.managecreditcard.statements.ui.view.widgets.StatementInfoTile
import com.fenletra.managecreditcard.statements.ui.view.widgets.ViewStatementsTile

/**
 * Adds one item whose semantics mark it as a heading, so accessibility services can move through
 * the screen by headings.
 */
internal fun LazyListScope.header() {
    item {
        TextHeadingSecondary(
            text = stringResource(StatementResources.string.credit_card_statements_title),
            modifier = Modifier
                .semantics { heading() }
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                .padding(vertical = LumenTheme.dimensions.paddingContainerSmallVertical)
        )
    }
}


internal fun LazyListScope.subHeader() {
    item {
        TextBody(
            text = stringResource(StatementResources.string.credit_card_statements_subtitle),
            modifier = Modifier
                .padding(vertical = LumenTheme.dimensions.spacing200)
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
        )
    }
}

internal fun LazyListScope.emptyState(
    state: EmptyState?,
) {
    // The early return adds no item at all, not an empty one, so a null state leaves no gap in the
    // list.
    state ?: return

    item {
        EmptyStateTile(
            emptyState = state,
        )
    }
}

internal fun LazyListScope.summary(
    summary: StatementSummary?,
) {
    summary ?: return

    // A non-null summary adds four separate items in a fixed order: the ending date header, total
    // owing, minimum payment and due date.
    item {
        // Section Header
        SectionHeader(
            heading = summary.endingDate.getString(),
        )
    }
    item {
        // Total Owing
        val description = stringResource(StatementResources.string.credit_card_statements_total_owing)
        // Critical is always false for total owing and minimum payment. Only the due date takes
        // its critical flag from the model.
        StatementInfoTile(
            title = description,
            content = summary.totalOwing,
            critical = false,
        )
    }
    item {
        // Minimum Due
        val description = stringResource(StatementResources.string.credit_card_statements_min_payment)
        StatementInfoTile(
            title = description,
            content = summary.minPayment.title.getString(),
            critical = false,
            info = summary.minPayment.extraInfo,
        )
    }
    item {
        // Due Date
        val description = stringResource(StatementResources.string.credit_card_statements_due_date)
        // This is the only tile whose critical styling depends on data, through
        // summary.dueDate.isCritical.
        StatementInfoTile(
            title = description,
            content = summary.dueDate.title.getString(),
            critical = summary.dueDate.isCritical,
            info = summary.dueDate.extraInfo,
        )
    }
}

internal fun LazyListScope.award(
    awardInfo: AwardInfo?,
    onClick: () -> Unit,
) {
    awardInfo ?: return

    item {
        // The tile still appears when awardInfo is present but awardPoints is null. In that case
        // it gets a null subtitle.
        AwardsProgramTile(
            subtitle = awardInfo.awardPoints?.let {
                it.getString()
            },
            onClick = onClick
        )
    }
}

internal fun LazyListScope.buttons(
    isPayable: Boolean,
    onClickPayCreditCard: () -> Unit
) {
    // When isPayable is false, no item is added. When it is true, a single item holds the spacer,
    // the button and the trailing spacer, so the spacing is added and removed together with the
    // button.
    if (isPayable) {
        item {
            Spacer(
                modifier = Modifier.height(
                    LumenTheme.dimensions.spacing050
                )
            )

            // Pay credit Card button
            PayCreditCardButton(
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                onClick = onClickPayCreditCard
            )

            Spacer(
                modifier = Modifier.height(
                    LumenTheme.dimensions.spacing200
                )
            )
        }
    }
}

internal fun LazyListScope.statements(
    hasStatements: Boolean,
    onClick: () -> Unit,
) {
    // The statements tile is added only when hasStatements is true, and clicks go straight to the
    // caller's onClick.
    if (hasStatements) {
        item {
            // Go to Statements List
            ViewStatementsTile(
                onClick = onClick,
            )
        }
    }
}

internal fun LazyListScope.spendTracker(
    spendTrackerInfo: String?,
) {
    spendTrackerInfo ?: return

    // The divider shares the item with the tile, so it appears only when spend tracker info is
    // non-null and never without the tile.
    item {
        Divider()
        LegacySpendTrackerSummaryTile(
            amount = spendTrackerInfo,
        )
    }
}
