/*
 * Draws a rounded card that shows how much money was saved, with a title, a description, an
 * optional cashback pictogram and an optional secondary button. The amount counts up from zero
 * while the banner is in the viewport and drops back to zero when it leaves. Screen readers get
 * one merged description built from the full amount, the title and the description, and the
 * visible text nodes are hidden from accessibility. Whether the outer Box or the text Row carries
 * that merged semantics depends on whether exploreButtonTitle is null, so that a shown button
 * stays a separate focus target.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Surface as Material3Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.Format
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem
import kotlinx.coroutines.launch

/**
 * The pictogram is shown only when fontScale is below this value: at 1.5 it is shown, and at 2.0
 * or above it is hidden to leave room for the enlarged text.
 */
private const val HIDE_IMAGE_FONT_SCALE_THRESHOLD = 2f
/**
 * Length of the count-up tween, in milliseconds.
 */
private const val AMOUNT_ANIMATION_DURATION = 1000
/**
 * Pause in milliseconds before the count-up begins, passed as the tween delay.
 */
private const val AMOUNT_ANIMATION_START_DELAY = 500

/**
 * The caller's modifier is applied to the inner Surface, not to the outer Box. isInViewPort drives
 * the amount animation, and exploreOffers is reachable only when item.exploreButtonTitle is
 * non-null.
 */
