/*
 * Lets a list item slide toward the start edge to uncover up to three action buttons placed behind
 * it. SwipeToActionBox counts the non-null actions to size the uncovered area, turns each action
 * into a custom accessibility action, and passes everything to SwipeToRevealBox. SwipeToRevealBox
 * keeps an AnchoredDraggableState with two anchors: hidden at 0 and visible at minus the actions
 * width. Drag interactions go out to the optional coordination state, and a should-hide flag read
 * from that state comes back in to animate the box closed. Action draws each button, and
 * ActionText shrinks its label over repeated layout passes until it fits.
 */
package com.fenletra.lumen.listitem

import android.annotation.SuppressLint
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.BodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * ActionText starts every label at this size and goes back to it for the one retry it gives a
 * single word broken over two lines.
 */
private val defaultActionLabelSize: TextUnit = BodyStyle.fontSize

/**
 * Wraps [content] in a box that can be swiped horizontally to reveal up to three [SwipeAction]s.
 *
 * Without any action, [content] is shown in a plain [Row] and cannot be swiped.
 * Each revealed action is also offered as a custom accessibility action on [content].
 *
 * @param state The [SwipeToActionListCoordinationState] that coordinates the swipe boxes of a list, or null.
 * @param keyInList The key of this item in the list.
 * @param modifier Node [Modifier] for the custom swipe reveal box.
 * @param action The item being [SwipeActionStyle.Critical].
 * @param action1 The item being [SwipeActionStyle.Primary].
 * @param action2 The item being [SwipeActionStyle.Info].
 * @param content Composable content to display.
 **/
@Composable
fun SwipeToActionBox(
    state: SwipeToActionListCoordinationState?,
    keyInList: Any,
    modifier: Modifier = Modifier,
    action: SwipeAction? = null,
    action1: SwipeAction? = null,
    action2: SwipeAction? = null,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    // With no action there is nothing to reveal, so no drag state is created and content gets a
    // bare Modifier with no custom accessibility actions.
    if (action == null && action1 == null && action2 == null) {
        Row(modifier = modifier) {
            content(Modifier)
        }
        return
    }

    val density = LocalDensity.current
    // Each present action adds one button width, e.g. two actions at font scale 1.0 give 2 × 88 =
    // 176 dp, and at font scale 1.3 give 2 × 96 = 192 dp. This total becomes the distance of the
    // visible anchor.
    val totalWidth = swipeActionWidth(density.fontScale).let { actionWidth ->
        var width = 0.dp
        if (action != null) width += actionWidth
        if (action1 != null) width += actionWidth
        if (action2 != null) width += actionWidth
        width
    }
    // Null when no coordination state is given, and then the box is never closed from outside.
    // Until the flow emits, the value is false.
    val shouldHide = state?.observeShouldHide(keyInList)?.collectAsStateWithLifecycle(initialValue = false)
    val coroutineScope = rememberCoroutineScope()
    val customAccessibilityAction1 = action1?.let {
        // Returning true reports the action as handled. The call is the same onClick that the
        // visible button runs.
        CustomAccessibilityAction(
            label = it.label,
            action = {
                it.onClick()
                true
            },
        )
    }
    val customAccessibilityAction2 = action2?.let {
        CustomAccessibilityAction(
            label = it.label,
            action = {
                it.onClick()
                true
            },
        )
    }
    val customAccessibilityAction3 = action?.let {
        CustomAccessibilityAction(
            label = it.label,
            action = {
                it.onClick()
                true
            },
        )
    }
    // Accessibility actions are listed as Primary, Info, Critical, while the buttons are laid out
    // Info, Primary, Critical from start to end.
    val customAccessibilityActions = listOfNotNull(
        customAccessibilityAction1,
        customAccessibilityAction2,
        customAccessibilityAction3,
    ).toImmutableList()
    SwipeToRevealBox(
        actionsWidth = totalWidth,
        actions = {
            if (action2 != null) Action(action2, SwipeActionStyle.Info, it)
            if (action1 != null) Action(action1, SwipeActionStyle.Primary, it)
            if (action != null) Action(action, SwipeActionStyle.Critical, it)
        },
        customAccessibilityActions = customAccessibilityActions,
        animateToHidden = shouldHide?.value ?: false,
        onDragInteraction = { interaction ->
            if (state != null) {
                // A drag on this item first clears any pending hide request, so the item's own
                // animateToHidden stops forcing it closed.
                state.setShouldHideAll(false)
                // onItemDragEvent is called from a coroutine, so the event is handed over without
                // blocking the interaction collector.
                coroutineScope.launch {
                    state.onItemDragEvent(keyInList, interaction)
                }
            }
        },
        modifier = modifier,
        content = content,
    )
}

