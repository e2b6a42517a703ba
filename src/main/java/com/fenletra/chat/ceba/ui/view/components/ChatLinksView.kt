/*
 * Draws chat link items as Compose views: an account statement link, internal and external links,
 * and a phone link button. Each view fades in from alpha 0 to 1 over 500 ms, then sends
 * UpdateDisplayedItemValue for its list item when one was passed. Clicks on the internal, external
 * and phone views go through getLinkType, which labels the url "notificationLink", "ssoStepUpLink"
 * or "otherLinks". The caller's onLinkClicked always gets the url and its label; only "otherLinks"
 * also sends HandleLinkClicked, and "notificationLink" records an analytics event. The account
 * view builds a domain account from the message's first attachment and opens statements through
 * the outbound navigator.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.di.CebaDependenciesProvider
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.buttonTertiaryStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.utils.UiAuthTools

/**
 * Shows the account attachment of chatMessageDto as a tappable row. The account and label come
 * from chatMessageDto, not from link; link is used only for the displayed-item report once the
 * fade-in ends.
 */
@SuppressLint("ResourceAsColor")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountLinkView(
    link: ChatUiComponentList.ChatListItem.AccountLink?,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    analytics: ChatAnalytics?,
    chatMessageDto: ChatMessageDto
) {
    val context = LocalContext.current
    // remember keeps one provider across recompositions. It is built from the application context,
    // so it does not hold the hosting screen's context.
    val cebaDependenciesProvider = remember {
        CebaDependenciesProvider(context.applicationContext)
    }

    // These are plain locals, not state, so they are read again from the DTO on every
    // recomposition. If the first attachment has no account, the label stays empty and account
    // stays null, so a tap sends analytics and the click event but does not navigate.
    var account: Account? = null
    var accountLinkDisplayText = ""
    chatMessageDto.chatMessage.attachments?.firstOrNull()?.content?.apiModel?.account?.let {
        accountLinkDisplayText = it.displayText ?: "Select statement issue date"
        account = it
    }

    // rememberSaveable keeps the flag through recreation. animateFloatAsState starts at its first
    // target, so a restored item with the flag already true shows at alpha 1 with no fade, and the
    // alpha effect reports it again at once.
    var applyAnimation by rememberSaveable {
        mutableStateOf(false)
    }

    // Linear tween from 0 to 1 over 500 ms. For example, alpha is 0.5 at 250 ms. The value is
    // applied through graphicsLayer on the Box below, so layout is not affected while it changes.
    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = LumenTheme.dimensions.spacing500,
                top = LumenTheme.dimensions.spacing100,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing100
            )
            .graphicsLayer(alpha = alpha)
    ) {
        ListItem(
            text = {
                Text(
                    text = accountLinkDisplayText,
                    color = LumenTheme.colors.onSurfaceDefault
                )
            },
            trailing = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            },
            modifier = Modifier
                .testTag("accountLinkButton")
                .clickable {
                    // Order on tap: analytics first, then the chat event built from the original
                    // message, then navigation, which happens only when an account was found.
                    analytics?.trackGetStatementLinkClicked()
                    val message =
                        MessageBuilder.createAccountLinkClickedChatMessage(chatMessageDto.chatMessage)
                    uiEvent(
                        ChatUiComponentList.ChatMessageEvent.HandleAccountLinkClicked(
                            message
                        )
                    )
                    // The domain account is filled only from the attachment's parameter. bsb,
                    // accountNumber and accountNumberWithoutBsb all take parameter.accountNumber.
                    // A missing parameter or field becomes an empty string, and the other fields
                    // get fixed empty or null values.
                    account?.let { acc ->
                        val selectedAccount = com.fenletra.netbank.domain.Account(
                            id = 0,
                            accountName = "",
                            bsb = acc.parameter?.accountNumber ?: "",
                            accountNumber = acc.parameter?.accountNumber ?: "",
                            accountNumberWithoutBsb = acc.parameter?.accountNumber ?: "",
                            formattedMaskedAccountNumber = null,
                            productCode = acc.parameter?.productCode ?: "",
                            productSubCode = acc.parameter?.productSubCode ?: "",
                            accountGroup = null,
                            formattedAccountNumber = "",
                            accountNumberHash = "",
                            ccpDescription = null,
                            startDate = null,
                            productName = ""
                        )
                        // Navigation uses the composition's context, not the application context
                        // held by the provider.
                        cebaDependenciesProvider.chatOutBound().navigateToStatements(
                            context = context,
                            account = selectedAccount
                        )
                    }
                }
                .height(LumenTheme.dimensions.spacing1000)
                .background(
                    color = LumenTheme.colors.surfaceDefault,
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius100)
                )
                .border(
                    width = 1.dp,
                    color = LumenTheme.colors.borderVariantBase,
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius100)
                )
                .fillMaxWidth()
                .testTag("AccountLinkButton"),
        )
    }

    // Fade the item in once, then report it as displayed when fully visible.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time the view enters composition. The guard leaves a
        // restored true flag as it is, and setting it starts the fade.
        if (!applyAnimation) {
            applyAnimation = true
        }
    }

    // Keyed on alpha, so this restarts on every animation frame. It sends only when the tween
    // reaches exactly 1f, and only when link is non-null. Previews pass null, so they send
    // nothing.
    LaunchedEffect(alpha) {
        if (alpha == 1f && link != null) {
            uiEvent(
                ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                    chatListItem = link,
                    chatMessageDto = link.chatMessageDto
                )
            )
        }
    }
}

