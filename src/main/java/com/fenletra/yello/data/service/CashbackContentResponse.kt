/*
 * Holds a JSON content payload that Gson fills by matching each @SerializedName key to a property,
 * so the key strings must match the feed exactly. Every property is nullable, so a missing key
 * arrives as null and callers must check each level.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * The top level mixes the snake_case key page_title with plain keys, and a key mismatch yields
 * null without any error.
 */
class CashbackContentResponse(
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("cashback") val cashback: Cashback?,
    @SerializedName("result") val result: Result?,
    @SerializedName("update") val update: Update?
) {
    data class Update(
        @SerializedName("title") val title: String?,
        @SerializedName("subTitle") val subTitle: String?,
        @SerializedName("content") val content: List<UpdateContent>?
    ) {
        /**
         * hasHiddenAccounts is Boolean?, so an absent flag is null rather than false.
         */
        data class UpdateContent(
            @SerializedName("hasHiddenAccounts") val hasHiddenAccounts: Boolean?,
            @SerializedName("content") val content: String?
        )
    }

    /**
     * Success and failure both reuse Content, so each outcome carries one title and body.
     */
    data class Result(
        @SerializedName("success") val success: Content?,
        @SerializedName("failure") val failure: Content?
    )

    data class Cashback(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: List<Content>?,
        @SerializedName("links") val links: List<Link>?,
        @SerializedName("error") val error: Error?,
        @SerializedName("ineligibleTile") val ineligibleTile: IneligibleTile?
    ) {
        data class Error(
            @SerializedName("content") val content: String?
        )

        data class IneligibleTile(
            @SerializedName("content") val content: String?,
            @SerializedName("buttonTitle") val buttonTitle: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("analytics") val analytics: String?
        )

        data class Link(
            @SerializedName("title") val title: String?,
            @SerializedName("analytics") val analytics: String?,
            @SerializedName("url") val url: String?
        )
    }

    /**
     * This title and body pair is shared, and each item of the cashback content list uses it too.
     */
    data class Content(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?
    )
}
