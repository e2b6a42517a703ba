/*
 * Builds a themed action sheet on top of the Material 3 modal bottom sheet. ModalBottomSheet wraps
 * the Material sheet with rounded top corners and applies only the horizontal navigation-bar
 * insets. BottomActionSheet places an optional heading and description above a scrolling column,
 * and passes the caller's content a BottomActionSheetScopeInstance built from the sheet state and
 * that column's scope. BottomSheetItem, an extension on that scope, draws a clickable row that
 * awaits the scope's hideSheet before running its onClick. Spacing values are composable getters,
 * so the corner radius can read theme dimensions.
 */
package com.fenletra.lumen.modals

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.modals.BottomSheetItemType.Default
import com.fenletra.lumen.modals.BottomSheetItemType.Destructive
import com.fenletra.lumen.modals.BottomSheetItemType.Disabled
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont
import kotlinx.coroutines.launch

/**
 * Material modal bottom sheet with rounded top corners.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit
) {
    // Only the horizontal sides of the navigation-bar insets are applied here, so the sheet's
    // background runs down behind the navigation bar; BottomActionSheet adds the bottom inset
    // itself as a spacer inside its scrolling content.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape =
        RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        dragHandle = dragHandle,
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal) },
        content = content
    )
}

/**
 * Generic modal bottom sheet
 *
 * @param onDismissRequest Executes when the user tries to dismiss the Modal Bottom Sheet by clicking
 *   outside or pressing the back button. This is not called when the sheet hides as a part of its
 *   regular lifecycle e.g. when it is swiped away. This is a required parameter. To dismiss the
 *   Modal Bottom Sheet programmatically, use SheetState's hide function.
 * @param heading String to show at the top of the sheet
 * @param description String to show under the heading
 * @param content Slot to show the sheet content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BottomActionSheet(
    onDismissRequest: () -> Unit,
    heading: String?,
    modifier: Modifier = Modifier,
    description: String? = null,
    content: @Composable BottomActionSheetScope.() -> Unit
) {
    // LocalInspectionMode is true when the composable is rendered by preview tooling rather than
    // on a device.
    val view = LocalInspectionMode.current

    // In previews, a standard sheet state that starts Expanded makes the sheet draw fully open. At
    // runtime, passing true to rememberModalBottomSheetState skips the partially expanded state,
    // so the sheet opens at full height.
    val sheetState: SheetState = when {
        view -> rememberStandardBottomSheetState(SheetValue.Expanded)
        else -> rememberModalBottomSheetState(true)
    }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState
    ) {
        // Header is only laid out when there is a heading or a description
        if (heading != null || description != null) {
            // The header gets the same horizontal padding that BottomSheetItem rows use, so the
            // heading and the item labels line up on the same left edge.
            Column(
                Modifier.padding(horizontal = containerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (heading != null) {
                    TextHeadingSecondaryBold(heading)
                }
                if (description != null) {
                    // The 4dp gap is added whenever a description exists, even when there is no
                    // heading above it.
                    Spacer(Modifier.height(paragraphPadding))
                    TextBody(text = description)
                }
            }
            // This adds a 16dp gap between the header and the items, and it is skipped together
            // with the header when both texts are null.
            Spacer(Modifier.height(containerPadding))
        }
        // Only the items scroll. The header sits outside this column, so it stays fixed at the top
        // while a long list scrolls beneath it.
        Column(
            modifier =
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The scope gives content both the sheet state, which BottomSheetItem needs to hide
            // the sheet, and this ColumnScope for column-specific modifiers.
            content(BottomActionSheetScopeInstance(sheetState, this))
            // Add some spacing between the bottom of the action items and the bottom
            // of the sheet
            Spacer(Modifier.height(actionContainerVerticalPadding))
            // Because this spacer sits inside the scroll, the last item can scroll clear of the
            // navigation bar instead of being hidden under it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

@Composable
public fun BottomActionSheetScope.BottomSheetItem(
    label: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    trackingTag: String? = null,
    type: BottomSheetItemType = BottomSheetItemType.Default,
    onClick: () -> Unit
) {
    // onClick is delayed until hideSheet returns because hideSheet is suspending, and a click
    // lambda cannot call it directly, so a coroutine scope tied to this composition launches it.
    val scope = rememberCoroutineScope()
    // Only Disabled turns the click off; Default and Destructive rows are both clickable. Because
    // fillMaxWidth comes before clickable, the whole row width responds to taps.
    val baseModifier =
        modifier.fillMaxWidth().clickable(enabled = type != Disabled, role = Role.Button) {
            // hideSheet() is a suspended function, so the sheet is hidden first and onClick runs afterwards.
            scope.launch {
                hideSheet()
                onClick()
            }
        }

    // Padding is applied after sizeIn, so it counts within the 56dp minimum. A single text line
    // with 16dp above and below can therefore still grow the row to 56dp.
    Row(
        modifier =
        baseModifier
            .behaviouralTrackerButton(trackingTag, label)
            .sizeIn(minHeight = bottomSheetItemMinHeight)
            .padding(
                horizontal = containerPadding,
                vertical = actionItemVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is optional. Its size follows the body text line height, so it scales with the
        // user's font size, and its end padding separates it from the label.
        icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier =
                Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = 0.dp
                )
                    .sizeScaledWithFont(
                        fontSize = bodyStyle.lineHeight
                    )
            )
        }
        // Text color depends on the item type
        val color: Color =
            when (type) {
                // Unspecified leaves TextBody free to use its default text color.
                Default -> Color.Unspecified
                Destructive -> LumenTheme.colors.criticalDark
                Disabled -> LumenTheme.colors.onSurfaceDisabled
            }
        TextBody(text = label, color = color)
    }
}

/**
 * This is the minimum tap height for each item row.
 */
