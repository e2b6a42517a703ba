/*
 * Draws a vertical list in which each row pairs a bullet with caller-supplied content.
 * BulletedList runs the content lambda against a new scope to collect alignment and composable
 * pairs, then lays each pair out as a Row of bullet, fixed gap and item inside a Column spaced by
 * theme spacing. For accessibility, the Column reports its row count and each Row reports its own
 * index. BulletPoint, the default bullet, sizes a box to one measured line of text and centers a
 * small filled circle in it. Two previews render the same sample list under different themes.
 */
package com.fenletra.lumen.bulletlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.PreviewsComponent
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import androidx.compose.foundation.shape.CircleShape

@Composable
fun BulletPoint(
    modifier: Modifier = Modifier,
    color: Color = LumenTheme.colors.onSurfaceDefault,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    // The bullet box is as tall as one line of text in the given style.
    val textMeasurer = rememberTextMeasurer()
    val size = with(LocalDensity.current) {
        // Measures a single character in textStyle and converts its pixel height to dp with the
        // current density. Rows whose text uses a different style than the bullet's get a box of a
        // different height.
        textMeasurer.measure("1", textStyle).size.height.toDp()
    }
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        // The circle's diameter is one third of the box, so a 24dp line gives a circle of about
        // 7.9dp.
        Surface(
            modifier = Modifier.fillMaxSize(0.33f),
            shape = CircleShape,
            color = color,
        ) {}
    }
}

@Composable
fun BulletedList(
    modifier: Modifier = Modifier,
    bullet: @Composable (Int) -> Unit = { BulletPoint() },
    content: BulletListScope.() -> Unit,
) {
    // The content lambda is not composable, so it only registers items here; they are composed
    // later inside each Row.
    val contentItems = BulletListScopeImpl().apply(content)
    Column(
        modifier =
            modifier.semantics {
                // rowCount equals the number of registered items, and columnCount is 1, matching
                // the rowIndex and columnIndex given to each row below.
                collectionInfo =
                    CollectionInfo(rowCount = contentItems.items.size, columnCount = 1)
            },
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing250),
        horizontalAlignment = Alignment.Start,
    ) {
        contentItems.items.forEachIndexed { index, (alignment, item) ->
            Row(
                modifier =
                    Modifier.fillMaxWidth().semantics(mergeDescendants = true) {
                        collectionItemInfo =
                            CollectionItemInfo(
                                rowIndex = index,
                                rowSpan = 1,
                                columnIndex = 0,
                                columnSpan = 1,
                            )
                    },
                verticalAlignment = alignment,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The bullet gets the zero-based row index, so the third row receives 2.
                bullet(index)
                Spacer(Modifier.width(LumenTheme.dimensions.spacing150))
                item()
            }
        }
    }
}

@Suppress("UnusedPrivateMember")
@PreviewsComponent
@Composable
private fun BulletedListBarbiePreview() {
    BarbieTheme {
        PreviewContent()
    }
}

@PreviewsComponent
@Composable
fun BulletedListPreview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        BulletedList {
            // Adds four rows labelled 0 through 3.
            repeat(4) { index -> item { Text("List item $index") } }
            item { Text("A longer list item") }
            item {
                Text(
                    "Another longer list item. This uses a custom bullet point " +
                        "at a larger scale than the default.",
                )
            }
            // The scope takes no bullet per item, so these three rows show the list's bullet.
            repeat(3) { index ->
                item(alignment = Alignment.CenterVertically) {
                    Text(
                        "This is item number ${index + 1}. " +
                            "It has a custom bullet point and is center-aligned.",
                    )
                }
            }
        }
    }
}
