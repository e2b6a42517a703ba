/*
 * Shows an asset pictogram loaded from a URL with Coil, using the dark-theme URL when the system
 * is in dark mode. A local drawable is shown while the image loads and if it fails. The chosen URL
 * and fallback are collected in an AssetImageSource, and AsyncImage reads both from it.
 */
package com.fenletra.netbank.ui.investments.view.composable.pictogram

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investments.model.AssetImageSource

@Composable
fun AssetPictogram(
    url: String,
    urlDark: String,
    @DrawableRes fallbackImageResource: Int = BaseResources.drawable.pictogram_uncategorised40
) {
    // isSystemInDarkTheme is read during composition, so a change of system theme recomposes this
    // call and loads the other URL.
    val source = AssetImageSource(
        imageUrl = if (isSystemInDarkTheme()) urlDark else url,
        fallbackImageResource = fallbackImageResource,
        fit = true
    )

    // The same fallback drawable is used as both the placeholder and the error image, so a failed
    // load looks the same as one still in progress.
    AsyncImage(
        model = source.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .size(LumenTheme.dimensions.sizing500)
            .testTag("assetInfoPictogram"),
        placeholder = painterResource(source.fallbackImageResource),
        error = painterResource(source.fallbackImageResource)
    )
}

@Composable
private fun PreviewAssetPictogram() {
    FenletraTheme {
        AssetPictogram("", "")
    }
}
