/*
 * Groups read-only content as nested data classes: header buttons, labelled policy information,
 * quick links, help tiles, provider logos, a disclaimer, product descriptions and error banners.
 * String-keyed maps look up labels and descriptions by code. Nullable inner maps mean an entry can
 * have no per-value variants.
 */
package com.fenletra.insurance.business.model

data class GeneralInsuranceContent(
    val ctaButtons: HeaderCtaButtons,
    val policyInformationMapping: Map<String, KeyValueLabels>,
    val quickLinksSectionContent: List<QuickLink>,
    val additionalHelpSectionContent: List<AdditionalHelpTile>,
    val providerContent: ProviderContent,
    val disclaimerContent: String,
    val productDescriptionMap: Map<String, SalesProductCodeDescriptions>,
    val errorContent: ErrorContent,
) {
    /**
     * manage is nullable, so a header may carry only the required claim button.
     */
    data class HeaderCtaButtons(
        val claim: CtaButton,
        val manage: CtaButton?
    )

    data class CtaButton(
        val label: Label,
        val analyticsTag: String,
        val actionUrl: String
    )

    data class QuickLink(
        val label: Label,
        val analyticsTag: String,
        val actionUrl: String
    )


    data class AdditionalHelpTile(
        val title: Label,
        val clusters: List<AdditionalHelpCluster>
    ){
        /**
         * title and details may both be null, but helpAction is required, so every cluster still
         * offers an action.
         */
        data class AdditionalHelpCluster(
            val title: Label?,
            val details: Label?,
            val helpAction: HelpAction
        ){
            data class HelpAction(
                val label: Label,
                val actionUrl: String,
                val analyticsTag: String
            )
        }
    }

    /**
     * values is nullable; a null map means the key label has no value labels attached.
     */
    data class KeyValueLabels(val key: Label, val values: Map<String, Label>?)

    data class ProviderContent(
        val logoUrlLight: String,
        val logoUrlDark: String,
        val logoAltText: String
    )

    /**
     * defaultProductDescription is non-null, so a description exists even when
     * policyCoverDescriptionMap is null.
     */
    data class SalesProductCodeDescriptions(
        val defaultProductDescription: Label,
        val policyCoverDescriptionMap: Map<String, Label>?
    )

    data class ErrorContent(
        val partialError:ErrorBanner,
        val apiFailure: ErrorBanner,
        val managePolicyUnavailable: ErrorBanner
    ) {
        data class ErrorBanner(
            val iconType: IconType,
            val message: Label
        )

        enum class IconType {
            INFO,
            SUCCESS,
            ERROR
        }
    }
}
