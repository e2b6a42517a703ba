/*
 * Builds a pay sheet screen. A Scaffold has a fixed toolbar that can show an optional action
 * button, and the page content scrolls below it in a LazyColumn. A large single-line title is
 * drawn over the top of the Scaffold. The toolbar reserves the full header height, which is 56dp
 * of bar plus 56dp of empty space. The title measures its own height after placement and shifts
 * itself so that its bottom sits in that empty space. The title is drawn last but is given a lower
 * traversal index, so screen readers announce it first.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onPlaced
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
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Height of the app bar's own content row. The remaining header space below it is left free for
 * the title.
 */
private val paySheetToolbarHeight = 56.dp
/**
 * Total header height that the title is aligned against. It must stay larger than the toolbar
 * height for the bottom spacing to be positive.
 */
private val paySheetHeaderHeight = 112.dp

@Composable
fun BasePaySheetNavBar(
    title: String,
    navIcon: @Composable () -> Unit,
    @DrawableRes secondaryActionIcon: Int? = null,
    onSecondaryActionClicked: () -> Unit = {},
    secondaryActionContentDescription: String? = null,
    color: Color,
    backgroundColor: Color,
    pageContent: PageContent,
) {
    // Marking the Box as a traversal group keeps the title's traversal index ordering within this
    // screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { isTraversalGroup = true },
    ) {
        // The Scaffold padding reserves the full 112dp header, so the list starts below the area
        // where the title is drawn.
        Scaffold(
            topBar = {
                BasePaySheetToolbar(
                    navIcon = navIcon,
                    secondaryActionIcon = secondaryActionIcon,
                    onSecondaryActionClicked = onSecondaryActionClicked,
                    actionContentDescription = secondaryActionContentDescription,
                    color = color,
                )
            },
            backgroundColor = backgroundColor,
        ) { paddingValues ->
            LazyColumn(
                modifier = pageContent.pageLazyColumnModifier
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = pageContent.pageLazyColumnContent,
            )
        }
        // Placed after the Scaffold so it draws on top of the toolbar, with no layout of its own
        // inside the top bar.
        PaySheetToolbarTitle(title)
    }
}

@Composable
fun BasePaySheetToolbar(
    navIcon: @Composable () -> Unit,
    @DrawableRes secondaryActionIcon: Int? = null,
    onSecondaryActionClicked: () -> Unit,
    actionContentDescription: String?,
    color: Color,
) {
    // With the current constants this is 112dp - 56dp = 56dp of free space under the bar.
    val spacingBottom = paySheetHeaderHeight - paySheetToolbarHeight

    // The bottom padding is applied outside the height, so the bar measures 56dp + 56dp = 112dp in
    // total. The title slot is left empty because the visible title is drawn separately.
    LargeTopAppBar(
        title = {},
        modifier = Modifier
            .padding(bottom = spacingBottom)
            .height(paySheetToolbarHeight),
        navigationIcon = navIcon,
        actions = {
            if (secondaryActionIcon != null) {
                // The action button is only added when an icon resource is given. Otherwise the
                // actions slot stays empty.
                SecondaryIconButton(
                    onIconClicked = onSecondaryActionClicked,
                    painterRes = secondaryActionIcon,
                    contentDescription = actionContentDescription,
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
            containerColor = color,
            scrolledContainerColor = color,
        ),
    )
}

/**
 * A circular button of the theme's sizing40 size with no inner padding. The accessibility label is
 * set on the button itself rather than on the icon.
 */
@Composable
fun HelpIconButton(
    onIconClicked: () -> Unit,
    icon: @Composable () -> Unit,
    contentDescription: String,
) {
    Button(
        onClick = onIconClicked,
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing40)
            .semantics { this.contentDescription = contentDescription },
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = HoneycombTheme.colors.backgroundSecondary,
        ),
        contentPadding = PaddingValues(
            HoneycombTheme.dimensions.spacing0x,
        ),
    ) {
        icon()
    }
}

@Composable
fun PaySheetToolbarTitle(title: String) {

    // Holds the measured title height in pixels. It starts at 0 until the first placement reports
    // a size.
    var titleHeight by remember { mutableStateOf(0f) }
    val density = LocalDensity.current
    // Converts the pixel height to Dp so it can be subtracted from the Dp header height.
    val titleOffset: Dp = with(density) { titleHeight.toDp() }

    Text(
        text = title,

        modifier = Modifier
            .fillMaxWidth(WIDTH_FRACTION)
            // Places the title so that its bottom sits inside the header area below the toolbar
            .graphicsLayer {
                // Worked example: a 32dp tall title gives 112dp - 32dp - spacing1x, so its bottom
                // ends spacing1x above the header's bottom edge. On the first frame the height is
                // still 0, so the title starts at 112dp - spacing1x until it is measured.
                translationY =
                    (paySheetHeaderHeight - titleOffset - HoneycombTheme.dimensions.spacing1x).toPx()
                translationX = HoneycombTheme.dimensions.spacing3x.toPx()
            }
            .onPlaced {
                // Writing the state here triggers recomposition with the real height. The
                // translation does not change the layout size, so the measured height stays
                // stable.
                titleHeight = it.size.height.toFloat()
            }
            .semantics {
                heading()
                // A negative index moves the heading ahead of sibling content in the traversal
                // group.
                traversalIndex = PRIORITY_TRAVERSAL_INDEX
            },
        color = HoneycombTheme.colors.text,
        fontSize = PAYSHEET_FONT_SIZE.sp,
        fontWeight = FontWeight.Black,
        fontFamily = CBABeaconSans,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun SecondaryIconButton(
    onIconClicked: () -> Unit,
    contentDescription: String?,
    @DrawableRes painterRes: Int,
) {
    // The inner Icon gets an empty description because the button's semantics carry the label. A
    // null label becomes an empty string.
    HelpIconButton(
        onIconClicked = onIconClicked,
        icon = {
            Icon(
                painter = painterResource(painterRes),
                contentDescription = "",
                tint = HoneycombTheme.colors.text,
            )
        },
        contentDescription = contentDescription ?: "",
    )
}

/**
 * Title font size, in sp.
 */
const val PAYSHEET_FONT_SIZE = 24
/**
 * Used as the title's traversalIndex so it is read before items with the default index.
 */
const val PRIORITY_TRAVERSAL_INDEX = -1f
/**
 * The title spans 80% of the available width, and longer text is cut off with an ellipsis.
 */
const val WIDTH_FRACTION = 0.8f
