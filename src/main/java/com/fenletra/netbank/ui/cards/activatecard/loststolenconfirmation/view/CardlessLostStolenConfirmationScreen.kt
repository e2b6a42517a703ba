/*
 * Draws a stateless Compose confirmation page for a card. The page has a back-arrow toolbar, a
 * result template with a card pictogram, a heading and two action buttons, and a body of text.
 * Every string comes from ConfirmationContent, and every user action is passed back through the
 * caller's lambdas. The public screen puts the Toolbar in a Scaffold and hands the template data
 * to TemplateResultPageLeftAligned. It fills the template's content slot with
 * ConfirmationScreenBody, which stacks ConfirmationBodyText and, when requested, a divider and
 * AdditionalInfoText.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text14WithTrailingInlineIcon
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ConfirmationContent

/**
 * The callbacks map to controls as follows: onBackPressed to the toolbar arrow,
 * onPrimaryActionPressed to the activateButtonText button, onClosePressed to the laterButtonText
 * button, and onInfoPressed to the info icon. The info icon exists only while showInfoContent is
 * true, so the caller owns that flag and recomposes to toggle it.
 */
@Composable
fun CardlessLostStolenConfirmationScreen(
    modifier: Modifier = Modifier,
    pageContent: ConfirmationContent,
    onBackPressed: () -> Unit,
    onInfoPressed: () -> Unit,
    onClosePressed: () -> Unit,
    onPrimaryActionPressed: () -> Unit,
    showInfoContent: Boolean,
) {
    // The template's body string is left empty because the body is drawn by the content slot
    // instead. The Scaffold's inner padding is applied only to that body column, not to the
    // heading or the buttons.
    Scaffold(
        modifier = modifier,
        topBar = {
            Toolbar(
                modifier = modifier,
                onBackPressed = onBackPressed,
            )
        },
        backgroundColor = HoneycombTheme.colors.background,
    ) { padding ->
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = pageContent.confirmationTitle,
                body = "",
                bodyStyle = BodyStyle.DEFAULT,
                customIcon = R.drawable.pictogram_cards64,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = pageContent.activateButtonText,
                    onClickPrimaryAction = onPrimaryActionPressed,
                    primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                    secondaryActionText = pageContent.laterButtonText,
                    onClickSecondaryAction = onClosePressed,
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                ),
            ),
            content = {
                ConfirmationScreenBody(
                    modifier = Modifier.padding(padding),
                    content = pageContent,
                    showInfoContent = showInfoContent,
                    onInfoPressed = onInfoPressed,
                )
            },
        )
    }
}

/**
 * The bar has an empty title and only a navigation icon. The opt-in is needed because the
 * Material3 TopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Toolbar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    TopAppBar(
        modifier = modifier,
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The content description comes from a string resource, so accessibility services
                // can announce the back action.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_arrow_left24),
                    tint = HoneycombTheme.colors.iconPrimary,
                    contentDescription = stringResource(id = R.string.content_description_back),
                )
            }
        }
    )
}

/**
 * Three text lines appear in a fixed order: the emphasised subheading, then the info text and the
 * payment text. The column gets spacing4x above it and spacing2x between its lines.
 */
@Composable
private fun ConfirmationBodyText(
    modifier: Modifier = Modifier,
    content: ConfirmationContent,
) {
    Column(
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing4x),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
    ) {
        // The test tag lets UI tests find the subheading without matching its text.
        Text14EmphasisLeft(
            value = content.confirmationSubheading,
            modifier = Modifier.testTag("confirmationBodyText")
        )
        // The two supporting lines use the secondary text colour to rank below the subheading.
        Text14Left(
            value = content.infoText,
            textColor = HoneycombTheme.colors.textSecondary,
        )
        Text14Left(
            value = content.paymentInfoText,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

@Composable
private fun AdditionalInfoText(
    text: String,
    onInfoPressed: () -> Unit,
) {
    // Only a tap on the trailing icon, through onClickImage, triggers onInfoPressed. The icon is
    // tinted with backgroundAlt rather than an icon colour.
    Text14WithTrailingInlineIcon(
        value = text,
        textColor = HoneycombTheme.colors.textSecondary,
        imageId = R.drawable.icon_control_info16,
        iconTint = HoneycombTheme.colors.backgroundAlt,
        onClickImage = onInfoPressed,
    )
}

@Composable
internal fun ConfirmationScreenBody(
    modifier: Modifier = Modifier,
    content: ConfirmationContent,
    showInfoContent: Boolean,
    onInfoPressed: () -> Unit,
) {
    // spacing3x separates the text block from the optional divider and from the info line.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
    ) {
        ConfirmationBodyText(
            content = content,
        )
        // When showInfoContent is false, neither the divider nor the info line is composed, so
        // onInfoPressed cannot be reached from this screen.
        if (showInfoContent) {
            Divider()
            AdditionalInfoText(
                text = content.additionalCardText,
                onInfoPressed = onInfoPressed
            )
        }
    }
}
