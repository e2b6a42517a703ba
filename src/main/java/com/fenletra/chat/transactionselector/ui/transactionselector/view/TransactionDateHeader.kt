/*
 * Renders a date section header for a list of transactions. TransactionDateHeader turns a
 * timestamp into heading and label strings, and DateSectionHeaderSmall fixes the bold body style.
 * DateSectionHeaderInt turns the optional label into a coloured text action, and
 * DateSectionHeaderLayout places the heading and the action side by side. The layout reads every
 * colour and spacing from LumenTheme, so it needs a surrounding theme such as FenletraTheme.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.fenletra.chat.transactionselector.ui.transactionselector.util.TransactionDateStringHelper
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Shows PreviewContent inside FenletraTheme so the LumenTheme values used by the layout resolve.
 */
@Composable
private fun FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
fun DateSectionHeaderInt(
    heading: String,
    headingStyle: TextStyle,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    // The action slot is always passed. When label is null the lambda emits nothing, so the
    // layout's Box stays empty but keeps its start padding.
    DateSectionHeaderLayout(
        heading = heading,
        modifier = modifier,
        headingStyle = headingStyle,
        action = {
            if (label != null) {
                Text(
                    text = label,
                    color = LumenTheme.colors.primaryDefault,
                    style = bodyStyle,
                )
            }
        },
    )
}

@Composable
fun DateSectionHeaderLayout(
    heading: String,
    modifier: Modifier,
    headingStyle: TextStyle,
    action: @Composable () -> Unit,
    ) {
    // FlowRow lets the action wrap below the heading when the row is too narrow. The vertical
    // spacing applies only between wrapped lines.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                bottom = LumenTheme.dimensions.spacing100,
            )
            .semantics(mergeDescendants = false) {},
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
    ) {
        // alignByBaseline on both children lines up the heading and label text on one baseline
        // even though they use different text styles.
        Column(
            modifier = Modifier.alignByBaseline(),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingTextMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Marks this text as a heading for accessibility services, so screen readers can jump
            // between date sections.
            Text(
                modifier = Modifier.semantics { heading() },
                text = heading,
                color = LumenTheme.colors.onSurfaceDefault,
                style = headingStyle,
            )
        }

        Box(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing100,
                )
                .alignByBaseline(),
        ) {
            action()
        }
    }
}

@Composable
private fun DateSectionHeaderSmall(
    heading: String,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    DateSectionHeaderInt(
        heading = heading,
        modifier = modifier,
        headingStyle = bodyBoldStyle,
        label = label,
    )
}

/**
 * Sample header with fixed strings, used by the themed preview above.
 */
@Composable
internal fun PreviewContent() {
    Surface {
        Column {
            DateSectionHeaderSmall(
                heading = "Tuesday 8 Oct",
                modifier = Modifier,
                label = "Today",
            )
        }
    }
}

@Composable
fun TransactionDateHeader(timestamp: Long) {
    val context = LocalContext.current
    // Keyed only on timestamp, so both strings are recomputed when the timestamp changes. A new
    // context alone does not refresh the label.
    val header = remember(timestamp) { TransactionDateStringHelper.getDateHeader(timestamp) }
    val label = remember(timestamp) { TransactionDateStringHelper.getDateLabel(timestamp, context) }
    // A null header skips the whole header, label included.
    header?.let {
        DateSectionHeaderSmall(
            it,
            label = label,
        )
    }
}
