/*
 * Renders the account-details hero card in Jetpack Compose from a MergedHeroModule: a
 * theme-dependent logo, a headline and callout, indexed extra text lines, an optional context
 * message and a row of styled action buttons. HeroModule is the entry point and passes the
 * caller's callbacks down to the child composables, none of which keep state of their own. Whether
 * the context message is shown is decided only by the caller through hideContextMessage; the close
 * button just reports the dismissal. Action buttons call the navigation handler first and then
 * interactionTrackHandler with the button text, while the close button tracks a fixed label before
 * dismissing.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.ButtonStyle
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.accounts.HeroModuleButton
import com.fenletra.partnerships.business.accounts.HeroModuleContextMessage
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.HeroModuleTextLine
import com.fenletra.partnerships.ui.R as UiResources
import com.fenletra.partnerships.ui.viewmodel.accountdetails.MergedHeroModule

/**
 * Fixed label sent to interactionTrackHandler when the context message is closed, so a dismissal
 * is tracked under this string and not under any button text.
 */
private const val DISMISS_CONTEXT_MESSAGE = "dismiss context message"

/**
 * Stacks logo, callout, extra lines, context message and buttons in a Column, so the order of the
 * calls below is the visual order. The callbacks are passed through unchanged to the children that
 * use them.
 */
@Composable
internal fun HeroModule(
    heroModuleData: MergedHeroModule,
    hideContextMessage: Boolean,
    linkHandler: (String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    contextMessageDismissHandler: () -> Unit,
    contextMessageDetailHandler: (HeroButtonDestination) -> Unit,
) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = HoneycombTheme.dimensions.spacing3x)
            .testTag(tag = "heroModule")
    ) {

        // The URL is picked from isSystemInDarkTheme during composition, so a system theme change
        // recomposes and loads the other logo, with crossfade smoothing the swap. A null
        // contentDescription keeps the logo out of accessibility services.
        AsyncImage(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(
                    data = if (isSystemInDarkTheme())
                        heroModuleData.logoImage.darkLogoUrl
                    else
                        heroModuleData.logoImage.lightLogoUrl
                ).crossfade(enable = true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = HoneycombTheme.dimensions.sizing32,
                    height = HoneycombTheme.dimensions.sizing32
                )
                .testTag(tag = "heroModule.logo")
        )

        // Headline and callout are read as one accessibility item because HeroModuleCallout merges
        // its descendants.
        HeroModuleCallout(headline = heroModuleData.headline, callout = heroModuleData.callout)

        // The index gives each line its own test tag and lets the first line take a larger top gap
        // than the rest.
        heroModuleData.textLines.forEachIndexed { index, t ->
            HeroModuleExtraTextLine(index = index, heroModuleExtraLine = t)
        }

        when {
            // hideContextMessage wins even when contextMessage is present; when it is false and
            // contextMessage is null, nothing is drawn in this slot.
            hideContextMessage -> {
                // the context message is not shown
            }

            else -> heroModuleData.contextMessage?.let { contextMessage ->
                HeroModuleContextualMessage(
                    contextualInfo = contextMessage,
                    contextMessageDismissHandler = contextMessageDismissHandler,
                    contextMessageDetailHandler = contextMessageDetailHandler,
                    interactionTrackHandler = interactionTrackHandler,
                    linkHandler = linkHandler,
                )
            }
        }

        // Buttons come last so they sit below the context message whenever one is shown.
        HeroModuleActionButtons(
            heroModuleData = heroModuleData,
            linkHandler = linkHandler,
            interactionTrackHandler = interactionTrackHandler,
        )

    }

/**
 * Lays the buttons out in a single Row in list order, mapping each ButtonStyle to a design-system
 * button component.
 */
