package com.fenletra.lumen.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The Lumen text styles under the names the components use.
 */
val headingPrimaryStyle: TextStyle = HeadingPrimaryStyle
val headingSecondaryStyle: TextStyle = HeadingSecondaryStyle
val headingSecondaryBoldStyle: TextStyle = HeadingSecondaryBoldStyle
val bodyStyle: TextStyle = BodyStyle
val bodyBoldStyle: TextStyle = BodyBoldStyle
val captionStyle: TextStyle = CaptionStyle
val buttonTertiaryStyle: TextStyle = ButtonTertiaryStyle

/**
 * The styles in the theme's text colour, for text drawn on the default surface.
 */
@Composable
fun getBodyStyle(): TextStyle = bodyStyle.copy(color = LumenTheme.colors.onSurfaceDefault)

@Composable
fun getBodyBoldStyle(): TextStyle = bodyBoldStyle.copy(color = LumenTheme.colors.onSurfaceDefault)

@Composable
fun getCaptionStyle(): TextStyle = captionStyle.copy(color = LumenTheme.colors.onSurfaceVariant)
