/*
 * Draws a tappable navigation row: a rounded, bordered icon tile on the leading side and a
 * caption-styled title as the row content. The icon loads through ImageLoader, and the same
 * uncategorised product pictogram covers both loading and failure. Two private composables render
 * the row with the fallback tile colour and with an explicit one.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * When iconBackground is null the tile uses LumenTheme.colors.surfaceDefault, so callers only pass
 * a colour to override it.
 */
@Composable
fun SecondaryNavListItem(
    title: String,
    icon: Any?,
    iconBackground: Color? = null,
    onClick: () -> Unit,
) {
    // Modifier order matters: clipping before the background keeps the fill inside the rounded
    // corners, and padding after the border puts the spacing inside the frame, around the image.
    ListItem(
        onClick = { onClick() },
        leadingContent = {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    .background(iconBackground ?: LumenTheme.colors.surfaceDefault)
                    .border(
                        BorderStroke(
                            width = LumenTheme.dimensions.strokeWeightThin,
                            color = LumenTheme.colors.borderVariantSofter,

                            ),
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
                    ).padding(LumenTheme.dimensions.spacing2x),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is handed to ImageLoader as its model with no conversion, so any model
                // type ImageLoader accepts can be passed as the icon.
                ImageLoader(
                    model = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .placeholder()
                        .size(LumenTheme.dimensions.sizingAssetRegular),
                    placeholder = painterResource(LumenPictogram.ProductsUncategorised.size40),
                    error = painterResource(LumenPictogram.ProductsUncategorised.size40),
                )
            }
        },
    ) {
        // The title is the only text in the row; with no description it renders in captionStyle.
        StackedLabelDescription(label = title, labelStyle = captionStyle)
    }
}

/**
 * Passes a null background, which falls back to surfaceDefault.
 */
@Composable
private fun PreviewSecondaryNavListItemDefaultBackground() {
    FenletraTheme {
        SecondaryNavListItem(
            title = "A regular title that may wrap if the copy is too long.",
            icon = LumenPictogram.ProductsUncategorised.size40,
            iconBackground = null, // defaults to the surface default background
            onClick = {},
        )
    }
}

/**
 * Passes surfaceContainerBase, which replaces the default tile fill but not the border colour.
 */
@Composable
private fun PreviewSecondaryNavListItemSoftBackground() {
    FenletraTheme {
        SecondaryNavListItem(
            title = "A regular title that may wrap if the copy is too long.",
            icon = LumenPictogram.ProductsUncategorised.size40,
            iconBackground = LumenTheme.colors.surfaceContainerBase,
            onClick = {},
        )
    }
}
