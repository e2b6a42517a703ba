/*
 * Chooses and draws the composable for one chat list entry, picked by the entry's subtype in a
 * single `when`. The constructor holds the entry list, the tier content, a shared `listItemData`
 * bundle and a modifier, and `invoke` reads the entry at the given index. Most branches hand the
 * child view the item and the callback from `uiEvents.handleUiEvent()`. Some branches also write
 * shared state during composition: they set the item's `shouldEnableInput` flag or reset
 * `modalSheetSelectorState`. Other branches draw nothing and only fire a `LaunchedEffect` that
 * sends an event, pushes bottom bar state or opens a sheet.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem.*
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.components.CebaChatWelcomeView
import com.fenletra.chat.ceba.ui.view.components.CebaOnboardingActionsView
import com.fenletra.chat.ceba.ui.view.components.CebaStepUpActions
import com.fenletra.chat.ceba.ui.view.components.CebaTypingDotsView
import com.fenletra.chat.ceba.ui.view.components.ChatGuidedButtonView
import com.fenletra.chat.ceba.ui.view.components.ChatReceiveBubbleView
import com.fenletra.chat.ceba.ui.view.components.BotResponseHeaderView
import com.fenletra.chat.ceba.ui.view.components.ChatSendBubbleView
import com.fenletra.chat.ceba.ui.view.components.SelectedDateTile
import com.fenletra.chat.ceba.ui.view.components.GenericSelector
import com.fenletra.chat.ceba.ui.view.components.SelectedTransactionsTile
import com.fenletra.chat.ceba.ui.view.components.InternalLinkView
import com.fenletra.chat.ceba.ui.view.components.ExternalLinkView
import com.fenletra.chat.ceba.ui.view.components.PhoneLinkView
import com.fenletra.chat.ceba.ui.view.components.AccountLinkView
import com.fenletra.chat.ceba.ui.view.components.accountselector.SelectedAccountTile
import com.fenletra.chat.ceba.ui.view.components.asyncmessaging.CebaAsyncMessageCreateIndicator
import com.fenletra.chat.ceba.ui.view.components.asyncmessaging.CebaAsyncMessageCreator
import com.fenletra.chat.ceba.ui.view.components.errorviews.CebaChatTimeoutErrorView
import com.fenletra.chat.ceba.ui.view.components.transactionenquiry.ChatMerchantDetailCardView
import com.fenletra.chat.ceba.ui.view.components.transactionenquiry.ChatTransactionEnquiryDetailView
import com.fenletra.chat.ceba.ui.view.components.voicecall.CebaChatClickToCallView
import com.fenletra.chat.ceba.ui.view.components.voicecall.CebaVoiceCallStartedAction
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.yello.business.YelloOnHomeContent
import androidx.compose.ui.res.stringResource

/**
 * Renders the chat list entry at a given index of an indexed lazy list.
 */
