package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Every section is nullable, so a payload that leaves out any key still parses; callers must
 * handle each absent section rather than assume the full set of content blocks arrives.
 */
data class InvestingManageAccountContentResponse(
    @c_2("shareTFN")
    val shareTfn: Section?,
    @c_2("shareTFNDisclaimer")
    val shareTfnDisclaimer: Section?,
    @c_2("confirmationTFN")
    val confirmationTfn: Section?,
    @c_2("closeAccount")
    val closeAccount: Section?,
    @c_2("linkedAccount")
    val linkedAccount: Section?,
    @c_2("cantSeeAccount")
    val cantSeeAccount: Section?,
    @c_2("confirmationLinked")
    val confirmationLinked: Section?,
    @c_2("alreadyLinkedAccountAlert")
    val alreadyLinkedAccountAlert: Section?,
    @c_2("noLinkedAccount")
    val noLinkedAccount: Section?,
    @c_2("noEligibleAccount")
    val noEligibleAccount: Section?,
    @c_2("noLinkedAccountSelectedAlert")
    val noLinkedAccountSelectedAlert: Section?,
    @c_2("cantManageAccount")
    val cantManageAccount: Section?
) {
    /**
     * Each value is read from the JSON key named in its annotation, so primaryButton fills
     * primaryActionText; renaming a property leaves the mapping unchanged.
     */
    data class Section(
        @c_2("header")
        val header: String?,
        @c_2("body")
        val body: String?,
        @c_2("primaryButton")
        val primaryActionText: String?,
        @c_2("primaryButtonUrl")
        val primaryActionButtonUrl: String?,
        @c_2("secondaryButton")
        val secondaryActionText: String?,
        @c_2("articles")
        val articles: List<InvestingArticles>?
    )
}
