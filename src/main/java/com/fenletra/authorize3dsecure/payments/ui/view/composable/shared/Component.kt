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
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonPrimary as LumenButtonPrimary
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonSecondary as LumenButtonSecondary
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonTertiary as LumenButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.authorize3dsecure.payments.ui.model.component.MessageContextual
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextBody
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextBodyBold
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextCaption
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingPrimary
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Composable
fun AlertDialog(
    alertAction: AlertAction,
    onAffirmativeAction: () -> Unit,
    onDismissiveAction: () -> Unit,
    onDialogDismissAction: () -> Unit
) {
    // An empty title is passed as null so the dialog shows no title. An empty message is passed
    // through as it is.
    AlertDialog(
        onDismiss = onDialogDismissAction,
        title = alertAction.titleText.ifEmpty { null },
        message = alertAction.messageText,
        affirmativeAction =
        AlertDialogAction(
            text = alertAction.affirmativeActionText,
            contentDescription = alertAction.affirmativeActionAccessibilityTalkBack,
            action = {
                onAffirmativeAction()
                alertAction.affirmativeAction
            }
        ),
        affirmativeActionStyle = getAlertActionButtonStyle(alertAction.affirmativeActionStyle),
        dismissiveAction =
        AlertDialogAction(
            text = alertAction.dismissiveActionText,
            contentDescription = alertAction.dismissiveActionAccessibilityTalkBack,
            action = {
                onDismissiveAction()
            }
        ),
        dismissiveActionStyle = getAlertActionButtonStyle(alertAction.dismissiveActionStyle)
    )
}

@Composable
fun ButtonPrimary(buttonPrimary: ButtonPrimary, eventListener: (eventId: Int) -> Unit) {
    // All three button composables share BaseButton and differ only in the Lumen button drawn. The
    // text, talkback, tracking tag, action and padding are passed positionally, so their order
    // must match BaseButton's parameters.
    BaseButton(
        buttonPrimary.text,
        buttonPrimary.accessibilityTalkback,
        buttonPrimary.behaviouralTrackingTag,
        buttonPrimary.action,
        buttonPrimary.padding,
        eventListener = eventListener,
        buttonContent = { text, onClick -> LumenButtonPrimary(text = text, onClick = onClick) }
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
        buttonContent = { text, onClick ->
            LumenButtonSecondary(
                text = text,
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
        buttonContent = { text, onClick -> LumenButtonTertiary(text = text, onClick = onClick) }
    )
}

@Composable
fun Divider(divider: Divider) {
    // Only "SmallPrimary" and "LargePrimary" are accepted, and the match is case-sensitive. Any
    // other type throws during composition, so a new divider type needs a branch here before it
    // can be rendered.
    Divider(
        modifier = Modifier.padding(padding = divider.padding),
        dividerType =
        when (divider.type) {
            "SmallPrimary" -> DividerType.SMALL_PRIMARY
            "LargePrimary" -> DividerType.LARGE_PRIMARY
            else -> {
                throw IllegalArgumentException("Unknown divider type: ${divider.type}")
            }
        }
    )
}

@Composable
fun Icon(icon: Icon) {
    // The size modifier is applied before padding, and ContentScale.Fit keeps the image's aspect
    // ratio within that box. A null image from mapIconSource is still handed to ImageLoader.
    ImageLoader(
        image = icon.mapIconSource(),
        contentDescription = icon.accessibilityTalkback,
        modifier =
        Modifier
            .size(icon.size)
            .padding(padding = icon.padding),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun MessageContextual(messageContextual: MessageContextual, usePrimaryBackground: Boolean = false) {
    // Contextual messages are always rendered with the Info style. usePrimaryBackground only
    // chooses the background variant and defaults to false.
    MessageContextual(
        ContextualMessage.Info(usePrimaryBackground),
        messageContextual.heading,
        Modifier.padding(padding = messageContextual.padding),
        messageContextual.description
    )
}

@Composable
fun TextBody(textBody: TextBody) {
    // Each text composable puts the talkback string into semantics before padding. The spoken text
    // therefore comes from accessibilityTalkback rather than from the visible text.
    TextBody(
        text = textBody.text,
        modifier =
        Modifier
            .semantics { contentDescription = textBody.accessibilityTalkback }
            .padding(padding = textBody.padding),
        color = textBody.color.uiColor()
    )
}

@Composable
fun TextBodyBold(textBodyBold: TextBodyBold) {
    TextBodyBold(
        text = textBodyBold.text,
        modifier =
        Modifier
            .semantics { contentDescription = textBodyBold.accessibilityTalkback }
            .padding(padding = textBodyBold.padding),
        color = textBodyBold.color.uiColor()
    )
}

@Composable
fun TextCaption(textCaption: TextCaption) {
    TextCaption(
        text = textCaption.text,
        modifier =
        Modifier
            .semantics { contentDescription = textCaption.accessibilityTalkback }
            .padding(padding = textCaption.padding),
        color = textCaption.color.uiColor()
    )
}

@Composable
fun TextHeadingPrimary(textHeadingPrimary: TextHeadingPrimary) {
    TextHeadingPrimary(
        text = textHeadingPrimary.text,
        modifier =
        Modifier
            .semantics { contentDescription = textHeadingPrimary.accessibilityTalkback }
            .padding(padding = textHeadingPrimary.padding),
        color = textHeadingPrimary.color.uiColor()
    )
}

@Composable
fun TextHeadingSecondary(textHeadingSecondary: TextHeadingSecondary) {
    TextHeadingSecondary(
        text = textHeadingSecondary.text,
        modifier =
        Modifier
            .semantics { contentDescription = textHeadingSecondary.accessibilityTalkback }
            .padding(padding = textHeadingSecondary.padding),
        color = textHeadingSecondary.color.uiColor()
    )
}

/**
 * Maps the style string from the alert model to a dialog button style. Matching is exact and
 * case-sensitive, and any unmatched value, including an empty string, falls back to Primary rather
 * than failing.
 */
private fun getAlertActionButtonStyle(style: String) =
    when (style) {
        "Primary" -> ButtonStyle.Primary

        "Secondary" -> ButtonStyle.Secondary

        "Tertiary" -> ButtonStyle.Tertiary

        else -> ButtonStyle.Primary
    }

/**
 * Picks the image for an Icon by source type. A ResourceIdentifier first tries the LumenIcon set
 * at size 24 and falls back to getDrawable when LumenIcon.of returns null. A URL switches between
 * the dark and light URL on the current system theme, so it re-evaluates when the theme changes.
 * Any other source yields null.
 */
@Composable
private fun Icon.mapIconSource() =
    when (source) {
        is ResourceIdentifier -> LumenIcon.of(source.resourceId)?.getSize24() ?: getDrawable(source.resourceId)
        is URL -> if (isSystemInDarkTheme()) source.darkModeUrl else source.lightModeUrl
        else -> null
    }
