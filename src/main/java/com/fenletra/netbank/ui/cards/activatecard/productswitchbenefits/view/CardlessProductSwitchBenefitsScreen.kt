/*
 * Renders a result-style page that lists two card benefits and then offers two ways to activate a
 * card. CardlessProductSwitchBenefitsScreen keeps itself clear of the system bars and passes the
 * heading and close callback to the left-aligned result template. It then fills the template's
 * content slot with ActivationScreenBody. Every piece of text comes from one
 * ProductSwitchBenefitsContent. The two button callbacks pass through unchanged: the emphasised
 * button calls onPrimaryAction and the plain one calls onSecondaryAction.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark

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
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.content.ProductSwitchBenefitsContent

/**
 * Width fraction passed to fillMaxWidth for both action buttons. In a 360dp column each button is
 * 288dp wide, and because the column aligns to the start, the spare 72dp falls on the trailing
 * side.
 */
internal const val BUTTON_WIDTH = 0.8f

/**
 * Body of the benefits screen: the card benefits followed by the activation actions
 */
@Composable
private fun ActivationScreenBody(
    content: ProductSwitchBenefitsContent,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // The Box and the Column each add spacing3x of top padding, so the first benefit row sits two
    // spacing3x units below the template heading.
    Box(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x)) {
        Column(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = HoneycombTheme.dimensions.spacing3x),
            horizontalAlignment = Alignment.Start
        ) {
            // Both benefit rows use CardlessResultBodyItem with the same flags and differ only in
            // their text and pictogram, so they keep a matching layout.
            CardlessResultBodyItem(
                title = content.viewCardNumberTitle,
                body = content.viewCardNumberBody,
                icon = R.drawable.pictogram_cards40,
                showProductSwitch = true
            )
            CardlessResultBodyItem(
                title = content.wearableTitle,
                body = content.wearableBody,
                icon = R.drawable.pictogram_digital_wallet40,
                showProductSwitch = true
            )
            // Separates the benefit rows from the activation hint and buttons. The outer spacedBy
            // puts spacing3x on each side of it.
            Divider()
            Text14Left(
                value = content.activateWithCardText,
                textColor = HoneycombTheme.colors.textSecondary
            )
            // This nested column spaces the buttons by spacing2x, tighter than the outer
            // spacing3x. Combined with the primary button's own top padding, the gap above the
            // first button becomes spacing3x plus spacing2x.
            Column(
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
                horizontalAlignment = Alignment.Start
            ) {
                // The testTag string is what UI tests must match to find this button, so renaming
                // it changes how the button is located.
                ButtonActionEmphasisCenter(
                    text = content.activateWithoutCardButtonText,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .fillMaxWidth(BUTTON_WIDTH)
                        .testTag("activateWithoutCardButton"),
                    onClickAction = onPrimaryAction
                )
                ButtonActionDefaultCenter(
                    text = content.cardHasArrivedButtonText,
                    modifier = Modifier.fillMaxWidth(BUTTON_WIDTH),
                    onClickAction = onSecondaryAction
                )
            }
        }
    }
}

/**
 * A [TemplateResultPageLeftAligned] that will show the benefits screen for product switch
 */
@Composable
fun CardlessProductSwitchBenefitsScreen(
    content: ProductSwitchBenefitsContent,
    onCloseAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // safeDrawing insets pad the whole template so its close control and content avoid the status
    // bar, navigation bar and display cutouts.
    Box(
        modifier = Modifier
            .windowInsetsPadding(insets = WindowInsets.safeDrawing)
    ) {
        // The template's own body text is set to an empty string and its actions use default
        // arguments. The benefits and buttons are supplied through the trailing content slot
        // instead.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = content.benefitsTitle,
                body = "",
                onCloseClickedAction = onCloseAction,
                templateActions = TemplateActionsDataLeft()
            )
        ) {
            ActivationScreenBody(content, onPrimaryAction, onSecondaryAction)
        }
    }
}

/**
 * Renders the screen in both light and dark themes with sample text and no-op callbacks. The
 * HoneycombTheme wrapper is needed because the body reads HoneycombTheme dimensions and colours.
 */
@PreviewLightDark
@Composable
fun CardlessProductSwitchBenefitsScreenPreview() {
    HoneycombTheme {
        CardlessProductSwitchBenefitsScreen(
            content = ProductSwitchBenefitsContent(
                benefitsTitle = "You can start using your new card - you don’t have to wait for your physical card",
                viewCardNumberTitle = "View your new card number here in the app",
                viewCardNumberBody = "You can use it to shop online and update any regular payments.",
                wearableTitle = "Pay using phone or devices",
                wearableBody = "Add your card to Digital Wallet to shop online and in-store. ",
                activateWithoutCardButtonText = "Activate without physical card",
                cardHasArrivedButtonText = "My physical card has arrived",
                activateWithCardText = "Or wait and come back here to activate once your physical card has arrived."
            ),
            onCloseAction = {},
            onPrimaryAction = {},
            onSecondaryAction = {}
        )
    }
}
