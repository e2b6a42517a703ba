/*
 * Builds the circular icon buttons of a collapsible navigation bar and turns the collapsed and
 * expanded colour enums into theme colours. NavigationIconButton takes a ready painter and
 * SecondaryIconButton takes a drawable resource. Both wrap their icon in NavBarIconButton and tint
 * it through getForgroundColor. Every colour is read from HoneycombTheme during composition, so
 * these functions must run where that theme is provided. The collapsed flag alone sets the button
 * fill, while the enums choose the icon tint and, through getCollapsedColor and getExpandedColor,
 * a background colour.
 */
package com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

const val NAVBAR_SNAP_ANIMATION_DELAY = 500

const val IS_COLLAPSED_FRACTION = 0.5f
const val EXPANDED_WIDTH_FRACTION = 0.8f
const val COLLAPSED_WIDTH_FRACTION = 0.6f

@Composable
fun NavBarIconButton(
    isCollapsed: Boolean,
    onIconClicked: () -> Unit,
    icon: @Composable () -> Unit,
    contentDescription: String,
) {
    // A RoundedCornerShape of 50 is a 50 percent corner radius, so with the equal width and height
    // from size the button is drawn as a circle. A null elevation removes the shadow, and zero
    // content padding leaves the whole area for the icon.
    Button(
        onClick = onIconClicked,
        modifier = Modifier
            .padding(all = HoneycombTheme.dimensions.spacing0_5x)
            .size(HoneycombTheme.dimensions.sizing40)
            .semantics(false) {
                // The description sits on the button's own semantics, which is why the inner Icon
                // gets an empty one. Passing false leaves child semantics unmerged.
                this.contentDescription = contentDescription
            },
        elevation = null,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            if (isCollapsed) {
                // A collapsed bar shows no button fill, and an expanded bar uses the theme's
                // backgroundTransparent.
                HoneycombTheme.colors.transparent
            } else {
                HoneycombTheme.colors.backgroundTransparent
            }
        ),
        contentPadding = PaddingValues(all = HoneycombTheme.dimensions.spacing0x)
    ) {
        icon()
    }
}

@Composable
fun NavigationIconButton(
    isCollapsed: Boolean,
    onIconClicked: () -> Unit,
    contentDescription: String,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    painter: Painter,
) {
    // Both icon buttons pass true for useTextColor, so when expanded their tint is always the
    // theme text colour, whatever expandedColor is.
    NavBarIconButton(
        isCollapsed = isCollapsed,
        onIconClicked = onIconClicked,
        icon = {
            Icon(
                painter = painter,
                contentDescription = "",
                tint = getForgroundColor(
                    isCollapsed,
                    collapsedColor,
                    expandedColor,
                    true
                )
            )
        },
        contentDescription = contentDescription,
    )
}

@Composable
fun SecondaryIconButton(
    isCollapsed: Boolean,
    onIconClicked: () -> Unit,
    contentDescription: String?,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    @DrawableRes painterRes: Int
) {
    // This matches NavigationIconButton, except the painter is loaded from a resource id and a
    // null description becomes an empty string.
    NavBarIconButton(
        isCollapsed = isCollapsed,
        onIconClicked = onIconClicked,
        icon = {
            Icon(
                painter = painterResource(painterRes),
                contentDescription = "",
                tint = getForgroundColor(
                    isCollapsed,
                    collapsedColor,
                    expandedColor,
                    true
                )
            )
        },
        contentDescription = contentDescription ?: "",
    )
}

@Composable
fun getCollapsedColor(color: CollapsedColor): Color {
    // The when expression covers every enum value, so adding a new value stops compilation until
    // it is mapped here.
    return when (color) {
        CollapsedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.backgroundBeacon
        CollapsedColor.BACKGROUND -> HoneycombTheme.colors.background
        CollapsedColor.BACKGROUND_SECONDARY -> HoneycombTheme.colors.backgroundSecondary
    }
}

@Composable
fun getExpandedColor(color: ExpandedColor): Color {
    return when (color) {
        ExpandedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.backgroundBeacon
        ExpandedColor.BACKGROUND -> HoneycombTheme.colors.background
        ExpandedColor.BACKGROUND_SECONDARY -> HoneycombTheme.colors.backgroundSecondary
        // TRANSPARENT exists only for the expanded state, because CollapsedColor has no such
        // value.
        ExpandedColor.TRANSPARENT -> HoneycombTheme.colors.transparent
    }
}

@Composable
fun getForgroundColor(
    isCollapsed: Boolean,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    useTextColor: Boolean,
): Color {
    // Collapsed with BACKGROUND_BRAND gives textDarkStatic, and collapsed with BACKGROUND gives
    // text. Expanded with useTextColor false and BACKGROUND_BRAND gives textDarkStatic.
    return if (isCollapsed) {
        when (collapsedColor) {
            CollapsedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.textDarkStatic
            else -> HoneycombTheme.colors.text
        }
    } else {
        // When expanded, useTextColor forces the plain text colour regardless of the background
        if (useTextColor) {
            HoneycombTheme.colors.text
        } else {
            when (expandedColor) {
                ExpandedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.textDarkStatic
                else -> HoneycombTheme.colors.text
            }
        }
    }
}
