package com.fenletra.chat.ceba.business.chat.contextual

import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.InvokeActivity
import java.io.Serializable

/**
 * Chat Context that can be used to initialise the chat functionality.
 */
sealed class ChatContext : Serializable {

    /**
     * Every subclass must assign this in its init block; reading it before then throws
     * UninitializedPropertyAccessException. Not serialized; a subclass rebuilds it on restore.
     */
    @Transient
    lateinit var chatInitialiseRequest: ChatInitialiseRequest

    /**
     * Values may be null because some transaction fields, such as the card number, are optional.
     */
    @Transient
    lateinit var cardActionModel: Map<String, String?>

    // Data Classes
    data class TransactionDetailsContext(
        val transactionDetails: TransactionDetails
    ) : ChatContext(), Serializable {
        // Runs after the sealed parent is built, so both lateinit properties are set before the
        // object is used.
        init {
            // The dollar is escaped so the key is the literal text "$typeFullName" and not a
            // string template.
            val parameters = mapOf(
                "transactionType" to transactionDetails.transactionType,
                "accountNumber" to transactionDetails.accountNumber,
                "productSystemCode" to transactionDetails.productCode,
                "productSubCode" to transactionDetails.productSubCode,
                "transactionId" to transactionDetails.transactionId,
                "\$typeFullName" to "Chat.Models.Invokes.Transactions.InitializeTransaction"
            )

            // The amount is turned into a string as written by Double, e.g. 12.5 gives "12.5".
            this.cardActionModel = mapOf(
                Pair("cardNumber", transactionDetails.cardNumber),
                Pair("amount", transactionDetails.transactionAmount.toString()),
                Pair("currency", transactionDetails.transactionCurrency),
                Pair("transactionDate", transactionDetails.transactionDate),
                Pair("transactionDetails", transactionDetails.transactionDetails)
            )

            // The request is an INVOKE activity named CreateConversation that carries the
            // parameters above.
            this.chatInitialiseRequest = ChatInitialiseRequest(
                invokeActivity = InvokeActivity(
                    type = ActivityType.INVOKE.value,
                    name = "CreateConversation",
                    invokeModel = parameters as Map<String, String>
                )
            )
        }

        // Deserialization skips the init block and the parent's fields are transient, so the
        // restored context is rebuilt from its details to set both lateinit properties again.
        private fun readResolve(): Any = TransactionDetailsContext(transactionDetails)
    }
}