private val bottomSheetItemMinHeight: Dp = 56.dp

/**
 * These values are composable getters so they can be read the same way as cornerRadius, which
 * depends on the current theme.
 */
public val actionItemVerticalPadding: Dp
    @Composable
    get() = 16.dp

public val containerPadding: Dp
    @Composable
    get() = 16.dp

private val actionContainerVerticalPadding: Dp
    @Composable
    get() = 8.dp

public val paragraphPadding: Dp
    @Composable
    get() = 4.dp

/**
 * The radius depends on LumenTheme, so it must be read during composition.
 */
private val cornerRadius: Dp
    @Composable
    get() = LumenTheme.dimensions.borderRadiusRegular

@Previews
@Composable
public fun BottomActionSheetFenletraTheme() {
    // Passing false shows the full variant with both a heading and a description.
    FenletraTheme { PreviewContent(false) }
}

/**
 * Both texts are null, so the header and its 16dp gap are skipped, and the content starts at the
 * top of the sheet.
 */
@Composable public fun NoHeaderVariation() {
    FenletraTheme {
        BottomActionSheet(
            onDismissRequest = {},
            heading = null,
            description = null
        ) {
            Text("Content goes here")
            BottomSheetItem(
                trackingTag = "Item1",
                label = "Airplane mode"
            ) { }
        }
    }
}

@Previews
@Composable
private fun BottomActionSheetBarbieTheme() {
    // Passing true shows the sheet without a header under the second theme.
    BarbieTheme { PreviewContent(true) }
}

@Composable
private fun PreviewContent(isBarbie: Boolean) {
    // isBarbie controls both heading and description together, so each preview shows either the
    // full header or none.
    BottomActionSheet(
        onDismissRequest = {},
        heading =
        if (!isBarbie) {
            "How much would you like to pay?"
        } else null,
        description =
        if (!isBarbie) {
            "Overdue amount included in total owing and minimum"
        } else null
    ) {
        // Together the three items show one row of each type: one with an icon, one destructive
        // and one disabled.
        BottomSheetItem(
            trackingTag = "Item1",
            label = "Airplane mode",
            icon = R.drawable.preview_ic_compose
        ) { }
        BottomSheetItem(
            trackingTag = "Item1",
            label = "Destructive action",
            type = Destructive
        ) { }
        BottomSheetItem(
            trackingTag = "Item2",
            label = "Disabled",
            type = Disabled
        ) { }
    }
}
