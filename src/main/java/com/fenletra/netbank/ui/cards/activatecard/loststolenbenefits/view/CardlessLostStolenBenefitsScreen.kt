/*
 * Shows a full-screen, left-aligned result page for a card's lost and stolen benefits, built from
 * the design system's result template. The public screen fills the template's heading, close
 * action and two buttons from the content object. A private body composable supplies what the
 * template draws under the heading: two icon-and-text items, a divider and a closing note. The
 * screen holds no state and passes every click straight to the caller's callbacks.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view.CardlessResultBodyItem
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.content.LostStolenBenefitsContent

/**
 * Stateless entry point: the caller owns all navigation through the three lambdas. The primary
 * button carries the activate-without-card label and the secondary button carries the
 * card-has-arrived label.
 */
@Composable
public fun CardlessLostStolenBenefitsScreen(
    content: LostStolenBenefitsContent,
    onCloseAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // Safe-drawing insets keep the template clear of the status bar, navigation bar and display
    // cutouts.
    Box(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        // The trailing lambda below fills the template's content slot, so the page body comes from
        // ActivationScreenBody and not from a text field.
        TemplateResultPageLeftAligned(
            templateData =
                TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = content.benefitsTitle,
                    body = "",
                    onCloseClickedAction = onCloseAction,
                    templateActions =
                        TemplateActionsDataLeft(
                            primaryActionText = content.activateWithoutCardButtonText,
                            onClickPrimaryAction = onPrimaryAction,
                            primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                            secondaryActionText = content.cardHasArrivedButtonText,
                            onClickSecondaryAction = onSecondaryAction,
                            secondaryActionStyle = SecondaryButtonStyle.DEFAULT,
                        ),
                ),
        ) {
            ActivationScreenBody(content)
        }
    }
}

@Composable
private fun ActivationScreenBody(content: LostStolenBenefitsContent) {
    // This Box's top padding adds to the Column's own top padding. The first item therefore sits
    // twice spacing3x below the template's heading area.
    Box(
        modifier =
            Modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
    ) {
        // spacedBy puts spacing3x between each pair of the four children, including around the
        // divider, but adds none before the first or after the last.
        Column(
            modifier =
                Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
        ) {
            // Each benefit item pairs a title and body string from the content object with a
            // 40-size pictogram resource.
            CardlessResultBodyItem(
                title = content.viewCardNumberTitle,
                body = content.viewCardNumberBody,
                icon = R.drawable.pictogram_cards40,
            )
            CardlessResultBodyItem(
                title = content.wearableTitle,
                body = content.wearableBody,
                icon = R.drawable.pictogram_digital_wallet40,
            )
            // The divider separates the two benefit items from the closing note about activating
            // with the card.
            Divider()
            // The secondary text colour makes this closing note less prominent than the benefit
            // items above it.
            Text14Left(
                value = content.activateWithCardText,
                textColor = HoneycombTheme.colors.textSecondary,
            )
        }
    }
}