/**
 * Shows a link as plain text. A tap runs handleLinkClick with isPhoneLink false, so nothing is
 * copied. A long press copies the url under the link label and shows the link-copied toast, and it
 * does not run the click handling.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExternalLinkView(
    links: ChatUiComponentList.ChatListItem.ExternalLinks?,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    authTools: UiAuthTools?,
    analytics: ChatAnalytics?,
    onLinkClicked: (String, String) -> Unit,
    url: String,
    text: String,
) {
    val context = LocalContext.current
    // The string resource is a format template that gets the visible text inserted. The result
    // becomes the only content description through clearAndSetSemantics below.
    val externalLinkContentDescription = String.format(
        stringResource(id = R.string.chat_accessibility_text_received_message_external_link),
        text
    )

    var applyAnimation by rememberSaveable {
        mutableStateOf(false)
    }

    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = LumenTheme.dimensions.spacing500,
                top = LumenTheme.dimensions.spacing125,
                end = LumenTheme.dimensions.spacing100,
                bottom = LumenTheme.dimensions.spacing125
            )
            .graphicsLayer(alpha = alpha)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = {
                        copyToClipboard(context, url, false)
                    },
                    onClick = {
                        handleLinkClick(
                            context,
                            url,
                            false,
                            onLinkClicked,
                            uiEvent,
                            authTools,
                            analytics
                        )
                    }
                )
                .testTag("ExternalLinkButton")
                .clearAndSetSemantics {
                    // Screen readers get this formatted sentence instead of the raw link text.
                    contentDescription = externalLinkContentDescription
                },
            style = buttonTertiaryStyle,
            color = LumenTheme.colors.primaryDefault
        )
    }

    LaunchedEffect(Unit) {
        if (!applyAnimation) {
            applyAnimation = true
        }
    }

    LaunchedEffect(alpha) {
        if (alpha == 1f && links != null) {
            uiEvent(
                ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                    chatListItem = links,
                    chatMessageDto = links.chatMessageDto
                )
            )
        }
    }
}

/**
 * Preview with null links, so no displayed-item event is sent. The callbacks do nothing.
 */
@Preview
@Composable
fun ExternalLinkViewPreview() {
    HoneycombTheme {
        ExternalLinkView(
            links = null,
            uiEvent = {},
            analytics = null,
            authTools = null,
            onLinkClicked = { _, _ -> },
            url = "https://www.google.com",
            text = "Google"
        )
    }
}

