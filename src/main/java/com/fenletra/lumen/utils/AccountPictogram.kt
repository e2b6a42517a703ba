/*
 * Draws an account pictogram by passing the icon URL, the caller's modifier with spacing025
 * padding, and defaultIcon's size40 variant to AsyncImageWithFallback.
 */
package com.fenletra.lumen.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.imageloader.AsyncImageWithFallback
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

@Composable
fun AccountPictogram(modifier: Modifier, cardVisualIconUrl: String?, defaultIcon: LumenPictogram) {
    AsyncImageWithFallback(
        cardVisualIconUrl,
        modifier.padding(LumenTheme.dimensions.spacing025),
        defaultIcon.size40
    )
}
