/*
 * Builds the scrollable content of an account-details bottom sheet from a `HeroButtonDestination`.
 * It shows a close icon, which takes focus first, and then one composable per element, in list
 * order, chosen by the element's style. The text and divider helpers wrap design-system components
 * with `spacing3x` side insets and a test tag each. Buttons choose a design-system button by
 * style. On click they report their text to the interaction tracker, then open their deeplink or
 * pass their nested destination to the bottom-sheet handler. The only state carried from one
 * element to the next is the previous element's style, which sets button top padding.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.ButtonStyle
import com.fenletra.partnerships.business.accounts.ElementStyle
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.accounts.HeroModuleButton
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.ui.R as UiResources

/**
 * Drawn as its own text in front of each bullet item. Because of this, a wrapped item stays in its
 * own column beside the marker.
 */
private const val BULLET_PREFIX = "• "

/**
 * Body paragraph with `spacing2x` above and no bottom padding, so the element that follows sets
 * the gap below it. The accessibility label is passed as the content description, separately from
 * the visible text.
 */
@Composable
internal fun BottomSheetBodyText(bodyText: HeroModuleText) {
    Text16Left(
        value = bodyText.text,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing3x,
            )
            .testTag("bottomsheet.bodyText"),
        contentDescription = bodyText.accessibilityLabel
    )
}

/**
 * Top alignment keeps the bullet marker level with the first line when the item text wraps onto
 * several lines.
 */
@Composable
internal fun BottomSheetBulletPoint(bulletText: HeroModuleText) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
            )
            .testTag("bottomsheet.bullet")
    ) {
        Text16Left(
            value = BULLET_PREFIX,
        )
        Text16Left(
            value = bulletText.text,
            contentDescription = bulletText.accessibilityLabel
        )
    }
}

/**
 * Headline of a bullet group. The small `spacing1x` bottom padding keeps it close to the bullets
 * drawn right after it. Unlike `BottomSheetHeadingText`, it gets no heading semantics.
 */
@Composable
internal fun BottomSheetBulletPointHeadline(headline: HeroModuleText) {
    Text16Left(
        value = headline.text,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing1x,
            )
            .testTag("bottomsheet.bulletHeading"),
        contentDescription = headline.accessibilityLabel
    )
}

/**
 * Every style branch adds `spacing5x` bottom padding and a style-specific test tag to the caller's
 * modifier. All branches share one click path through `onButtonClick`, so only the look and the
 * tag differ between styles.
 */
@Composable
internal fun BottomSheetButton(
    modifier: Modifier,
    heroModuleButton: HeroModuleButton,
    linkHandler: (String) -> Unit,
    bottomSheetHandler: (HeroButtonDestination) -> Unit,
    interactionTrackHandler: (String) -> Unit
) {
    // The caller's modifier comes first in each chain. Its start, top and end padding therefore
    // sit outside the bottom padding added here.
    when (heroModuleButton.buttonStyle) {
        ButtonStyle.PRIMARY -> {
            ButtonActionSmallEmphasisCenter(
                text = heroModuleButton.buttonText.text,
                modifier = modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing5x
                    )
                    .testTag("bottomsheet.primaryButton"),
                contentDescription = heroModuleButton.buttonText.accessibilityLabel,
                onClickAction = {
                    onButtonClick(
                        interactionTrackHandler,
                        heroModuleButton, linkHandler, bottomSheetHandler,
                        heroModuleButton.buttonText.text
                    )
                }
            )
        }
        ButtonStyle.SECONDARY -> {
            ButtonActionSmallSecondaryCenter(
                text = heroModuleButton.buttonText.text,
                modifier = modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing5x
                    )
                    .testTag("bottomsheet.secondaryButton"),
                contentDescription = heroModuleButton.buttonText.accessibilityLabel,
                onClickAction = {
                    onButtonClick(
                        interactionTrackHandler,
                        heroModuleButton, linkHandler, bottomSheetHandler,
                        heroModuleButton.buttonText.text
                    )
                }
            )
        }
        ButtonStyle.SUBTLE -> {
            ButtonActionSmallSubtleCenter(
                text = heroModuleButton.buttonText.text,
                modifier = modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing5x
                    )
                    .testTag("bottomsheet.subtleButton"),
                contentDescription = heroModuleButton.buttonText.accessibilityLabel,
                onClickAction = {
                    onButtonClick(
                        interactionTrackHandler,
                        heroModuleButton, linkHandler, bottomSheetHandler,
                        heroModuleButton.buttonText.text
                    )
                }
            )
        }
    }
}

/**
 * Tracking always runs first with the visible button text. After that, a usable deeplink takes
 * priority over the destination. For example, `deeplinkUrl` of "   " or null falls back to
 * `buttonDestination`. If that is also null, the click is only tracked. A non-blank URL goes to
 * `linkHandler`, and the destination is ignored.
 */