@Composable
internal fun HeroModuleActionButtons(
    heroModuleData: MergedHeroModule,
    linkHandler: (String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
) =
    Row(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x)
    ) {
        // Only gaps between buttons get spacing: for three buttons the start paddings are 0,
        // spacing1x and spacing1x, so the first button lines up with the text above.
        heroModuleData.buttons.forEachIndexed { index, button ->
            val leadingPadding =
                if (index == 0) 0.dp
                else HoneycombTheme.dimensions.spacing1x

            // The branches differ only in the component and the test tag; the click behaviour is
            // the same for every style.
            when (button.buttonStyle) {
                ButtonStyle.PRIMARY -> {
                    // On click a null deeplinkUrl is passed to linkHandler as an empty string, so
                    // linkHandler must cope with it; tracking happens after the link call, keyed
                    // by the visible button text.
                    ButtonActionSmallEmphasisCenter(
                        text = button.buttonText.text,
                        modifier = Modifier
                            .padding(start = leadingPadding)
                            .testTag(tag = "heroModule.primaryButton"),
                        contentDescription = button.buttonText.accessibilityLabel,
                        onClickAction = {
                            linkHandler(button.deeplinkUrl ?: "")
                            interactionTrackHandler(button.buttonText.text)
                        },
                    )
                }

                ButtonStyle.SECONDARY -> {
                    ButtonActionSmallSecondaryCenter(
                        text = button.buttonText.text,
                        modifier = Modifier
                            .padding(start = leadingPadding)
                            .testTag(tag = "heroModule.secondaryButton"),
                        contentDescription = button.buttonText.accessibilityLabel,
                        onClickAction = {
                            linkHandler(button.deeplinkUrl ?: "")
                            interactionTrackHandler(button.buttonText.text)
                        },
                    )
                }

                // The subtle style is tagged as a link button, so UI tests must look for
                // "heroModule.linkButton" rather than a "subtle" tag.
                ButtonStyle.SUBTLE -> {
                    ButtonActionSmallSubtleCenter(
                        text = button.buttonText.text,
                        modifier = Modifier
                            .padding(start = leadingPadding)
                            .testTag(tag = "heroModule.linkButton"),
                        contentDescription = button.buttonText.accessibilityLabel,
                        onClickAction = {
                            linkHandler(button.deeplinkUrl ?: "")
                            interactionTrackHandler(button.buttonText.text)
                        },
                    )
                }
            }
        }
    }

/**
 * Merging descendants makes screen readers announce headline and callout together, while each text
 * still supplies its own accessibilityLabel as its description.
 */
@Composable
internal fun HeroModuleCallout(
    headline: HeroModuleText,
    callout: HeroModuleText,
) =
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .testTag(tag = "heroModule.callout")
    ) {
        Text14Left(
            value = headline.text,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
            contentDescription = headline.accessibilityLabel
        )

        // The callout uses the larger emphasis style with a smaller top gap, so it reads as the
        // main figure under the headline.
        Text20EmphasisLeft(
            value = callout.text,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
            contentDescription = callout.accessibilityLabel
        )
    }

/**
 * Modifier order matters here: the top padding comes before clip and background, so it stays
 * outside the rounded grey box, while the later padding sits inside it. No inner top padding is
 * set because label, detail and button each add their own.
 */
@Composable
internal fun HeroModuleContextualMessage(
    contextualInfo: HeroModuleContextMessage,
    contextMessageDismissHandler: () -> Unit,
    contextMessageDetailHandler: (HeroButtonDestination) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .clip(shape = RoundedCornerShape(size = HoneycombTheme.dimensions.spacing0_5x))
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing0_5x,
                bottom = HoneycombTheme.dimensions.spacing0_5x
            )
            .testTag(tag = "heroModule.contextMessage")
    ) {
        // Weight 1f gives the text column all remaining width, which keeps the close button pinned
        // to the end of the row.
        Column(
            modifier = Modifier.weight(weight = 1f)
        ) {
            // Each of label, detail and button is skipped when null; if all three are null the box
            // still draws, holding an empty column.
            contextualInfo.label?.let { l ->
                Text14EmphasisLeft(
                    value = l.text,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .testTag(tag = "heroModule.contextMessage.label"),
                    contentDescription = l.accessibilityLabel
                )
            }
            contextualInfo.detail?.let { d ->
                Text14Left(
                    value = d.text,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing1x)
                        .testTag(tag = "heroModule.contextMessage.detail"),
                    contentDescription = d.accessibilityLabel
                )
            }
            // The action button handles its own routing, so the destination and link callbacks are
            // both passed on.
            contextualInfo.button?.let { b ->
                HeroModuleContextualMessageActionButton(
                    heroModuleButton = b,
                    contextMessageDetailHandler = contextMessageDetailHandler,
                    interactionTrackHandler = interactionTrackHandler,
                    linkHandler = linkHandler,
                )
            }
        }
        // The close button only reports the dismissal; the message disappears only if the caller
        // reacts by setting hideContextMessage to true.
        if (contextualInfo.isDismissable) {
            HeroModuleContextualMessageCloseButton(
                contextMessageDismissHandler = contextMessageDismissHandler,
                interactionTrackHandler = interactionTrackHandler,
            )
        }
    }

