/*
 * Builds large promotional cards, either as single cards (plain or bordered) or as horizontally
 * scrolling carousels of them. The public entry points choose a border, shape and paddings and
 * then delegate to the private CardLarge. That function clips the card, makes it clickable,
 * measures its content without a height limit, and stacks an image section (with an optional logo
 * and an error icon) above an info section (heading, body and call-to-action buttons). The
 * carousel gives every page a shared width and a shared minimum height, and tracks which page is
 * at least half on screen so it can report page changes and move accessibility focus.
 * rememberTalkbackEnabled supplies that focus logic with a flag that tracks the accessibility and
 * touch-exploration settings through system listeners.
 */
package com.fenletra.lumen.cards

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonIconTertiary
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.placeholder.LocalPlaceholderProvider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.progresstracker.setAndClearSemanticsModifier
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.BetaLumenApi
import com.fenletra.lumen.utils.sizeScaledWithFont
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.max

/**
 * Unbordered card: it has no outer padding and a rectangle shape, so the background reaches the
 * card's edges. The caller's padding, or the default vertical and horizontal spacing, is applied
 * inside the background instead, and only the image gets rounded corners.
 */
@BetaLumenApi
@Composable
fun CardLarge(
    templateData: LargeCardTemplateData,
    modifier: Modifier = Modifier,
    padding: PaddingValues? = null
) {
    CardLarge(
        data = templateData,
        border = null,
        shape = RectangleShape,
        padding = PaddingValues(0.dp),
        contentPadding = padding
            ?: PaddingValues(
                vertical = LumenTheme.dimensions.spacing100,
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
        imageShape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        infoPadding = PaddingValues(0.dp),
        modifier = modifier
    )
}

/**
 * Carousel of unbordered cards; inside the scrolling row each item receives LargeCardPadding as
 * its padding instead of the card's default.
 */
@BetaLumenApi
@Composable
fun CardLargeCarousel(
    templateData: ImmutableList<LargeCardTemplateData>,
    modifier: Modifier = Modifier,
    onPageSelected: ((index: Int) -> Unit)? = null
) {
    CardLargeCarousel(
        templateData = templateData,
        modifier = modifier,
        onPageSelected = onPageSelected,
        content = { componentModifier, itemData, padding ->
            CardLarge(
                templateData = itemData,
                modifier = componentModifier,
                padding = padding
            )
        }
    )
}

/**
 * The content slot receives the per-item modifier, the item data and a padding; the padding is
 * null in the single-item case so the card falls back to its own default.
 */
@Composable
private fun CardLargeCarousel(
    templateData: ImmutableList<LargeCardTemplateData>,
    modifier: Modifier = Modifier,
    onPageSelected: ((index: Int) -> Unit)? = null,
    content: @Composable (modifier: Modifier, data: LargeCardTemplateData, padding: PaddingValues?) -> Unit
) {
    // Only a list of exactly one item skips the scrolling row; any other size, including an empty
    // list, takes the carousel path.
    val carouselEnabled = templateData.size != 1
    if (carouselEnabled) {
        val focusManager = LocalFocusManager.current
        // Shared by every item: it holds the tallest height measured so far and only grows,
        // because onSizeChanged keeps the max. It starts at 0, so no minimum height applies on the
        // first pass.
        val maxItemHeight = remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        // The screen width only seeds the page width until the Row reports its real bounds.
        val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
        val itemWidth = with(density) {
            320.dp.roundToPx()
        }
        // A page takes 80% of the available width, but never less than 320dp
        val pageWidth: (Int) -> Int = remember(itemWidth) {
            { availableWidth ->
                (availableWidth * 0.8)
                    .toInt()
                    .coerceAtLeast(itemWidth)
            }
        }
        // Initial page width, taken from the screen. For example, a 400dp screen at density 2 is
        // 800px, 0.8 × 800 = 640px, and that is above the 320dp floor (640px), so pages are 640px
        // wide. A 360dp screen at density 1 gives 288px, which is raised to 320px.
        val pageOffset = remember { mutableIntStateOf(pageWidth(screenWidthPx)) }
        // Index of the last reported page, where -1 means none yet. This lets the first visible
        // item be reported without moving focus.
        val lastVisibleItem = remember { mutableStateOf(-1) }
        // Reading this flag during composition makes the carousel recompose when the accessibility
        // settings change.
        val talkbackEnabled = rememberTalkbackEnabled()
        val scrollState = rememberScrollState()
        // background comes before horizontalScroll, so it paints the fixed viewport rather than
        // scrolling with the items.
        val listModifier = modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)
            .horizontalScroll(state = scrollState)

        Row(
            modifier = listModifier.onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInRoot()
                // Replaces the screen-based estimate with 80% (at least 320dp) of the Row's
                // laid-out width in the root, so every page width follows the actual container.
                pageOffset.intValue = pageWidth((bounds.right - bounds.left).toInt())
            },
            verticalAlignment = Alignment.Top
        ) {
            // The remember calls sit inside the loop, so each index keeps its own focus requester
            // and visibility state, matched by call order.
            templateData.forEachIndexed { index, _ ->
                val focusRequester = remember { FocusRequester() }
                // Holds the latest visibility flags written by this item's onGloballyPositioned
                // callback below.
                val itemState = remember { mutableStateOf(ItemState()) }
                val currentIteratorIndex = index
                // The effect is keyed on the visibility boolean, so it restarts only when the item
                // crosses the half-visible threshold, not on every layout pass.
                with(itemState.value.isVisible()) {
                    LaunchedEffect(this) {
                        if (this@with) {
                            // Focus moves only under touch exploration, after some page has
                            // already been reported, when the user has moved forward (this index
                            // is higher than the last one) and the item state reports it as the
                            // first visible item.
                            if (talkbackEnabled && lastVisibleItem.value != -1 &&
                                lastVisibleItem.value < currentIteratorIndex &&
                                itemState.value.isFirstVisibleItemInCarousel()
                            ) {
                                focusRequester.requestFocus()
                            }

                            // The callback fires once per newly visible index; an item that
                            // becomes visible again right after itself is not reported twice.
                            if (onPageSelected != null && lastVisibleItem.value != currentIteratorIndex) {
                                onPageSelected(currentIteratorIndex)
                            }
                            // Recorded even when there is no callback, because the focus check
                            // above compares against it.
                            lastVisibleItem.value = currentIteratorIndex
                        } else if (talkbackEnabled) {
                            // When an item drops below half visibility under touch exploration,
                            // focus is cleared with force so it does not stay on a card that is
                            // scrolled away.
                            focusManager.clearFocus(true)
                        }
                    }
                }
                // The item is made focusable only under touch exploration, giving the
                // FocusRequester a target. The first and last items get the page's horizontal
                // padding minus LargeCardPadding, because each card adds LargeCardPadding itself,
                // so the outer card edges line up with the page padding.
                val itemModifier = Modifier.run {
                    if (talkbackEnabled) {
                        focusRequester(focusRequester).focusable()
                    } else {
                        this
                    }
                }.padding(
                    start = if (currentIteratorIndex == 0) {
                        LumenTheme.dimensions.paddingPageHorizontal.minus(
                            LargeCardPadding
                        )
                    } else {
                        0.dp
                    },
                    end = if (currentIteratorIndex == templateData.lastIndex) {
                        LumenTheme.dimensions.paddingPageHorizontal.minus(
                            LargeCardPadding
                        )
                    } else {
                        0.dp
                    }
                ).width(
                    with(LocalDensity.current) { pageOffset.intValue.toDp() }
                ).semantics {
                    // Each card is a traversal group, so a screen reader reads all of one card's
                    // content before moving to the next.
                    isTraversalGroup = true
                }.defaultMinSize(
                    minHeight = with(LocalDensity.current) { maxItemHeight.intValue.toDp() }
                ).onSizeChanged { size ->
                    // All items take the height of the tallest one
                    maxItemHeight.intValue = max(maxItemHeight.intValue, size.height)
                }.testTag("large_card_$index")
                // The minimum height uses the shared tallest height. For example, items measuring
                // 500, 620 and 580px leave maxItemHeight at 620, and every item gets at least
                // 620px once recomposed. The added callback measures the item's window bounds,
                // which cover only the part inside the viewport.
                content(
                    itemModifier.onGloballyPositioned { coordinates ->
                        // An item counts as visible once at least half of it is on screen
                        val bounds = coordinates.boundsInWindow()
                        val visibleWidth = bounds.right - bounds.left
                        val halfItemWidth = pageOffset.intValue / 2
                        // The first flag is the half-visible test: with pageOffset 640, half is
                        // 320, so an item showing 300px is not visible and one showing 400px is.
                        // The second flag is true when the item's left edge is less than one page
                        // width from the window's left, for example left = 100 against 640.
                        itemState.value = ItemState(
                            visibleWidth >= halfItemWidth,
                            bounds.left < pageOffset.intValue
                        )
                    },
                    templateData[index],
                    PaddingValues(LargeCardPadding)
                )
            }
        }
    } else {
        // A single item gets the caller's modifier directly with a null padding; it has no fixed
        // width, no shared height and no visibility tracking.
        content(
            modifier,
            templateData[0],
            null
        )
        // Keyed on Unit, so page 0 is reported once when this branch enters composition, not on
        // every recomposition.
        onPageSelected?.let {
            LaunchedEffect(Unit){
                it(0)
            }
        }
    }
}

