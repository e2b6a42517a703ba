/*
 * Shows the onboarding actions carried in a chat message's first attachment as a bordered list of
 * tappable rows that fades in. Tapping a row logs the action's display name to analytics when an
 * analytics object is given, then sends a selection response event that MessageBuilder builds from
 * that action. A saved flag starts the fade, and the fade's opacity drives a second effect: when
 * the list reaches full opacity, the tile is reported as displayed through
 * UpdateDisplayedItemValue. Each row's pictogram is chosen from the action's image name.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.SendOnboardingTileSelectionResponse
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * UI for the Ceba guided button
 * Display a list of onboarding actions, for a given chat message / message item in the chat window
 */
@Composable
fun CebaOnboardingActionsView(
    viewItem: ChatListItem.OnboardingTile?,
    chatMessageDto: ChatMessageDto,
    chatAnalytics: ChatAnalytics? = null,
    handleUiEvent: (ChatMessageEvent) -> Unit
) {
    // This is saved with rememberSaveable, so the flag outlives recomposition and restored state.
    // After a restore it is already true, so animateFloatAsState starts at 1f and the list does
    // not fade in again.
    val applyAnimation = rememberSaveable {
        mutableStateOf(
            value = false
        )
    }
    // When the flag turns true, opacity moves from 0 to 1 in a straight line over 500 ms. For
    // example, 250 ms after the flag flips, alpha is 0.5.
    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )
    // Only the actions of the first attachment are used. If the attachments, the content or the
    // actions are null, the composable returns here. It then emits no list and never registers the
    // two effects below, so no displayed event is sent.
    val guidedButtonList = chatMessageDto.chatMessage.attachments?.get(0)?.content?.actions ?: return

    FenletraTheme {
        // Height is capped at 1000 dp, and wrapContentHeight(unbounded = false) makes the list
        // take only what its rows need within that cap.
        LazyColumn(
            modifier = Modifier
                .heightIn(
                    max = 1000.dp
                )
                .wrapContentHeight(unbounded = false)
                .testTag("OnboardingDetailTile")
                .padding(
                    start = LumenTheme.dimensions.spacing500,
                    top = HoneycombTheme.dimensions.spacing1x,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                )
                .border(
                    width = LumenTheme.dimensions.strokeWeightThin,
                    color = LumenTheme.colors.borderVariantSofter,
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)
                )
                .graphicsLayer(alpha = alpha) // this modifier applies the fade-in animation
        ) {
            // The item index is ignored; each row depends only on its Action.
            itemsIndexed(
                items = guidedButtonList
            ) { _, action ->
                val icon = getIconImageResId(action)
                // A null display name is shown as an empty label. Analytics still gets the
                // original value, which may be null.
                val message = action.displayName ?: ""
                // Every row reads the same shared ChatUtils flag for its selected state.
                OnboardingCardsView(
                    iconResId = icon,
                    label = message,
                    selected = ChatUtils.onboardingSelected,
                    onClick = {
                        chatAnalytics?.trackOnboardingCardsInteraction(action.displayName)
                        handleUiEvent(
                            SendOnboardingTileSelectionResponse(
                                MessageBuilder.createGuidedActionButtonChatMessage(
                                    null,
                                    action
                                )
                            )
                        )
                    }
                )
            }
        }
    }
    // Kick off the fade-in animation once
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when this composable enters composition. The check leaves
        // an already-true flag alone, for example one restored from saved state.
        if (!applyAnimation.value) applyAnimation.value = true
    }
    // Run this code once the animation alpha is set to 1f, ie once the UI animation alpha is set to 1
    LaunchedEffect(alpha) {
        // This effect restarts each time alpha changes, and only an exact 1f passes the check.
        // Entering composition with the flag already restored to true starts alpha at 1f, so the
        // displayed event is sent again at once.
        if (alpha == 1f) {
            // On animation completion, report the tile as displayed
            viewItem?.let {
                // When viewItem is null, as in the preview, nothing is reported.
                handleUiEvent(
                    UpdateDisplayedItemValue(
                        it,
                        it.chatMessageDto
                    )
                )
            }
        }
    }
}

/**
 * Draws one action row: a list item with the given pictogram and label, an empty description and
 * the body text style, followed by a divider.
 */
@Composable
private fun OnboardingCardsView(
    iconResId: Int,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Main List Item to display
    ListItem(
        leadingIcon = iconResId,
        label = label,
        description = "",
        modifier = Modifier
            .wrapContentHeight()
            .testTag("OnboardingDetailTileItem"),
        onClick = onClick,
        labelStyle = bodyStyle
    )
    // A divider is drawn after every row, the last one included, so the list ends with a divider.
    Divider()
}
/*****************************************************************************************
 * Using the Composable Preview annotation gives you the opportunity to define UI elements
 * that show up only in the Android Studio preview view
 *
 */
@Composable
@Preview(
    showBackground = true
)
/**
 * Renders two sample actions in the IDE preview. Their image names map to the help and search
 * pictograms. No analytics object is passed, so a tap only prints a line.
 */
fun PreviewChatOnboardingActionsView() {
    CebaOnboardingActionsView(
        viewItem = null,
        chatMessageDto = ChatMessageDto(
            chatMessage = ChatMessage(
                attachments = listOf(
                    Attachment(content = Content(actions = listOf(
                        Action(
                            null,
                            null,
                            "Sample Action 1",
                            mutableMapOf(),
                            null,
                            null,
                            "HelpBanking"
                        ),
                        Action(
                            null,
                            null,
                            "Sample Action",
                            mutableMapOf(),
                            null,
                            null,
                            "UseApp"
                        )
                    )))
                )
            )
        ),
        handleUiEvent = { _ -> println("clicked on tile") }
    )
}

@Composable
private fun getIconImageResId(action: Action): Int {
    // The image name is matched exactly and case-sensitively against five known names, each giving
    // a 40-size pictogram resource id. For example, "ManageCards" gives the credit card pictogram.
    return when (action.imageName) {
        "HelpBanking" -> LumenPictogram.FeaturesHelp.size40
        "UseApp" -> LumenPictogram.MiscSearchMenu.size40
        "ManageCards" -> LumenPictogram.ProductsCreditCard.size40
        "OverseasTravel" -> LumenPictogram.MiscInternational.size40
        "MakePayment" -> LumenPictogram.ProductsAdvancesAndOverdrafts.size40
        // An action with no image name gets 0 as its icon resource id.
        null -> {
            0
        }
        else -> {
            // Any name not listed above, such as "managecards" in lower case, also gets 0.
            0
        }
    }
}
