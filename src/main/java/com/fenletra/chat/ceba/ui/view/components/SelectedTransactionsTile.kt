/*
 * Renders a chat tile that sums up the transactions attached to a chat message, fades it in, and
 * reports back once it is fully visible. SelectedTransactionsTile reads selectedTransactions from
 * the message DTO. When that list is non-null, it draws a bordered list item whose label gives the
 * count, and a tap is sent through uiEvent. A message that failed to send or got a server error
 * gets a critical border, a disabled input bar and an error view. The preview functions build a
 * sample DTO holding three transactions.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.view.components.errorviews.CebaChatNetworkErrorView
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Draws nothing for the list when selectedTransactions is null, but the focus effect above the
 * list check still composes whenever the message hash changes.
 */
@Composable
@Suppress("LongMethod")
fun SelectedTransactionsTile(
    uiEvent: (ChatMessageEvent) -> Unit,
    viewItem: ChatListItem.SelectedTransactionsCard,
    bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
    focusRequester: FocusRequester
) {
    val selectedTransactions = viewItem.chatMessageDto.selectedTransactions
    // Kept with rememberSaveable, so it survives recreation. It starts at 0, so the first
    // composition of any message whose hash is not 0 enters the focus block.
    var lastHash by rememberSaveable { mutableStateOf(0) }
    val isTalkBackEnabled =
        AccessibilityUtils.isTalkBackEnabled(LocalContext.current)

    // The hash is compared on every recomposition. For example, a new DTO hashing to 42 against a
    // stored 0 enters the block. Once the effect writes 42, later recompositions skip the block.
    if (lastHash != viewItem.chatMessageDto.hashCode()) {
        LaunchedEffect(viewItem.chatMessageDto.hashCode()) {
            // Short delay before moving TalkBack focus to the tile.
            delay(100L)
            // isTalkBackEnabled is read when the tile is composed. Without TalkBack no focus is
            // requested, but the hash below is still recorded.
            if (isTalkBackEnabled) {
                focusRequester.requestFocus()
            }
            // The hash is recorded once the effect has finished, so the next recomposition with
            // the same message skips this block and the effect leaves composition.
            lastHash = viewItem.chatMessageDto.hashCode()
        }
    }

    selectedTransactions?.let {
        // Uses the same two flags as the error branch further down, so the red border and the
        // error view always appear together.
        val border =
            if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
                BorderStroke(
                    LumenTheme.dimensions.strokeWeightThin,
                    LumenTheme.colors.criticalDark
                )
            } else {
                BorderStroke(1.dp, LumenTheme.colors.borderVariantSoft)
            }

        // Only a size of exactly 1 uses the singular string. Any other size, including 0 for an
        // empty but non-null list, uses the plural format with the count. Three transactions give
        // transactions_selected formatted with 3.
        val transactionsLabel =
            if (selectedTransactions.size == 1) {
                stringResource(R.string.single_transaction_selected)
            } else {
                stringResource(
                    R.string.transactions_selected,
                    selectedTransactions.size
                )
            }

        // Saveable, so after recreation it is already true. animateFloatAsState then starts at its
        // target of 1f and the fade does not replay.
        var applyAnimation by rememberSaveable { mutableStateOf(false) }

        // Runs linearly from 0f to 1f over 500 ms once applyAnimation flips. The value is applied
        // to the Box through graphicsLayer, fading the list item and any error view together.
        val alpha by animateFloatAsState(
            targetValue = if (applyAnimation) 1f else 0f,
            animationSpec = tween(durationMillis = 500, easing = LinearEasing)
        )

        FenletraTheme {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = LumenTheme.dimensions.spacing500,
                            top = LumenTheme.dimensions.spacing200,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing200
                        )
                        .graphicsLayer(alpha = alpha)
                ) {
                    ListItem(
                        null,
                        transactionsLabel,
                        null,
                        Modifier
                            .testTag("TransactionSelectorSelectedTile")
                            .border(
                                border,
                                RoundedCornerShape(LumenTheme.dimensions.sizing100)
                            )
                            .focusRequester(focusRequester)
                            .focusable(),
                        {
                            // Sends OnTapSelectedTransactionsTile carrying the whole message DTO,
                            // so the handler gets the selected transactions and flags with it.
                            uiEvent(
                                ChatMessageEvent.OnTapSelectedTransactionsTile(
                                    viewItem.chatMessageDto
                                )
                            )
                        }
                    ) {
                        // Trailing content of the list item.
                        ChevronDown()
                    }
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                    if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
                        // Called during composition, so it fires again on every recomposition
                        // while either error flag is set.
                        bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutDisabled)
                        CebaChatNetworkErrorView(
                            viewItem.chatMessageDto,
                            viewItem.chatMessageDto.isServerErrorResponse,
                            uiEvent
                        )
                    }
                }
                // Keyed on Unit, so it runs once each time this subtree enters composition. It
                // flips the flag that starts the fade, and the guard skips the write when the
                // saved state is already true.
                LaunchedEffect(Unit) {
                    if (!applyAnimation) {
                        applyAnimation = true
                    }
                }
                // Restarts on every new alpha frame, but only the final value of 1f sends
                // UpdateDisplayedItemValue. After recreation alpha is already 1f, so the event is
                // sent on the first run.
                LaunchedEffect(alpha) {
                    if (alpha == 1f) {
                        uiEvent(
                            ChatMessageEvent.UpdateDisplayedItemValue(
                                viewItem,
                                viewItem.chatMessageDto
                            )
                        )
                    }
                }
            }
        }
    }
}


