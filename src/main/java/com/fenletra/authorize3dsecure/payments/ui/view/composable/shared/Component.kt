/*
 * Maps UI component models onto the matching Lumen design-system composables, one public function
 * per model type. Each function copies the fields it needs, such as text, accessibility label,
 * padding and colour, into the Lumen call. The three button functions go through BaseButton and
 * differ only in the lambda that draws the Lumen button. String fields such as divider types and
 * alert button styles are translated by when-expressions, and icon sources are resolved to a
 * resource or a theme-specific URL.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.authorize3dsecure.payments.ui.mappingtable.getDrawable
import com.fenletra.authorize3dsecure.payments.ui.model.action.AlertAction
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonPrimary
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonSecondary
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonTertiary
import com.fenletra.authorize3dsecure.payments.ui.model.component.Divider
import com.fenletra.authorize3dsecure.payments.ui.model.component.Icon
import com.fenletra.authorize3dsecure.payments.ui.model.component.MessageContextual
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextBody
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextBodyBold
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextCaption
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingPrimary
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingSecondary
import com.fenletra.authorize3dsecure.payments.ui.model.source.ResourceIdentifier
import com.fenletra.authorize3dsecure.payments.ui.model.source.URL
import com.fenletra.lumen.buttons.ButtonPrimary as LumenButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary as LumenButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary as LumenButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Takes three separate callbacks: onAffirmativeAction and onDismissiveAction are run from the two
 * buttons, while onDialogDismissAction is wired to the dialog's own dismiss request, so a
 * dismissal outside the buttons is reported apart from either button.
 */
@Composable
fun AlertDialog(
    alertAction: AlertAction,
    onAffirmativeAction: () -> Unit,
    onDismissiveAction: () -> Unit,
    onDialogDismissAction: () -> Unit
) {
    // An empty titleText is turned into a null heading, so a blank title is passed as no heading
    // rather than as an empty string. Each button's style string is resolved through
    // getAlertActionButtonStyle.
    AlertDialog(
        onDismissRequest = onDialogDismissAction,
        heading = alertAction.titleText.ifEmpty { null },
        description = alertAction.messageText,
        affirmativeAction =
        AlertDialogAction(
            label = alertAction.affirmativeActionText,
            contentDescription = alertAction.affirmativeActionAccessibilityTalkBack,
            action = {
                onAffirmativeAction()
                alertAction.affirmativeAction
            }
        ),
        affirmativeButtonStyle = getAlertActionButtonStyle(alertAction.affirmativeActionStyle),
        dismissiveAction =
        AlertDialogAction(
            label = alertAction.dismissiveActionText,
            contentDescription = alertAction.dismissiveActionAccessibilityTalkBack,
            action = {
                onDismissiveAction()
            }
        ),
        dismissiveButtonStyle = getAlertActionButtonStyle(alertAction.dismissiveActionStyle)
    )
}

@Composable
fun ButtonPrimary(buttonPrimary: ButtonPrimary, eventListener: (eventId: Int) -> Unit) {
    // Every button wrapper passes text, accessibilityTalkback, behaviouralTrackingTag, action and
    // padding positionally, so this order must match BaseButton's parameters. The render lambda
    // ignores its second argument and hands only text, click handler and modifier to the Lumen
    // button.
    BaseButton(
        buttonPrimary.text,
        buttonPrimary.accessibilityTalkback,
        buttonPrimary.behaviouralTrackingTag,
        buttonPrimary.action,
        buttonPrimary.padding,
        eventListener = eventListener,
        renderButton = { text, _, onClick, modifier -> LumenButtonPrimary(text = text, modifier = modifier, onClick = onClick) }
    )
}

@Composable
fun ButtonSecondary(buttonSecondary: ButtonSecondary, eventListener: (eventId: Int) -> Unit) {
    BaseButton(
        buttonSecondary.text,
        buttonSecondary.accessibilityTalkback,
        buttonSecondary.behaviouralTrackingTag,
        buttonSecondary.action,
        buttonSecondary.padding,
        eventListener = eventListener,
        renderButton = { text, _, onClick, modifier ->
            LumenButtonSecondary(
                text = text,
                modifier = modifier,
                onClick = onClick
            )
        }
    )
}

@Composable
fun ButtonTertiary(buttonTertiary: ButtonTertiary, eventListener: (eventId: Int) -> Unit) {
    BaseButton(
        buttonTertiary.text,
        buttonTertiary.accessibilityTalkback,
        buttonTertiary.behaviouralTrackingTag,
        buttonTertiary.action,
        buttonTertiary.padding,
        eventListener = eventListener,
        renderButton = { text, _, onClick, modifier -> LumenButtonTertiary(text = text, modifier = modifier, onClick = onClick) }
    )
}

