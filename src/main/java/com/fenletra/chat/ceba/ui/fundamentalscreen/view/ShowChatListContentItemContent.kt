/*
 * Renders one entry of the chat list: given an item scope and an index, it looks up the
 * ChatListItem at that index in items and calls the matching view composable, passing it data from
 * listItemData such as uiEvents, focusRequester and bottomBarStateUpdate. The class is a
 * four-argument function object of type (LazyItemScope, Int, Composer, Int) -> Unit, so its invoke
 * receives the position to draw and the Composer that records the UI. Before rendering, invoke
 * merges the caller's changed flags with its own checks into dirty and may skip the body. Many
 * branches also send events back through listItemData.uiEvents, set shouldEnableInput on the item,
 * or change the modal sheet state, so composing an item has effects beyond drawing it.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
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

import resources.StringResources

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

/**
 * Item content of the chat list: renders one chat list item per index.
 */
class ShowChatListContentItemContent(
    private val items: List<ChatUiComponentList.ChatListItem>,
    private val isFocusReqOnDisclaimer: Boolean,
    private val listItemData: ChatUiComponentList.ListItemData,
    private val uiList: List<ChatUiComponentList.ChatListItem>,
    private val modifier: Modifier,
    private val yelloTierContentDelegate: f1_2<ChatStringsContent.CebaChatContent?>
) : Lambda<Unit>(4),
    (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Called with the item scope, the position in items, the Composer and the caller's change
     * flags. The constructor fields supply everything else: items is used for the lookup by index,
     * uiList goes only to ChatReceiveBubbleView, and modifier goes only to
     * CebaVoiceCallStartedAction. Most user actions from the views are routed back through
     * listItemData.uiEvents, usually wrapped by handleUiEvent.
     */
    override fun invoke(
        it: LazyItemScope,
        index: Int,
        paint: Composer,
        changed: Int
    ) {
        // Dirty bits: skip the item when neither the scope nor the index changed.
        var dirty: Int = changed
        // The bits under mask 6 (values 2 and 4) belong to the scope argument. They are filled
        // from paint.t(it) only when the caller left them at zero, giving 4 when paint.t returns
        // true and 2 otherwise.
        if (changed and 6 == 0) {
            dirty = changed or if (paint.t(it)) 4 else 2
        }
        // The bits under mask 48 (values 16 and 32) belong to the index. When the caller set
        // neither, paint.changed(index) adds 32 if the index differs from the one seen in the last
        // composition and 16 if it does not.
        if (changed and 48 == 0) {
            dirty = dirty or if (paint.changed(index)) 32 else 16
        }
        // The body runs unless dirty masked by 147 equals exactly 146. Example: changed = 128 with
        // paint.t false and an unchanged index gives 128 | 2 | 16 = 146, so the first argument is
        // false; bit 1 is also clear, so shouldExecute may return false and the else branch runs.
        // With changed = 0, paint.t false and a changed index, dirty is 2 | 32 = 34, 34 and 147 is
        // 2, and the body runs.
        if (paint.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            // Tracing calls are made only while a trace is being recorded; this start call is
            // matched by traceEventEnd after the when block.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }

            // index must lie in 0 until items.size, or items[index] throws. Later branches mutate
            // shouldEnableInput on this same object, so those changes are visible wherever else
            // the object is referenced.
            val item = items[index]

            paint.u(-1206326552)
            // Dispatch on the concrete ChatListItem subtype. Each branch is opened by a paint.u
            // call with its own key and closed by a paint.r call. Many branches report the item
            // with UpdateDisplayedItemValue after drawing it. The bubble, selected-card,
            // guided-button, onboarding, link, generic-list-picker and transaction-detail branches
            // do not, and click-to-call sends a different event.
            when (item) {
                is ChatUiComponentList.ChatListItem.WelcomeMessage -> {
                    paint.u(-1206702831)
                    val item1 = item as ChatUiComponentList.ChatListItem.WelcomeMessage

                    // This is the only branch that reads yelloTierContentDelegate, through
                    // readYelloTierContent. The value is passed next to the item's own
                    // isYelloTierEnabled flag.
                    CebaChatWelcomeView(
                        item1.chatMessageDto,
                        item1.chatSwitch,
                        readYelloTierContent(yelloTierContentDelegate),
                        item1.isYelloTierEnabled,
                        paint,
                        0
                    )
                    // The welcome message is always drawn, but it is reported as displayed only
                    // while isFocusReqOnDisclaimer is false. When that flag is true, no event is
                    // sent for it.
                    if (!(isFocusReqOnDisclaimer)) {
                        listItemData.uiEvents.invoke(
                            ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                                item,
                                item1.chatMessageDto
                            )
                        )
                    }
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.ReceiveBubble -> {
                    paint.u(-1285833027)
                    val item = item as ChatUiComponentList.ChatListItem.ReceiveBubble

                    // Besides its own item, this view receives listItemData.listState and the
                    // whole uiList rather than the items list used for the lookup above.
                    ChatReceiveBubbleView(
                        listItemData.listState,
                        uiList,
                        item,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.AccountSelector -> {
                    paint.u(-1205807768)
                    val item1 = item as ChatUiComponentList.ChatListItem.AccountSelector

                    val messageDto = item1.chatMessageDto
                    // The heading text is resolved through StringResources with this Composer, so
                    // it is read during composition.
                    val stringResource = StringResources.stringResource(R.string.select_account_updated_text, paint, 0)
                    val focusRequester = listItemData.focusRequester
                    paint.u(-1285815431)
                    // content combines paint.S on listItemData and paint.S on item. Kotlin's `or`
                    // on Booleans evaluates both calls, unlike ||, so neither call is skipped.
                    val content = paint.S(listItemData) or paint.S(item)
                    var name = paint.Q()
                    // A new ShowChatListContentAccountSelectorUpdate bound to the current
                    // listItemData and item is built and handed to paint.K when content is true or
                    // when paint.Q() returned the Composer.a.a() object. Otherwise the value from
                    // paint.Q() is used as the callback.
                    if ((content || name === Composer.a.a())) {
                        name = ShowChatListContentAccountSelectorUpdate(listItemData, item)
                        paint.K(name)
                    }
                    val name2 = name as () -> Unit
                    paint.r()
                    paint.u(-1285805021)
                    var value = paint.Q()
                    // The reset callback takes no constructor arguments. It is therefore replaced
                    // only when paint.Q() returns the Composer.a.a() object, and never because
                    // listItemData or item differ.
                    if (value === Composer.a.a()) {
                        value = ShowChatListContentAccountSelectorReset
                        paint.K(value)
                    }
                    val value2 = value as (ChatUiComponentList.ChatMessageEvent) -> Unit
                    paint.r()
                    // GenericSelector is shared by the account, date, transaction and generic-list
                    // branches. They differ only in the title resource and the callbacks passed as
                    // the fourth and fifth arguments.
                    GenericSelector(
                        messageDto,
                        stringResource,
                        focusRequester,
                        name2,
                        value2,
                        paint,
                        24576
                    )
                    // This dispatch runs on every execution of the branch, so uiEvents gets
                    // UpdateDisplayedItemValue for this item each time the item recomposes, not
                    // once.
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.DateSelector -> {
                    // Same structure as the account selector. The heading is
                    // select_the_date_title, and the callbacks are
                    // ShowChatListContentDateSelectorUpdate and
                    // ShowChatListContentDateSelectorReset.
                    paint.u(-1204888463)
                    val item1 = item as ChatUiComponentList.ChatListItem.DateSelector
                    val messageDto = item1.chatMessageDto
                    val stringResource = StringResources.stringResource(R.string.select_the_date_title, paint, 0)
                    val focusRequester = listItemData.focusRequester
                    paint.u(-1285785962)
                    val content = paint.S(listItemData) or paint.S(item)
                    var name = paint.Q()
                    if ((content || name === Composer.a.a())) {
                        name = ShowChatListContentDateSelectorUpdate(listItemData, item)
                        paint.K(name)
                    }
                    val name2 = name as () -> Unit
                    paint.r()
                    paint.u(-1285775645)
                    var value = paint.Q()
                    if (value === Composer.a.a()) {
                        value = ShowChatListContentDateSelectorReset
                        paint.K(value)
                    }
                    val value2 = value as (ChatUiComponentList.ChatMessageEvent) -> Unit
                    paint.r()
                    GenericSelector(
                        messageDto,
                        stringResource,
                        focusRequester,
                        name2,
                        value2,
                        paint,
                        24576
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.TransactionSelector -> {
                    paint.u(-1203977683)
                    val item1 = item as ChatUiComponentList.ChatListItem.TransactionSelector
                    val messageDto = item1.chatMessageDto
                    val stringResource = StringResources.stringResource(R.string.select_transaction_title, paint, 0)
                    val focusRequester = listItemData.focusRequester
                    paint.u(-1285756573)
                    // Only the reset object is stored here, guarded solely by the Composer.a.a()
                    // check, and it goes in as the fourth argument. The fifth argument is
                    // handleUiEvent(listItemData.uiEvents), so this branch has no update callback
                    // bound to the item.
                    var name = paint.Q()
                    if (name === Composer.a.a()) {
                        name = ShowChatListContentTransactionSelectorReset
                        paint.K(name)
                    }
                    val name2 = name as () -> Unit
                    paint.r()

                    GenericSelector(
                        messageDto,
                        stringResource,
                        focusRequester,
                        name2,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        3072
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.SelectedAccountCard -> {
                    paint.u(-1203282818)
                    val item1 = item as ChatUiComponentList.ChatListItem.SelectedAccountCard

                    val messageDto = item1.chatMessageDto
                    // A send failure or server error on this card turns its shouldEnableInput off
                    // before the tile is drawn. A card with neither flag keeps its current value,
                    // because nothing here sets it back to true.
                    if (messageDto.isSendFailed || messageDto.isServerErrorResponse) {
                        item.shouldEnableInput = false
                    }

                    SelectedAccountTile(
                        item1,
                        listItemData.bottomBarStateUpdate,
                        handleUiEvent(listItemData.uiEvents),
                        listItemData.focusRequester,
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.SelectedDateCard -> {
                    paint.u(-1202726151)
                    val item1 = item as ChatUiComponentList.ChatListItem.SelectedDateCard

                    val messageDto = item1.chatMessageDto
                    if (messageDto.isSendFailed || messageDto.isServerErrorResponse) {
                        item.shouldEnableInput = false
                    }

                    SelectedDateTile(
                        item1,
                        listItemData.bottomBarStateUpdate,
                        handleUiEvent(listItemData.uiEvents),
                        listItemData.focusRequester,
                        paint,
                        0
                    )

                    // After the selected date tile is drawn, DefaultBottomSheet and the shared
                    // modalSheetSelectorState are passed to updateModalSheetSelectorState. This
                    // happens on every execution of this branch.
                    updateModalSheetSelectorState(
                        CebaModalSheetStateSelector.DefaultBottomSheet,
                        listItemData.modalSheetSelectorState
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.SelectedTransactionsCard -> {
                    paint.u(-1202037703)
                    val item1 = item as ChatUiComponentList.ChatListItem.SelectedTransactionsCard

                    val messageDto = item1.chatMessageDto
                    // Same failure rule as the account and date cards. Note that this tile takes
                    // the event handler as its first argument and the item second.
                    if (messageDto.isSendFailed || messageDto.isServerErrorResponse) {
                        item.shouldEnableInput = false
                    }

                    SelectedTransactionsTile(
                        handleUiEvent(listItemData.uiEvents),
                        item1,
                        listItemData.bottomBarStateUpdate,
                        listItemData.focusRequester,
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.TypingDots -> {
                    paint.u(-1201490894)
                    CebaTypingDotsView(listItemData.focusRequester, paint, 0)
                    val item1 = item as ChatUiComponentList.ChatListItem.TypingDots
                    // Even the transient typing indicator reports itself as displayed through
                    // UpdateDisplayedItemValue, carrying its own chatMessageDto.
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.BotResponseHeader -> {
                    paint.u(-1201084205)
                    val item1 = item as ChatUiComponentList.ChatListItem.BotResponseHeader

                    BotResponseHeaderView(
                        item1.chatMessageDto,
                        paint,
                        0
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.SendBubble -> {
                    paint.u(-1200670634)
                    val item1 = item as ChatUiComponentList.ChatListItem.SendBubble

                    val messageDto = item1.chatMessageDto
                    // A failed or server-errored sent message disables input for this item, using
                    // the same check as the selected cards.
                    if (messageDto.isSendFailed || messageDto.isServerErrorResponse) {
                        item.shouldEnableInput = false
                    }
                    ChatSendBubbleView(
                        handleUiEvent(listItemData.uiEvents),
                        item1,
                        listItemData.bottomBarStateUpdate,
                        paint,
                        0
                    )
                    // Matches on the message name. Only "DateSelector.Cancel" resets the modal
                    // sheet to DefaultBottomSheet; for example, a sent bubble with that name both
                    // draws itself and triggers the reset. There is no else branch, so any other
                    // name leaves the sheet state untouched.
                    when (item1.chatMessageDto.chatMessage.name) {
                        "DateSelector.Cancel" -> {
                            updateModalSheetSelectorState(
                                CebaModalSheetStateSelector.DefaultBottomSheet,
                                listItemData.modalSheetSelectorState
                            )
                            Unit
                        }
                    }
                    paint.r()
                }
                is ChatUiComponentList.ChatListItem.GuidedButtonOption -> {
                    paint.u(-1285629556)
                    val item1 = item as ChatUiComponentList.ChatListItem.GuidedButtonOption

                    // Guided options pass the item itself and its chatMessageDto. The
                    // HardshipFrequency branch below uses the same view with the same arguments.
                    ChatGuidedButtonView(
                        item,
                        item1.chatMessageDto,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.OnboardingTile -> {
                    paint.u(-1285621791)
                    val item1 = item as ChatUiComponentList.ChatListItem.OnboardingTile

                    // The onboarding view gets the item, its chatMessageDto and chatAnalytics, and
                    // the wrapped event handler. The two trailing zeros are passed as given.
                    CebaOnboardingActionsView(
                        item1,
                        item1.chatMessageDto,
                        item1.chatAnalytics,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.ClickToCallCard -> {
                    paint.u(-1199296683)
                    val item1 = item as ChatUiComponentList.ChatListItem.ClickToCallCard

                    CebaChatClickToCallView(
                        item1,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    // This branch sends TrackClickToCallScreenLoad instead of
                    // UpdateDisplayedItemValue. It runs on every execution of the branch, so one
                    // card can send the event more than once.
                    listItemData.uiEvents.invoke(ChatUiComponentList.ChatMessageEvent.TrackClickToCallScreenLoad)
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.onVoiceCallStarted -> {
                    paint.u(-1198950134)

                    // Input is turned off unconditionally once a voice-call item is composed,
                    // unlike the card branches, which check for failures first.
                    item.shouldEnableInput = false
                    val item1 = item as ChatUiComponentList.ChatListItem.onVoiceCallStarted

                    // This is the only place the constructor's modifier is used. The view also
                    // receives bottomBarStateUpdate.
                    CebaVoiceCallStartedAction(
                        item1.chatMessageDto,
                        modifier,
                        listItemData.bottomBarStateUpdate,
                        paint,
                        0
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.LoadStatementList -> {
                    paint.u(-1198437115)
                    // paint.r follows paint.u directly, so no view is drawn for this item; the
                    // branch only requests data and reports the item.
                    paint.r()
                    val item3 = item as ChatUiComponentList.ChatListItem.LoadStatementList

                    // Passes the first entry of attachment, or null when attachment is null. A
                    // non-null attachment list must hold at least one entry, because get(0) throws
                    // on an empty list.
                    listItemData.uiEvents(ChatUiComponentList.ChatMessageEvent.LoadStatementListData(item3.attachment?.get(0)))
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item3.chatMessageDto
                        )
                    )
                    Unit
                }
                is ChatUiComponentList.ChatListItem.PartialOrEmptyResponse -> {
                    paint.u(-1197821765)

                    val item1 = item as ChatUiComponentList.ChatListItem.PartialOrEmptyResponse
                    val messageDto = item1.chatMessageDto
                    val utils = ChatUtils
                    CebaChatTimeoutErrorView(
                        messageDto,
                        if (utils.retryCardCount != utils.maxPossibleRetryCount) {
                            false
                        } else {
                            true
                        },
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0,
                        0
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.HardshipFrequency -> {
                    paint.u(-1285545780)
                    val item1 = item as ChatUiComponentList.ChatListItem.HardshipFrequency

                    // HardshipFrequency reuses ChatGuidedButtonView exactly as the guided-option
                    // branch does, and likewise sends no UpdateDisplayedItemValue.
                    ChatGuidedButtonView(
                        item,
                        item1.chatMessageDto,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.HardshipRepayment -> {
                    paint.u(-1196962352)
                    // No view is composed here. The branch disables input, pushes the item's own
                    // bottomBarState through bottomBarStateUpdate, and then reports the item as
                    // displayed.
                    paint.r()

                    item.shouldEnableInput = false
                    val bottomBarStateUpdate = listItemData.bottomBarStateUpdate
                    val item1 = item as ChatUiComponentList.ChatListItem.HardshipRepayment
                    bottomBarStateUpdate.invoke(item1.bottomBarState)
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    Unit
                }
                is ChatUiComponentList.ChatListItem.StepUp -> {
                    paint.u(-1196494004)

                    // Input is disabled before CebaStepUpActions is drawn. The view gets the
                    // item's own authTools, stepUpNav and chatAnalytics.
                    item.shouldEnableInput = false
                    val item1 = item as ChatUiComponentList.ChatListItem.StepUp
                    CebaStepUpActions(
                        item1.chatMessageDto,
                        item1.authTools,
                        item1.stepUpNav,
                        item1.chatAnalytics,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.ChannelListPicker -> {
                    paint.u(-1195801061)
                    // Nothing is drawn for this item. Instead, modalSheetSelectorState.value is
                    // set directly to ChannelListPickerBottomSheetView built from the chat
                    // message, rather than going through updateModalSheetSelectorState as the date
                    // branches do.
                    paint.r()
                    val item1 = item as ChatUiComponentList.ChatListItem.ChannelListPicker

                    listItemData.modalSheetSelectorState.value =
                        CebaModalSheetStateSelector.ChannelListPickerBottomSheetView(item1.chatMessageDto.chatMessage)
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    Unit
                }
                is ChatUiComponentList.ChatListItem.AsyncMessageCreateIndicator -> {
                    paint.u(-1195270496)

                    // The indicator takes no item data, but the item is still reported through
                    // UpdateDisplayedItemValue afterwards.
                    CebaAsyncMessageCreateIndicator(paint, 0)
                    val item1 = item as ChatUiComponentList.ChatListItem.AsyncMessageCreateIndicator
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.CreateAsyncConversation -> {
                    paint.u(-1194865915)
                    val item1 = item as ChatUiComponentList.ChatListItem.CreateAsyncConversation

                    // disputeEngagementIdMapUseCase comes from the item and is passed unchanged to
                    // CebaAsyncMessageCreator, along with the message and the wrapped event
                    // handler.
                    CebaAsyncMessageCreator(
                        item1.chatMessageDto,
                        item1.disputeEngagementIdMapUseCase,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    listItemData.uiEvents.invoke(
                        ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                            item,
                            item1.chatMessageDto
                        )
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.InternalLinks -> {
                    paint.u(-1285451582)
                    val item1 = item as ChatUiComponentList.ChatListItem.InternalLinks

                    val uiEvent = handleUiEvent(listItemData.uiEvents)
                    val authTools = item1.authTools
                    val chatAnalytics = item1.chatAnalytics
                    // onLinkClicked is shared from listItemData, while authTools and chatAnalytics
                    // come from the item.
                    val onLinkClicked = listItemData.onLinkClicked
                    // URL and text come from the content of the first attachment. A null
                    // attachments list, null content or null field gives an empty string. A
                    // non-null attachments list must hold at least one entry, because get(0) is
                    // indexed directly.
                    val url = item1.chatMessageDto.chatMessage.attachments?.get(0)?.content?.url ?: ""

                    val text = item1.chatMessageDto.chatMessage.attachments?.get(0)?.content?.text ?: ""
                    InternalLinkView(
                        item1,
                        uiEvent,
                        authTools,
                        chatAnalytics,
                        onLinkClicked,
                        url,
                        text,
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.ExternalLinks -> {
                    paint.u(-1285434942)
                    val item1 = item as ChatUiComponentList.ChatListItem.ExternalLinks

                    val uiEvent = handleUiEvent(listItemData.uiEvents)
                    val authTools = item1.authTools
                    val chatAnalytics = item1.chatAnalytics
                    val onLinkClicked = listItemData.onLinkClicked
                    // Same extraction as the internal-link branch; an item with no attachment
                    // content reaches ExternalLinkView with an empty URL and text.
                    val url = item1.chatMessageDto.chatMessage.attachments?.get(0)?.content?.url ?: ""

                    val text = item1.chatMessageDto.chatMessage.attachments?.get(0)?.content?.text ?: ""
                    ExternalLinkView(
                        item1,
                        uiEvent,
                        authTools,
                        chatAnalytics,
                        onLinkClicked,
                        url,
                        text,
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.PhoneLink -> {
                    paint.u(-1285418433)
                    val item1 = item as ChatUiComponentList.ChatListItem.PhoneLink

                    val uiEvent = handleUiEvent(listItemData.uiEvents)
                    val authTools = item1.authTools
                    val chatAnalytics = item1.chatAnalytics
                    val onLinkClicked = listItemData.onLinkClicked
                    // Same extraction again; only the view differs, and an absent URL arrives at
                    // PhoneLinkView as an empty string.
                    val url = item1.chatMessageDto.chatMessage.attachments?.get(0)?.content?.url ?: ""

                    val text = item1.chatMessageDto.chatMessage.attachments?.get(0)?.content?.text ?: ""
                    PhoneLinkView(
                        item1,
                        uiEvent,
                        authTools,
                        chatAnalytics,
                        onLinkClicked,
                        url,
                        text,
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.AccountLink -> {
                    paint.u(-1285402189)
                    val item1 = item as ChatUiComponentList.ChatListItem.AccountLink

                    // The item's chatAnalytics and chatMessageDto are passed next to the item
                    // itself.
                    AccountLinkView(item1,
                        handleUiEvent(listItemData.uiEvents),
                        item1.chatAnalytics,
                        item1.chatMessageDto,
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.GenericListPicker -> {
                    paint.u(-1285392758)
                    val item1 = item as ChatUiComponentList.ChatListItem.GenericListPicker

                    val messageDto = item1.chatMessageDto
                    // Like the account and date selectors, but the callbacks are
                    // ShowChatListContentGenericListPickerUpdate and
                    // ShowChatListContentGenericListPickerReset, and no UpdateDisplayedItemValue
                    // follows.
                    val stringResource = StringResources.stringResource(R.string.select_picker_options, paint, 0)
                    val focusRequester = listItemData.focusRequester
                    paint.u(-1285386269)
                    val content = paint.S(listItemData) or paint.S(item)
                    var name = paint.Q()
                    if ((content || name === Composer.a.a())) {
                        name = ShowChatListContentGenericListPickerUpdate(listItemData, item)
                        paint.K(name)
                    }
                    val name2 = name as () -> Unit
                    paint.r()
                    paint.u(-1285376669)
                    var value = paint.Q()
                    if (value === Composer.a.a()) {
                        value = ShowChatListContentGenericListPickerReset
                        paint.K(value)
                    }

                    val value2 = value as (ChatUiComponentList.ChatMessageEvent) -> Unit
                    paint.r()
                    GenericSelector(
                        messageDto,
                        stringResource,
                        focusRequester,
                        name2,
                        value2,
                        paint,
                        24576
                    )
                    // This paint.r closes the branch's own paint.u(-1285392758). The two inner
                    // pairs were closed before GenericSelector was called.
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.TransactionDetails -> {
                    paint.u(-1285373998)
                    val item1 = item as ChatUiComponentList.ChatListItem.TransactionDetails

                    // The detail view and the merchant card below each get the item together with
                    // its apiModel and the wrapped event handler.
                    ChatTransactionEnquiryDetailView(
                        item1,
                        item1.apiModel,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                is ChatUiComponentList.ChatListItem.TransactionMerchantDetailCard -> {
                    paint.u(-1285365556)
                    val item1 = item as ChatUiComponentList.ChatListItem.TransactionMerchantDetailCard

                    ChatMerchantDetailCardView(
                        item1,
                        item1.apiModel,
                        handleUiEvent(listItemData.uiEvents),
                        paint,
                        0
                    )
                    paint.r()
                    Unit
                }
                else -> {
                    // Reached by any ChatListItem subtype not matched above. The branch's paint.u
                    // and paint.r calls are completed before the exception is thrown.
                    paint.u(-1285839749)
                    paint.r()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Closes the paint.u(-1206326552) opened before the when, in every branch that
            // finishes without throwing.
            paint.r()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false; in that case no item is looked up and no
            // view is called.
            paint.o()
        }
    }
}