/**
 * Draws the size-24 chevron icon, with the caller's modifier applied to the image.
 */
@Composable
fun ChevronDown(modifier: Modifier = Modifier) {
    LumenIcon.ChevronDown.size24.let { LumenIcon ->
        Image(
            painterResource(LumenIcon),
            contentDescription = "",
            modifier = modifier
        )
    }
}

/**
 * Builds three sample transactions: one pending AUD debit dated now, and two cleared credits dated
 * in the past. All three are wrapped in a ChatMessageDto built with a default ChatMessage.
 */
@Composable
fun PreviewSelectedTransactionsTile() {
    val today = Date()
    // Counts 200 days back from the current instant and converts to epoch milliseconds, because
    // Date only takes milliseconds.
    val pastDate = Date(Instant.now().minus(200, ChronoUnit.DAYS).toEpochMilli())

    val transactionItem = TransactionItem(
        transactionId = "12345678901234567890",
        date = today,
        description = "Grocery",
        currencyAmount = CurrencyAmount(-100.0, Currency.AUD),
        category = CategoryDto.GROCERIES,
        isPending = true,
        status = "pending"
    )

    val transactionItem2 = TransactionItem(
        transactionId = "12345678904567890",
        date = pastDate,
        description = "Transport",
        currencyAmount = CurrencyAmount(200.0, Currency.AUD),
        category = CategoryDto.TRANSPORT,
        isPending = false,
        status = "cleared"
    )

    val transactionItem3 = TransactionItem(
        transactionId = "123478904567890",
        date = pastDate,
        description = "Woolworths groceries and BWS",
        currencyAmount = CurrencyAmount(150.0, Currency.AUD),
        category = CategoryDto.GROCERIES,
        isPending = false,
        status = "cleared"
    )

    FenletraTheme {
        SelectedTransactionsTileForPreview(
            ChatMessageDto(
                chatMessage = ChatMessage(),
                selectedTransactions = listOf(
                    transactionItem,
                    transactionItem2,
                    transactionItem3
                ),
            )
        )
    }
}

/**
 * Its themed block is entered only when the DTO's selectedTransactions is non-null.
 */
@Composable
fun SelectedTransactionsTileForPreview(chatMessageDto: ChatMessageDto) {
    chatMessageDto.selectedTransactions?.let {
        FenletraTheme {
        }
    }
}
