/*
 * Draws a tappable row with a tinted icon beside a title and an optional secondary description, on
 * a background whose corner rounding depends on where the tile sits in a stacked group. The caller
 * passes a TileLocation, and shapeForLocation turns it into a shape so that adjacent tiles share
 * one outline with rounded outer corners. For accessibility, the whole row becomes a single button
 * whose spoken label is the content description, or the title when that is empty.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ManageAccountTile(
    modifier: Modifier,
    iconResource: Int,
    title: String,
    description: String? = null,
    contentDescription: String = "",
    location: TileLocation = TileLocation.MIDDLE,
    onClick: () -> Unit,
) {
    // The row merges its children into one accessibility node marked as a button, and
    // clearAndSetSemantics then drops the children's own semantics, so only the label set below is
    // announced.
    FlowRow(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(color = HoneycombTheme.colors.background, shape = location.shapeForLocation())
            .semantics(mergeDescendants = true) {
                role = Role.Button
            }
            .clearAndSetSemantics {
                // The default empty contentDescription falls back to the title, so a tile titled
                // Payouts with no description argument is announced as Payouts.
                this.contentDescription = contentDescription.ifEmpty { title }
            },
    ) {
        // The icon carries empty semantics and an empty description because the row label already
        // covers it, and it is tinted with the theme icon colour whatever colours the drawable
        // has.
        Image(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing2_5x,
                )
                .clearAndSetSemantics {},
            painter = painterResource(id = iconResource),
            contentDescription = "",
            colorFilter = ColorFilter.tint(HoneycombTheme.colors.icon),
        )
        // weight(1F) gives the text box all the width left after the icon, so long text wraps
        // inside it; the box needs no start padding because the icon's end padding already makes
        // the gap.
        Box(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing2_5x,
                    bottom = HoneycombTheme.dimensions.spacing2_5x,
                )
                .align(Alignment.CenterVertically)
                .weight(1F),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
            ) {
                Text14Left(title)
                // Only null hides the secondary line; an empty string still renders an empty text.
                if (description != null) {
                    Text14SecondaryLeft(description)
                }
            }
        }
    }
}

/**
 * START rounds only the top corners, END only the bottom, SINGLE all four and MIDDLE none, so a
 * START, MIDDLE, END stack reads as one rounded card.
 */
@Composable
private fun TileLocation.shapeForLocation(): Shape =
    when (this) {
        TileLocation.START ->
            RoundedCornerShape(
                topStart = HoneycombTheme.dimensions.spacing0_5x,
                topEnd = HoneycombTheme.dimensions.spacing0_5x,
            )
        TileLocation.MIDDLE -> RectangleShape
        TileLocation.END ->
            RoundedCornerShape(
                bottomStart = HoneycombTheme.dimensions.spacing0_5x,
                bottomEnd = HoneycombTheme.dimensions.spacing0_5x,
            )
        TileLocation.SINGLE -> RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
    }

@Preview
@Composable
private fun PreviewManageAccountTile() {
    // The tile reads its colours and dimensions from HoneycombTheme, so preview content has to sit
    // inside this wrapper.
    HoneycombTheme {
        Column {
        }
    }
}
