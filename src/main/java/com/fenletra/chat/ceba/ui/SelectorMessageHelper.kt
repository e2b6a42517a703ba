/*
 * Builds user-originated INVOKE ChatMessages for selector interactions: picking transactions,
 * picking dates, choosing from a generic list picker, and cancelling that picker. Each builder
 * starts from an Action or an Attachment and copies its invoke activity name and vendor extensions
 * onto the message. Where there is a selection, the builder writes it into the action's model map
 * in place and then attaches that map as the card action model. The class holds no state of its
 * own, so the only shared data is those action model maps, which later readers see already
 * modified.
 */
package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.honeycomb.common.format.DateFormat.yyyy_MM_dd_T_HH_mm_ss
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SelectorMessageHelper @Inject constructor() {

     /**
      * When the action has no name, the label falls back to "Select transaction". The transaction
      * payload is added only for a non-null, non-empty list; otherwise cardActionModel keeps its
      * ChatMessage default.
      */
     internal fun createUserInvokedMessageTransactionSelector(
        action: Action,
        transactionList: List<TransactionItem>? = null
    ):ChatMessage{
        val actionText = action.name?.value ?: "Select transaction"
        val userInvokedMessage = ChatMessage(
            type = ActivityType.INVOKE,
            value = actionText,
            invokeActivityName = action.invokeActivityName,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            vendorExtensions = action.vendorExtensions
        )
        if (transactionList.isNullOrEmpty().not()) {
            val formattedTransactions: ArrayList<Any> = arrayListOf()
            // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
            val simpleDateFormatter =
                SimpleDateFormat(yyyy_MM_dd_T_HH_mm_ss.pattern, Locale.US)
            // The isNullOrEmpty check above guarantees the list is non-null here.
            for (position in transactionList!!.indices) {
                val formattedTransactionDate =
                    simpleDateFormatter.format(transactionList[position].date)
                // Inserting at position always appends, because position equals the list's current
                // size. For example, three items fill indices 0, 1 and 2 in order. When the
                // currencyAmount or its amount is missing, amount becomes the string "0", while
                // currency may be null.
                formattedTransactions.add(
                    position, mapOf(
                        "transactionId" to transactionList[position].transactionId,
                        "amount" to (transactionList[position].currencyAmount?.amount?.toString() ?: "0"),
                        "currency" to transactionList[position].currencyAmount?.currency?.code(),
                        "description" to transactionList[position].description,
                        "transactionDate" to formattedTransactionDate.toString(),
                        "status" to transactionList[position].status
                    )
                )
            }
            // If action.model is null, nothing is stored and the message gets a null card action
            // model.
            action.model?.put(
                "transaction",
                formattedTransactions
            )
            userInvokedMessage.cardActionModel = action.model
        }
        return userInvokedMessage
    }

    /**
     * There are two exclusive modes. A single old date is written only when both range bounds are
     * null, and a range is written only when both bounds are present. If only one bound is given,
     * no date keys are written at all. If an old date and a full range are both passed, only the
     * range keys are written, but the message value still shows the old date.
     */
    internal fun createUserInvokedMessageDateSelector(
        action: Action,
        selectedOldDate: String? = null,
        selectedFromDate: String? = null,
        selectedToDate: String? = null
    ): ChatMessage {

        if (selectedOldDate != null && selectedFromDate == null && selectedToDate == null) {
            action.model?.put("date", selectedOldDate)
        } else if (selectedFromDate != null && selectedToDate != null) {
            action.model?.put("selectedFromDate", selectedFromDate)
            action.model?.put("selectedToDate", selectedToDate)
        }
        val userInvokedMessage = ChatMessage(
            type = ActivityType.INVOKE,
            value = if (selectedOldDate == null) "" else selectedOldDate,
            invokeActivityName = action.invokeActivityName,
            cardActionModel = action.model,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            vendorExtensions = action.vendorExtensions
        )
        return userInvokedMessage
    }

        /**
         * The value joins the selected texts with ", ", so ["A", "B"] becomes "A, B". The generic
         * picker name applies until an action in the attachment whose name equals actionName is
         * found; the first such match then supplies the activity name, extensions and model.
         */
        internal fun createGenericListPickerMessage(
            actionName: Action.Name,
            selectedGenericListPickerAttachment: Attachment?,
            selectedID: String,
            selectedTexts: ArrayList<String>
        ): ChatMessage {

            val userInvokedMessage = ChatMessage(
                type = ActivityType.INVOKE,
                value = selectedTexts.joinToString(separator = ", "),
                from = ConversationEndpoint(ConversationEndpointType.USER),
                invokeActivityName = Content.ContentName.GENERIC_LIST_PICKER.value
            )

            selectedGenericListPickerAttachment?.let {
                val selectedOption = it.content?.actions?.firstOrNull { itStuff ->
                    itStuff.name == actionName }
                selectedOption?.let { option ->
                    option.model?.put("selectedText", selectedTexts)
                    option.model?.put("id", selectedID)
                    userInvokedMessage.vendorExtensions = option.vendorExtensions
                    userInvokedMessage.invokeActivityName = option.invokeActivityName
                    userInvokedMessage.cardActionModel = option.model
                    userInvokedMessage.name=option.invokeActivityName
                }
            }

            return userInvokedMessage
        }

    /**
     * Mirrors the selection builder but writes nothing into the model, so the message carries only
     * the action name's value and, when a matching action is found, its extensions and invoke
     * activity name.
     */
    internal fun createGenericListPickerCancel(
        aGenericListPickerActionName: Action.Name,
        selectedGenericListPickerAttachment: Attachment?
    ): ChatMessage {

        val userInvokedMessage = ChatMessage(
            type = ActivityType.INVOKE,
            value = aGenericListPickerActionName.value,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            invokeActivityName = Content.ContentName.GENERIC_LIST_PICKER.value

        )
        selectedGenericListPickerAttachment?.let {
            val selectedOption = it.content?.actions?.firstOrNull { itStuff -> itStuff.name == aGenericListPickerActionName }
            selectedOption?.let { option ->
                userInvokedMessage.vendorExtensions = option.vendorExtensions
                userInvokedMessage.invokeActivityName = option.invokeActivityName
            }
        }

        return userInvokedMessage
    }

}