@Composable
fun Divider(divider: Divider) {
    // The type is matched case-sensitively against exactly two strings: "SmallPrimary" gives
    // DividerType.SMALL_PRIMARY, while "smallPrimary" falls to the else branch.
    Divider(
        modifier = Modifier.padding(spacing = divider.padding),
        type =
        when (divider.type) {
            "SmallPrimary" -> DividerType.SMALL_PRIMARY
            "LargePrimary" -> DividerType.LARGE_PRIMARY
            else -> {
                // An unknown divider type throws during composition instead of falling back to a
                // default, unlike the alert button styles.
                throw IllegalArgumentException("Unknown divider type: ${divider.type}")
            }
        }
    )
}

@Composable
fun Icon(icon: Icon) {
    // The model comes from mapIconSource and is null when the source is neither a resource
    // identifier nor a URL. ContentScale.Fit scales the image uniformly so that all of it stays
    // visible within the bounds.
    ImageLoader(
        model = icon.mapIconSource(),
        contentDescription = icon.accessibilityTalkback,
        modifier =
        Modifier
            .size(icon.size)
            .padding(spacing = icon.padding),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun MessageContextual(messageContextual: MessageContextual, usePrimaryBackground: Boolean = false) {
    // Always uses the Info variant of ContextualMessage; usePrimaryBackground only sets that
    // variant's background flag and defaults to false. Heading, padding modifier and description
    // are passed positionally in that order.
    MessageContextual(
        ContextualMessage.Info(usePrimaryBackground),
        messageContextual.heading,
        Modifier.padding(spacing = messageContextual.padding),
        messageContextual.description
    )
}

@Composable
fun TextBody(textBody: TextBody) {
    // Setting contentDescription from accessibilityTalkback makes screen readers announce that
    // label instead of the visible text. The four text functions below repeat this modifier
    // pattern and the uiColor mapping.
    TextBody(
        text = textBody.text,
        modifier =
        Modifier
            .semantics { contentDescription = textBody.accessibilityTalkback }
            .padding(spacing = textBody.padding),
        color = uiColor(textBody.color)
    )
}

@Composable
fun TextBodyBold(textBodyBold: TextBodyBold) {
    TextBodyBold(
        text = textBodyBold.text,
        modifier =
        Modifier
            .semantics { contentDescription = textBodyBold.accessibilityTalkback }
            .padding(spacing = textBodyBold.padding),
        color = uiColor(textBodyBold.color)
    )
}

@Composable
fun TextCaption(textCaption: TextCaption) {
    TextCaption(
        text = textCaption.text,
        modifier =
        Modifier
            .semantics { contentDescription = textCaption.accessibilityTalkback }
            .padding(spacing = textCaption.padding),
        color = uiColor(textCaption.color)
    )
}

@Composable
fun TextHeadingPrimary(textHeadingPrimary: TextHeadingPrimary) {
    TextHeadingPrimary(
        text = textHeadingPrimary.text,
        modifier =
        Modifier
            .semantics { contentDescription = textHeadingPrimary.accessibilityTalkback }
            .padding(spacing = textHeadingPrimary.padding),
        color = uiColor(textHeadingPrimary.color)
    )
}

@Composable
fun TextHeadingSecondary(textHeadingSecondary: TextHeadingSecondary) {
    TextHeadingSecondary(
        text = textHeadingSecondary.text,
        modifier =
        Modifier
            .semantics { contentDescription = textHeadingSecondary.accessibilityTalkback }
            .padding(spacing = textHeadingSecondary.padding),
        color = uiColor(textHeadingSecondary.color)
    )
}

/**
 * Matching is exact, and any unlisted value falls back to Primary instead of failing. For example,
 * "secondary" in lower case yields ButtonStyle.Primary.
 */
private fun getAlertActionButtonStyle(style: String) =
    when (style) {
        "Primary" -> ButtonStyle.Primary

        "Secondary" -> ButtonStyle.Secondary

        "Tertiary" -> ButtonStyle.Tertiary

        else -> ButtonStyle.Primary
    }

@Composable
private fun Icon.mapIconSource() =
    when (source) {
        is ResourceIdentifier -> LumenIcon.of(source.resourceId)?.size24 ?: getDrawable(source.resourceId)
        is URL -> if (isSystemInDarkTheme()) source.darkModeUrl else source.lightModeUrl
        else -> null
    }