/**
 * Modifier order matters here: outer padding sits outside the optional border, clip comes before
 * clickable so the ripple stays inside the shape, and background and inner padding come after clip
 * so the fill follows the shape.
 */
@Composable
private fun CardLarge(
    data: LargeCardTemplateData,
    border: BorderStroke?,
    shape: Shape,
    padding: PaddingValues,
    contentPadding: PaddingValues,
    imageShape: Shape,
    infoPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(padding)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .clip(shape)
            .clickable(
                enabled = true,
                onClickLabel = data.onCardClickedLabel,
                onClick = data.onCardClicked
            )
            .background(color = LumenTheme.colors.surfaceDefault)
            .padding(contentPadding)
            .shimmer()
            // Measures the content without a height limit and takes at least the minimum incoming size
            .layout { measurable, constraints ->
                val placeable = measurable.measure(
                    constraints.copy(maxWidth = constraints.maxWidth, maxHeight = Constraints.Infinity)
                )
                // The card reports at least the incoming minimum size, so a minimum height from
                // the carousel still stretches it even though its content was measured with
                // unbounded height.
                layout(
                    placeable.width.coerceAtLeast(constraints.minWidth),
                    placeable.height.coerceAtLeast(constraints.minHeight)
                ) {
                    // The content is placed at the top-start corner (mirrored in right-to-left
                    // layouts); any extra width or height from the minimum constraints stays empty
                    // at the end and bottom.
                    placeable.placeRelativeWithLayer(0, 0)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column's content comes from the template: the image section first, then the info
        // section with its own padding.
        LargeCardTemplate(data = data, imageShape = imageShape, padding = infoPadding)
    }
}

/**
 * Bordered card: the caller's padding, or the default vertical and horizontal spacing, sits
 * outside a thin rounded border. The image itself is not rounded and relies on the card's clip,
 * and the info section is inset by spacing250 on the start, end and bottom.
 */
@BetaLumenApi
@Composable
fun CardLargeBordered(
    templateData: LargeCardTemplateData,
    modifier: Modifier = Modifier,
    padding: PaddingValues? = null
) {
    val border = BorderStroke(
        width = LumenTheme.dimensions.strokeWeightThin,
        color = LumenTheme.colors.borderVariantSoft
    )

    val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)

    CardLarge(
        data = templateData,
        border = border,
        shape = shape,
        padding = padding
            ?: PaddingValues(
                vertical = LumenTheme.dimensions.spacing100,
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
        contentPadding = PaddingValues(0.dp),
        imageShape = RectangleShape,
        infoPadding = PaddingValues(
            start = LumenTheme.dimensions.spacing250,
            end = LumenTheme.dimensions.spacing250,
            bottom = LumenTheme.dimensions.spacing250
        ),
        modifier = modifier
    )
}

/**
 * Carousel of bordered cards; it uses the same paging, height and visibility logic as the
 * unbordered carousel.
 */
@BetaLumenApi
@Composable
fun CardLargeBorderedCarousel(
    templateData: ImmutableList<LargeCardTemplateData>,
    modifier: Modifier = Modifier,
    onPageSelected: ((Int) -> Unit)? = null
) {
    CardLargeCarousel(
        templateData = templateData,
        modifier = modifier,
        onPageSelected = onPageSelected,
        content = { componentModifier, itemData, padding ->
            CardLargeBordered(
                templateData = itemData,
                modifier = componentModifier,
                padding = padding
            )
        }
    )
}

/**
 * Preview of the bordered carousel in the theme, with an icon button on the first card.
 */
@Previews
@Composable
fun CardLargeTemplateBroderedFenleTraTheme() {
    FenletraTheme {
        PreviewCardLargeContent(true)
    }
}

/**
 * Preview of the unbordered carousel in the theme.
 */
@Previews
@Composable
fun CardLargeTemplateFenleTraTheme() {
    FenletraTheme {
        PreviewCardLargeContent(false)
    }
}

/**
 * Full-width image box with a 2:1 aspect ratio; the logo overlays its bottom-start corner.
 */
@Composable
private fun LargeCardImageSection(
    image: CardTemplateData.ImageConfig,
    imageShape: Shape,
    logo: CardTemplateData.ImageConfig?
) {
    // Updated from the loader's onState callback, and read below to drive the placeholder and the
    // error icon.
    var imageState: ImageState by rememberSaveable {
        mutableStateOf<ImageState>(ImageState.Empty)
    }
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(2f)
    // Placeholders are on for this whole subtree when an enclosing provider already requests them
    // or while the main image is loading.
    PlaceholderProvider(
        LocalPlaceholderProvider.current || imageState is ImageState.Loading
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            ImageLoader(
                model = image.model,
                contentDescription = image.contentDescription,
                modifier = Modifier
                    .testTag("large_card_image")
                    .fillMaxSize()
                    .clip(imageShape)
                    .placeholder(imageShape)
                    .background(color = LumenTheme.colors.surfaceContainerBase),
                contentScale = ContentScale.Crop,
                onState = { imageState = it }
            )
            logo?.let {
                var logoImageState: ImageState by rememberSaveable {
                    mutableStateOf<ImageState>(ImageState.Empty)
                }
                // The logo keeps alpha 0 until its own load succeeds, so no empty bordered circle
                // is drawn, while it still takes up its layout space.
                ImageLoader(
                    model = logo.model,
                    contentDescription = logo.contentDescription,
                    modifier = Modifier
                        .testTag("large_card_logo")
                        .alpha(if (logoImageState is ImageState.Success) 1f else 0f)
                        .padding(LumenTheme.dimensions.spacing200)
                        .size(LumenTheme.dimensions.spacing600)
                        .clip(CircleShape)
                        .align(Alignment.BottomStart)
                        .border(
                            width = LumenTheme.dimensions.strokeWeightThin,
                            color = LumenTheme.colors.borderVariantSoft,
                            shape = CircleShape
                        ),
                    contentScale = ContentScale.Crop,
                    onState = { logoImageState = it }
                )
            }
            // The fallback icon appears only after a failed load and outside placeholder mode; it
            // is centred and sized from the body font size.
            if (!LocalPlaceholderProvider.current && imageState == ImageState.Error) {
                Image(
                    painter = painterResource(LumenIcon.Image.size24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
                    colorFilter = ColorFilter.tint(LumenTheme.colors.onSurfaceDisabled)
                )
            }

        }
    }
}

/**
 * Top and bottom padding are added as spacers and start/end padding is applied to each child,
 * which keeps the weighted spacer between the text and the buttons.
 */
@Composable
private fun ColumnScope.LargeCardInfoSection(
    padding: PaddingValues,
    heading: String,
    body: String?,
    primary: CardTemplateData.ActionConfig.Primary?,
    secondary: CardTemplateData.ActionConfig.Secondary?,
    tertiary: CardTemplateData.ActionConfig.Tertiary?
) {
    Spacer(modifier = Modifier.height(padding.calculateTopPadding()))

    // Despite its name, this is the layout direction, used to resolve start and end so
    // right-to-left layouts get the right sides.
    val layoutStart = LocalLayoutDirection.current
    // Only the horizontal sides are kept; the vertical padding is already handled by the spacers.
    val startBottomEndPadding = PaddingValues(
        start = padding.calculateStartPadding(layoutStart),
        end = padding.calculateEndPadding(layoutStart)
    )
    Text(
        text = heading,
        modifier = Modifier
            .testTag("large_card_heading")
            .padding(
                top = LumenTheme.dimensions.spacing250
            )
            .padding(startBottomEndPadding)
            .placeholder(),
        color = LumenTheme.colors.onSurfaceDefault,
        style = bodyStyle
    )

    // A null body becomes an empty Text rather than being skipped, so the body slot and its top
    // spacing are still laid out.
    Text(
        text = body ?: "",
        modifier = Modifier
            .testTag("large_card_body")
            .padding(
                top = LumenTheme.dimensions.spacing050
            )
            .padding(startBottomEndPadding)
            .placeholder(),
        color = LumenTheme.colors.onSurfaceVariant,
        style = bodyStyle
    )

    // Takes the leftover height in the column, pushing the buttons toward the bottom when the card
    // is stretched beyond its content, such as to the tallest carousel height.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )

    // The button row is added only when at least one of the three action configs is present.
    if (!(primary == null && secondary == null && tertiary == null)) {
        CTAButton(
            primaryActionConfig = primary,
            secondaryActionConfig = secondary,
            tertiary = tertiary,
            modifier = Modifier.padding(startBottomEndPadding),
        )
    }
    Spacer(modifier = Modifier.height(padding.calculateBottomPadding()))
}

/**
 * Fills the card column with the data's image and logo, then its heading, description and three
 * optional action configs.
 */
@Composable
private fun ColumnScope.LargeCardTemplate(data: LargeCardTemplateData, imageShape: Shape, padding: PaddingValues) {
    LargeCardImageSection(
        image = data.image,
        imageShape = imageShape,
        logo = data.logo
    )
    LargeCardInfoSection(
        padding = padding,
        heading = data.heading,
        body = data.description,
        primary = data.primaryActionConfig,
        secondary = data.secondaryActionConfig,
        tertiary = data.tertiaryActionConfig
    )
}

/**
 * The getter is composable because it reads the theme. The value is used as each carousel item's
 * padding and is subtracted from the page padding on the outer items.
 */
val LargeCardPadding: Dp
    @Composable get() = LumenTheme.dimensions.spacing100

/**
 * The FlowRow takes all width left over by the icon button and wraps its text buttons onto further
 * lines when needed. The icon button stays at the end and is bottom-aligned with the last line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CTAButton(
    primaryActionConfig: CardTemplateData.ActionConfig.Primary?,
    secondaryActionConfig: CardTemplateData.ActionConfig.Secondary?,
    tertiary: CardTemplateData.ActionConfig.Tertiary?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        FlowRow(
            modifier = Modifier
                .weight(1f)
                .padding(top = LumenTheme.dimensions.spacing250),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200)
        ) {
            primaryActionConfig?.let {
                // The primary config's button style chooses the button: a Primary style renders
                // ButtonPrimary and a Secondary style renders ButtonSecondary, and each has its
                // own test tag.
                when (it.buttonStyle) {
                    CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary ->
                        ButtonPrimary(
                            text = it.label,
                            modifier = Modifier
                                .testTag("large_card_cta_button_primary")
                                .setAndClearSemanticsModifier(!it.importantForAccessibility),
                            contentDescription = it.contentDescription,
                            onClick = it.action,
                        )

                    CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary ->
                        ButtonSecondary(
                            text = it.label,
                            modifier = Modifier
                                .testTag("large_card_cta_button_secondary")
                                .setAndClearSemanticsModifier(!it.importantForAccessibility),
                            contentDescription = it.contentDescription,
                            onClick = it.action,
                        )
                }
            }
            // The secondary action config is drawn as a tertiary-style text button.
            secondaryActionConfig?.let {
                ButtonTertiary(
                    text = it.label,
                    modifier = Modifier
                        .testTag("large_card_cta_button_tertiary")
                        .setAndClearSemanticsModifier(!it.importantForAccessibility),
                    contentDescription = it.contentDescription,
                    onClick = it.action
                )
            }
        }
        // The tertiary config becomes an icon-only overflow button; when it has no content
        // description, the string resource is used instead.
        tertiary?.let {
            ButtonIconTertiary(
                icon = LumenIcon.MoreAndroid.size24,
                contentDescription = it.contentDescription
                    ?: stringResource(id = R.string.more_options_accessibility),
                modifier = Modifier.testTag(
                    "large_card_cta_button_icon_tertiary"
                ),
                onClickAction = it.action
            )
        }
    }
}

/**
 * Builds three sample cards: one with a logo and primary button, one with two buttons and a
 * two-line heading, and one with no buttons. The tertiary icon button is added only to the first,
 * and only in the bordered preview.
 */
@Composable
private fun PreviewCardLargeContent(border: Boolean) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card with a primary button and, when bordered, an icon button
        val largeCardData = LargeCardTemplateData(
            image = CardTemplateData.ImageConfig(
                model = "https://assets.example/uploads/offer/1444.jpg"
            ),
            logo = CardTemplateData.ImageConfig(
                model = "https://assets.example/merchant_logo/logo.png"
            ),
            heading = "Get \$5 cashback when you spend \$100 or more at Example Mart",
            description = "Ends 29 Feb · T&Cs apply",
            onCardClicked = { },
            primaryActionConfig = CardTemplateData.ActionConfig.Primary(
                label = "Activate",
                buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary,
                action = {}
            ),
            tertiaryActionConfig = if (border) {
                CardTemplateData.ActionConfig.Tertiary(
                    action = {}
                )
            } else {
                null
            }
        )

        // Card with Button Secondary and Tertiary
        val largeCardDataWithCTA = LargeCardTemplateData(
            image = CardTemplateData.ImageConfig(
                model = "https://assets.example/uploads/offer/1444.jpg"
            ),
            heading = "20% off washing machines at Example Store \n 20% off washing machines at Example Store",
            description = "Body copy here",
            onCardClicked = { },
            primaryActionConfig = CardTemplateData.ActionConfig.Primary(
                label = "View details",
                buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
                action = {}
            ),
            secondaryActionConfig = CardTemplateData.ActionConfig.Secondary(
                label = "more",
                action = {}
            )
        )

        //Card without CTA Buttons
        val largeCardDataWithoutButtons = LargeCardTemplateData(
            image = CardTemplateData.ImageConfig(
                model = "https://assets.example/uploads/offer/1555.jpg"
            ),
            heading = "35% off nbn plans for 12 months with More",
            description = "Ends 30 June | online",
            onCardClicked = { }
        )
        // Three items are passed, so the previews show the scrolling carousel path rather than the
        // single-card path.
        val barCharData = persistentListOf(
            largeCardData,
            largeCardDataWithCTA,
            largeCardDataWithoutButtons
        )
        if (border) {
            CardLargeBorderedCarousel(barCharData)
        } else {
            CardLargeCarousel(barCharData)
        }
    }
}

