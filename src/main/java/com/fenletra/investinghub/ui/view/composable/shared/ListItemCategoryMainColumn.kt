package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A category header row of a list: [center] fills the row, [trailing] sits at its end. Written from
 * its caller, the list shimmer's header.
 */
@Composable
fun ListItemCategoryMainColumn(
    center: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.spacing100
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) { center() }
        trailing()
    }
}

/** A list group's title, read as a heading. Written from its caller, the list shimmer's header. */
@Composable
fun GroupTitleLabel(label: String) {
    Text(text = label, modifier = Modifier.semantics { heading() })
}
