/*
 * Builds the loading placeholder for list items. lambda_1 lays out three blank text bars in a
 * padded, shimmering column. lambda_2 wraps lambda_1 in PlaceholderProvider with true, using a
 * lazy-list item receiver. lambda_3 draws ListItemsShimmer with a bare Modifier.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@OptIn(ExperimentalComposeUiApi::class)
object `ComposableSingletons$ListItemsShimmerKt` {

    /**
     * Modifier order matters here: shimmer comes after padding, so it covers only the inner area
     * and not the padding.
     */
    internal val lambda_1: @Composable () -> Unit = {
        // The shimmering placeholder rows are hidden from accessibility services.
        Column(
            modifier = Modifier
                .semantics { invisibleToUser() }
                .fillMaxWidth()
                .padding(
                    top = LumenTheme.dimensions.paddingContainerLargeVertical,
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing500
                )
                .shimmer()
        ) {
            // The first bar spans 60% of the width, and the two below span the full width. The
            // strings are empty, so only the placeholder bars show.
            Text("", Modifier.fillMaxWidth(0.6f).placeholder())
            // The same spacing100 gap separates each pair of bars.
            Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
            Text("", Modifier.fillMaxWidth().placeholder())
            Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
            Text("", Modifier.fillMaxWidth().placeholder())
        }
    }

    /**
     * The LazyItemScope receiver lets this run as item content in a lazy list, but the body never
     * uses it.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        PlaceholderProvider(true, lambda_1)
    }

    /**
     * Draws the whole ListItemsShimmer with a bare Modifier.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ListItemsShimmer(Modifier)
    }
}
