/*
 * Builds a payment-sheet screen whose header shrinks from a 112dp block to a 56dp toolbar as its
 * list scrolls. One exit-until-collapsed scroll behaviour is created in
 * BasePaySheetCollapsibleNavBar, fed by the Scaffold's nested scroll, and passed to both the
 * toolbar and the title, so both read the same collapsedFraction (0 expanded, 1 collapsed). The
 * toolbar holds the nav icon and optional secondary action but an empty title. The title is a
 * separate Text drawn over it in the same Box and is moved, resized and recoloured by
 * interpolating on that fraction, with the helpers at the end mapping colour enums to theme
 * colours.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Share of the available width the title may take once collapsedFraction reaches
 * IS_COLLAPSED_FRACTION; below that the title uses EXPANDED_WIDTH_FRACTION.
 */
const val COLLAPSED_WIDTH_FRACTION = 0.6f
const val EXPANDED_WIDTH_FRACTION = 0.8f
/**
 * Threshold for the title's collapsed styling (bold, narrower, collapsed colours); the toolbar
 * uses its own 0.95 threshold, so the two switch at different points.
 */
const val IS_COLLAPSED_FRACTION = 0.5f
/**
 * Full expanded header height; the difference from paySheetToolbarHeight (56dp) is the distance
 * the header collapses over.
 */
private val paySheetHeaderHeight = 112.dp
private val paySheetToolbarHeight = 56.dp
/**
 * Sizes in sp, interpolated by collapsedFraction in PaySheetToolbarTitle.
 */
const val PAYSHEET_EXPANDED_FONT_SIZE = 24
const val PAYSHEET_COLLAPSED_FONT_SIZE = 20

@Composable
fun BasePaySheetCollapsibleNavBar(
    title: String,
    navIcon: @Composable (isCollapsed: Boolean, collapsedFraction: Float) -> Unit,
    @DrawableRes secondaryActionIcon: Int? = null,
    onSecondaryActionClicked: () -> Unit = { },
    secondaryActionContentDescription: String? = null,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    backgroundColor: Color,
    pageContent: PageContent,
    hasNavIcon: Boolean,
) {
    // A single behaviour instance is shared by the toolbar and the title so they stay in step;
    // exitUntilCollapsed re-expands only once the list is back at its top, and damping 1 makes the
    // snap settle without overshoot.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState(),
        canScroll = { true },
        snapAnimationSpec = spring(dampingRatio = 1f, stiffness = 1500f),
    )
    // The traversal group lets the title's negative traversalIndex order it before the toolbar and
    // list for accessibility.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { isTraversalGroup = true },
        contentAlignment = Alignment.Center,
    ) {
        // nestedScroll routes the LazyColumn's scroll deltas into scrollBehavior, which is what
        // changes collapsedFraction.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                BasePaySheetCollapsedToolbar(
                    scrollBehavior,
                    navIcon,
                    secondaryActionIcon,
                    onSecondaryActionClicked,
                    secondaryActionContentDescription,
                    collapsedColor,
                    expandedColor,
                )
            },
            backgroundColor = backgroundColor,
        ) {
            // Scaffold padding is added to the caller's modifier so the first items start below
            // the top bar.
            LazyColumn(
                modifier = pageContent.pageLazyColumnModifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = pageContent.pageLazyColumnContent,
            )
        }
        // Declared after the Scaffold so it draws above the top bar, which is given an empty
        // title.
        PaySheetToolbarTitle(
            scrollBehavior,
            title,
            collapsedColor,
            expandedColor,
            hasNavIcon,
        )
    }
}

/**
 * The bar's own height stays 56dp; a bottom padding that shrinks with collapsedFraction makes up
 * the rest of the expanded header.
 */
