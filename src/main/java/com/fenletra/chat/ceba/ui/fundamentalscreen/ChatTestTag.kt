/*
 * Holds the string constants used as test tags for the chat screens, grouped by the part of the UI
 * they label: the bot response header, the input bar, the transaction, date and account selectors,
 * link buttons, message bubbles, detail views, handover and call flows, list pickers, guided
 * buttons and the statement selector. Each is a `const val`, so its value is inlined where it is
 * used. A test finds a node by the tag's value, not by the constant's name. Changing a value
 * therefore moves every lookup that relies on it at once.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen

import androidx.compose.runtime.Stable

/**
 * The file contains test tags for relevant chat modules.
 */
@Stable
object ChatTestTag {
    /**
     * The header tag and its text tag have separate values, so a test can target the container and
     * its label on their own.
     */
    const val BOT_RESPONSE_HEADER = "BotResponseHeader"
    const val BOT_RESPONSE_HEADER_TEXT = "BotResponseHeaderText"
    /**
     * The value is lower camel case and differs from ACCOUNT_LINK_BUTTON's value only in its first
     * letter. Tag strings compare by case, so these two stay distinct tags.
     */
    const val ACCOUNT_LINK_VIEW = "accountLinkButton"
    const val DATE_SELECTOR_VIEW = "dateSelectorView"

    /**
     * Send button, text, hint, field, supporting text and error icon each have their own value, so
     * a test can check any one of them without matching the rest of the input bar.
     */
    const val CHAT_SEND_BUTTON = "ChatSendButton"
    const val CHAT_INPUT_TEXT = "ChatInputText"
    const val CHAT_INPUT_HINT_TEXT = "ChatInputHintText"
    /**
     * The transaction selector tags mix `transSel` and `transactions` prefixes in their values, so
     * a lookup must use the exact string, not the prefix in the name.
     */
    const val TRANS_SEL_BACK_ICON = "transSelBackIcon"
    const val TRANS_SEL_REVIEW_BUTTON = "transSelReviewButton"
    const val TRANS_SEL_SHEET_TITLE = "transactionsSheetTitle"
    const val TRANS_SEL_CANCEL_ICON = "transSelCancelIcon"
    const val CONFIRM_TRANSACTIONS_SHEET_HEADER = "confirmTransactionsSheetHeader"
    const val CONFIRM_TRANSACTIONS_LIST = "confirmTransactionsList"
    /**
     * The confirm sheet title gets its own value, apart from TRANS_SEL_SHEET_TITLE, so a test can
     * tell which of the two sheets is open.
     */
    const val CONFIRM_TRANS_SEL_SHEET_TITLE = "confirmTransactionsSheetTitle"
    const val TRANS_SEL_CONFIRM_BUTTON = "transSelConfirmButton"
    /**
     * From, To and Single date fields have separate values, so a test can target a range entry
     * apart from a single date entry.
     */
    const val DATE_SELECTOR_SHEET_TITLE = "DateSelectorSheetTitle"
    const val DATE_SELECTOR_FROM_DATE_FIELD = "DateSelectorFromDateField"
    const val DATE_SELECTOR_TO_DATE_FIELD = "DateSelectorToDateField"
    const val DATE_SELECTOR_SINGLE_DATE_FIELD = "DateSelectorSingleDateField"
    const val DATE_SELECTOR_CONFIRM_BUTTON = "DateSelectorConfirmButton"
    const val DATE_SELECTOR_CANCEL_ICON = "DateSelectorCancelIcon"
    const val SELECTED_TRANSACTIONS_SHEET = "SelectedTransactionsSheet"
    const val TRANSACTION_SELECTOR_SELECTED_TILE = "TransactionSelectorSelectedTile"
    /**
     * The value omits the `DateSelector` prefix in the name and is distinct from DATE_TILE's
     * `dateTile`.
     */
    const val DATE_SELECTOR_SELECTED_DATE_TILE = "SelectedDateTile"
    const val DATE_TILE = "dateTile"
    const val TRANSACTION_TILE = "transactionTile"
    const val TRANSACTIONS_SHEET = "transactionsSheet"
    const val TRANSACTIONS_LIST = "transactionsList"
    const val TRANSACTIONS_SHEET_HEADER = "transactionsSheetHeader"
    /**
     * The account selector uses the same tag set as the date selector (selected tile, title, list,
     * cancel, confirm) under its own values.
     */
    const val ACCOUNT_SELECTOR_SELECTED_TILE = "AccountSelectorSelectedTile"
    const val ACCOUNT_SELECTOR_SHEET_TITLE = "AccountSelectorSheetTitle"
    const val ACCOUNT_SELECTOR_LIST = "AccountSelectorList"
    const val ACCOUNT_SELECTOR_ITEM = "AccountSelectorItem"
    const val ACCOUNT_SELECTOR_CANCEL_ICON = "AccountSelectorCancelIcon"
    const val ACCOUNT_SELECTOR_CONFIRM_BUTTON = "AccountSelectorConfirmButton"

