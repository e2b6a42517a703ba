/*
 * Renders one bulleted line: a marker string taken from resources, padded on both sides, followed
 * by the caller's text. Both sit in a single left-aligned, vertically centred row.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.base.lumen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.buynowpaylater.shared.ui.api.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun DotPoint(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes screen readers announce the marker and the text as one element
    // instead of two separate nodes.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextBody(stringResource(R.string.content_driven_dot_point), Modifier.padding(horizontal = LumenTheme.dimensions.spacing100))
        TextBody(text)
    }
}