/**
 * Draws one full-height button of the same fixed width used for totalWidth, so the buttons
 * together fill exactly the revealed area. The style only picks the background and content colors.
 * While the box is heading toward hidden, enabled is false and the button cannot take focus, so
 * keyboard focus does not land on covered buttons.
 */
@Composable
private fun Action(
    action: SwipeAction,
    style: SwipeActionStyle,
    enabled: Boolean,
) {
    val fontScale = LocalDensity.current.fontScale
    Surface(
        onClick = action.onClick,
        modifier = Modifier
            .width(swipeActionWidth(fontScale = fontScale))
            .fillMaxHeight()
            .semantics { role = Role.Button }
            .focusProperties { canFocus = enabled },
        color = when (style) {
            SwipeActionStyle.Primary -> LumenTheme.colors.primaryDefault
            SwipeActionStyle.Critical -> LumenTheme.colors.criticalBase
            SwipeActionStyle.Info -> LumenTheme.colors.primaryContainer
        },
        contentColor = when (style) {
            SwipeActionStyle.Primary -> LumenTheme.colors.onPrimaryDefault
            SwipeActionStyle.Critical -> Color.White
            SwipeActionStyle.Info -> LumenTheme.colors.onSurfaceDefault
        },
    ) {
        Box(
            Modifier
                .padding(
                    horizontal = LumenTheme.dimensions.spacing100,
                    vertical = LumenTheme.dimensions.paddingButtonVertical,
                ),
            contentAlignment = Alignment.Center,
        ) {
            ActionText(action.label)
        }
    }
}

/**
 * Shows [text] on at most two lines, shrinking the font step by step until it fits.
 * The text is only drawn once a fitting size has been found.
 */
@Composable
private fun ActionText(text: String) {
    // The size is kept across recompositions, so each layout pass can lower it by 1 sp and trigger
    // one more pass.
    var fontSize by remember {
        mutableFloatStateOf(defaultActionLabelSize.value)
    }
    // With font scale above 1 the minimum falls below the default size, e.g. a 16 sp body size at
    // scale 2 gives 8 sp, so sizes 16, 15 … 8 can be tried. At scale 1 or below the minimum is not
    // smaller than the default, so maxVerticalSpace starts true and no shrinking happens.
    val minFontSize = BodyStyle.fontSize / LocalDensity.current.fontScale
    var maxVerticalSpace by remember { mutableStateOf(minFontSize.value >= defaultActionLabelSize.value) }
    var isPortraitNavTextLimit by remember { mutableStateOf(true) }
    // True only when the text contains no space, that is, when it is a single word.
    val isSpaceFound = !text.any { it == ' ' } // One word cannot be applied a line break.

    Text(
        text = text,
        modifier = Modifier
            .drawWithContent {
                // Layout still runs at each trial size, but nothing is drawn until a size is
                // accepted, so the intermediate sizes never appear on screen.
                if (maxVerticalSpace) {
                    drawContent()
                }
            },
        fontSize = fontSize.sp,
        textAlign = TextAlign.Center,
        lineHeight = (fontSize + fontSize.div(2f)).sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        onTextLayout = { textLayoutResult: TextLayoutResult ->
            if (!maxVerticalSpace) {
                // A size is rejected when the text overflows, when a single word wraps onto a
                // second line (checked only while the retry flag is set), or when the last line
                // ends in an ellipsis.
                if (textLayoutResult.hasVisualOverflow ||
                    // A single word that got broken over two lines.
                    (
                        isSpaceFound && textLayoutResult.lineCount == 2 &&
                            isPortraitNavTextLimit
                        ) ||
                    // The last line is cut off.
                    textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)
                ) {
                    // Once the minimum is reached, a single word broken over two lines clears
                    // isPortraitNavTextLimit and starts again from the default size, this time
                    // accepting the break. Any other failure keeps the minimum size and stops the
                    // search.
                    if (fontSize <= minFontSize.value) {
                        // A broken single word gets one more try from the default size,
                        // otherwise the minimum size is used as it is.
                        if (isSpaceFound && textLayoutResult.lineCount == 2 && isPortraitNavTextLimit) {
                            isPortraitNavTextLimit = false
                            fontSize = defaultActionLabelSize.value
                        } else {
                            fontSize = minFontSize.value
                            maxVerticalSpace = true
                        }
                    } else {
                        --fontSize
                    }
                } else {
                    // The text fits, so it can be drawn.
                    maxVerticalSpace = true
                }
            }
        },
        style = BodyStyle,
    )
}

/**
 * Box whose [content] can be dragged to the start by [actionsWidth] to reveal [actions] behind it.
 */
