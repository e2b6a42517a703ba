package com.fenletra.insurance.data.dto

import Na.c_2

/**
 * Every field is nullable, so a missing key leaves it null rather than failing the whole parse;
 * callers must null-check each section.
 */
data class GeneralInsuranceContentResponse(
    val ctaButtons: HeaderCtaButtons?,
    @c_2("mapping")
    val policyInformationMapping: Map<String, KeyValueLabels>?,
    @c_2("quickLinks")
    val quickLinksSectionContent: List<QuickLink>?,
    @c_2("additionalHelp")
    val additionalHelpSectionContent: List<AdditionalHelpTile>?,
    @c_2("provider")
    val providerContent: ProviderContent?,
    @c_2("disclaimer")
    val disclaimerContent: String?,
    @c_2("productDescriptions")
    val productDescriptionMap: Map<String, SalesProductCodeDescriptions>?,
    @c_2("errors")
    val errorContent: ErrorContent?
) {
    data class HeaderCtaButtons(
        val claim: CtaButton?,
        val manage: CtaButton?
    )

    data class QuickLink(
        val title: Label?,
        val analyticsTag: String?,
        @c_2("actionURL")
        val actionUrl: String?
    )

    data class KeyValueLabels(
        val key: Label?,
        val values: Map<String, Label>?
    )

    /**
     * The "label" key fills displayText, while accessibility carries the separate label and hint.
     */
    data class Label(
        @c_2("label")
        val displayText: String?,
        val accessibility: AccessibilityParams?
    ) {
        data class AccessibilityParams(
            val label: String?,
            val hint: String?
        )
    }

    data class CtaButton(
        @c_2("title")
        val label: Label?,
        val analyticsTag: String?,
        @c_2("actionURL")
        val actionUrl: String?
    )

    data class AdditionalHelpTile(
        val title: Label?,
        val actions: List<AdditionalHelpCluster>?
    ) {
        data class AdditionalHelpCluster(
            val title: Label?,
            val details: Label?,
            val helpAction: HelpAction?
        ) {

            data class HelpAction(
                val title: Label?,
                @c_2("actionURL")
                val actionUrl: String?,
                val analyticsTag: String?
            )
        }
    }

    data class ProviderContent(
        @c_2("logoURLLight")
        val logoUrlLight: String?,
        @c_2("logoURLDark")
        val logoUrlDark: String?,
        val logoAltText: String?
    )

    /**
     * The default description stands in when the cover code has no entry in the mapping.
     */
    data class SalesProductCodeDescriptions(
        val defaultProductDescription: Label?,
        @c_2("mapping")
        val policyCoverDescriptionMap: Map<String, Label>?
    )

    data class ErrorContent(
        val partialError: ErrorBanner?,
        val apiFailure: ErrorBanner?,
        val managePolicyUnavailable: ErrorBanner?
    ) {
        data class ErrorBanner(
            val iconType: IconType?,
            val message: Label?
        )

        /**
         * Entries match only the lowercase strings "info", "success" and "error"; the constant
         * names themselves are not what is read.
         */
        enum class IconType {
            @c_2("info")
            INFO,

            @c_2("success")
            SUCCESS,

            @c_2("error")
            ERROR
        }
    }
}