/**
 * Clicking routes to contextMessageDetailHandler when buttonDestination is set; deeplinkUrl is
 * used only when buttonDestination is null, and it becomes an empty string if it is null too.
 * Tracking with the button text runs after either route.
 */
@Composable
internal fun HeroModuleContextualMessageActionButton(
    heroModuleButton: HeroModuleButton,
    contextMessageDetailHandler: (HeroButtonDestination) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
) =
    ButtonActionSmallSubtleLeft(
        text = heroModuleButton.buttonText.text,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .testTag(tag = "heroModule.contextMessage.button"),
        contentDescription = heroModuleButton.buttonText.accessibilityLabel,
        onClickAction = {
            val buttonDestination = heroModuleButton.buttonDestination
            if (buttonDestination != null) {
                contextMessageDetailHandler(buttonDestination)
            } else {
                linkHandler(heroModuleButton.deeplinkUrl ?: "")
            }
            interactionTrackHandler(heroModuleButton.buttonText.text)
        }
    )

/**
 * clickable is applied before padding, so the tappable area is the 24 size plus spacing1_5x on
 * each side, not just the icon. The dismissal is tracked before contextMessageDismissHandler runs.
 */
@Composable
internal fun HeroModuleContextualMessageCloseButton(
    contextMessageDismissHandler: () -> Unit,
    interactionTrackHandler: (String) -> Unit,
) =
    Image(
        painter = painterResource(R.drawable.icon_control_close24),
        contentDescription = stringResource(UiResources.string.dismiss_notice),
        modifier = Modifier
            .clickable(onClick = {
                interactionTrackHandler(DISMISS_CONTEXT_MESSAGE)
                contextMessageDismissHandler()
            })
            .padding(all = HoneycombTheme.dimensions.spacing1_5x)
            .size(size = HoneycombTheme.dimensions.sizing24)
            .testTag(tag = "heroModule.contextMessage.closeButton"),
    )

/**
 * Draws one label/value pair in a vertically centred Row, with merged semantics so the pair is
 * announced as a single item.
 */
@Composable
internal fun HeroModuleExtraTextLine(
    index: Int,
    heroModuleExtraLine: HeroModuleTextLine,
) =
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .testTag(tag = "heroModule.extraline$index")
            .padding(
                top = when (index) {
                    // The first line gets spacing1x below the callout; later lines get the tighter
                    // spacing0_5x, keeping the list compact.
                    0 -> HoneycombTheme.dimensions.spacing1x
                    else -> HoneycombTheme.dimensions.spacing0_5x
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label uses the secondary text style and an end gap to separate it from the value
        // that follows.
        Text14SecondaryLeft(
            value = heroModuleExtraLine.label.text,
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x),
            contentDescription = heroModuleExtraLine.label.accessibilityLabel
        )

        Text14Left(
            value = heroModuleExtraLine.value.text,
            contentDescription = when {
                // When no accessibility label is given and the value text consists only of digits,
                // the description is the words form from AccessibilityUtils.convertNumberToWords.
                // For example "1234" with a null label is converted, while "12.50" fails the digit
                // check and keeps the null label.
                heroModuleExtraLine.value.accessibilityLabel.isNullOrEmpty() && TextUtils.isDigitsOnly(heroModuleExtraLine.value.text) -> {
                    AccessibilityUtils.convertNumberToWords(heroModuleExtraLine.value.text)
                }

                else -> heroModuleExtraLine.value.accessibilityLabel
            }
        )
    }
