/*
 * Builds a Jetpack Compose success page for a cardless card offer: a left-aligned result template
 * whose heading and two buttons come from a SuccessScreenContent. Inside the template it places a
 * body that stacks the terms-and-conditions links, a divider, the activation conditions text and,
 * when asked, the additional-card help text. No state is held here, so the caller must supply
 * fresh flags such as showDialog to change what appears, and every tap leaves through the caller's
 * callbacks. onClickLink acts as a factory that is called during composition, once per document,
 * to build that document's click handler.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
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
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.Text14WithTrailingInlineIcon
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentType
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractDocument
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.SuccessScreenContent

/**
 * The main view for Cardless Offer Success Screen
 */
@Composable
fun CardlessOfferSuccessScreen(
    content: SuccessScreenContent,
    productName: String = "",
    isShowAchHelper: Boolean,
    documentLinks: List<CardlessContractDocument>,
    lifecycle: String,
    showDialog: Boolean,
    isProductSwitch: Boolean,
    onBack: () -> Unit,
    onClickAchTooltip: () -> Unit,
    onClickLink: (String, String, CardlessDocumentType, CardlessDocumentKey) -> () -> Unit,
    onActivate: () -> Unit,
    onActivateLater: () -> Unit,
    onDialogOkClickedAction: () -> Unit
) {
    // Padding by the safeDrawing insets keeps the whole template clear of system bars and display
    // cutouts.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // Each literal "{ProductName}" in the title is replaced by productName, so "Your
        // {ProductName} is ready" with "Gold" becomes "Your Gold is ready", while the default
        // empty name just removes the token. The body text is left empty because the real body is
        // composed in the trailing lambda below.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = content.title.replace("{ProductName}", productName),
                body = "",
                bodyStyle = BodyStyle.DEFAULT,
                onCloseClickedAction = onBack,
                customIcon = R.drawable.pictogram_cards64,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = content.activateButtonText,
                    primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                    onClickPrimaryAction = onActivate,
                    secondaryActionText = content.backButtonText,
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                    onClickSecondaryAction = onActivateLater
                )
            )
        ) {
            OfferSuccessScreenBody(
                content,
                isShowAchHelper,
                isProductSwitch,
                documentLinks,
                onClickAchTooltip,
                onClickLink
            )
            // The alert is composed only while showDialog is true, and its title, message and
            // button label are fixed English literals rather than SuccessScreenContent values.
            // Nothing in this function clears showDialog, so onDialogOkClickedAction has to lead
            // the caller to pass false before the alert goes away.
            if (showDialog) {
                DialogAlert(
                    title = "Tell your additional cardholder",
                    message = "Their new card is active and their old card has been cancelled",
                    affirmativeAction = DialogAlertAction(
                        label = "OK",
                        action = { onDialogOkClickedAction() }
                    )
                )
            }
        }
    }
}

/**
 * Lays out the screen body as a column of full-width, start-aligned rows spaced by spacing3x,
 * below a spacing3x top gap: document links, a divider, activation conditions, then a second
 * divider and the help text only when isShowAchHelper is true. Both flags default to false, which
 * hides the help section and drops the accessibility descriptions on the document links.
 */
@Composable
fun OfferSuccessScreenBody(
    content: SuccessScreenContent,
    isShowAchHelper: Boolean = false,
    isProductSwitch: Boolean = false,
    documentLinks: List<CardlessContractDocument>,
    onClickAchTooltip: () -> Unit,
    onClickLink: (
        title: String,
        link: String,
        type: CardlessDocumentType,
        key: CardlessDocumentKey
    ) -> () -> Unit
) {
    Box(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OfferTermsAndConditions(content, documentLinks, onClickLink, isProductSwitch)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider()
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OfferCardActivationText(content = content)
            }
            if (isShowAchHelper) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Divider()
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    OfferAchView(
                        content = content,
                        isProductSwitch = isProductSwitch,
                        onClickAchTooltip = onClickAchTooltip
                    )
                }
            }
        }
    }
}

