/*
 * Shows a card-activation screen that lists what the digital card can do before the physical card
 * arrives, and offers two activation choices. The public composable places a left-aligned
 * result-page template inside a safe-drawing inset box. It passes the heading and the close
 * callback to the template and puts the private body in the template's content slot. The body
 * stacks two icon-and-text items, a divider, a note in secondary text color and two buttons. All
 * text comes from the content object, and the screen keeps no state of its own; it only passes
 * clicks on to the caller's callbacks.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view.CardlessResultBodyItem
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.content.NewOriginationBenefitsContent

@Composable
fun CardlessNewOriginationBenefitsScreen(
    content: NewOriginationBenefitsContent,
    onCloseAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // The safe-drawing inset padding keeps the template, including its close control, clear of
    // system bars and display cutouts.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // The template's body is an empty string, so all descriptive text comes from the slot
        // content. The action buttons are laid out in the slot rather than passed through
        // templateActions, which is left with its default construction.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = content.benefitsTitle,
                body = "",
                onCloseClickedAction = onCloseAction,
                templateActions = TemplateActionsDataLeft()
            )
        ) {
            ActivationScreenBody(
                content,
                onPrimaryAction,
                onSecondaryAction
            )
        }
    }
}

/**
 * Renders the screen inside HoneycombTheme with fixed sample strings and empty callbacks, so the
 * layout can be viewed without real content.
 */
@Composable
fun CardlessNewOriginationBenefitsScreenPreview() {
    HoneycombTheme {
        CardlessNewOriginationBenefitsScreen(
            content = NewOriginationBenefitsContent(
                benefitsTitle = "Start using your digital card straight away-no need" +
                    " to wait for your physical card",
                viewCardNumberTitle = "View your new card number here in the app",
                viewCardNumberBody = "You can use it to shop online and update any regular " +
                    "payments.",
                wearableTitle = "Pay using phone or wearable",
                wearableBodyAndroid = "Add to digital wallet now while you wait for your physical " +
                    "card to arrive",
                activateWithoutCardButton = "Activate without physical card",
                cardHasArrivedButton = "My physical card has arrived",
                activateWithCard = "Or wait and come back here to activate once your " +
                    "physical card has arrived."
            ),
            onCloseAction = { },
            onPrimaryAction = { },
            onSecondaryAction = { }
        )
    }
}

@Composable
private fun ActivationScreenBody(
    content: NewOriginationBenefitsContent,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // This top padding adds to the Column's own spacing3x top padding, so the body starts two
    // spacing3x steps below the template heading.
    Box(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x)
    ) {
        // spacedBy puts spacing3x between each pair of the five children: two items, divider, note
        // and button column. It adds no space before the first child or after the last.
        Column(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x)
        ) {
            CardlessResultBodyItem(
                title = content.viewCardNumberTitle,
                body = content.viewCardNumberBody,
                icon = R.drawable.pictogram_cards40
            )

            CardlessResultBodyItem(
                title = content.wearableTitle,
                body = content.wearableBodyAndroid,
                icon = R.drawable.pictogram_digital_wallet40
            )

            Divider()

            Text14Left(
                value = content.activateWithCard,
                textColor = HoneycombTheme.colors.textSecondary
            )

            // The buttons are spaced by the smaller spacing2x. The first button's own spacing2x
            // top padding makes the gap above it spacing3x plus spacing2x.
            Column(
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x)
            ) {
                // The test tag lets UI tests find the primary button by the string
                // "activateWithoutCardButton". The secondary button has no tag.
                ButtonActionEmphasisCenter(
                    text = content.activateWithoutCardButton,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .fillMaxWidth(BUTTON_WIDTH)
                        .testTag("activateWithoutCardButton"),
                    onClickAction = onPrimaryAction
                )

                ButtonActionDefaultCenter(
                    text = content.cardHasArrivedButton,
                    modifier = Modifier
                        .fillMaxWidth(BUTTON_WIDTH),
                    onClickAction = onSecondaryAction
                )
            }
        }
    }
}

/**
 * Both buttons take this fraction of the available width. For example, 0.8 of a 400dp-wide column
 * gives 320dp buttons. It is declared public at top level, so other files can reference it.
 */
const val BUTTON_WIDTH = 0.8f
