/*
 * Renders a transaction-enquiry chat card from an ApiModel: an optional section header taken from
 * the first column's name, then one list row per data row with a divider after each. The card
 * fades in over 500 ms. Once its alpha reaches 1, it sends UpdateDisplayedItemValue with the item
 * and its message DTO through uiEvent. A null model renders nothing. The preview wraps the card in
 * HoneycombTheme with an empty chat message.
 */
package com.fenletra.chat.ceba.ui.view.components.transactionenquiry

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedAmountValue
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Fallback text for a missing header name, a missing row label or a missing amount.
 */
private const val EMPTY_VALUE = ""

@Composable
@Suppress("FunctionNaming")
public fun ChatMerchantDetailCardView(
    viewItem: ChatListItem.TransactionMerchantDetailCard,
    model: ApiModel?,
    uiEvent: (ChatMessageEvent) -> Unit
) {
    // A null model composes nothing, so no fade runs and no displayed event is sent.
    model?.run { ShowListedTransactions(viewItem, this, uiEvent) }
}

@Composable
@Suppress("FunctionNaming")
public fun ShowListedTransactions(
    viewItem: ChatListItem.TransactionMerchantDetailCard,
    merchantDetails: ApiModel,
    uiEvent: (ChatMessageEvent) -> Unit
) {
    // Saved across recreation. When restored as true, animateFloatAsState starts directly at 1f,
    // so no fade plays and the alpha effect below sends the event again on that first composition.
    val applyAnimation = rememberSaveable { mutableStateOf(false) }
    // Follows the flag: it moves from 0f to 1f over 500 ms with FastOutSlowInEasing once the flag
    // is set.
    val alpha by animateFloatAsState(
        targetValue = if (applyAnimation.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )
    Column(
        modifier = Modifier
            .padding(
                start = LumenTheme.dimensions.spacing500,
                top = 0.dp,
                end = LumenTheme.dimensions.spacing250,
                bottom = LumenTheme.dimensions.spacing200
            )
            .border(
                width = 1.dp,
                color = LumenTheme.colors.borderVariantSoft,
                shape = RoundedCornerShape(LumenTheme.dimensions.sizing100)
            )
            .testTag("ChatMerchantDetailViewContainer")
            .graphicsLayer(alpha = alpha),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first column is used as the header. Null or empty columns give no header, and a
        // null name gives an empty heading.
        merchantDetails.columns?.firstOrNull()?.also { header ->
            SectionHeader(
                heading = header.name ?: EMPTY_VALUE,
                modifier = Modifier
                    .background(color = LumenTheme.colors.surfaceDefault)
                    .testTag("ChatMerchantDetailViewHeader")
            )
        }
        // Null rows render no list items.
        ShowPreviousTransactions(merchantDetails.rows)
    }
    // Runs once when the card enters composition and sets the flag, which starts the fade-in. The
    // check skips the write when the flag was restored as true.
    LaunchedEffect(Unit) {
        if (!applyAnimation.value) {
            applyAnimation.value = true
        }
    }
    // Restarts on every alpha change but acts only when alpha equals exactly 1f, that is, when the
    // fade has finished.
    LaunchedEffect(alpha) {
        if (alpha == 1f) {
            uiEvent.invoke(
                ChatMessageEvent.UpdateDisplayedItemValue(
                    viewItem,
                    viewItem.chatMessageDto
                )
            )
        }
    }
}

@Previews
@Composable
@Suppress("FunctionNaming")
public fun ShowMerchantDetailUi(apiModel: ApiModel?) {
    // The item carries a null apiModel, so the preview's content comes only from the apiModel
    // argument.
    HoneycombTheme {
        ChatMerchantDetailCardView(
            viewItem = ChatListItem.TransactionMerchantDetailCard(
                chatMessageDto = ChatMessageDto(
                    chatMessage = ChatMessage(
                        value = "",
                    )
                ),
                apiModel = null
            ),
            model = apiModel,
            uiEvent = remember { { } }
        )
    }
}

@Composable
public fun ShowPreviousTransactions(list: List<List<String>>?) {
    // Each row shows its first cell as the label and its last cell as the amount. For example,
    // ["Coffee", "4.50"] shows Coffee with 4.50. A one-cell row shows the same text in both
    // places, and an empty row shows empty strings.
    list?.forEach {
        ListItem(
            null,
            label = it.firstOrNull() ?: EMPTY_VALUE, description = EMPTY_VALUE,
            modifier = Modifier.testTag("ChatMerchantDetailViewListItem"),
            trailingContent = {
                StackedAmountValue(
                    amount = it.lastOrNull() ?: EMPTY_VALUE
                )
            }
        )
        // Drawn after every row, including the last one.
        Divider(
            color = LumenTheme.colors.borderVariantSoft
        )
    }
}