    /**
     * The button tag and the tag for its surrounding view have different values, so each is found
     * alone.
     */
    const val GENERIC_SELECTOR_BUTTON = "GenericSelectorButton"
    const val GENERIC_SELECTOR_BUTTON_VIEW = "GenericSelectorButtonView"

    /**
     * Each link kind (account, internal, external, phone) has its own value, so a test can check
     * which kind is shown.
     */
    const val ACCOUNT_LINK_BUTTON = "AccountLinkButton"
    const val INTERNAL_LINK_BUTTON = "InternalLinkButton"
    const val EXTERNAL_LINK_BUTTON = "ExternalLinkButton"
    const val PHONE_LINK_BUTTON = "PhoneLinkButton"
    const val YELLO_TIER_LOZENGE = "YelloTierLozenge"
    const val WELCOME_MESSAGE_NODE = "WelcomeMessageNode"
    const val WELCOME_MESSAGE = "WelcomeMessage"
    const val WELCOME_NAME = "WelcomeName"
    const val DISCLAIMER_INFO_NODE = "DisclaimerInfoNode"
    /**
     * Labels the loading indicator shown while a bot reply is pending.
     */
    const val BOT_RESPONSE_IN_PROGRESS_DANCING_DOTS = "BotResponseInProgressDancingDots"
    /**
     * Receive and send bubbles each get a node tag and a text tag, keeping the two sides of the
     * chat apart.
     */
    const val RECEIVE_BUBBLE_NODE = "ReceiveBubbleNode"
    const val RECEIVE_BUBBLE_TEXT = "ReceiveBubbleText"
    const val SEND_BUBBLE_NODE = "SendBubbleNode"
    const val SEND_BUBBLE_TEXT = "SendBubbleText"
    const val CHAT_ONBOARDING_DETAIL_TILE = "OnboardingDetailTile"
    const val CHAT_ONBOARDING_DETAIL_TILE_ITEM = "OnboardingDetailTileItem"
    const val CHAT_INPUT_FIELD = "ChatInputField"
    const val CHAT_INPUT_SUPPORTING_TEXT = "ChatInputSupportingText"
    /**
     * The value does not follow the `ChatInput` pattern of its name. Tests must use this exact
     * string.
     */
    const val CHAT_INPUT_ERROR_ICON = "CriticalErrorIconInput"
    const val CHAT_LIST_SCREEN = "ChatListScreen"

    /**
     * Both the transaction and the merchant detail views use the same header, list item and
     * container tags, each under its own value.
     */
    const val CHAT_TRANSACTION_DETAIL_VIEW_HEADER =
        "ChatTransactionDetailViewHeader"
    const val CHAT_TRANSACTION_DETAIL_VIEW_LIST_ITEM =
        "ChatTransactionDetailViewListItem"
    const val CHAT_TRANSACTION_DETAIL_VIEW_CONTAINER =
        "ChatTransactionDetailViewContainer"
    const val CHAT_MERCHANT_DETAIL_VIEW_HEADER = "ChatMerchantDetailViewHeader"
    const val CHAT_MERCHANT_DETAIL_VIEW_LIST_ITEM =
        "ChatMerchantDetailViewListItem"
    const val CHAT_MERCHANT_DETAIL_VIEW_CONTAINER =
        "ChatMerchantDetailViewContainer"

