package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.authorize3dsecure.payments.ui.mappingtable.getDimensionByName
import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.container.Container
import com.fenletra.authorize3dsecure.payments.ui.model.container.HorizontalStack
import com.fenletra.authorize3dsecure.payments.ui.model.container.VerticalStack
import com.fenletra.authorize3dsecure.payments.ui.model.size.AbsoluteSize
import com.fenletra.authorize3dsecure.payments.ui.model.size.SemanticSize
import com.fenletra.authorize3dsecure.payments.ui.model.size.Size
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.AbsoluteSpacing
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.SemanticSpacing
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Add a background to the modifier.
 *
 * @param color optional background colour
 */
@Composable
internal fun Modifier.background(color: Color?): Modifier =
    then(Modifier.background(uiColor(color)))

/**
 * Add padding to the modifier.
 *
 * @param spacing optional spacing
 */
@Composable
internal fun Modifier.padding(spacing: Spacing?): Modifier = when (spacing) {
    is SemanticSpacing ->
        then(
            Modifier.padding(
                start = spacing.start?.let { LumenTheme.dimensions.getDimensionByName(it).dp } ?: 0.dp,
                end = spacing.end?.let { LumenTheme.dimensions.getDimensionByName(it).dp } ?: 0.dp,
                bottom = spacing.bottom?.let { LumenTheme.dimensions.getDimensionByName(it).dp } ?: 0.dp,
                top = spacing.top?.let { LumenTheme.dimensions.getDimensionByName(it).dp } ?: 0.dp
            )
        )
    is AbsoluteSpacing ->
        then(
            Modifier.padding(
                start = spacing.start?.dp ?: 0.dp,
                top = spacing.top?.dp ?: 0.dp,
                end = spacing.end?.dp ?: 0.dp,
                bottom = spacing.bottom?.dp ?: 0.dp
            )
        )
    else -> this
}

/**
 * Add scroll to the modifier.
 *
 * @param container container to identify the scroll type
 */
@Composable
internal fun Modifier.scroll(container: Container?): Modifier = when (container) {
    is VerticalStack -> then(Modifier.verticalScroll(rememberScrollState()))
    is HorizontalStack -> then(Modifier.horizontalScroll(rememberScrollState()))
    else -> this
}

/**
 * Add size to the modifier.
 *
 * @param size size
 */
@Composable
internal fun Modifier.size(size: Size?): Modifier = when (size) {
    is SemanticSize ->
        size(
            width = LumenTheme.dimensions.getDimensionByName(size.width).dp,
            height = LumenTheme.dimensions.getDimensionByName(size.height).dp
        )
    is AbsoluteSize ->
        size(height = size.height.dp, width = size.width.dp)
    else -> this
}