@Composable
fun ActivityBanner(
    modifier: Modifier = Modifier,
    item: ActivityItem.MoneySavedBanner,
    isInViewPort: Boolean,
    exploreOffers: () -> Unit
) {
    // The arguments fill the string resource's placeholders in this order: amount, title,
    // description. It uses the final item.moneySaved rather than the animated value, so TalkBack
    // reads the full amount even while the number is still counting up.
    val talkbackDesc = stringResource(
        id = ShoppingHubResources.string.activity_banner_talkback_desc,
        Format.formatCurrencyNoDecimals(item.moneySaved),
        item.title,
        item.description
    )

    // Merged talkback description: applied to the whole banner, or only to the text row when a button is shown
    val semanticModifier =
        Modifier.semantics(mergeDescendants = true) {
            contentDescription = talkbackDesc
            // Marks the merged node as a heading so screen-reader users can jump to it with
            // heading navigation.
            heading()
        }

    // With no button, the whole banner becomes one merged accessibility node. With a button, only
    // the Row gets semanticModifier. Because exactly one of the two branches applies it, the
    // description is announced once.
    Box(
        modifier =
            Modifier.then(
                other =
                    if (item.exploreButtonTitle == null) {
                        semanticModifier.testTag(
                            tag = "activity_banner"
                        )
                    } else {
                        Modifier
                    }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The background and contentColor are both tertiaryDefault, so every text below sets its
        // colour explicitly to onTertiaryDefault to stay readable.
        Surface(
            modifier =
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(LumenTheme.dimensions.spacing200)
                    .focusable(enabled = true)
                    .testTag("activity_banner")
                    .placeholder(),
            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            color = LumenTheme.colors.tertiaryDefault,
            contentColor = LumenTheme.colors.tertiaryDefault,
            elevation = LumenTheme.dimensions.spacing000
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(LumenTheme.dimensions.spacing250),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When a button exists, merging here keeps the button outside the merged node, so
                // it can still be focused and clicked on its own.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .testTag(tag = "activity_banner_text")
                            .then(
                                other =
                                    if (item.exploreButtonTitle != null) {
                                        semanticModifier.testTag(tag = "activity_banner_text")
                                    } else {
                                        Modifier
                                    }
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight of 1f gives the text all the width left over after the pictogram
                    // box.
                    CashBackEarnedText(
                        modifier = Modifier.weight(weight = 1f),
                        item = item,
                        isInViewPort = isInViewPort
                    )

                    // Reading LocalDensity here makes the row recompose, and add or drop the
                    // pictogram, when the user changes the system font scale.
                    if (LocalDensity.current.fontScale < HIDE_IMAGE_FONT_SCALE_THRESHOLD) {
                        Box(
                            modifier =
                                Modifier
                                    .padding(start = LumenTheme.dimensions.spacing200)
                                    .size(
                                        width = dimensionResource(
                                            id = ShoppingHubResources.dimen.cashback_picto_bounding_box_width
                                        ),
                                        height = dimensionResource(
                                            id = ShoppingHubResources.dimen.cashback_picto_bounding_box_height
                                        )
                                    ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The pictogram has a null contentDescription because it is
                            // decorative, and the merged banner description already covers the
                            // content.
                            Image(
                                painter = painterResource(
                                    id = ShoppingHubResources.drawable.ic_picto_cashback
                                ),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .size(
                                            width = dimensionResource(
                                                id = ShoppingHubResources.dimen.cashback_picto_width
                                            ),
                                            height = dimensionResource(
                                                id = ShoppingHubResources.dimen.cashback_picto_height
                                            )
                                        ).testTag(tag = "image")
                            )
                        }
                    }
                }

                // This block runs only for a non-null title, which becomes the button label. The
                // Spacer keeps the button apart from the text row.
                item.exploreButtonTitle?.let { labelText ->
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

                    // The button is rendered under FenletraTheme(false), whatever theme the
                    // surrounding screen uses.
                    FenletraTheme(false) {
                        // The click goes straight to exploreOffers with no extra handling.
                        ButtonSecondary(
                            text = labelText,
                            modifier =
                                Modifier.testTag(
                                    "button_secondary"
                                ),
                            onClick = exploreOffers
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the animated amount with the title, and below it the description. The Animatable is
 * remembered, so it keeps its value across recompositions and starts at 0f.
 */
@Composable
private fun CashBackEarnedText(
    modifier: Modifier,
    item: ActivityItem.MoneySavedBanner,
    isInViewPort: Boolean
) {
    val scope = rememberCoroutineScope()
    val amountToAnimate = remember { Animatable(0f) }

    // Keyed on isInViewPort and moneySaved, so every change restarts this effect and cancels any
    // animation still running from the previous value.
    LaunchedEffect(key1 = isInViewPort, key2 = item.moneySaved) {
        // The animation runs from the current value to moneySaved. For example, with moneySaved of
        // 120 and a value of 0, the shown number waits 500 ms and then rises to 120 over 1000 ms.
        if (isInViewPort) {
            amountToAnimate.animateTo(
                targetValue = item.moneySaved.toFloat(),
                animationSpec = tween(
                    durationMillis = AMOUNT_ANIMATION_DURATION,
                    delayMillis = AMOUNT_ANIMATION_START_DELAY
                )
            )
        } else {
            // Leaving the viewport stops any running animateTo and snaps the value back to 0f, so
            // the next time the banner becomes visible it counts up from zero again.
            scope.launch {
                amountToAnimate.stop()
                amountToAnimate.snapTo(targetValue = 0f)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement =
            Arrangement.spacedBy(
                space = LumenTheme.dimensions.spacing050,
                alignment = Alignment.Top
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // This reads amountToAnimate.value, so every animation frame recomposes the heading with
        // the value formatted by Format.formatCurrencyNoDecimals. The node is hidden from
        // accessibility so the changing numbers are never announced.
        TextHeadingSecondaryBold(
            text = "${Format.formatCurrencyNoDecimals(amountToAnimate.value.toDouble())} ${item.title}",
            modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
            color = LumenTheme.colors.onTertiaryDefault
        )

        // The description is hidden for the same reason as the heading, since the merged talkback
        // description already contains it.
        TextBody(
            text = item.description,
            modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
            color = LumenTheme.colors.onTertiaryDefault
        )
    }
}

/**
 * Wraps the banner in FenletraTheme and a Material3 Surface. isInViewPort is fixed to true so the
 * count-up plays, and the click handler is a no-op.
 */
@Composable
fun ActivityBannerPreview(item: ActivityItem.MoneySavedBanner) {
    FenletraTheme {
        Material3Surface {
            ActivityBanner(
                item = item,
                isInViewPort = true,
                exploreOffers = {}
            )
        }
    }
}
