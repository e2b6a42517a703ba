/*
 * Holds one block of chat content that Gson parses from JSON: optional option and action lists,
 * text, number, url, an external flag, an apiModel payload and a ContentName tag that says which
 * kind of content it is. The nested ContentName enum turns that tag string into a constant, and
 * several alternate strings fold into a single constant. Content is Serializable for Java
 * serialization. isAppTriggeredUpgrade is transient, so neither Gson nor Java serialization reads
 * or writes it, and it lives only in memory on the object where it was set.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson uses
 * it. A key absent from the JSON therefore keeps its default: a missing isExternal reads as false
 * and missing options reads as null. After Java deserialization, isAppTriggeredUpgrade is false
 * whatever it held before.
 */
data class Content(
    @SerializedName("options")
    val options: List<Option>? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isExternal")
    val isExternal: Boolean = false,
    @SerializedName("name")
    val name: ContentName? = null,
    @SerializedName("actions")
    val actions: List<Action>? = null,
    @SerializedName("apiModel")
    val apiModel: ApiModel? = null,
    @Transient
    var isAppTriggeredUpgrade: Boolean = false
) : Serializable {
    /**
     * value repeats the primary wire name of each constant. isEnabled defaults to false, but every
     * constant here passes true. With Gson's enum handling, a wire string that matches none of the
     * names, primary or alternate, leaves Content.name null.
     */
    enum class ContentName(val value: String, val isEnabled: Boolean = false) {
        @SerializedName("Card.Details")
        CARD_DETAIL("Card.Details", isEnabled = true),

        @SerializedName("Card.Pin.FirstEntry")
        CARD_PIN_FIRST_ENTRY("Card.Pin.FirstEntry", isEnabled = true),

        @SerializedName("Card.Pin.SecondEntry")
        CARD_PIN_SECOND_ENTRY("Card.Pin.SecondEntry", isEnabled = true),

        @SerializedName("Card.Last4Digits")
        CARD_LAST_FOUR_DIGIT("Card.Last4Digits", isEnabled = true),

        @SerializedName("Escalation.VoiceCall")
        ESCALATION_VOICE_CALL("Escalation.VoiceCall", isEnabled = true),

        @SerializedName("Escalation.AssistedChat.Connected")
        LIVE_AGENT_CONNECTED("Escalation.AssistedChat.Connected", isEnabled = true),

        @SerializedName("Escalation.AssistedChat.Ended")
        LIVE_AGENT_ENDED("Escalation.AssistedChat.Ended", isEnabled = true),

        @SerializedName("AppVersion.Upgrade")
        APP_UPGRADE("AppVersion.Upgrade", isEnabled = true),

        @SerializedName("Escalation.AssistedChat")
        ESCALATION_ASSISTED_CHAT("Escalation.AssistedChat", isEnabled = true),

        /**
         * Three more specific transaction tags also parse to this constant, and the specific tag
         * that arrived is not kept. For example, Transaction.CardHolder.Details becomes
         * CONTEXTUAL_TRANSACTION_DETAILS, whose value reads Transaction.Details.
         */
        @SerializedName("Transaction.Details", alternate = [
            "Transaction.CardHolder.Details",
            "Transaction.PurchasedLocation.Details",
            "Transaction.UnknownPurchase.Details"
        ])
        CONTEXTUAL_TRANSACTION_DETAILS("Transaction.Details", isEnabled = true),

        @SerializedName("Transaction.Enquiry")
        CONTEXTUAL_TRANSACTION_ENQUIRY("Transaction.Enquiry", isEnabled = true),

        /**
         * TransactionMoreDetails.Actions is accepted as an alternate and collapses into this
         * constant, so value still reads TransactionDetails.Actions.
         */
        @SerializedName("TransactionDetails.Actions", alternate = ["TransactionMoreDetails.Actions"])
        CONTEXTUAL_TRANSACTION_DETAILS_ACTIONS("TransactionDetails.Actions", isEnabled = true),

    	@SerializedName("Transactions.With.SameMerchant", alternate = ["Transaction.Payment.Providers"])
        TRANSACTION_MERCHANT_DETAILS("Transactions.With.SameMerchant", isEnabled = true),

	    @SerializedName("Transaction.Payment.Providers")
        TRANSACTION_PAYMENT_PROVIDERS("Transaction.Payment.Providers", isEnabled = true),

        @SerializedName("ListPicker")
        LIST_PICKER("ListPicker", isEnabled = true),

        @SerializedName("Card.StepUp")
        STEP_UP("Card.StepUp", isEnabled = true),

        @SerializedName("Transaction.Dispute.Reasons")
        TRANSACTION_DISPUTE_REASONS("Transaction.Dispute.Reasons", isEnabled = true),

        @SerializedName("AsyncMessaging")
        ASYNC_MESSAGING("AsyncMessaging", isEnabled = true),

        @SerializedName("Onboarding.Details")
        ONBOARDING_MESSAGE("Onboarding.Details", isEnabled = true),

        @SerializedName("Onboarding.Actions")
        ONBOARDING_ACTIONS("Onboarding.Actions", isEnabled = true),

        @SerializedName("Account.Selector")
        ACCOUNT_SELECTOR_ACTIONS("Account.Selector", isEnabled = true),

        @SerializedName("Generic.AccountSelector")
        ACCOUNT_GENERICSELECTOR_ACTIONS("Generic.AccountSelector", isEnabled = true),

        @SerializedName("Retry")
        PARTIAL_OR_EMPTY_RESPONSE_RETRY("Retry", isEnabled = true),

        @SerializedName("Account.TransactionSelector")
        ACCOUNT_TRANSACTIONSELECTOR_ACTIONS("Account.TransactionSelector", isEnabled = true),

        @SerializedName("AsyncMessaging.RetrieveConversation.Status")
        ASYNC_RETRIEVE_CONVERSATION_STATUS("AsyncMessaging.RetrieveConversation.Status", isEnabled = true),

        @SerializedName("AsyncMessaging.RetrieveConversation.History")
        ASYNC_RETRIEVE_CONVERSATION_HISTORY("AsyncMessaging.RetrieveConversation.History", isEnabled = true),

        @SerializedName("AsyncMessaging.Feedback")
        ASYNC_MESSAGING_FEEDBACK("AsyncMessaging.Feedback", isEnabled = true),

        @SerializedName("Account.Links")
        ACCOUNT_LINKS("Account.Links", isEnabled = true),

        @SerializedName("AsyncMessaging.RetrieveSelectedConversation")
        ASYNC_RETRIEVE_SELECTED_CONVERSATION("AsyncMessaging.RetrieveSelectedConversation", isEnabled = true),

        @SerializedName("Hardship.RepaymentAmount")
        HARDSHIP_REPAYMENT_AMOUNT("Hardship.RepaymentAmount", isEnabled = true),

        @SerializedName("Hardship.RepaymentFrequency")
        HARDSHIP_REPAYMENT_FREQUENCY("Hardship.RepaymentFrequency", isEnabled = true),

        @SerializedName("DateSelector")
        DATE_SELECTOR("DateSelector", isEnabled = true),

        @SerializedName("GenericListPicker")
        GENERIC_LIST_PICKER("GenericListPicker", isEnabled = true),

        /**
         * The semicolon ends the constant list, so any members added to the enum body go after it.
         */
        @SerializedName("Generic.ViewStatements")
        STATEMENT_GENERICSELECTOR_ACTIONS("Generic.ViewStatements", isEnabled = true);
    }
}