/**
 * Shows an in-app link as a row with a trailing arrow. It classifies and dispatches the tap the
 * same way handleLinkClick does, but inline and with no clipboard step, so it needs no Context.
 */
@SuppressLint("ResourceAsColor")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InternalLinkView(
    links: ChatUiComponentList.ChatListItem.InternalLinks?,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    authTools: UiAuthTools?,
    analytics: ChatAnalytics?,
    onLinkClicked: (String, String) -> Unit,
    url: String,
    text: String
) {
    // Built from the internal-link accessibility template with the visible text inserted. It
    // replaces the row's own semantics.
    val externalLinkContentDescription = String.format(
        stringResource(id = R.string.chat_accessibility_text_received_message_internal_link),
        text
    )

    var applyAnimation by rememberSaveable {
        mutableStateOf(false)
    }

    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = LumenTheme.dimensions.spacing500,
                top = LumenTheme.dimensions.spacing125,
                end = LumenTheme.dimensions.spacing100,
                bottom = LumenTheme.dimensions.spacing125
            )
            .graphicsLayer(alpha = alpha)
    ) {
        ListItem(
            text = {
                Text(
                    text = text,
                    color = LumenTheme.colors.onSurfaceDefault
                )
            },
            trailing = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            },
            modifier = Modifier
                .clickable {
                    // The same classification as handleLinkClick. onLinkClicked sees every type,
                    // including "ssoStepUpLink", which has no branch here.
                    val linkType = getLinkType(url, authTools)
                    onLinkClicked(url, linkType)
                    when (linkType) {
                        "otherLinks" -> {
                            uiEvent(
                                ChatUiComponentList.ChatMessageEvent.HandleLinkClicked(
                                    MessageBuilder.createLinkClickedMessage(url)
                                )
                            )
                        }

                        "notificationLink" -> {
                            analytics?.trackCebaNotificationReminderClicked()
                        }
                    }
                }
                .height(LumenTheme.dimensions.spacing1000)
                .background(
                    color = LumenTheme.colors.surfaceDefault,
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius100)
                )
                .border(
                    width = 1.dp,
                    color = LumenTheme.colors.borderVariantBase,
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius100)
                )
                .fillMaxWidth()
                .testTag("InternalLinkButton")
                .clearAndSetSemantics {
                    contentDescription = externalLinkContentDescription
                }
        )
    }

    LaunchedEffect(Unit) {
        if (!applyAnimation) {
            applyAnimation = true
        }
    }

    LaunchedEffect(alpha) {
        if (alpha == 1f && links != null) {
            uiEvent(
                ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                    chatListItem = links,
                    chatMessageDto = links.chatMessageDto
                )
            )
        }
    }
}

@Preview
@Composable
fun InternalLinkViewPreview() {
    HoneycombTheme {
        InternalLinkView(
            links = null,
            uiEvent = {},
            analytics = null,
            authTools = null,
            onLinkClicked = { _, _ -> },
            url = "https://www.google.com",
            text = "Google"
        )
    }
}

/**
 * Shows a phone number as a primary button. A tap runs handleLinkClick with isPhoneLink true, so
 * after the usual link handling the url is also copied to the clipboard and the phone-copied toast
 * appears. There is no long-press action.
 */
