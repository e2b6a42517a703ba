package com.fenletra.lumen.listitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * An image shown as leading content, sized relative to the body text.
 * @param resId The identifier of the drawable resource representing the image.
 * @param modifier The Modifier to be applied to the ImageLeading.
 * @param contentDescription Customised text description of the image.
 */
@Composable
fun ImageLeading(
  @DrawableRes resId: Int,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
) {
  Image(
    painter = painterResource(id = resId),
    contentDescription = contentDescription,
    modifier = modifier.sizeScaledWithFont(
      size = size,
      fontSize = bodyStyle.fontSize,
    ),
  )
}

/**
 * Base size before font scaling, taken from the current theme's asset sizing.
 */
private val size: Dp
  @Composable
  get() = LumenTheme.dimensions.sizingAssetRegular
