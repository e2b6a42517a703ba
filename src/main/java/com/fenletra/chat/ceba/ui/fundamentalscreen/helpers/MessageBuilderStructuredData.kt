/*
 * Builds the INVOKE messages sent when the user acts on structured-data cards: account, statement
 * and transaction selectors, date selectors, and channel and generic list pickers. Most methods
 * write the user's choice into the action's model map in place. They then attach that same map as
 * the message's cardActionModel, together with the action's vendorExtensions and
 * invokeActivityName, so the backend gets its own card model back with the selection added. Some
 * methods return a bare ChatMessage for the caller to wrap. Others wrap it in ChatMessageDto or
 * delegate to MessageBuilder.createUserInvokedMessage. When the action has no model, every put is
 * skipped and no selection data is sent.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

import java.text.SimpleDateFormat
import java.util.Locale

internal object MessageBuilderStructuredData {
    @Suppress("TooManyFunctions")
    fun createAccountSelectorActionMessage(
        action: Action,
        selector: ActionSelector
    ): ChatMessage {
        // The visible text of the message is the chosen account's display name.
        val chatMessage =
            ChatMessage(
                type = ActivityType.INVOKE,
                text = selector.displayAccountName,
                name = action.invokeActivityName,
                vendorExtensions = action.vendorExtensions
            )
        // Copies the selected account's fields into the action model. A null status or balance
        // becomes "", so those keys are still written whenever a model exists.
        action.model?.put("recordId", selector.recordId)
        action.model?.put("accountNumber", selector.accountNumber)
        action.model?.put("productCode", selector.productCode)
        action.model?.put("productSubCode", selector.productSubCode)
        action.model?.put("productName", selector.productName)
        action.model?.put("status", selector.status ?: "")
        action.model?.put("displayAccountName", selector.displayAccountName)
        action.model?.put("accountBalance", selector.balance ?: "")
        action.model?.put("accountBalanceCurrencyCode", selector.accountBalanceCurrencyCode)
        action.model?.put("availableBalance", selector.availableFunds ?: "")
        action.model?.put("availableBalanceCurrencyCode", selector.availableBalanceCurrencyCode)
        action.model?.put("formattedAccountNumber", selector.formattedAccountNumber)

        chatMessage.cardActionModel = action.model
        return chatMessage
    }

    internal fun createUserInvokedMessageStatementSelector(
        action: Action?,
        isMessageForErrorScenario: Boolean = false
    ): ChatMessageDto {

        // The action name's value serves as both text and name. A null action gives a message with
        // null text, name and extensions.
        val actionName = action?.name?.value

        val userMessage = ChatMessage(
            type = ActivityType.INVOKE,
            from = MessageBuilder.userConversationEndPoint(),
            text = actionName,
            name = actionName,
            displayName = action?.displayName,
            invokeActivityName = action?.invokeActivityName,
            vendorExtensions = action?.vendorExtensions
        )

        // Only attachments differ between the error and normal cases. Every other field is built
        // the same way.
        if (isMessageForErrorScenario) {
            // Error messages carry no attachments
            userMessage.attachments = null
        }

        return ChatMessageDto(userMessage)
    }

    fun createUserMessageForTransactionSelector(
        action: Action,
        transactions: List<TransactionItem>? = null,
    ): ChatMessage {
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            name = action.invokeActivityName,
            text = action.name?.value ?: "Select transaction",
            vendorExtensions = action.vendorExtensions
        )

        // A null or empty list leaves the model untouched and attaches no cardActionModel. The
        // message then carries only the action's name, text and extensions.
        if (transactions != null && transactions.isNotEmpty()) {
            val transactionListPair = arrayListOf<Map<String, String?>>()
            // A fixed US locale keeps the formatted dates from varying with the device's locale.
            // One formatter is reused for every item.
            val dateFormatter = SimpleDateFormat(DateFormat.yyyy_MM_dd_T_HH_mm_ss.pattern, Locale.US)

            for (i in transactions.indices) {
                val formattedDate = dateFormatter.format(transactions[i].date)

                // Each transaction becomes a map of strings. A missing currency amount is sent as
                // "0", while a missing currency code stays null.
                val transactionItemPairs = mapOf(
                    "transactionId" to transactions[i].transactionId,
                    "amount" to (transactions[i].currencyAmount?.amount ?: 0).toString(),
                    "currency" to transactions[i].currencyAmount?.currency?.code(),
                    "description" to transactions[i].description,
                    "transactionDate" to formattedDate,
                    "status" to transactions[i].status
                )

                // Inserting at index i is the same as appending here, because the list grows by
                // exactly one per step, in order.
                transactionListPair.add(i, transactionItemPairs)
            }

            // The whole list is stored under the single "transaction" key, and that model is then
            // attached.
            action.model?.put("transaction", transactionListPair)
            chatMessage.cardActionModel = action.model
        }

        return chatMessage
    }

    fun createChannelListPickerSelectedMessageRequest(
        chatMessage: ChatMessage,
        listPickerNode: ListPickerNode
    ): ChatMessageDto {
        // The node's id is sent as data. The shown text prefers selectedText, then name, then "".
        return MessageBuilder.createUserInvokedMessage(
            intentMessage = chatMessage,
            contentName = Content.ContentName.LIST_PICKER,
            actionName = Action.Name.SELECT_OPTION,
            data = listPickerNode.id ?: "",
            text = listPickerNode.selectedText ?: listPickerNode.name ?: ""
        )
    }

    fun createChannelListPickerCancelMessage(chatMessage: ChatMessage) =
        MessageBuilder.createUserInvokedMessage(
            intentMessage = chatMessage,
            contentName = Content.ContentName.LIST_PICKER,
            actionName = Action.Name.CANCEL,
            text = "Cancel"
        )

    fun onDateSelectorConfirmOrClosed(
        action: Action,
        dateString: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
    ): ChatMessageDto {

        // A single date is stored only when neither range bound is given, and a range needs both
        // bounds. With fromDate set but toDate null, nothing is stored. With a date and both
        // bounds, only the range is stored.
        if (dateString != null && fromDate == null && toDate == null) {
            action.model?.put("date", dateString)
        } else if (fromDate != null && toDate != null) {
            action.model?.put("selectedFromDate", fromDate)
            action.model?.put("selectedToDate", toDate)
        }

        // The text is the single date when one is given. Otherwise it is the action name, which
        // includes the case where a range was picked. The model is attached whether or not
        // anything was written to it.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            text = dateString ?: action.name?.value,
            name = action.invokeActivityName,
            cardActionModel = action.model,
            vendorExtensions = action.vendorExtensions,
        )

        return ChatMessageDto(chatMessage)
    }

    /**
     * Builds the same fields as the statement selector message, from the same nullable action,
     * without the error option.
     */
    fun onCancelAccountSelector(action: Action?): ChatMessageDto {
        val actionName = action?.name?.value

        return ChatMessageDto(
            ChatMessage(
                from = MessageBuilder.userConversationEndPoint(),
                type = ActivityType.INVOKE,
                text = actionName,
                name = actionName,
                displayName = action?.displayName,
                invokeActivityName = action?.invokeActivityName,
                vendorExtensions = action?.vendorExtensions,
            )
        )
    }

    internal fun createGenericListPickerMessage(
        actionName: Action.Name,
        attachment: Attachment?,
        selectedOptionId: String,
        selectedText: ArrayList<String>
    ): ChatMessageDto {

        // The name starts as GENERIC_LIST_PICKER, and the text joins the selections with ", ", so
        // "A" and "B" become "A, B".
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = Content.ContentName.GENERIC_LIST_PICKER.value,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            text = selectedText.joinToString(", ")
        )

        // With a matching action, the selection list and option id go into its model, and its
        // invokeActivityName replaces the default name. Without a match, the message keeps only
        // the default name and joined text.
        attachment?.content?.actions
            ?.find { action -> action.name == actionName }
            ?.let { action ->
                action.model?.put("selectedText", selectedText)
                action.model?.put("id", selectedOptionId)
                chatMessage.vendorExtensions = action.vendorExtensions
                chatMessage.invokeActivityName = action.invokeActivityName
                chatMessage.name = action.invokeActivityName
                chatMessage.cardActionModel = action.model
            }


        return ChatMessageDto(chatMessage)
    }

    internal fun createGenericListPickerCancel(
        actionName: Action.Name,
        attachment: Attachment?
    ): ChatMessageDto {
        // The cancel text is the action name's value. Only vendorExtensions and invokeActivityName
        // come from a matching action: the name stays GENERIC_LIST_PICKER and no model is
        // attached.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = Content.ContentName.GENERIC_LIST_PICKER.value,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            text = actionName.value
        )

        attachment?.content?.actions
            ?.find { action -> action.name == actionName }
            ?.let { action ->
                chatMessage.vendorExtensions = action.vendorExtensions
                chatMessage.invokeActivityName = action.invokeActivityName
            }

        return ChatMessageDto(chatMessage)
    }
}