@SuppressLint("RememberReturnType")
@Composable
private fun SwipeToRevealBox(
    actionsWidth: Dp,
    actions: @Composable RowScope.(Boolean) -> Unit,
    customAccessibilityActions: ImmutableList<CustomAccessibilityAction>,
    animateToHidden: Boolean,
    onDragInteraction: (DragInteraction) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    val density = LocalDensity.current
    val actionsWidthPx = with(density) { actionsWidth.toPx() }
    // The box settles on whichever anchor lies nearer, e.g. with a 264 dp reveal a release past
    // 132 dp opens it.
    val positionalThreshold: (Float) -> Float = { totalDistance: Float -> totalDistance / 2 }
    val velocityThreshold = { with(density) { 125.dp.toPx() } }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val isInspectionMode = LocalInspectionMode.current
    // The saver keeps only the current anchor value. Because density is a key, a density change
    // creates a fresh state from the initial value.
    val state = rememberSaveable(
        density,
        saver = Saver<AnchoredDraggableState<DragValue>, DragValue>(
            save = { it.currentValue },
            restore = { AnchoredDraggableState(it, positionalThreshold, velocityThreshold, spring(), decayAnimationSpec) },
        ),
    ) {
        // In inspection mode the box starts open so previews show the actions.
        AnchoredDraggableState(if (isInspectionMode) DragValue.BackgroundVisible else DragValue.BackgroundHidden, positionalThreshold, velocityThreshold, spring(), decayAnimationSpec)
    }
    SideEffect {
        // Anchors are updated after every composition, so a change in actionsWidth, for example
        // from a font scale change, moves the visible anchor.
        state.updateAnchors(
            DraggableAnchors {
                DragValue.BackgroundVisible at -actionsWidthPx
                DragValue.BackgroundHidden at 0f
            },
        )
    }
    // NonCancellable lets the close animation finish even if this effect is cancelled when the key
    // changes or the box leaves composition.
    LaunchedEffect(animateToHidden) {
        if (animateToHidden) {
            withContext(NonCancellable) {
                state.animateTo(DragValue.BackgroundHidden)
            }
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Only drag start, stop and cancel events are passed on. Other interactions on the source are
    // ignored.
    LaunchedEffect(Unit) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction) {
                onDragInteraction(interaction)
            }
        }
    }
    // propagateMinConstraints gives both rows the Box's minimum size, so the content fills the
    // item.
    Box(
        modifier = modifier.anchoredDraggable(
            state = state,
            orientation = Orientation.Horizontal,
            interactionSource = interactionSource,
        ),
        propagateMinConstraints = true,
    ) {
        // The offset is read in the placement block, after the SideEffect has set the anchors, so
        // requireOffset has a value. Dragging moves only the content and does not recompose it.
        Row(
            modifier = Modifier.offset { IntOffset(state.requireOffset().roundToInt(), 0) },
        ) {
            content(Modifier.semantics { customActions = customAccessibilityActions })
        }
        // The actions lie behind the content and show where it has been dragged away.
        Row(
            modifier = Modifier.matchParentSize().zIndex(-1f),
            horizontalArrangement = Arrangement.End,
        ) {
            // Buttons are enabled while the target is the visible anchor, which includes the time
            // while the box is still animating open.
            actions(state.targetValue != DragValue.BackgroundHidden)
        }
    }
}

/**
 * Large font scales get a wider button so that scaled labels have more room.
 */
private fun swipeActionWidth(fontScale: Float): Dp = if (fontScale > 1f) 96.dp else 88.dp

/**
 * A single list item with all three actions over a green surface, wired to a real coordination
 * state.
 */
@Composable
private fun PreviewContent() {
    val listState = rememberLazyListState()
    val coordinationState = rememberSwipeToActionListCoordinationState(listState)
    LazyColumn(state = listState) {
        item {
            SwipeToActionBox(
                state = coordinationState,
                keyInList = 0,
                action = SwipeAction(
                    label = "Critical",
                    onClick = { },
                ),
                action1 = SwipeAction(
                    label = "Primary",
                    onClick = { },
                ),
                action2 = SwipeAction(
                    label = "Info",
                    onClick = { },
                ),
                content = {
                    Surface(modifier = Modifier.fillMaxSize(), color = Color.Green) { }
                },
            )
        }
    }
}

/**
 * Renders the preview content in the Fenletra theme.
 */
@Composable
@Previews
fun FenletraThemePreview() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Renders the same preview content in the Barbie theme.
 */
@Composable
@Previews
private fun BarbieThemePreview() {
    BarbieTheme {
        PreviewContent()
    }
}
