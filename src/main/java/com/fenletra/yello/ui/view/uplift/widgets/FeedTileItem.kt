/*
 * Draws one feed entry as a bordered, flat card that can be tapped. It stacks an optional image, a
 * title, an optional summary and an optional overflow button. It also reports an impression
 * through trackImpression. When a LazyListState is supplied, the report waits until the item is
 * among the list's visible items. Without a list state, the report happens as soon as the tile
 * enters composition. The private helpers only draw their parts, and the clicks are passed up to
 * the caller's lambdas.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.yello.ui.R

/**
 * The index must be the item's position in the lazy list behind listState, because the visibility
 * check compares it with the indices of the visible items.
 */
@Composable
@Suppress("LongParameterList")
fun FeedTileItem(
    modifier: Modifier,
    index: Int,
    title: String,
    contentSummary: String?,
    imageUrl: String?,
    showMenuActions: Boolean = false,
    listState: LazyListState? = null,
    onClick: () -> Unit,
    trackImpression: () -> Unit,
    showCardOptions: () -> Unit = {}
) {
    // Exactly one branch runs per composition, so only one impression path is ever active for a
    // tile.
    if (listState != null) {
        VisibleItemListener(index, listState) { trackImpression() }
    } else{
        // Keyed on Unit, this fires once each time the tile enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            trackImpression()
        }
    }
    val context = LocalContext.current
    // The padding comes before clickable, so the outer spacing around the card does not respond to
    // taps, while the card body does.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing100
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        backgroundColor = LumenTheme.colors.surfaceDefault,
        border = BorderStroke(
            LumenTheme.dimensions.strokeWeightThin,
            LumenTheme.colors.borderVariantSofter
        ),
        elevation = 0.dp
    ) {
        // Marking the column as a traversal group keeps the traversalIndex values 0, 1 and 2 on
        // the title, summary and button ordered within this card rather than across the whole
        // screen.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    isTraversalGroup = true
                }
                .padding(
                    bottom = LumenTheme.dimensions.spacing300
                )

        ) {
            // Image
            CardImage(context, imageUrl)

            //Text Content
            CardContent(title, contentSummary)

            // More Options
            if(showMenuActions) {
                // Align.End places the button at the trailing edge of the column, below the text.
                MoreOptions(
                    modifier = Modifier.align(Alignment.End),
                    onClick = showCardOptions
                )
            }
        }
    }
}

@Composable
private fun CardContent(
    title: String,
    subtitle: String?,
) {
    Column(
        modifier = Modifier
            .padding(
                start = LumenTheme.dimensions.spacing300,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing100
            )
    ) {
        TextBody(
            text = title,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    traversalIndex = 0f
                }
                .padding(bottom = LumenTheme.dimensions.spacing100)
                .testTag("feedItemTitle"),
            color = LumenTheme.colors.onSurfaceDefault
        )
        // A null summary leaves only the title, which still keeps its bottom spacing.
        if (subtitle != null) {
            TextBody(
                text = subtitle,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        traversalIndex = 1f
                    }
                    .testTag("feedItemBody"),
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
    }
}

/**
 * The context parameter is accepted but not read here, and a null image URL draws nothing at all.
 */
@Composable
private fun CardImage(
    context: Context,
    image: String?,
) {
    if (image != null) {
        // The aspect ratio of 2 fixes the height at half the width, so a 360dp wide card gets a
        // 180dp tall image box. Crop then fills that box without distorting the picture.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
        ) {
            ImageLoader(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("feedItemImage"),
                contentScale = ContentScale.Crop
            )
        }
    }
}
@Composable
private fun MoreOptions(
    modifier : Modifier,
    onClick: () -> Unit
) {
    // Padding is applied before clickable, so the end spacing is drawn but is not part of the tap
    // area.
    Image(
        painter = painterResource(id = LumenIcon.MoreIos.size24),
        contentDescription = stringResource(id = R.string.whats_new_more_button),
        modifier = modifier
            .semantics(mergeDescendants = false) {
                traversalIndex = 2f
            }
            .focusable()
            .testTag("moreButton")
            .padding(
                end = LumenTheme.dimensions.spacing300
            )
            .clickable(onClick = onClick)
    )
}

/**
 * The index is compared by equality with Int list indices, so it only ever matches when an Int is
 * passed.
 */
@Composable
private fun VisibleItemListener(
    index: Any,
    listState: LazyListState,
    onItemViewed: () -> Unit
) {
    // derivedStateOf recomputes on layout changes but only triggers recomposition when the boolean
    // actually flips, so scrolling does not recompose this tile on every frame.
    val isVisible by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.any { it.index == index }
        }
    }

    // When the item scrolls out, the effect leaves composition. When it scrolls back in while the
    // tile is still composed, the effect starts again and reports a new view.
    if (isVisible ) {
        LaunchedEffect(Unit) {
            onItemViewed()
        }
    }
}
