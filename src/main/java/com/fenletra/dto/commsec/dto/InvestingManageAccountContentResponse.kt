/*
 * Describes a JSON content payload, read through Gson, that holds the text blocks for the
 * investing account-management screens. Each top-level key maps to one nullable Section.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null. Gson
 * matches the JSON by the SerializedName strings, not the Kotlin names, so properties can be
 * renamed but those strings cannot.
 */
data class InvestingManageAccountContentResponse(
    @SerializedName("shareTFN")
    val shareTfn: Section?,
    @SerializedName("shareTFNDisclaimer")
    val shareTfnDisclaimer: Section?,
    @SerializedName("confirmationTFN")
    val confirmationTfn: Section?,
    @SerializedName("closeAccount")
    val closeAccount: Section?,
    @SerializedName("linkedAccount")
    val linkedAccount: Section?,
    @SerializedName("cantSeeAccount")
    val cantSeeAccount: Section?,
    @SerializedName("confirmationLinked")
    val confirmationLinked: Section?,
    @SerializedName("alreadyLinkedAccountAlert")
    val alreadyLinkedAccountAlert: Section?,
    @SerializedName("noLinkedAccount")
    val noLinkedAccount: Section?,
    @SerializedName("noEligibleAccount")
    val noEligibleAccount: Section?,
    @SerializedName("noLinkedAccountSelectedAlert")
    val noLinkedAccountSelectedAlert: Section?,
    @SerializedName("cantManageAccount")
    val cantManageAccount: Section?
) {
    /**
     * The keys "primaryButton" and "secondaryButton" hold label text, and only the primary button
     * has a URL field.
     */
    data class Section(
        @SerializedName("header")
        val header: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("primaryButton")
        val primaryActionText: String?,
        @SerializedName("primaryButtonUrl")
        val primaryActionButtonUrl: String?,
        @SerializedName("secondaryButton")
        val secondaryActionText: String?,
        @SerializedName("articles")
        val articles: List<InvestingArticles>?
    )
}