class ChatListItemsIndexedContent(
    private val items: List<ChatUiComponentList.ChatListItem>,
    private val yelloTierContent: YelloOnHomeContent,
    private val listItemData: ChatUiComponentList.ListItemData,
    private val modifier: Modifier
) {
    /**
     * Because this is an `operator fun invoke`, an instance can be called like a function with a
     * scope and an index. The index must lie in `0 until items.size`, or the lookup below throws
     * `IndexOutOfBoundsException`.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val itemEnabled = items[index]

        // The trailing `.run { }` makes this `when` an expression. With no `else` branch, it
        // compiles only if every subtype of the item type is matched, so adding a subtype means
        // adding a branch here.
        when (itemEnabled) {
            is WelcomeMessage -> CebaChatWelcomeView(
                itemEnabled.chatMessageDto,
                itemEnabled.chatSwitch,
                yelloTierContent, itemEnabled.isYelloTierEnabled
            )

            is ReceiveBubble -> {
                // Unlike the other rows, the receive bubble also gets the list state and the whole
                // item list, along with the bubble itself.
                ChatReceiveBubbleView(
                    listState = listItemData.listState,
                    listItems = listItemData.listItems,
                    receiveBubble = itemEnabled,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is AccountSelector -> {
                val message = itemEnabled.chatMessageDto
                // Account, date and generic pickers share one pattern: `onAction` sends a typed
                // action carrying the item to `uiEvents`, and `onSelect` is a no-op. The title is
                // resolved from a string resource during composition.
                GenericSelector(
                    message = message,
                    title = stringResource(R.string.select_account_updated_text),
                    focusRequester = listItemData.focusRequester,
                    onAction = { listItemData.uiEvents.AccountSelectorAction(itemEnabled) },
                    onSelect = { }
                )
            }

            is DateSelector -> {
                val message = itemEnabled.chatMessageDto
                GenericSelector(
                    message = message,
                    title = stringResource(R.string.select_the_date_title),
                    focusRequester = listItemData.focusRequester,
                    onAction = { listItemData.uiEvents.DateSelectorAction(itemEnabled) },
                    onSelect = { }
                )
            }

            is TransactionSelector -> {
                val message = itemEnabled.chatMessageDto
                // The transaction selector is the reverse of the other pickers: `onAction` is a
                // no-op, and selection goes through the shared handler from `handleUiEvent()`.
                GenericSelector(
                    message = message,
                    title = stringResource(R.string.select_transaction_title),
                    focusRequester = listItemData.focusRequester,
                    onAction = { },
                    onSelect = listItemData.uiEvents.handleUiEvent()
                )
            }

            is SelectedAccountCard -> {
                // A failed send or a server error response disables input by changing the item
                // itself. This runs in the composition body, so it repeats on each recomposition.
                // Nothing in this method sets the flag back to true. The tile then receives the
                // item with the flag already cleared.
                if (itemEnabled.chatMessageDto.isSendFailed || itemEnabled.chatMessageDto.isServerErrorResponse) {
                    itemEnabled.shouldEnableInput = false
                }

                SelectedAccountTile(
                    itemEnabled,
                    listItemData.bottomBarStateUpdate,
                    listItemData.uiEvents.handleUiEvent(),
                    listItemData.focusRequester
                )
            }

            is SelectedDateCard -> {
                if (itemEnabled.chatMessageDto.isSendFailed || itemEnabled.chatMessageDto.isServerErrorResponse) {
                    itemEnabled.shouldEnableInput = false
                }

                SelectedDateTile(
                    itemEnabled,
                    listItemData.bottomBarStateUpdate,
                    listItemData.uiEvents.handleUiEvent(),
                    listItemData.focusRequester
                )
                // This call sits in the composition body rather than in an effect. Each time this
                // row recomposes, the shared sheet state goes back to `DefaultBottomSheet`.
                updateModalSheetSelectorState(
                    CebaModalSheetStateSelector.DefaultBottomSheet,
                    listItemData.modalSheetSelectorState
                )
            }

            is SelectedTransactionsCard -> {
                if (itemEnabled.chatMessageDto.isSendFailed || itemEnabled.chatMessageDto.isServerErrorResponse) {
                    itemEnabled.shouldEnableInput = false
                }

                // The argument order differs from the account and date tiles: here the event
                // handler comes first and the item second.
                SelectedTransactionsTile(
                    listItemData.uiEvents.handleUiEvent(),
                    itemEnabled,
                    listItemData.bottomBarStateUpdate,
                    listItemData.focusRequester
                )
            }

            is TypingDots -> {
                // The typing indicator gets only the focus requester and no item data.
                CebaTypingDotsView(listItemData.focusRequester)
            }

            is BotResponseHeader -> {
                BotResponseHeaderView(itemEnabled.chatMessageDto)
            }

            is SendBubble -> {
                if (itemEnabled.chatMessageDto.isSendFailed || itemEnabled.chatMessageDto.isServerErrorResponse) {
                    itemEnabled.shouldEnableInput = false
                }
                ChatSendBubbleView(
                    listItemData.uiEvents.handleUiEvent(),
                    itemEnabled,
                    listItemData.bottomBarStateUpdate
                )
                // The reset depends on an exact string match on the message name. A bubble named
                // "DateSelector.Cancel" returns the sheet to `DefaultBottomSheet`. Any other name,
                // including a different case, leaves the sheet state unchanged.
                if (itemEnabled.chatMessageDto.chatMessage.name == "DateSelector.Cancel") {
                    updateModalSheetSelectorState(
                        CebaModalSheetStateSelector.DefaultBottomSheet,
                        listItemData.modalSheetSelectorState
                    )
                }
            }

            is GuidedButtonOption -> {
                // Guided button rows pass the item, its message DTO and the shared handler. The
                // hardship frequency branch below reuses this same view.
                ChatGuidedButtonView(
                    itemEnabled, itemEnabled.chatMessageDto,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is OnboardingTile -> {
                CebaOnboardingActionsView(
                    chatUiComponentList = itemEnabled,
                    chatMessageDto = itemEnabled.chatMessageDto,
                    chatAnalytics = itemEnabled.chatAnalytics,
                    uiActionHandler = listItemData.uiEvents.handleUiEvent()
                )
            }

            is ClickToCallCard -> {
                CebaChatClickToCallView(
                    itemEnabled,
                    listItemData.uiEvents.handleUiEvent()
                )
                // This runs in an effect keyed on the item, so the load is tracked once when the
                // row enters composition, not on each recomposition.
                LaunchedEffect(itemEnabled) {
                    // The effect is keyed on the item. If a different item object appears at this
                    // index, the effect restarts and sends the load event again. Here `uiEvents`
                    // is called directly with an event object, instead of passing its handler
                    // down.
                    listItemData.uiEvents(ChatUiComponentList.ChatMessageEvent.TrackClickToCallScreenLoad)
                }
            }

            is onVoiceCallStarted -> {
                // This is the only branch that uses the class-level `modifier`.
                CebaVoiceCallStartedAction(
                    itemEnabled.chatMessageDto,
                    modifier, listItemData.bottomBarStateUpdate
                )
            }

            is LoadStatementList -> {
                // Nothing is drawn for this entry, and the event fires once when the entry enters
                // composition. `get(0)` throws on an empty attachment list; only a null list
                // yields null.
                LaunchedEffect(itemEnabled) {
                    listItemData.uiEvents(
                        ChatUiComponentList.ChatMessageEvent.LoadStatementListData(
                            itemEnabled.attachment?.get(0)
                        )
                    )
                }
            }

            is ChatUiComponentList.ChatListItem.PartialOrEmptyResponse -> {
                // The flag is true only when `ChatUtils.retryCardCount` exactly equals
                // `maxPossibleRetryCount`. For example, if the maximum were 3, counts of 1 and 2
                // give false and a count of 3 gives true.
                val allowNavigateToActions = with(ChatUtils) {
                    retryCardCount == maxPossibleRetryCount
                }
                CebaChatTimeoutErrorView(
                    itemEnabled.chatMessageDto,
                    allowNavigateToActions,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is ChatUiComponentList.ChatListItem.HardshipFrequency -> {
                // Hardship frequency is drawn with the same guided button view and arguments as
                // `GuidedButtonOption`.
                ChatGuidedButtonView(
                    itemEnabled, itemEnabled.chatMessageDto,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is ChatUiComponentList.ChatListItem.HardshipRepayment -> {
                // This branch draws nothing. It disables input, and pushes the item's bottom bar
                // state when the entry enters composition.
                itemEnabled.shouldEnableInput = false
                LaunchedEffect(itemEnabled) {
                    // `bottomBarState` is read when the effect starts. A later change to it on the
                    // same item is not pushed again, because the effect restarts only when the
                    // item key changes.
                    listItemData.bottomBarStateUpdate(itemEnabled.bottomBarState)
                }
            }

            is ChatUiComponentList.ChatListItem.StepUp -> {
                // The step-up view takes its auth tools, navigation and analytics from the item
                // itself, not from `listItemData`.
                CebaStepUpActions(
                    itemEnabled.chatMessageDto,
                    itemEnabled.authTools,
                    itemEnabled.stepUpNav,
                    itemEnabled.chatAnalytics,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is ChatUiComponentList.ChatListItem.ChannelListPicker -> {
                // Setting the shared sheet state here opens the channel picker when this row
                // enters composition. No UI is emitted inline.
                LaunchedEffect(itemEnabled) {
                    // This write sits inside the effect, so recomposing the row does not set it
                    // again. This differs from the direct resets to `DefaultBottomSheet` in the
                    // date branches above. The sheet is built from the item's `chatMessage`.
                    listItemData.modalSheetSelectorState.value =
                        CebaModalSheetStateSelector.ChannelListPickerBottomSheetView(itemEnabled.chatMessageDto.chatMessage)
                }
            }

            is ChatUiComponentList.ChatListItem.AsyncMessageCreateIndicator -> {
                // The async indicator takes no arguments and reads no item data.
                CebaAsyncMessageCreateIndicator()
            }

            is ChatUiComponentList.ChatListItem.CreateAsyncConversation -> {
                // The creator receives the item's own `disputeEngagementIdMapUseCase` together
                // with its message DTO.
                CebaAsyncMessageCreator(
                    itemEnabled.chatMessageDto,
                    itemEnabled.disputeEngagementIdMapUseCase,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is ChatUiComponentList.ChatListItem.InternalLinks -> {

                // The URL and text come only from the first attachment's content. A null
                // attachment list, or null content, turns each into an empty string through `?:
                // ""`. A non-null but empty list throws on `get(0)`.
                InternalLinkView(
                    itemEnabled,
                    listItemData.uiEvents.handleUiEvent(),
                    itemEnabled.authTools, itemEnabled.chatAnalytics,
                    listItemData.onLinkClicked,
                    itemEnabled.chatMessageDto.chatMessage.attachments?.get(0)?.content?.url ?: "",
                    itemEnabled.chatMessageDto.chatMessage.attachments?.get(0)?.content?.text ?: ""
                )
            }

            is ChatUiComponentList.ChatListItem.ExternalLinks -> {

                // The external link row extracts the URL and text the same way as the internal
                // link row, so the same empty-string and empty-list behaviour holds.
                ExternalLinkView(
                    itemEnabled,
                    listItemData.uiEvents.handleUiEvent(),
                    itemEnabled.authTools, itemEnabled.chatAnalytics,
                    listItemData.onLinkClicked,
                    itemEnabled.chatMessageDto.chatMessage.attachments?.get(0)?.content?.url ?: "",
                    itemEnabled.chatMessageDto.chatMessage.attachments?.get(0)?.content?.text ?: ""
                )
            }

            is ChatUiComponentList.ChatListItem.PhoneLink -> {

                // The phone link also uses the first attachment's content, passing its `url` and
                // `text` fields through the same null-to-empty fallback.
                PhoneLinkView(
                    itemEnabled,
                    listItemData.uiEvents.handleUiEvent(),
                    itemEnabled.authTools, itemEnabled.chatAnalytics,
                    listItemData.onLinkClicked,
                    itemEnabled.chatMessageDto.chatMessage.attachments?.get(0)?.content?.url ?: "",
                    itemEnabled.chatMessageDto.chatMessage.attachments?.get(0)?.content?.text ?: ""
                )
            }

            is ChatUiComponentList.ChatListItem.AccountLink -> {
                // The account link gets no extracted URL or text. It receives the whole message
                // DTO and its analytics, and has no `onLinkClicked` callback.
                AccountLinkView(
                    itemEnabled, listItemData.uiEvents.handleUiEvent(),
                    itemEnabled.chatAnalytics, itemEnabled.chatMessageDto
                )
            }

            is ChatUiComponentList.ChatListItem.GenericListPicker -> {
                val message = itemEnabled.chatMessageDto
                // This picker follows the account and date picker pattern: the action sends
                // `GenericListPickerAction` with the item, and selection is a no-op.
                GenericSelector(
                    message = message,
                    title = stringResource(R.string.select_picker_options),
                    focusRequester = listItemData.focusRequester,
                    onAction = { listItemData.uiEvents.GenericListPickerAction(itemEnabled) },
                    onSelect = { }
                )
            }

            is ChatUiComponentList.ChatListItem.TransactionDetails -> {
                // Transaction details and the merchant card below both get the item, its
                // `apiModel` and the shared handler.
                ChatTransactionEnquiryDetailView(
                    itemEnabled,
                    itemEnabled.apiModel,
                    listItemData.uiEvents.handleUiEvent()
                )
            }

            is ChatUiComponentList.ChatListItem.TransactionMerchantDetailCard -> {
                // This passes the same three arguments as the transaction detail view, but renders
                // the merchant card instead.
                ChatMerchantDetailCardView(
                    itemEnabled,
                    itemEnabled.apiModel,
                    listItemData.uiEvents.handleUiEvent()
                )
            }
        }.run { }
    }
}
