/*
 * Shows a full-screen result page for a failed or informational cardless activation, built on the
 * centred result template. The caller's flag picks the template state. The content object supplies
 * the heading, button text and two body paragraphs, while the two callbacks handle the close icon
 * and the primary button. The template's own body text is left empty, and the paragraphs are drawn
 * instead by a private composable passed as custom content.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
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
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content.CardlessErrorContent

@Composable
fun CardlessResultErrorScreen(
    content: CardlessErrorContent,
    isInfo: Boolean,
    onClose: () -> Unit,
    onGoToCards: () -> Unit
) {
    // Padding by the safe-drawing insets keeps the page clear of system bars and display cutouts,
    // and the template is centred in the space that remains.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.Center
    ) {
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = if (isInfo) {
                    TemplateState.INFO
                } else {
                    TemplateState.ERROR
                },
                heading = content.cardlessResultErrorTitle,
                body = "",
                bodyStyle = BodyStyle.DEFAULT,
                onCloseClickedAction = onClose,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = content.backButtonText,
                    onClickPrimaryAction = onGoToCards,
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                )
            ),
            customContent = { ResultBody(content) }
        )
    }
}

/**
 * Stacks the error text above the contact text, both centred in the secondary text colour, with a
 * double spacing step between them.
 */
@Composable
private fun ResultBody(content: CardlessErrorContent) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text14Center(
            value = content.errorBody,
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14Center(
            value = content.contactUsBody,
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}
