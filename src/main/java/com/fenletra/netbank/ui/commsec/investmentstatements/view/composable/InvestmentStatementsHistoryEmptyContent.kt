package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsEmptyStateData

/**
 * Renders the statements screen when there is nothing to list, taking every visible string from
 * the state.
 */
@Composable
fun InvestmentStatementsHistoryEmptyContent(
    state: InvestmentStatementsEmptyStateData,
    onBackClicked: () -> Unit,
) {
    // The scaffold supplies the app bar and back action; its padding is applied inside the Column
    // so content starts below the bar.
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag("investmentStatementsAppBarScaffold"),
        title = state.title,
        onBackClick = onBackClicked,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(LumenTheme.colors.surfaceDefault)
                .padding(paddingValues)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Merging descendants makes screen readers announce the illustration, heading and
            // description as one node, and the test tag finds that single merged node.
            EmptyStateMessage(
                message = state.heading,
                image = EmptyStateImage.Drawable(R.drawable.illustration_telescope288),
                subHeading2 = state.description,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing350)
                    .testTag(STATEMENTS_EMPTY_MESSAGE_TAG)
                    .semantics(mergeDescendants = true) {},
            )
        }
    }
}

/**
 * Tests look up the message by this tag, so renaming the value breaks those lookups even when the
 * screen still renders.
 */
const val STATEMENTS_EMPTY_MESSAGE_TAG = "investmentStatementsEmptyMassage"

@Previews
@Composable
fun InvestmentStatementsHistoryEmptyContentPreview(
    @PreviewParameter(PreviewProvider::class) state: InvestmentStatementsEmptyStateData,
) {
    FenletraTheme {
        // The trailing lambda is onBackClicked, left empty because the preview has no navigation.
        InvestmentStatementsHistoryEmptyContent(
            state = state,
        ) {}
    }
}

/**
 * The preview renders once for each value in this sequence; adding another entry adds another
 * preview variant.
 */
class PreviewProvider : PreviewParameterProvider<InvestmentStatementsEmptyStateData> {
    override val values: Sequence<InvestmentStatementsEmptyStateData>
    get() = sequenceOf(
        InvestmentStatementsEmptyStateData(
            title = "Statements",
            heading = "You don’t have any statements yet",
            description = "Log into CommSec to talk to us first.",
        )
    )
}
