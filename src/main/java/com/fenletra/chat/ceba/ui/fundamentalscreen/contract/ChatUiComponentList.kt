/*
 * Defines the contract between the chat screen and its view model: the item types the chat list
 * renders, the events the UI sends back, and the states the view model emits. States such as
 * MessageList, ConversationCreated and HideSelectedTransactionsBottomSheet carry a full
 * List<ChatListItem>, while the Show... states carry only the ChatMessageDto or statement data
 * that a sheet or viewer needs. ListItemData bundles the list with its scroll and focus state and
 * the callbacks, and user actions leave through its uiEvents callback as ChatMessageEvent values.
 * Every ChatListItem also holds mutable display flags that sit outside data-class equality and are
 * shared by whoever holds the same instance.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.utils.UiAuthTools
import java.util.UUID
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.helix.services.chatstatements.CebaStatement
import android.net.Uri
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.assistant.ui.api.GenAiNav
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

// Declares the base event interface and the sealed ChatListItem hierarchy of chat
// list item types, each wrapping the data it holds.
class ChatUiComponentList {

    /**
     * Base interface for all chat UI events
     */
    interface ChatBaseEvent : BaseUiEvent

    /**
     * Sealed class hierarchy of chat list items
     */
    sealed class ChatListItem {

        /**
         * Generated once per instance, so it can serve as a stable list key. It sits in the class
         * body, so it is not part of the data classes' equals, hashCode or copy. Two items built
         * from the same ChatMessageDto therefore compare equal yet have different keys, and copy()
         * produces a fresh key.
         */
        val key = UUID.randomUUID().toString()
        /**
         * Mutable and outside equality, so setting it never changes equals or hashCode. It lives
         * on the instance, so any code holding the same item sees the change, and copy() starts
         * the new item back at false.
         */
        var hasDisplayed = false
        /**
         * Defaults to true for every item type. Like hasDisplayed, it belongs to the instance and
         * is reset to its default by copy().
         */
        var shouldEnableInput = true

        /**
         * Account link
         */
        data class AccountLink(
            val chatMessageDto: ChatMessageDto,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        /**
         * Account selector
         */
        data class AccountSelector(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Async message create indicator
         */
        data class AsyncMessageCreateIndicator(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Bot response header
         */
        data class BotResponseHeader(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Channel list picker
         */
        data class ChannelListPicker(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Click to call card
         */
        data class ClickToCallCard(
            val chatMessageDto: ChatMessageDto,
            val customerName: String
        ) : ChatListItem()

        /**
         * Async conversation creation
         */
        data class CreateAsyncConversation(
            val chatMessageDto: ChatMessageDto,
            val disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase
        ) : ChatListItem()

        /**
         * Date selector picker
         */
        data class DateSelector(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * External links
         */
        data class ExternalLinks(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        /**
         * Generic list picker
         */
        data class GenericListPicker(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Like most item types, it wraps only the ChatMessageDto. The types that take extra fields
         * carry what their row needs, such as analytics, auth tools or navigation.
         */
        data class ReceiveBubble(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * The extra fields are constructor properties, so they take part in equality: two
         * InternalLinks with the same dto compare equal only if their auth tools and analytics are
         * equal too.
         */
        data class InternalLinks(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class PartialOrEmptyResponse(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * attachment may be null or an empty list, and whoever reads it has to handle these as two
         * separate cases.
         */
        data class LoadStatementList(
            val chatMessageDto: ChatMessageDto,
            val attachment: List<Attachment>?
        ) : ChatListItem()

        data class OnboardingTile(
            val chatMessageDto: ChatMessageDto,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class PhoneLink(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class GuidedButtonOption(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class HardshipFrequency(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * Holds the ChatBottomBarState as it was when the item was built. Because it is a
         * constructor property it is part of equals, so the same dto with a different bar state
         * makes a different item.
         */
        data class HardshipRepayment(
            val chatMessageDto: ChatMessageDto,
            val bottomBarState: ChatBottomBarState
        ) : ChatListItem()

        data class SelectedAccountCard(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class SendBubble(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class TypingDots(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * The ChatSwitch and isYelloTierEnabled values are fixed when the item is created, so
         * reflecting a later change takes a new item.
         */
        data class WelcomeMessage(
            val chatMessageDto: ChatMessageDto,
            val chatSwitch: ChatSwitch,
            val isYelloTierEnabled: Boolean
        ) : ChatListItem()

        /**
         * apiModel may be null, so readers must handle an item that has only the dto;
         * TransactionMerchantDetailCard has the same shape.
         */
        data class TransactionDetails(
            val chatMessageDto: ChatMessageDto,
            val apiModel: ApiModel?
        ) : ChatListItem()

        data class SelectedDateCard(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class SelectedTransactionsCard(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        /**
         * The only item type here that holds a navigation object, carried alongside the auth tools
         * and analytics.
         */
        data class StepUp(
            val chatMessageDto: ChatMessageDto,
            val authTools: UiAuthTools,
            val stepUpNav: StepUpNav,
            val chatAnalytics: ChatAnalytics
        ) : ChatListItem()

        data class TransactionSelector(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()

        data class TransactionMerchantDetailCard(
            val chatMessageDto: ChatMessageDto,
            val apiModel: ApiModel?
        ) : ChatListItem()

        data class onVoiceCallStarted(
            val chatMessageDto: ChatMessageDto
        ) : ChatListItem()
    }

    /**
     * Not sealed, so a when expression over these events needs an else branch. The
     * StructureDataMessageEvent classes below also implement it.
     */
    interface ChatMessageEvent : ChatBaseEvent {
        /**
         * Has the same message-plus-flag pair as CreateAsyncMessage, kept as a separate type so
         * that a handler can branch on which kind arrived.
         */
        data class HandleCebaSparkleMessage(val chatMessage: ChatMessage, val updateEngagementId: Boolean) : ChatMessageEvent

        data class CreateAsyncMessage(val chatMessage: ChatMessage, val updateEngagementId: Boolean) : ChatMessageEvent
        /**
         * Data objects carry no payload. Each is a single instance, so comparing two of them comes
         * down to their type.
         */
        data object CebaBackButtonClick : ChatMessageEvent
        /**
         * Carries both the rendered item and its dto. Item equality ignores key and the display
         * flags, so looking the item up in a list by equals can match a different instance with
         * the same constructor values.
         */
        data class UpdateDisplayedItemValue(val chatListItem: ChatListItem, val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class OnClickToCallButtonClick(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class OnClickToCallCancelClick(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class OnCancelTransactionSelector(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        /**
         * attachment is nullable, so this event can be sent without a specific attachment.
         */
        data class LoadStatementListData(val attachment: Attachment?) : ChatMessageEvent

        data object ClearConversation : ChatMessageEvent
        data object ClearConversationForStepUp : ChatMessageEvent
        data class HandleLinkClicked(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
        data class HandleAccountLinkClicked(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        /**
         * liveAgent defaults to null, which gives three cases: true, false and not given. A
         * handler must keep the not-given case apart from false.
         */
        data class OnErrorRetry(
            val chatMessageDto: ChatMessageDto,
            val liveAgent: Boolean? = null
        ) :
            ChatMessageEvent

        data class OnEmptyTransactionSelector(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data object OnCloseSelectedTransactionsSheet : ChatMessageEvent

        data object OnStartInitialAnimation : ChatMessageEvent

        data class SendChannelListPickerResponse(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class OnErrorTransactionSelector(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class RetryForResponseTimeout(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendGuidedButtonResponse(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendGuidedActionResponse(val action: Action) : ChatMessageEvent

        /**
         * Unlike OnStatementGoBackButtonClick, the statement list here is never null, though the
         * account and action may be.
         */
        data class OnStatementClick(
            val account: Account?,
            val selectedAction: Action?,
            val statement: CebaStatement,
            val statementList: List<CebaStatementSelectorWrapperModel>,
        ) : ChatMessageEvent

        data class OnStatementGoBackButtonClick(
            val selectedAccount: Account?,
            val selectedAction: Action?,
            val statementList: List<CebaStatementSelectorWrapperModel>?,
        ) : ChatMessageEvent

        /**
         * A StatementAnalyticTag is required, so every close carries a tag together with the dto
         * and the possibly null account.
         */
        data class OnStatementCloseButtonClick(
            val account: Account?,
            val statementAnalyticTag: StatementAnalyticTag,
            val chatMessageDto: ChatMessageDto,
        ) : ChatMessageEvent

        data class OnTapSelectedTransactionsTile(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendMessage(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class ShowSelectedTransactionsTile(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendOnboardingTileSelectionResponse(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendStepUpAction(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data object TrackClickToCallScreenLoad : ChatMessageEvent
    }

  /**
   * Sealed, so a when expression over the states can be exhaustive, and adding a state makes each
   * such expression fail to compile until it handles the new case.
   */
  sealed interface ChatMessageViewState : ViewState {

    data object Loading : ChatMessageViewState

    data object Failed : ChatMessageViewState

    data object CreateConversationFailed : ChatMessageViewState

    data object ClearHistory : ChatMessageViewState

    data object ConversationClearedCeba : ChatMessageViewState

    /**
     * MessageList, ConversationCreated and HideSelectedTransactionsBottomSheet each carry the
     * whole item list, so a collector can redraw the list from any one of them.
     */
    data class MessageList(
        val chatListItem: List<ChatListItem>
    ) : ChatMessageViewState

    data class ConversationCreated(
        val chatListItem: List<ChatListItem>
    ) : ChatMessageViewState

    /**
     * The conversation was cleared to carry on in the assistant, under the new conversation id.
     */
    data class ConversationClearedCebaSparkles(
        val conversationId: String,
        val genAiNav: GenAiNav
    ) : ChatMessageViewState

    data class HideSelectedTransactionsBottomSheet(
        val chatListItem: List<ChatListItem>
    ) : ChatMessageViewState

    /**
     * This and the other Show...SelectorView states carry only the dto the selector opens with,
     * not a list of items.
     */
    data class ShowAccountSelectorView(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState

    data class ShowDateSelectorView(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState

    data class ShowGenericListPickerView(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState

    /**
     * Carries only the Uri of the PDF to open.
     */
    data class ShowPdf(
        val uri: Uri
    ) : ChatMessageViewState

    /**
     * All three fields are nullable, so the selector can be shown with no account, action or
     * statements chosen.
     */
    data class ShowStatementSelectorView(
        val selectedAccount: Account?,
        val selectedAction: Action?,
        val statementList: List<CebaStatementSelectorWrapperModel>?,
    ) : ChatMessageViewState

    /**
     * selectedAccount is non-null here, unlike in ShowStatementSelectorView. The full statement
     * list comes with the error together with the date of the statement that failed.
     */
    data class ShowStatementPdfDownloadingError(
        val selectedAccount: Account,
        val selectedAction: Action?,
        val issuedStatementDate: String,
        val statementList: List<CebaStatementSelectorWrapperModel>,
    ) : ChatMessageViewState

    /**
     * Lets the view model push a new bottom bar state without resending the item list.
     */
    data class UpdateChatBottomBarState(
        val bottomBarState: ChatBottomBarState
    ) : ChatMessageViewState

    data class ShowSelectedTransactionsBottomSheet(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState
  }

    /**
     * Everything the chat list needs to render its items and to report user actions
     * (bottom bar, clear conversation dialog, modal sheets, links and focus).
     * */
    data class ListItemData(
        val listItems: List<ChatListItem>,
        val listState: LazyListState,
        val bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
        val clearConvoDialogStateUpdate: (Boolean) -> Unit,
        val modalSheetSelectorState: MutableState<CebaModalSheetStateSelector>,
        val uiEvents: (ChatMessageEvent) -> Unit,
        val onLinkClicked: (url: String, title: String) -> Unit,
        val focusRequester: FocusRequester
    )

    /**
     * Events for all structure data messages item
     * */
    sealed interface StructureDataMessageEvent : ChatBaseEvent {
        /**
         * Each event here implements ChatMessageEvent, so it goes through the same uiEvents
         * callback of ListItemData as the other chat events.
         */
        data class OpenDateSelectorBottomSheet(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class OnConfirmDateSelector(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        data class OnCancelDateSelector(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        data class OpenAccountSelectorBottomSheet(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        /**
         * The image name travels with the confirmed account selection alongside the dto.
         */
        data class OnConfirmAccountSelector(
            val chatMessageDto: ChatMessageDto,
            val imageName: String
        ): ChatMessageEvent

        data class OnCancelAccountSelector(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        data class OpenGenericListPickerBottomSheet(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        /**
         * One event covers both choosing an option and cancelling, so a handler has to tell the
         * two apart from the dto it carries.
         */
        data class GenericListPickerOptionSelectOrCancel(val chatMessageDto: ChatMessageDto): ChatMessageEvent
    }
}
