package com.fenletra.chat.ceba.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Serializable, so each value in model and vendorExtensions must itself be serializable for an
 * Action to be written. Any field absent from the payload stays null.
 */
data class Action(
    @JsonFieldName("cardName")
    val cardName: CardName?,
    @JsonFieldName("name")
    val name: Name?,
    @JsonFieldName("displayName")
    val displayName: String?,
    @JsonFieldName("model")
    val model: Map<String, Any?>?,
    @JsonFieldName("vendorExtensions")
    val vendorExtensions: Map<String, String>?,
    @JsonFieldName("invokeActivityName")
    val invokeActivityName: String?,
    @JsonFieldName("imageName")
    val imageName: String?
) : Serializable {
    /**
     * Keys used to look up entries in the model map.
     */
    enum class ModelKey(
        val value: String
    ) {
        @JsonFieldName("message")
        MESSAGE("message"),
    }

    enum class CardName(val value: String) {
        @JsonFieldName("Account.Links")
        ACCOUNT_LINKS("Account.Links"),

        @JsonFieldName("DateSelector")
        DATE_SELECTOR("DateSelector"),
    }

    enum class InvokeActivityName(
        val value: String
    ) {
        /**
         * Has no JsonFieldName annotation, unlike the other enums here, and is compared by its
         * value string.
         */
        ASYNC_RETRIEVE_CONVERSATION_HISTORY("AsyncMessaging.RetrieveConversation.RetrieveHistory"),
    }

    /**
     * Each JsonFieldName matches its value except the transaction enquiry entry, so mapping by
     * value and by annotation agree everywhere else.
     */
    enum class Name(val value: String) {
        @JsonFieldName("Fail")
        FAIL("Fail"),

        @JsonFieldName("Submit")
        SUBMIT("Submit"),

        @JsonFieldName("Cancel")
        CANCEL("Cancel"),

        @JsonFieldName("Select")
        SELECT("Select"),

        @JsonFieldName("NoTransaction")
        NO_TRANSACTION("NoTransaction"),

        @JsonFieldName("OnError")
        ON_ERROR("OnError"),

        @JsonFieldName("Success")
        SUCCESS("Success"),

        @JsonFieldName("SelectOption")
        SELECT_OPTION("SelectOption"),

        @JsonFieldName("AcceptHandoffToVoiceCall")
        ACCEPT_VOICE_CALL_ESCALATION("AcceptHandoffToVoiceCall"),

        @JsonFieldName("CancelHandoffToVoiceCall")
        CANCEL_VOICE_CALL_ESCALATION("CancelHandoffToVoiceCall"),

        @JsonFieldName("Submit.Last4Digits")
        SUBMIT_LAST_4_DIGIT("Submit.Last4Digits"),

        @JsonFieldName("Submit.Pin.FirstEntry")
        SUBMIT_PIN_FIRST("Submit.Pin.FirstEntry"),

        @JsonFieldName("Submit.Matching.Pin.SecondEntry")
        SUBMIT_MATCHING_PIN_SECOND("Submit.Matching.Pin.SecondEntry"),

        @JsonFieldName("Submit.NotMatching.Pin.SecondEntry")
        SUBMIT_NOT_MATCHING_PIN_SECOND("Submit.NotMatching.Pin.SecondEntry"),

        /**
         * The primary name and every alternate all map to this one constant, so several incoming
         * names are handled alike. Its value differs from the primary name, so writing it out does
         * not give back the name that was read.
         */
        @JsonFieldName("Transaction.Enquiry", alternate = ["WhatIsMyBalance", "LinkedAccountTransfer", "AskAboutTransaction"])
        ASK_ABOUT_THIS_TRANSACTION("Transaction.Enquiry.AskAboutTransaction"),

        /**
         * "ShowMore" and "Done" also read as this constant, so callers cannot tell which of the
         * three names arrived.
         */
        @JsonFieldName("TransactionDetails.Actions", alternate = ["ShowMore", "Done"])
        TRANSACTION_ACTIONS("TransactionDetails.Actions"),

        @JsonFieldName("AsyncConversation")
        ASYNC_CONVERSATION("AsyncConversation"),

        @JsonFieldName("ConversationsExists")
        CONVERSATIONS_EXISTS("ConversationsExists"),

        @JsonFieldName("UpdateStatus")
        UPDATE_STATUS("UpdateStatus"),

        @JsonFieldName("PositiveFeedback")
        POSITIVE_FEEDBACK("PositiveFeedback"),

        @JsonFieldName("NegativeFeedback")
        NEGATIVE_FEEDBACK("NegativeFeedback"),

        @JsonFieldName("SelectAccount")
        SELECT_ACCOUNT("SelectAccount"),

        @JsonFieldName("RepaymentAmount")
        REPAYMENT_AMOUNT("RepaymentAmount"),

        @JsonFieldName("NoStatements")
        STATEMENT_NO_DATA("NoStatements"),
    }
}
