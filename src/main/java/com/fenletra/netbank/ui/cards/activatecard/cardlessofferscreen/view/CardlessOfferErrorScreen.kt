/*
 * Shows the cardless offer failure as a centered result page. The template receives the heading,
 * the state, the close callback and the primary button, and ResultBody fills its content slot with
 * the error and contact texts. isInfo picks the INFO state instead of ERROR, so the same screen
 * can show either tone. Closing the page calls onBack, and the single primary button calls
 * onGoToCards with content.backButtonText as its label.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.ErrorScreenContent

@Composable
internal fun CardlessOfferErrorScreen(
    content: ErrorScreenContent,
    isInfo: Boolean,
    onBack: () -> Unit,
    onGoToCards: () -> Unit,
) {
    // Padding by the safe-drawing insets keeps the whole template clear of the system bars and
    // display cutouts, so the heading and close control are not drawn underneath them.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = if (isInfo) TemplateState.INFO else TemplateState.ERROR,
                heading = content.letterOfOfferFailTitle,
                body = "",
                bodyStyle = BodyStyle.DEFAULT,
                onCloseClickedAction = onBack,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = content.backButtonText,
                    onClickPrimaryAction = onGoToCards,
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                ),
            ),
        ) {
            ResultBody(content = content)
        }
    }
}

@Composable
private fun ResultBody(content: ErrorScreenContent) {
    // Stacks two centered lines in the secondary text colour, separated by the theme's spacing2x
    // gap: first the error explanation, then the contact prompt.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text14Center(value = content.errorText, textColor = HoneycombTheme.colors.textSecondary)
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14Center(value = content.contactUsText, textColor = HoneycombTheme.colors.textSecondary)
    }
}
