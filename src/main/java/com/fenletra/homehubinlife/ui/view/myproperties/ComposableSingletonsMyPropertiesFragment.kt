package com.fenletra.homehubinlife.ui.view.myproperties

import androidx.compose.runtime.Composable
import com.fenletra.homehubinlife.ui.view.compose.PropertyErrorTile
import com.fenletra.homehubinlife.ui.view.compose.ScrollableGenericPlaceholder
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Shared composable content for the loading placeholder and the error tile,
 * each also offered wrapped in the app theme.
 */
internal object ComposableSingletonsMyPropertiesFragmentKt {
    /**
     * Stored once as a value so every caller reuses the same lambda instance instead of building a
     * new one per composition.
     */
    internal val placeholderContent: @Composable () -> Unit = {
        ScrollableGenericPlaceholder()
    }

    /**
     * Applies the app theme around the shared placeholder rather than duplicating its content.
     */
    internal val themedPlaceholderContent: @Composable () -> Unit = {
        FenletraTheme(content = placeholderContent)
    }

    internal val errorTileContent: @Composable () -> Unit = {
        PropertyErrorTile()
    }

    /**
     * Themed form of the error tile, reusing the same lambda as the unthemed one.
     */
    internal val themedErrorTileContent: @Composable () -> Unit = {
        FenletraTheme(content = errorTileContent)
    }
}
