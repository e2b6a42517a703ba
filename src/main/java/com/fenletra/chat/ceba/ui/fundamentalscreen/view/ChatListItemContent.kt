/*
 * Maps each chat list item type to its composable and connects it to the shared ListItemData.
 * Events go out through uiEvents, and most components get that callback wrapped by handleUiEvent.
 * Input is switched off through the item's mutable shouldEnableInput flag, the bottom bar changes
 * through bottomBarStateUpdate, and sheets through modalSheetSelectorState. Many branches also
 * send UpdateDisplayedItemValue with the item and its message. Work meant to run once per item
 * sits in a LaunchedEffect keyed on the item; everything else runs on every composition of its
 * branch.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ListItemData
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.components.AccountLinkView
import com.fenletra.chat.ceba.ui.view.components.BotResponseHeaderView
import com.fenletra.chat.ceba.ui.view.components.CebaChatWelcomeView
import com.fenletra.chat.ceba.ui.view.components.CebaOnboardingActionsView
import com.fenletra.chat.ceba.ui.view.components.CebaStepUpActions
import com.fenletra.chat.ceba.ui.view.components.CebaTypingDotsView
import com.fenletra.chat.ceba.ui.view.components.ChatGuidedButtonView
import com.fenletra.chat.ceba.ui.view.components.ChatReceiveBubbleView
import com.fenletra.chat.ceba.ui.view.components.ChatSendBubbleView
import com.fenletra.chat.ceba.ui.view.components.ExternalLinkView
import com.fenletra.chat.ceba.ui.view.components.GenericSelector
import com.fenletra.chat.ceba.ui.view.components.InternalLinkView
import com.fenletra.chat.ceba.ui.view.components.PhoneLinkView
import com.fenletra.chat.ceba.ui.view.components.SelectedDateTile
import com.fenletra.chat.ceba.ui.view.components.SelectedTransactionsTile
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

/**
 * Draws one chat list item: one branch per item type, each calling the item's component and, where
 * the item waits for it, reporting the item as displayed.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun ChatListItem.Content(
    isFocusReqOnDisclaimer: Boolean,
    listItemData: ListItemData,
    modifier: Modifier,
    yelloTierContent: YelloOnHomeContent?
) {
    // Binding this to item lets each branch smart cast to the subtype it matches.
    val item = this
    // Branches without an UpdateDisplayedItemValue call never report their item as displayed from
    // here.
    when (item) {
        is ChatListItem.WelcomeMessage -> {
            // Receives the Yello tier content together with the item's own flag for whether that
            // tier is on.
            CebaChatWelcomeView(
                item.chatMessageDto,
                item.chatSwitch,
                yelloTierContent,
                item.isYelloTierEnabled
            )
            // Skipped while focus is requested on the disclaimer.
            if (!isFocusReqOnDisclaimer) {
                // Runs in the composable body, not in an effect, so the event is sent again on
                // each recomposition of this branch.
                listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
            }
        }

        is ChatListItem.ReceiveBubble -> {
            // Gets the whole list state and items as well as the item.
            ChatReceiveBubbleView(
                listItemData.listState,
                listItemData.listItems,
                item,
                handleUiEvent(listItemData.uiEvents)
            )
        }

        is ChatListItem.AccountSelector -> {
            // The open action is remembered per listItemData and item, so a new action object is
            // made only when either changes. Selector events go to a no-op handler.
            GenericSelector(
                item.chatMessageDto,
                stringResource(R.string.select_account_updated_text),
                listItemData.focusRequester,
                remember(listItemData, item) { OpenAccountSelectorAction(listItemData, item) },
                NoOpAccountSelectorEventHandler
            )
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.DateSelector -> {
            // Works like the account selector, but with the date title and a date selector open
            // action.
            GenericSelector(
                item.chatMessageDto,
                stringResource(R.string.select_the_date_title),
                listItemData.focusRequester,
                remember(listItemData, item) { OpenDateSelectorAction(listItemData, item) },
                NoOpDateSelectorEventHandler
            )
            // Also sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.TransactionSelector -> {
            // The only GenericSelector here with NoOpAction and real event handling: its events go
            // through handleUiEvent instead of a no-op handler.
            GenericSelector(
                item.chatMessageDto,
                stringResource(R.string.select_transaction_title),
                listItemData.focusRequester,
                NoOpAction,
                handleUiEvent(listItemData.uiEvents)
            )
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.SelectedAccountCard -> {
            // A failed send or a server error turns off input.
            if (item.chatMessageDto.isSendFailed || item.chatMessageDto.isServerErrorResponse) {
                // Input is only ever switched off here; nothing in this branch sets it back to
                // true.
                item.shouldEnableInput = false
            }
            // Gets bottomBarStateUpdate, so the tile can change the bottom bar itself.
            SelectedAccountTile(
                item,
                listItemData.bottomBarStateUpdate,
                handleUiEvent(listItemData.uiEvents),
                listItemData.focusRequester
            )
        }

        is ChatListItem.SelectedDateCard -> {
            // Same input rule as the account card.
            if (item.chatMessageDto.isSendFailed || item.chatMessageDto.isServerErrorResponse) {
                // Input is only switched off here, never back on.
                item.shouldEnableInput = false
            }
            // Gets the bottom bar callback and focus requester like the other selected tiles.
            SelectedDateTile(
                item,
                listItemData.bottomBarStateUpdate,
                handleUiEvent(listItemData.uiEvents),
                listItemData.focusRequester
            )
            // Once a date card is shown, the sheet goes back to the default bottom sheet.
            updateModalSheetSelectorState(
                CebaModalSheetStateSelector.DefaultBottomSheet,
                listItemData.modalSheetSelectorState
            )
        }

        is ChatListItem.SelectedTransactionsCard -> {
            // Same input rule as the other selected cards.
            if (item.chatMessageDto.isSendFailed || item.chatMessageDto.isServerErrorResponse) {
                // Input is only switched off here, never back on.
                item.shouldEnableInput = false
            }
            // Takes the event handler first, an argument order unlike the other selected tiles.
            SelectedTransactionsTile(
                handleUiEvent(listItemData.uiEvents),
                item,
                listItemData.bottomBarStateUpdate,
                listItemData.focusRequester
            )
        }

        is ChatListItem.TypingDots -> {
            // Takes the focus requester while the bot is typing.
            CebaTypingDotsView(listItemData.focusRequester)
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.BotResponseHeader -> {
            // Header above a bot reply, drawn from the item's message.
            BotResponseHeaderView(item.chatMessageDto)
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.SendBubble -> {
            // A failed or rejected sent message switches input off, like the selected cards.
            if (item.chatMessageDto.isSendFailed || item.chatMessageDto.isServerErrorResponse) {
                // Input is only switched off here, never back on.
                item.shouldEnableInput = false
            }
            // Gets the bottom bar callback so the bubble can change the bottom bar itself.
            ChatSendBubbleView(
                handleUiEvent(listItemData.uiEvents),
                item,
                listItemData.bottomBarStateUpdate
            )
            // A cancelled date selection closes any picker sheet.
            if (item.chatMessageDto.chatMessage.name == "DateSelector.Cancel") {
                // The check is an exact, case-sensitive match on the message name, so no other
                // name resets the sheet.
                updateModalSheetSelectorState(
                    CebaModalSheetStateSelector.DefaultBottomSheet,
                    listItemData.modalSheetSelectorState
                )
            }
        }

        is ChatListItem.GuidedButtonOption -> {
            // Events go through handleUiEvent.
            ChatGuidedButtonView(item, item.chatMessageDto, handleUiEvent(listItemData.uiEvents))
        }

        is ChatListItem.OnboardingTile -> {
            // Gets the item's analytics together with the event handler.
            CebaOnboardingActionsView(
                item,
                item.chatMessageDto,
                item.chatAnalytics,
                handleUiEvent(listItemData.uiEvents)
            )
        }

        is ChatListItem.ClickToCallCard -> {
            // Reports clicks through handleUiEvent.
            CebaChatClickToCallView(item, handleUiEvent(listItemData.uiEvents))
            // Keyed on the item, so the load is tracked once per click-to-call item rather than on
            // each recomposition.
            LaunchedEffect(item) { listItemData.uiEvents(ChatMessageEvent.TrackClickToCallScreenLoad) }
        }

        is ChatListItem.onVoiceCallStarted -> {
            // A started voice call always turns off chat input.
            item.shouldEnableInput = false
            // The modifier passed to Content is used only by this branch.
            CebaVoiceCallStartedAction(item.chatMessageDto, modifier, listItemData.bottomBarStateUpdate)
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.LoadStatementList -> {
            // Draws nothing: asks for the statements of the first attachment.
            LaunchedEffect(item) { listItemData.uiEvents(ChatMessageEvent.LoadStatementListData(item.attachment?.get(0))) }
            // The statement request runs once per item, but this displayed-item event repeats on
            // each recomposition. Sending it requires any non-null attachment list to hold at
            // least one element.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.PartialOrEmptyResponse -> {
            // The second argument is true only once the retry count equals the maximum, for
            // example 3 of 3.
            CebaChatTimeoutErrorView(
                item.chatMessageDto,
                ChatUtils.retryCardCount == ChatUtils.maxPossibleRetryCount,
                handleUiEvent(listItemData.uiEvents)
            )
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.HardshipFrequency -> {
            // Hardship frequency options reuse the guided button view.
            ChatGuidedButtonView(item, item.chatMessageDto, handleUiEvent(listItemData.uiEvents))
        }

        is ChatListItem.HardshipRepayment -> {
            // Draws nothing: turns off input and pushes the item's bottom bar state.
            item.shouldEnableInput = false
            // Keyed on the item, so the bottom bar state is pushed once per item.
            LaunchedEffect(item) { listItemData.bottomBarStateUpdate(item.bottomBarState) }
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.StepUp -> {
            // Input is switched off while step-up authentication is shown.
            item.shouldEnableInput = false
            // Gets the item's auth tools and step-up navigation for the authentication step.
            CebaStepUpActions(
                item.chatMessageDto,
                item.authTools,
                item.stepUpNav,
                item.chatAnalytics,
                handleUiEvent(listItemData.uiEvents)
            )
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.ChannelListPicker -> {
            // The picker is shown through the shared modal sheet state.
            LaunchedEffect(item) {
                // Runs once per item and replaces whatever sheet is currently selected with the
                // channel picker for this message.
                listItemData.modalSheetSelectorState.value =
                    CebaModalSheetStateSelector.ChannelListPickerBottomSheetView(item.chatMessageDto.chatMessage)
            }
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.AsyncMessageCreateIndicator -> {
            // Draws the indicator without any event handler.
            CebaAsyncMessageCreateIndicator()
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.CreateAsyncConversation -> {
            // Gets the use case that maps dispute engagement ids.
            CebaAsyncMessageCreator(
                item.chatMessageDto,
                item.disputeEngagementIdMapUseCase,
                handleUiEvent(listItemData.uiEvents)
            )
            // Sent during composition, so it repeats on recomposition.
            listItemData.uiEvents(ChatMessageEvent.UpdateDisplayedItemValue(item, item.chatMessageDto))
        }

        is ChatListItem.InternalLinks -> {
            // Reads the first attachment, so a non-null attachment list must not be empty. Missing
            // content gives an empty url and label below.
            val content = item.chatMessageDto.chatMessage.attachments?.get(0)?.content
            // Link clicks go to listItemData.onLinkClicked, apart from the event handler.
            InternalLinkView(
                item,
                handleUiEvent(listItemData.uiEvents),
                item.authTools,
                item.chatAnalytics,
                listItemData.onLinkClicked,
                content?.url ?: "",
                content?.text ?: ""
            )
        }

        is ChatListItem.ExternalLinks -> {
            // Reads the first attachment the same way as the internal links branch.
            val content = item.chatMessageDto.chatMessage.attachments?.get(0)?.content
            // Gets the same arguments as InternalLinkView; only the component differs.
            ExternalLinkView(
                item,
                handleUiEvent(listItemData.uiEvents),
                item.authTools,
                item.chatAnalytics,
                listItemData.onLinkClicked,
                content?.url ?: "",
                content?.text ?: ""
            )
        }

        is ChatListItem.PhoneLink -> {
            // Reads the first attachment the same way as the internal links branch.
            val content = item.chatMessageDto.chatMessage.attachments?.get(0)?.content
            // The url and label default to empty strings when the content is missing.
            PhoneLinkView(
                item,
                handleUiEvent(listItemData.uiEvents),
                item.authTools,
                item.chatAnalytics,
                listItemData.onLinkClicked,
                content?.url ?: "",
                content?.text ?: ""
            )
        }

        is ChatListItem.AccountLink -> {
            // Gets the item's analytics with the event handler.
            AccountLinkView(item, handleUiEvent(listItemData.uiEvents), item.chatAnalytics, item.chatMessageDto)
        }

        is ChatListItem.GenericListPicker -> {
            // Unlike the other selectors, this one sends no displayed-item event.
            GenericSelector(
                item.chatMessageDto,
                stringResource(R.string.select_picker_options),
                listItemData.focusRequester,
                remember(listItemData, item) { OpenGenericListPickerAction(listItemData, item) },
                NoOpGenericListPickerEventHandler
            )
        }

        is ChatListItem.TransactionDetails -> {
            // The item's API model is passed separately from the item itself.
            ChatTransactionEnquiryDetailView(item, item.apiModel, handleUiEvent(listItemData.uiEvents))
        }

        is ChatListItem.TransactionMerchantDetailCard -> {
            // Gets the item's API model with the event handler, like the transaction details
            // branch.
            ChatMerchantDetailCardView(item, item.apiModel, handleUiEvent(listItemData.uiEvents))
        }
    }
}