    const val CHAT_ASYNC_HANDOVER_SPINNER = "ChatAsyncHandoverSpinner"
    const val CHAT_ASYNC_HANDOVER_SPINNER_MESSAGE = "ChatAsyncHandoverSpinnerMessage"
    /**
     * Clear conversation dialog, call flow and error card tags. The call error dialog value drops
     * the `Chat` prefix in its name.
     */
    const val CHAT_CLEAR_CONVERSATION_DIALOG = "ChatClearConversationDialog"
    const val CHAT_CLICK_TO_CALL_BTN = "ClickToCallBtn"
    const val CHAT_CLICK_TO_CALL_CANCEL_BTN = "ClickToCallCancelBtn"
    const val CHAT_CLICK_TO_CALL_CONTAINER = "ClickToCallContainer"
    const val CHAT_ERROR_VIEW_CARD = "ChatErrorViewCard"
    const val CHAT_CLICK_TO_CALL_ERROR_DIALOG = "ClickToCallErrorDialog"

    /**
     * Single and multi item tags differ, so a test can check which selection mode a picker row
     * uses.
     */
    const val CHAT_GENERIC_LIST_PICKER_LIST_CONTAINER_TAG =
        "ChatGenericListPickerListContainer"
    const val CHAT_GENERIC_LIST_PICKER_LIST_ITEM_SINGLE = "ChatGenericListPickerListItemSingle"
    const val CHAT_GENERIC_LIST_PICKER_LIST_ITEM_MULTI = "ChatGenericListPickerListItemMulti"

    const val CHAT_GENERIC_LIST_PICKER_SHEET_HEADER = "ChatGenericListPickerSheetHeader"
    const val CHAT_GENERIC_LIST_PICKER_SHEET_SUB_HEADING =
        "ChatGenericListPickerSheetSubHeading"
    const val CHAT_GENERIC_LIST_PICKER_CLOSE_SHEET_BUTTON =
        "ChatGenericListPickerCloseSheetButton"
    const val CHAT_GENERIC_LIST_PICKER_CONFIRM_BUTTON =
        "ChatGenericListPickerConfirmButton"
    const val CHAT_GENERIC_LIST_PICKER_SHEET_SELECTION_ERROR =
        "ChatGenericListPickerSheetSelectionError"

    /**
     * Some channel picker values end in `Tag` and some do not. Match the string exactly.
     */
    const val CHAT_CHANNEL_LIST_PICKER_LIST_ITEM_TAG = "ChatChannelListPickerListItemTag"
    const val CHAT_CHANNEL_LIST_PICKER_LIST_CONTAINER_TAG =
        "ChatChannelListPickerListContainerTag"
    const val CHAT_CHANNEL_LIST_PICKER_CLOSE_ICON = "ChatChannelListPickerCloseIcon"
    const val CHAT_CHANNEL_LIST_PICKER_TITLE_TAG = "ChatChannelListPickerTitleTag"
    const val CHAT_CHANNEL_LIST_PICKER_STATIC_TAG = "ChatChannelListPickerStaticTag"
    const val CHAT_GUIDED_BUTTON_TEXT = "GuidedButtonText"
    const val CHAT_GUIDED_BUTTON_ACTION_TEXT = "GuidedButtonActionText"
    const val CHAT_GUIDED_BUTTON_LIST = "GuidedButtonList"

    const val CHAT_STATEMENT_SELECTOR_ERROR_PAGE_CONTAINER =
        "ChatStatementSelectorErrorPageContainer"
    const val CHAT_STATEMENT_SELECTOR_CONTAINER = "ChatStatementSelectorContainer"
    const val CHAT_STATEMENT_SELECTOR_SHEET_TITLE = "ChatStatementSelectorTitleTag"
    /**
     * The value ends in `CloseTag`, not `CloseIcon` as the name does.
     */
    const val CHAT_STATEMENT_SELECTOR_CLOSE_ICON = "ChatStatementSelectorCloseTag"
    const val CHAT_STATEMENT_SELECTOR_STATIC_TAG = "ChatStatementSelectorStaticTag"
    const val CHAT_STATEMENT_SELECTOR_YEAR_TAG = "ChatStatementSelectorYearTag"
    const val CHAT_STATEMENT_SELECTOR_DATE_TAG = "ChatStatementSelectorDateTag"
    const val CHAT_STATEMENT_SELECTOR_GO_BACK = "ChatStatementSelectorGoBackButton"
    /**
     * List and account section tags close out the statement selector group.
     */
    const val CHAT_STATEMENT_SELECTOR_LIST_TAG = "ChatStatementSelectorListTag"
    const val CHAT_STATEMENT_SELECTOR_ACCOUNT_SECTION =
        "ChatStatementSelectorAccountSection"
}
