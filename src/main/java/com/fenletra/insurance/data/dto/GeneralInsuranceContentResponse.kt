/*
 * Holds the Gson-parsed content for a general insurance screen: header claim and manage buttons,
 * policy information label mappings, quick links, help tiles, provider logos, a disclaimer,
 * product descriptions and error banners. Every property is nullable, so a key missing from the
 * JSON leaves that property null and callers must check it before use.
 */
package com.fenletra.insurance.data.dto

import com.google.gson.annotations.SerializedName

data class GeneralInsuranceContentResponse(
    val ctaButtons: HeaderCtaButtons?,
    @SerializedName("mapping")
    val policyInformationMapping: Map<String, KeyValueLabels>?,
    @SerializedName("quickLinks")
    val quickLinksSectionContent: List<QuickLink>?,
    @SerializedName("additionalHelp")
    val additionalHelpSectionContent: List<AdditionalHelpTile>?,
    @SerializedName("provider")
    val providerContent: ProviderContent?,
    @SerializedName("disclaimer")
    val disclaimerContent: String?,
    @SerializedName("productDescriptions")
    val productDescriptionMap: Map<String, SalesProductCodeDescriptions>?,
    @SerializedName("errors")
    val errorContent: ErrorContent?
) {
    data class HeaderCtaButtons(
        val claim: CtaButton?,
        val manage: CtaButton?
    )

    data class QuickLink(
        val title: Label?,
        val analyticsTag: String?,
        @SerializedName("actionURL")
        val actionUrl: String?
    )

    /**
     * Pairs one key label with a map of value labels looked up by string.
     */
    data class KeyValueLabels(
        val key: Label?,
        val values: Map<String, Label>?
    )

    /**
     * The visible text comes from the JSON key "label", while accessibility carries its own label
     * and hint strings.
     */
    data class Label(
        @SerializedName("label")
        val displayText: String?,
        val accessibility: AccessibilityParams?
    ) {
        data class AccessibilityParams(
            val label: String?,
            val hint: String?
        )
    }

    /**
     * Unlike QuickLink, the JSON "title" here binds to a property named label.
     */
    data class CtaButton(
        @SerializedName("title")
        val label: Label?,
        val analyticsTag: String?,
        @SerializedName("actionURL")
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
                @SerializedName("actionURL")
                val actionUrl: String?,
                val analyticsTag: String?
            )
        }
    }

    data class ProviderContent(
        @SerializedName("logoURLLight")
        val logoUrlLight: String?,
        @SerializedName("logoURLDark")
        val logoUrlDark: String?,
        val logoAltText: String?
    )

    /**
     * The JSON key "mapping" fills policyCoverDescriptionMap, the same key name used by the
     * top-level policyInformationMapping.
     */
    data class SalesProductCodeDescriptions(
        val defaultProductDescription: Label?,
        @SerializedName("mapping")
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

        enum class IconType {
            @SerializedName("info")
            INFO,

            @SerializedName("success")
            SUCCESS,

            @SerializedName("error")
            ERROR
        }
    }
}
