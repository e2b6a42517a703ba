/*
 * Describes a chat action parsed by Gson: its card, name, display text and free-form model and
 * extension maps. The nested enums fix the string vocabulary. Gson maps JSON strings to constants
 * through @SerializedName, while each value field holds the string for code to compare or send. A
 * string that matches no constant or alternate parses to null.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable rather than Parcelable, so the model map's contents must themselves be serializable
 * when an Action is written out; Gson fills Any? values with its own types, for example JSON
 * numbers as Double.
 */
data class Action(
    @SerializedName("cardName")
    val cardName: CardName?,
    @SerializedName("name")
    val name: Name?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("model")
    val model: MutableMap<String, Any?>?,
    @SerializedName("vendorExtensions")
    val vendorExtensions: Map<String, String>?,
    @SerializedName("invokeActivityName")
    val invokeActivityName: String?,
    @SerializedName("imageName")
    val imageName: String?
) : Serializable {
    /**
     * Holds string keys for the model map; MESSAGE resolves to the key message.
     */
    enum class ModelKey(
        val value: String
    ) {
        @SerializedName("message")
        MESSAGE("message"),
    }

    enum class CardName(val value: String) {
        @SerializedName("Account.Links")
        ACCOUNT_LINKS("Account.Links"),

        @SerializedName("DateSelector")
        DATE_SELECTOR("DateSelector"),
    }

    enum class InvokeActivityName(
        val value: String
    ) {
        ASYNC_RETRIEVE_CONVERSATION_HISTORY("AsyncMessaging.RetrieveConversation.RetrieveHistory"),
    }

    enum class Name(val value: String) {
        @SerializedName("Fail")
        FAIL("Fail"),

        @SerializedName("Submit")
        SUBMIT("Submit"),

        @SerializedName("Cancel")
        CANCEL("Cancel"),

        @SerializedName("Select")
        SELECT("Select"),

        @SerializedName("NoTransaction")
        NO_TRANSACTION("NoTransaction"),

        @SerializedName("OnError")
        ON_ERROR("OnError"),

        @SerializedName("Success")
        SUCCESS("Success"),

        @SerializedName("SelectOption")
        SELECT_OPTION("SelectOption"),

        @SerializedName("AcceptHandoffToVoiceCall")
        ACCEPT_VOICE_CALL_ESCALATION("AcceptHandoffToVoiceCall"),

        @SerializedName("CancelHandoffToVoiceCall")
        CANCEL_VOICE_CALL_ESCALATION("CancelHandoffToVoiceCall"),

        @SerializedName("Submit.Last4Digits")
        SUBMIT_LAST_4_DIGIT("Submit.Last4Digits"),

        @SerializedName("Submit.Pin.FirstEntry")
        SUBMIT_PIN_FIRST("Submit.Pin.FirstEntry"),

        @SerializedName("Submit.Matching.Pin.SecondEntry")
        SUBMIT_MATCHING_PIN_SECOND("Submit.Matching.Pin.SecondEntry"),

        @SerializedName("Submit.NotMatching.Pin.SecondEntry")
        SUBMIT_NOT_MATCHING_PIN_SECOND("Submit.NotMatching.Pin.SecondEntry"),

        /**
         * Four JSON strings parse to this one constant. For example, WhatIsMyBalance yields
         * ASK_ABOUT_THIS_TRANSACTION, and Gson writes it back as Transaction.Enquiry. Its value
         * adds .AskAboutTransaction, so value and serialized name differ.
         */
        @SerializedName("Transaction.Enquiry", alternate = ["WhatIsMyBalance", "LinkedAccountTransfer", "AskAboutTransaction"])
        ASK_ABOUT_THIS_TRANSACTION("Transaction.Enquiry.AskAboutTransaction"),

        /**
         * ShowMore and Done both collapse to this constant, so after parsing, the name alone
         * cannot tell which button was meant.
         */
        @SerializedName("TransactionDetails.Actions", alternate = ["ShowMore", "Done"])
        TRANSACTION_ACTIONS("TransactionDetails.Actions"),

        @SerializedName("AsyncConversation")
        ASYNC_CONVERSATION("AsyncConversation"),

        @SerializedName("ConversationsExists")
        CONVERSATIONS_EXISTS("ConversationsExists"),

        @SerializedName("UpdateStatus")
        UPDATE_STATUS("UpdateStatus"),

        @SerializedName("PositiveFeedback")
        POSITIVE_FEEDBACK("PositiveFeedback"),

        @SerializedName("NegativeFeedback")
        NEGATIVE_FEEDBACK("NegativeFeedback"),

        @SerializedName("SelectAccount")
        SELECT_ACCOUNT("SelectAccount"),

        @SerializedName("RepaymentAmount")
        REPAYMENT_AMOUNT("RepaymentAmount"),

        @SerializedName("NoStatements")
        STATEMENT_NO_DATA("NoStatements"),
    }
}
