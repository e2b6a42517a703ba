package com.fenletra.lumen.theme.lumentheme

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableMap
import com.fenletra.lumen.theme.lumentheme.colors.LocalLumenColors
import com.fenletra.lumen.theme.lumentheme.colors.LumenColors
import com.fenletra.lumen.theme.lumentheme.dimensions.LocalLumenDimensions
import com.fenletra.lumen.theme.lumentheme.dimensions.LumenDimensions
import com.fenletra.lumen.theme.lumentheme.icons.LocalLumenIcons
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.illustrations.LocalLumenIllustrations
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration
import com.fenletra.lumen.theme.lumentheme.pictos.LocalLumenPictograms
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

object LumenTheme {
    /**
     * A collection of colors used by the presented UI component.
     */
    val colors: LumenColors
        /**
         * Static local: replacing the provided colors recomposes the whole subtree rather than
         * only its readers.
         */
        @Composable
        get() = LocalLumenColors.current

    /**
     * A collection of dimensions for a range of attributes used throughout Lumen design system.
     */
    val dimensions: LumenDimensions
        @Composable
        get() = LocalLumenDimensions.current

    /**
     * A collection of icon IDs indexed by the IDs of [LumenIcon].
     * Some icons are available at sizes 16, 24, 64. The rest are available at size 24.
     */
    val icons: ImmutableMap<LumenIcon, LumenIcon.Drawables>
        /**
         * Icon lookups go through this map, so an icon missing from it yields null or 0 in the
         * size getters instead of an error.
         */
        @Composable
        get() = LocalLumenIcons.current

    /**
     * A collection of drawable IDs indexed by the IDs of [LumenIllustration].
     */
    val illustrations: ImmutableMap<LumenIllustration, LumenIllustration.Drawables>
        /**
         * Keyed by the illustration enum; the map decides which drawables exist.
         */
        @Composable
        get() = LocalLumenIllustrations.current

    /**
     * A collection of drawable IDs indexed by the IDs of [LumenPictogram].
     */
    val pictograms: ImmutableMap<LumenPictogram, LumenPictogram.Drawables>
        /**
         * Keyed by the pictogram enum; the map decides which drawables exist.
         */
        @Composable
        get() = LocalLumenPictograms.current
}
