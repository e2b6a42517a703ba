package com.fenletra.lumen.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The brands an avatar can show.
 */
enum class Branding {
    Cba,
}

/**
 * The brand's round avatar (placeholder art: a circle in the brand's colour).
 */
@Composable
fun BrandedAvatarImage(branding: Branding, modifier: Modifier = Modifier) {
    val color = when (branding) {
        Branding.Cba -> LumenTheme.colors.primaryDefault
    }
    Box(modifier = modifier.size(LumenTheme.dimensions.sizing500).background(color, CircleShape))
}
