/*
 * Compose building blocks for text list entries: a title over secondary text, a title over
 * bulleted lines, and a title with an info icon that reports taps to the caller, with optional
 * caption text. Each one wraps its content in a Column whose semantics merge descendants, so
 * accessibility services read the whole entry as one node. Each preview wraps its component in the
 * theme and in PreviewContent, which gives a full-width Surface and a Column.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.homehubinlife.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Composable
fun ListItem(title: String, text: String, modifier: Modifier = Modifier) {
    // The empty semantics block adds no properties. Its only job is to set mergeDescendants, which
    // folds the title and body text into a single accessibility node.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(text = title)
        TextBody(
            text = text,
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

@Preview
@Composable
fun ListItemPreview() {
    FenletraTheme {
        com.fenletra.homehubinlife.ui.view.compose.PreviewContent {
            ListItem(
                title = "Title",
                text = "This is some narrative to describe the context around what this list item is about",
            )
        }
    }
}

@Composable
fun ListItemWithBulletPoints(title: String, items: List<String>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(text = title)
        // Each string gets its own Row, in list order. An empty list shows only the title.
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // clearAndSetSemantics with an empty block drops the bullet glyph from the
                // accessibility tree, so the merged node reads only the title and item texts.
                // Align.Top overrides the row's CenterVertically, so the bullet stays beside the
                // first line when an item wraps.
                TextBody(
                    text = stringResource(id = R.string.bullet_point),
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = 0.dp)
                        .align(Alignment.Top),
                )
                // The item text uses the secondary colour, matching the body text of the other
                // list items.
                Text(
                    text = item,
                    color = LumenTheme.colors.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    style = bodyStyle,
                )
            }
        }
    }
}

@Preview
@Composable
fun ListItemWithBulletPointsPreview() {
    FenletraTheme {
        com.fenletra.homehubinlife.ui.view.compose.PreviewContent {
            ListItemWithBulletPoints(
                title = "Title",
                items = listOf("Item1", "Item2", "Item3"),
            )
        }
    }
}

@Composable
fun ListItemWithTooltip(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    tooltipText: String? = null,
    onTooltipClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the title take only the width it needs, but lets it
            // shrink when it is long. This leaves room for the spacer and the icon, so the icon is
            // not pushed out of the row.
            TextBody(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
            )
            Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
            // The description formats R.string.tooltip with the title, so each icon's label names
            // its own entry. Only the icon is clickable; tapping the title or text does not call
            // onTooltipClicked.
            Image(
                painter = painterResource(id = LumenIcon.Info.size24),
                contentDescription = stringResource(id = R.string.tooltip, title),
                modifier = Modifier.clickable(onClick = onTooltipClicked),
            )
        }

        TextBody(
            text = text,
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // When tooltipText is null, no caption is composed.
        tooltipText?.let { tooltipText ->
            TextCaption(
                text = tooltipText,
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

@Preview
@Composable
fun ListItemWithTooltipPreview() {
    FenletraTheme {
        com.fenletra.homehubinlife.ui.view.compose.PreviewContent {
            ListItemWithTooltip(
                title = "Title",
                text = "This is some narrative to describe the context around what this list item is about",
                tooltipText = "This is some associated tooltip text",
                onTooltipClicked = {},
            )
        }
    }
}

@Composable
private fun PreviewContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so the Surface spans the available
    // width under whatever the caller sets. The inner Column stacks multiple preview children
    // vertically.
    Surface(
        modifier = modifier.fillMaxWidth(),
        content = {
            Column {
                content()
            }
        },
    )
}