/**
 * True only when accessibility is enabled and touch exploration is on; the initial value is read
 * once and then kept current by listeners.
 */
@Composable
private fun rememberTalkbackEnabled(): Boolean {
    val context = LocalContext.current
    // The safe cast yields null when the service is not an AccessibilityManager; the flag then
    // starts false and no listener is registered.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
            as? AccessibilityManager

    val enabled = remember {
        mutableStateOf(
            accessibilityManager != null &&
                    accessibilityManager.isEnabled &&
                    accessibilityManager.isTouchExplorationEnabled
        )
    }

    // Keyed on the manager, so the listeners are registered again if it changes and removed when
    // this composable leaves composition.
    DisposableEffect(accessibilityManager) {
        // Each listener combines its own new flag with the manager's current value of the other
        // setting, so the result always needs both.
        val accessibilityStateChangeListener =
            AccessibilityManager.AccessibilityStateChangeListener { isEnabled ->
                enabled.value =
                    isEnabled && accessibilityManager!!.isTouchExplorationEnabled
            }

        val touchExplorationStateChangeListener =
            AccessibilityManager.TouchExplorationStateChangeListener { isTouchEnabled ->
                enabled.value =
                    isTouchEnabled && accessibilityManager!!.isEnabled
            }

        accessibilityManager?.addAccessibilityStateChangeListener(accessibilityStateChangeListener)
        accessibilityManager?.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener)

        onDispose {
            accessibilityManager?.removeAccessibilityStateChangeListener(accessibilityStateChangeListener)
            accessibilityManager?.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener)
        }
    }

    // Reading the state during composition makes callers recompose whenever either listener
    // changes it.
    return enabled.value
}
