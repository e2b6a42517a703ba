/*
 * Describes the investing hub content payload as a tree of Kotlin data classes that Gson fills by
 * the JSON key in each @SerializedName, so a property's Kotlin name can differ from its key. Every
 * property is nullable, and nearly all default to null. A key missing from the payload therefore
 * leaves its property null rather than failing to parse, and callers must null-check at every
 * level. Nested types are scoped by their parent, which lets Explore and MarketHighlight each
 * declare their own Content with a different shape.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Root of the payload; "page_title" is its only snake_case key. The disclaimer and
 * eligible-accounts fields each come in a plain and a NoAccounts form that share one type and
 * differ only in JSON key.
 */
data class InvestingHubContentResponse(
    @SerializedName("page_title")
    val pageTitle: String? = null,

    @SerializedName("explore")
    val explore: Explore? = null,

    @SerializedName("learn")
    val learn: Learn? = null,

    @SerializedName("disclaimer")
    val disclaimer: InvestingHubData.Disclaimer? = null,

    @SerializedName("disclaimerNoAccounts")
    val disclaimerNoAccounts: InvestingHubData.Disclaimer? = null,

    @SerializedName("welcome")
    val welcome: Welcome? = null,

    @SerializedName("readyToInvest")
    val readyToInvest: ReadyToInvest? = null,

    @SerializedName("openAnAccount")
    val openAccount: OpenAccount? = null,

    @SerializedName("dataSet")
    val dataset: Dataset? = null,

    @SerializedName("eligibleAccountsMessage")
    val eligibleAccountsMessage: EligibleAccountsMessage? = null,

    @SerializedName("eligibleAccountsMessageNoAccounts")
    val eligibleAccountsMessageNoAccounts: EligibleAccountsMessage? = null,

    @SerializedName("broadcastMessage")
    val broadcastMessage: InvestingHubData.BroadcastMessage? = null,

    @SerializedName("errorMessage")
    val errorMessage: ErrorMessage? = null,

    @SerializedName("marketHighlight")
    val marketHighlight: MarketHighlight? = null,

    @SerializedName("disclaimers")
    val disclaimers: Disclaimers? = null
) {
    /**
     * The section's contents list may be null or empty; nothing here requires any items.
     */
    data class Explore(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subTitle: String? = null,

        @SerializedName("button")
        val button: String? = null,

        @SerializedName("contents")
        val contents: List<Content>? = null
    ) {
        /**
         * Each item's fields are independent, so productId, switch or tooltip can be null for one
         * item and set for the next. Here imageUrl is an ImageUrl object, unlike
         * MarketHighlight.Content where it is a plain string.
         */
        data class Content(
            @SerializedName("imageUrl")
            val imageUrl: ImageUrl? = null,

            @SerializedName("title")
            val title: String? = null,

            @SerializedName("productId")
            val productId: String? = null,

            @SerializedName("switch")
            val switch: String? = null,

            @SerializedName("body")
            val body: String? = null,

            @SerializedName("urls")
            val urls: DeeplinkUrl? = null,

            @SerializedName("tooltip")
            val tooltip: String? = null
        )

        /**
         * The JSON key urlFirstTime is read into originationUrl, while url keeps its key name;
         * renaming either property changes nothing on the wire, but editing the annotation does.
         */
        data class DeeplinkUrl(
            @SerializedName("urlFirstTime")
            val originationUrl: String? = null,

            @SerializedName("url")
            val url: String? = null
        )

        /**
         * Holds two separate strings, light and dark; either can be null independently of the
         * other.
         */
        data class ImageUrl(
            @SerializedName("light")
            val light: String? = null,

            @SerializedName("dark")
            val dark: String? = null
        )
    }

    data class Learn(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("articles")
        val articles: List<InvestingHubData.Article>? = null
    )

    data class Welcome(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("body")
        val body: String? = null
    )

    data class ReadyToInvest(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("body")
        val body: String? = null,

        @SerializedName("buttonName")
        val buttonName: String? = null
    )

    /**
     * Read from the JSON key openAnAccount into the root's openAccount property.
     */
    data class OpenAccount(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("body")
        val body: String? = null,

        @SerializedName("options")
        val options: List<Option>? = null

    ) {
        /**
         * Carries productId, the same key field held by Mapping and Explore.Content, next to a
         * separate analyticsName string.
         */
        data class Option(
            @SerializedName("name")
            val name: String? = null,

            @SerializedName("url")
            val url: String? = null,

            @SerializedName("productId")
            val productId: String? = null,

            @SerializedName("analyticsName")
            val analyticsName: String? = null,

            @SerializedName("switch")
            val switch: String? = null,
        )
    }

    /**
     * Read from the JSON key dataSet; the list itself may be null.
     */
    data class Dataset(
        @SerializedName("mappings")
        val mappings: List<Mapping>? = null
    )

    /**
     * Pairs a productId with an analyticsId; nothing here enforces unique productIds across the
     * list.
     */
    data class Mapping(
        @SerializedName("productId")
        val productId: String? = null,

        @SerializedName("analyticsId")
        val analyticsId: String? = null,
    )

    data class EligibleAccountsMessage(
        @SerializedName("body")
        val body: String? = null
    )

    /**
     * Two keys differ by one letter: "defaults" fills defaultError, a DefaultErrorMessage object,
     * while "default" fills default, a plain string. Swapping the annotations would mis-map both.
     */
    data class ErrorMessage(
        @SerializedName("messages")
        val messages: List<Message>? = null,

        @SerializedName("defaults")
        val defaultError: DefaultErrorMessage? = null,

        @SerializedName("default")
        val default: String? = null
    )

    /**
     * Both code and message are strings, so the code is never parsed as a number here.
     */
    data class Message(
        @SerializedName("code")
        val code: String? = null,

        @SerializedName("message")
        val message: String? = null
    )

    data class DefaultErrorMessage(
        @SerializedName("commSec")
        val commSec: String? = null,

        @SerializedName("everydayInvesting")
        val everydayInvesting: String? = null
    )

    data class MarketHighlight(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("contents")
        val contents: List<Content>? = null
    ) {
        /**
         * isNewItem and isVideo have no default, so Kotlin code constructing this Content must
         * pass both. Being Boolean?, either one stays null, not false, when its key is missing.
         * The actionURL key keeps its capitalised URL.
         */
        data class Content(
            @SerializedName("title")
            val title: String? = null,

            @SerializedName("subtitle")
            val subtitle: String? = null,

            @SerializedName("body")
            val body: String? = null,

            @SerializedName("imageUrl")
            val imageUrl: String? = null,

            @SerializedName("actionURL")
            val actionURL: String? = null,

            @SerializedName("isNewItem")
            val isNewItem: Boolean?,

            @SerializedName("accessibilityContent")
            val accessibilityContent: String? = null,

            @SerializedName("analyticsName")
            val analyticsName: String? = null,

            @SerializedName("switch")
            val switch: String? = null,

            @SerializedName("isVideo")
            val isVideo: Boolean?
        )
    }
}