@Composable
fun BasePaySheetCollapsedToolbar(
    scrollBehavior: TopAppBarScrollBehavior,
    navIcon: @Composable (isCollapsed: Boolean, collapsedFraction: Float) -> Unit,
    @DrawableRes secondaryActionIcon: Int? = null,
    onSecondaryActionClicked: () -> Unit,
    actionContentDescription: String?,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
) {
    // derivedStateOf wraps the state read; isCollapsed below only notifies readers when the
    // Boolean flips.
    val collapsedFraction by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction }
    }
    val isCollapsed by remember {
        derivedStateOf { collapsedFraction >= 0.95f }
    }

    // Worked example: fraction 0 gives 56dp padding (56 + 56 = 112dp in total), 0.5 gives 28dp
    // (84dp), and 1 gives 0dp (56dp).
    val offset = (paySheetHeaderHeight - paySheetToolbarHeight) * (1 - collapsedFraction)
    val height = paySheetToolbarHeight

    LargeTopAppBar(
        title = { },
        modifier = Modifier
            .padding(bottom = offset)
            .height(height),
        navigationIcon = { navIcon(isCollapsed, collapsedFraction) },
        actions = {
            secondaryActionIcon?.let {
                // Only composed when secondaryActionIcon is non-null; the let value is not used,
                // the same id is passed again as painterRes.
                SecondaryIconButton(
                    isCollapsed = isCollapsed,
                    onIconClicked = onSecondaryActionClicked,
                    contentDescription = actionContentDescription,
                    collapsedColor = collapsedColor,
                    expandedColor = expandedColor,
                    painterRes = secondaryActionIcon,
                )
            }
        },
        windowInsets = WindowInsets(
            left = HoneycombTheme.dimensions.spacing0x,
            top = HoneycombTheme.dimensions.spacing0x,
            right = HoneycombTheme.dimensions.spacing0x,
            bottom = HoneycombTheme.dimensions.spacing0x,
        ),
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = getExpandedColor(expandedColor),
            scrolledContainerColor = getCollapsedColor(collapsedColor),
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The title's final position is its Box-aligned layout slot plus the graphicsLayer translations
 * computed here.
 */
@Composable
fun PaySheetToolbarTitle(
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    hasNavIcon: Boolean,
) {
    // Title height in pixels, measured after layout; it is 0 on the first pass, so offsets are
    // recomputed once onGloballyPositioned reports the real height.
    var titleHeight by remember { mutableStateOf(0f) }

    val titleHeightDp = with(LocalDensity.current) { titleHeight.toDp() }

    // Read directly rather than through derivedStateOf, so this function recomposes on every
    // change of the fraction, which the animated size and offsets need.
    val collapsedFraction = scrollBehavior.state.collapsedFraction
    val isCollapsed = collapsedFraction >= IS_COLLAPSED_FRACTION

    val titleTopStartPadding = HoneycombTheme.dimensions.spacing3x
    // A wider end inset is used when a nav icon occupies the collapsed toolbar.
    val titleTopEndPadding = if (hasNavIcon) {
        HoneycombTheme.dimensions.spacing14x
    } else {
        60.dp
    }
    val titleBottomStartPadding = HoneycombTheme.dimensions.spacing1x
    // At fraction 0 the title's bottom sits spacing1x above the 112dp header's bottom edge.
    val titleHeightOffsetStart: Dp =
        (paySheetHeaderHeight - titleHeightDp) - titleBottomStartPadding
    // At fraction 1 the title is centred in the 56dp toolbar; for a 28dp-tall title this is (56 -
    // 28) / 2 = 14dp.
    val titleHeightOffsetEnd = (paySheetToolbarHeight - titleHeightDp) / 2
    val titleHeightOffset = lerp(
        start = titleHeightOffsetStart,
        stop = titleHeightOffsetEnd,
        fraction = collapsedFraction,
    )
    // Horizontal shift slides from spacing3x toward the end inset as the header collapses.
    val titleStartPadding = lerp(
        start = titleTopStartPadding,
        stop = titleTopEndPadding,
        fraction = collapsedFraction,
    )
    // Switches in one step at IS_COLLAPSED_FRACTION rather than interpolating.
    val titleWidthFraction = when {
        isCollapsed -> {
            COLLAPSED_WIDTH_FRACTION
        }
        else -> {
            EXPANDED_WIDTH_FRACTION
        }
    }
    // 20 + 4 × (1 − fraction): 24sp expanded, 22sp at 0.5, 20sp collapsed.
    val titleFontSize =
        PAYSHEET_COLLAPSED_FONT_SIZE + ((PAYSHEET_EXPANDED_FONT_SIZE - PAYSHEET_COLLAPSED_FONT_SIZE) * (1 - collapsedFraction))
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth(titleWidthFraction)
            .graphicsLayer {
                // graphicsLayer translation moves only the drawn output, so it does not change the
                // Text's measured size or trigger relayout.
                translationY = titleHeightOffset.toPx()
                translationX = titleStartPadding.toPx()
            }
            .onGloballyPositioned { layoutCoordinates -> titleHeight = layoutCoordinates.size.height.toFloat() }
            .semantics(mergeDescendants = false) {
                // Negative index makes screen readers reach the heading before other elements in
                // the Box's traversal group.
                traversalIndex = -1f
                heading()
            },
        color = getForegroundColor(
            isCollapsed = isCollapsed,
            collapsedColor = collapsedColor,
            expandedColor = expandedColor,
            isTextOnly = false,
        ),
        fontSize = titleFontSize.sp,
        fontWeight = if (isCollapsed) FontWeight.Bold else FontWeight.Normal,
        fontFamily = CBABeaconSans,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Passes isTextOnly = true, so in the expanded state the icon always uses the plain text colour
 * whatever expandedColor is.
 */
@Composable
fun SecondaryIconButton(
    isCollapsed: Boolean,
    onIconClicked: () -> Unit,
    contentDescription: String?,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    @DrawableRes painterRes: Int,
) {
    // The Icon's empty description leaves the button's semantics as the only spoken label; a null
    // description becomes an empty string.
    HelpIconButton(
        isCollapsed,
        onIconClicked,
        { Icon(
            painter = painterResource(painterRes),
            contentDescription = "",
            tint = getForegroundColor(isCollapsed, collapsedColor, expandedColor, true),
        ) },
        contentDescription ?: "",
    )
}

@Composable
fun HelpIconButton(
    isTransparent: Boolean,
    onIconClicked: () -> Unit,
    icon: @Composable () -> Unit,
    contentDescription: String,
) {
    // When isTransparent is false (expanded header) the button is a backgroundSecondary circle;
    // when true it has a transparent background.
    Button(
        onClick = onIconClicked,
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing40)
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
        elevation = null,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isTransparent) {
                HoneycombTheme.colors.transparent
            } else {
                HoneycombTheme.colors.backgroundSecondary
            },
        ),
        contentPadding = PaddingValues(HoneycombTheme.dimensions.spacing0x),
    ) {
        icon()
    }
}