@Composable
fun PhoneLinkView(
    link: ChatUiComponentList.ChatListItem.PhoneLink?,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    authTools: UiAuthTools?,
    analytics: ChatAnalytics?,
    onLinkClicked: (String, String) -> Unit,
    url: String,
    text: String,
) {
    val context = LocalContext.current
    // Phone accessibility template with the visible text inserted. It becomes the button's only
    // description.
    val phoneLinkContentDescription = String.format(
        stringResource(id = R.string.chat_accessibility_text_received_message_phone_link),
        text
    )

    var applyAnimation by rememberSaveable {
        mutableStateOf(false)
    }

    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = LumenTheme.dimensions.spacing500,
                top = LumenTheme.dimensions.spacing125,
                end = LumenTheme.dimensions.spacing100,
                bottom = LumenTheme.dimensions.spacing125
            )
            .graphicsLayer(alpha = alpha)
    ) {
        ButtonPrimary(
            text = text,
            onClick = {
                handleLinkClick(
                    context,
                    url,
                    true,
                    onLinkClicked,
                    uiEvent,
                    authTools,
                    analytics
                )
            },
            modifier = Modifier
                .testTag("PhoneLinkButton")
                .clearAndSetSemantics {
                    contentDescription = phoneLinkContentDescription
                }
        )
    }

    LaunchedEffect(Unit) {
        if (!applyAnimation) {
            applyAnimation = true
        }
    }

    // Same rule as the other views: report only at full opacity and only for a non-null link.
    LaunchedEffect(alpha) {
        if (alpha == 1f && link != null) {
            uiEvent(
                ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                    chatListItem = link,
                    chatMessageDto = link.chatMessageDto
                )
            )
        }
    }
}

/**
 * Preview with a null link and a number used as both url and text. A tap would still copy it,
 * because handleLinkClick copies whenever isPhoneLink is true.
 */
@Preview
@Composable
fun PhoneLinkViewPreview() {
    HoneycombTheme {
        PhoneLinkView(
            link = null,
            uiEvent = {},
            analytics = null,
            authTools = null,
            onLinkClicked = { _, _ -> },
            url = "0412345678",
            text = "0412345678"
        )
    }
}

/**
 * Puts link on the system clipboard as plain text, then shows a short toast. isPhoneLink picks
 * both the clip label and the toast message from the phone or link string resources.
 */
private fun copyToClipboard(context: Context, link: String, isPhoneLink: Boolean) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(
        if (isPhoneLink) context.getString(R.string.clipboard_phone_label) else context.getString(
            R.string.clipboard_link_label
        ),
        link
    )
    clipboard.setPrimaryClip(clip)

    Toast.makeText(
        context,
        if (isPhoneLink) context.getString(R.string.phone_copied) else context.getString(
            R.string.link_copied
        ),
        Toast.LENGTH_SHORT
    )
        .show()
}


private fun isSSOLinkonStepupRequired(url: String, authTools: UiAuthTools?): Boolean {
    return (
        authTools != null &&
            url.startsWith("netbank://") &&
            (
                (
                    !authTools.userIsSteppedUp() &&
                        !authTools.isUserTypeOnBoarding()
                    ) ||
                    authTools.isFingerprintLogin()
                )
        )
}

/**
 * Shared tap handler for external and phone links. It classifies the url, always calls
 * onLinkClicked with the url and its type, and then acts by type. "otherLinks" sends a
 * HandleLinkClicked message built from the url, "notificationLink" records analytics, and
 * "ssoStepUpLink" is left to the caller.
 */
fun handleLinkClick(
    context: Context,
    url: String,
    isPhoneLink: Boolean,
    onLinkClicked: (String, String) -> Unit,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    authTools: UiAuthTools?,
    chatAnalytics: ChatAnalytics?
) {
    val linkType = getLinkType(url, authTools)
    onLinkClicked(url, linkType)
    when (linkType) {
        "otherLinks" -> {
            uiEvent(
                ChatUiComponentList.ChatMessageEvent.HandleLinkClicked(
                    MessageBuilder.createLinkClickedMessage(url)
                )
            )
        }

        "notificationLink" -> {
            chatAnalytics?.trackCebaNotificationReminderClicked()
        }
    }
    // The copy runs after the type handling, whatever the link type, so a phone tap both
    // dispatches the link and copies it.
    if (isPhoneLink) copyToClipboard(context, link = url, isPhoneLink = true)
}

private fun getLinkType(url: String, authTools: UiAuthTools?): String = when {
    url == "notification_settings" -> "notificationLink"
    isSSOLinkonStepupRequired(url, authTools) -> "ssoStepUpLink"
    else -> "otherLinks"
}
