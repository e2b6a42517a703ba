package com.fenletra.investinghub.data.dto

import Na.c_2

/**
 * Every property is nullable and defaults to null, so any section can be absent and callers must
 * handle null at each level.
 */
data class InvestingHubContentResponse(
    @c_2("page_title")
    val pageTitle: String? = null,

    @c_2("explore")
    val explore: Explore? = null,

    @c_2("learn")
    val learn: Learn? = null,

    @c_2("disclaimer")
    val disclaimer: InvestingHubData.Disclaimer? = null,

    @c_2("disclaimerNoAccounts")
    val disclaimerNoAccounts: InvestingHubData.Disclaimer? = null,

    @c_2("welcome")
    val welcome: Welcome? = null,

    @c_2("readyToInvest")
    val readyToInvest: ReadyToInvest? = null,

    @c_2("openAnAccount")
    val openAccount: OpenAccount? = null,

    @c_2("dataSet")
    val dataset: Dataset? = null,

    @c_2("eligibleAccountsMessage")
    val eligibleAccountsMessage: EligibleAccountsMessage? = null,

    @c_2("eligibleAccountsMessageNoAccounts")
    val eligibleAccountsMessageNoAccounts: EligibleAccountsMessage? = null,

    @c_2("broadcastMessage")
    val broadcastMessage: InvestingHubData.BroadcastMessage? = null,

    @c_2("errorMessage")
    val errorMessage: ErrorMessage? = null,

    @c_2("marketHighlight")
    val marketHighlight: MarketHighlight? = null,

    @c_2("disclaimers")
    val disclaimers: Disclaimers? = null
) {
    /**
     * Explore.Content and MarketHighlight.Content share a simple name; refer to them qualified to
     * avoid importing the wrong one.
     */
    data class Explore(
        @c_2("title")
        val title: String? = null,

        @c_2("subtitle")
        val subTitle: String? = null,

        @c_2("button")
        val button: String? = null,

        @c_2("contents")
        val contents: List<Content>? = null
    ) {
        /**
         * Here imageUrl is an ImageUrl holding light and dark variants, whereas
         * MarketHighlight.Content.imageUrl is a plain String.
         */
        data class Content(
            @c_2("imageUrl")
            val imageUrl: ImageUrl? = null,

            @c_2("title")
            val title: String? = null,

            @c_2("productId")
            val productId: String? = null,

            @c_2("switch")
            val switch: String? = null,

            @c_2("body")
            val body: String? = null,

            @c_2("urls")
            val urls: DeeplinkUrl? = null,

            @c_2("tooltip")
            val tooltip: String? = null
        )

        /**
         * The Kotlin name originationUrl differs from its c_2 string "urlFirstTime"; renaming
         * either side on its own breaks the pairing.
         */
        data class DeeplinkUrl(
            @c_2("urlFirstTime")
            val originationUrl: String? = null,

            @c_2("url")
            val url: String? = null
        )

        data class ImageUrl(
            @c_2("light")
            val light: String? = null,

            @c_2("dark")
            val dark: String? = null
        )
    }

    data class Learn(
        @c_2("title")
        val title: String? = null,

        @c_2("articles")
        val articles: List<InvestingHubData.Article>? = null
    )

    data class Welcome(
        @c_2("title")
        val title: String? = null,

        @c_2("subtitle")
        val subtitle: String? = null,

        @c_2("body")
        val body: String? = null
    )

    data class ReadyToInvest(
        @c_2("title")
        val title: String? = null,

        @c_2("body")
        val body: String? = null,

        @c_2("buttonName")
        val buttonName: String? = null
    )

    /**
     * The property holding this is named openAccount, while its c_2 string is "openAnAccount".
     */
    data class OpenAccount(
        @c_2("title")
        val title: String? = null,

        @c_2("body")
        val body: String? = null,

        @c_2("options")
        val options: List<Option>? = null

    ) {
        data class Option(
            @c_2("name")
            val name: String? = null,

            @c_2("url")
            val url: String? = null,

            @c_2("productId")
            val productId: String? = null,

            @c_2("analyticsName")
            val analyticsName: String? = null,

            @c_2("switch")
            val switch: String? = null,
        )
    }

    /**
     * Mapping is declared at the outer level rather than inside Dataset, so it is referenced as
     * InvestingHubContentResponse.Mapping.
     */
    data class Dataset(
        @c_2("mappings")
        val mappings: List<Mapping>? = null
    )

    data class Mapping(
        @c_2("productId")
        val productId: String? = null,

        @c_2("analyticsId")
        val analyticsId: String? = null,
    )

    data class EligibleAccountsMessage(
        @c_2("body")
        val body: String? = null
    )

    /**
     * defaultError is tagged "defaults" and default is tagged "default"; the two strings differ by
     * one letter and must not be swapped.
     */
    data class ErrorMessage(
        @c_2("messages")
        val messages: List<Message>? = null,

        @c_2("defaults")
        val defaultError: DefaultErrorMessage? = null,

        @c_2("default")
        val default: String? = null
    )

    data class Message(
        @c_2("code")
        val code: String? = null,

        @c_2("message")
        val message: String? = null
    )

    data class DefaultErrorMessage(
        @c_2("commSec")
        val commSec: String? = null,

        @c_2("everydayInvesting")
        val everydayInvesting: String? = null
    )

    data class MarketHighlight(
        @c_2("title")
        val title: String? = null,

        @c_2("contents")
        val contents: List<Content>? = null
    ) {
        /**
         * isNewItem and isVideo are nullable but have no default, so every direct construction
         * must pass both explicitly, even as null.
         */
        data class Content(
            @c_2("title")
            val title: String? = null,

            @c_2("subtitle")
            val subtitle: String? = null,

            @c_2("body")
            val body: String? = null,

            @c_2("imageUrl")
            val imageUrl: String? = null,

            @c_2("actionURL")
            val actionURL: String? = null,

            @c_2("isNewItem")
            val isNewItem: Boolean?,

            @c_2("accessibilityContent")
            val accessibilityContent: String? = null,

            @c_2("analyticsName")
            val analyticsName: String? = null,

            @c_2("switch")
            val switch: String? = null,

            @c_2("isVideo")
            val isVideo: Boolean?
        )
    }
}
