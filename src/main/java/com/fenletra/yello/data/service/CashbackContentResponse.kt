package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must null-check each
 * section before use.
 */
class CashbackContentResponse(
    @JsonFieldName("page_title") val pageTitle: String?,
    @JsonFieldName("cashback") val cashback: Cashback?,
    @JsonFieldName("result") val result: Result?,
    @JsonFieldName("update") val update: Update?
) {
    /**
     * Each content entry carries its own hidden-accounts flag, so one update can hold variants of
     * the same text.
     */
    data class Update(
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("subTitle") val subTitle: String?,
        @JsonFieldName("content") val content: List<UpdateContent>?
    ) {
        /**
         * hasHiddenAccounts is a nullable Boolean, so an absent key reads as null rather than
         * false.
         */
        data class UpdateContent(
            @JsonFieldName("hasHiddenAccounts") val hasHiddenAccounts: Boolean?,
            @JsonFieldName("content") val content: String?
        )
    }

    /**
     * Success and failure texts share the Content shape; either may be null independently.
     */
    data class Result(
        @JsonFieldName("success") val success: Content?,
        @JsonFieldName("failure") val failure: Content?
    )

    /**
     * Links, error and ineligibleTile are separate optional blocks in the same cashback section.
     */
    data class Cashback(
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("content") val content: List<Content>?,
        @JsonFieldName("links") val links: List<Link>?,
        @JsonFieldName("error") val error: Error?,
        @JsonFieldName("ineligibleTile") val ineligibleTile: IneligibleTile?
    ) {
        data class Error(
            @JsonFieldName("content") val content: String?
        )

        data class IneligibleTile(
            @JsonFieldName("content") val content: String?,
            @JsonFieldName("buttonTitle") val buttonTitle: String?,
            @JsonFieldName("deeplink") val deeplink: String?,
            @JsonFieldName("analytics") val analytics: String?
        )

        data class Link(
            @JsonFieldName("title") val title: String?,
            @JsonFieldName("analytics") val analytics: String?,
            @JsonFieldName("url") val url: String?
        )
    }

    /**
     * Shared title-and-body pair reused by cashback content and by both result outcomes.
     */
    data class Content(
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("content") val content: String?
    )
}