/**
 * when is used as an expression, so it must cover every CollapsedColor constant.
 */
@Composable
fun getCollapsedColor(color: CollapsedColor): Color {
    return when (color) {
        CollapsedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.backgroundBeacon
        CollapsedColor.BACKGROUND -> HoneycombTheme.colors.background
        CollapsedColor.BACKGROUND_SECONDARY -> HoneycombTheme.colors.backgroundSecondary
    }
}

/**
 * Only the expanded state can use TRANSPARENT.
 */
@Composable
fun getExpandedColor(color: ExpandedColor): Color {
    return when (color) {
        ExpandedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.backgroundBeacon
        ExpandedColor.BACKGROUND -> HoneycombTheme.colors.background
        ExpandedColor.BACKGROUND_SECONDARY -> HoneycombTheme.colors.backgroundSecondary
        ExpandedColor.TRANSPARENT -> HoneycombTheme.colors.transparent
    }
}

/**
 * Picks the static dark text colour only over the brand background: the collapsed brand colour
 * when collapsed, or the expanded brand colour when expanded and isTextOnly is false; every other
 * case uses the normal text colour.
 */
@Composable
fun getForegroundColor(
    isCollapsed: Boolean,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    isTextOnly: Boolean,
): Color {
    return when {
        isCollapsed -> {
            when (collapsedColor) {
                CollapsedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.textDarkStatic
                else -> HoneycombTheme.colors.text
            }
        }
        else -> {
            if (isTextOnly) {
                HoneycombTheme.colors.text
            } else {
                when (expandedColor) {
                    ExpandedColor.BACKGROUND_BRAND -> HoneycombTheme.colors.textDarkStatic
                    else -> HoneycombTheme.colors.text
                }
            }
        }
    }
}