/**
 * Shows the subheading, one link button per document in list order, and the documentsText note in
 * secondary colour underneath. With an empty documentLinks only the subheading and the note
 * appear. In the product switch flow each button gets a content description made from the
 * pdf_content_description string resource and the file name. Otherwise the description stays null
 * and the button keeps its default accessibility label.
 */
@Composable
fun OfferTermsAndConditions(
    content: SuccessScreenContent,
    documentLinks: List<CardlessContractDocument>,
    onClickLink: (
        title: String,
        link: String,
        type: CardlessDocumentType,
        key: CardlessDocumentKey
    ) -> () -> Unit,
    isProductSwitch: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14EmphasisLeft(
            content.subheading,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                .testTag("cardlessOfferTermsAndConditions")
        )

        documentLinks.forEach { document ->
            if (isProductSwitch) {
                DocumentLinksList(
                    document = document,
                    onClickLink = onClickLink,
                    contentDescription = stringResource(
                        CardsResources.string.pdf_content_description,
                        document.fileName
                    )
                )
            } else {
                DocumentLinksList(document = document, onClickLink = onClickLink)
            }
        }
        Text14Left(
            value = content.documentsText,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}

/**
 * Documents list giving PDF names and links to it
 */
@Composable
fun DocumentLinksList(
    document: CardlessContractDocument,
    onClickLink: (
        title: String,
        link: String,
        type: CardlessDocumentType,
        key: CardlessDocumentKey
    ) -> () -> Unit,
    contentDescription: String? = null
) {
    // onClickLink is invoked here, during composition, with the document's file name, link, type
    // and key, and the lambda it returns becomes the button's click action. Any work it does
    // beyond building that lambda therefore runs on every recomposition, not on tap. The file name
    // is both the visible button text and the title handed to the callback.
    ButtonActionSmallSubtleLeft(
        text = document.fileName,
        onClickAction = onClickLink(
            document.fileName,
            document.link,
            document.type,
            document.key
        ),
        contentDescription = contentDescription
    )
}

/**
 * Offer conditions title followed by its three body texts
 */
@Composable
fun OfferCardActivationText(content: SuccessScreenContent) {
    // Shows the conditions title in emphasis, then three body paragraphs in secondary text colour,
    // spaced by spacing1x. The test tag on the title lets Compose test lookups find this section.
    Column(
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        horizontalAlignment = Alignment.Start
    ) {
        Text14EmphasisLeft(
            value = content.offerConditionsTitle,
            modifier = Modifier.testTag("cardlessActivationText")
        )
        Text14Left(
            value = content.offerConditionsBody1,
            textColor = HoneycombTheme.colors.textSecondary
        )
        Text14Left(
            value = content.offerConditionsBody2,
            textColor = HoneycombTheme.colors.textSecondary
        )
        Text14Left(
            value = content.offerConditionsBody3,
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}

/**
 * Additional card help text with a tooltip icon
 */
@Composable
fun OfferAchView(
    content: SuccessScreenContent,
    onClickAchTooltip: () -> Unit,
    isProductSwitch: Boolean
) {
    // Stacks an optional heading above the additional-card help text, spaced by spacing1x.
    Column(
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        horizontalAlignment = Alignment.Start
    ) {
        // The "Keep in mind" heading appears only in the product switch flow. It is a fixed
        // literal, not a SuccessScreenContent value.
        if (isProductSwitch) {
            Text14EmphasisLeft(
                value = "Keep in mind",
                modifier = Modifier.testTag("cardlessAchTextTitle")
            )
        }
        // A space is appended to the help text so the trailing inline icon does not touch its last
        // word. Tapping the icon, tinted with the backgroundAlt colour, calls onClickAchTooltip,
        // and both nodes carry test tags for lookup.
        Text14WithTrailingInlineIcon(
            value = "${content.additionalCardHelpText} ",
            textColor = HoneycombTheme.colors.textSecondary,
            imageId = R.drawable.icon_notification_generic32,
            iconTint = HoneycombTheme.colors.backgroundAlt,
            onClickImage = onClickAchTooltip,
            modifier = Modifier.testTag("cardlessAchTextDescription")
        )
    }
}