private fun onButtonClick(
    interactionHandler: (String) -> Unit,
    button: HeroModuleButton,
    linkHandler: (String) -> Unit,
    bottomSheetHandler: (HeroButtonDestination) -> Unit,
    text: String
) {
    interactionHandler(text)
    if (button.deeplinkUrl.isNullOrBlank()) {
        button.buttonDestination?.let { bottomSheetHandler(it) }
    } else {
        // `orEmpty` gives `linkHandler` a non-null `String`. In this branch the URL is already
        // known to be non-blank, so the empty fallback is never produced.
        linkHandler(button.deeplinkUrl.orEmpty())
    }
}

/**
 * A null destination or null element list leaves only the close icon. The close icon calls
 * `sheetDismissHandle`, and every element's callbacks are passed down unchanged to its buttons.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun BottomSheetContent(
    destination: HeroButtonDestination?,
    linkHandler: (String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    bottomSheetHandler: (HeroButtonDestination) -> Unit,
    sheetDismissHandle: () -> Unit
) {
    // The requester is attached to the close icon below. Because `LaunchedEffect` runs after that
    // composition, the request finds an attached node and moves focus to the dismiss control once,
    // when the sheet appears.
    val firstFocusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    // This is a plain local, not Compose state. It restarts at `HEADING` on every recomposition
    // and only tracks order within one pass over the elements. Starting at `HEADING` means a
    // button group placed first still gets the larger top padding.
    var previousElement: ElementStyle = ElementStyle.HEADING

    LaunchedEffect(Unit) {
        firstFocusRequester.requestFocus()
    }
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .testTag("bottomSheet.content"),
        horizontalAlignment = Alignment.Start
    ) {
        // `clickable` comes before `padding` and `size`, so the tap area is the 24-size icon plus
        // `spacing3x` on every side, not just the icon.
        Image(
            painter = painterResource(R.drawable.icon_control_close24),
            contentDescription = stringResource(UiResources.string.close),
            modifier = Modifier
                .focusRequester(firstFocusRequester)
                .focusable()
                .testTag("bottomSheet.closeButton")
                .clickable(
                    onClick = { sheetDismissHandle() }
                )
                .padding(HoneycombTheme.dimensions.spacing3x)
                .size(HoneycombTheme.dimensions.sizing24)
        )
        // When an element's style-specific field is null, nothing is drawn for it, but its style
        // still becomes `previousElement`.
        destination?.elements?.forEach {
            when (it.style) {
                ElementStyle.HEADING -> {
                    it.text?.let { h -> BottomSheetHeadingText(h) }
                }
                ElementStyle.POINT -> {
                    it.point?.let { p ->
                        BottomSheetBulletPointHeadline(p.headline)
                        // All bullets follow their group's headline, each as a separate row.
                        p.points.forEach { bpText ->
                            BottomSheetBulletPoint(
                                bpText
                            )
                        }
                    }
                }
                ElementStyle.BODY -> {
                    it.text?.let { b -> BottomSheetBodyText(b) }
                }
                ElementStyle.BUTTONGROUP -> {
                    it.buttonGroupElement?.let { group ->
                        group.buttons.forEachIndexed { index, heroModuleButton ->
                            BottomSheetButton(
                                Modifier.padding(
                                    start = HoneycombTheme.dimensions.spacing3x,
                                    top = if (index == 0 &&
                                        previousElement != ElementStyle.BUTTONGROUP
                                    ) {
                                        HoneycombTheme.dimensions.spacing3x
                                    } else {
                                        HoneycombTheme.dimensions.spacing1x
                                    },
                                    end = HoneycombTheme.dimensions.spacing3x
                                ),
                                heroModuleButton,
                                linkHandler, bottomSheetHandler, interactionTrackHandler
                            )
                        }
                    }
                }
                ElementStyle.SEPARATOR -> {
                    it.separator?.let { s ->
                        if (!s.isHidden)
                            BottomSheetDivider()
                    }
                }
            }
            // Updated only after drawing, so the next element compares against this element's
            // style.
            previousElement = it.style
        }
    }
}

/**
 * The larger `spacing4x` above and `spacing2x` below set the divider apart from both neighbours.
 */
@Composable
internal fun BottomSheetDivider() {
    Divider(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing4x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            )
            .testTag("bottomsheet.divider")
    )
}

/**
 * Heading semantics let screen-reader users jump between headings. There is no vertical padding
 * here, so the space around a heading comes from the elements beside it.
 */
@Composable
internal fun BottomSheetHeadingText(headingText: HeroModuleText) {
    Text20EmphasisLeft(
        value = headingText.text,
        modifier = Modifier
            .semantics { heading() }
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
            )
            .testTag("bottomsheet.heading"),
        contentDescription = headingText.accessibilityLabel
    )
}
