/*
 * Holds the immutable content for an essential super screen as nested data classes. It covers
 * header call-to-action buttons, quick links, help tiles grouped into clusters, provider logos, a
 * disclaimer, product descriptions keyed by string, and error banners. Several maps allow null
 * values, so callers must handle a present key with no content. A nested enum pairs share-dialog
 * actions with integer ids taken from the companion constants.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class EssentialSuperContent(
    val ctaButtons: HeaderCtaButtons,
    val policyInformationLabelMap: Map<String, Label?>,
    val quickLinksSectionContent: List<QuickLink>,
    val additionalHelpSectionContent: List<AdditionalHelpTile>,
    val providerContent: ProviderContent,
    val disclaimerContent: String,
    val productDescriptionMap: Map<String, SalesProductCodeDescriptions?>,
    val errorContent: ErrorContent,
) {

    /**
     * addToSuper is required but manage is nullable, so code that shows the header must cope with
     * a missing manage button.
     */
    data class HeaderCtaButtons(
        val addToSuper: CtaButton,
        val manage: CtaButton?,
    )

    data class CtaButton(
        val label: Label,
        val analyticsTag: String,
        val actionUrl: String,
    )

    data class QuickLink(
        val label: Label,
        val analyticsTag: String,
        val actionUrl: String,
    )

    data class AdditionalHelpTile(
        val title: Label,
        val clusters: List<AdditionalHelpCluster>,
    ) {

        /**
         * title and details may each be null, but every cluster has a helpAction.
         */
        data class AdditionalHelpCluster(
            val title: Label?,
            val details: Label?,
            val helpAction: HelpAction,
        ) {

            data class HelpAction(
                val label: Label,
                val actionUrl: String,
                val analyticsTag: String,
            )
        }
    }

    data class ProviderContent(
        val logoUrlLight: String,
        val logoUrlDark: String,
        val logoAltText: String,
    )

    /**
     * Both the map and its values are nullable, so a cover lookup must check twice;
     * defaultProductDescription is the only description that is always non-null.
     */
    data class SalesProductCodeDescriptions(
        val defaultProductDescription: Label,
        val policyCoverDescriptionMap: Map<String, Label?>?,
    )

    data class ErrorContent(
        val partialError: ErrorBanner,
        val apiFailure: ErrorBanner,
        val managePolicyUnavailable: ErrorBanner,
    ) {

        data class ErrorBanner(
            val iconType: IconType,
            val message: Label,
        )

        enum class IconType {
            INFO,
            SUCCESS,
            ERROR
        }
    }

    companion object {

        /**
         * Each constant backs exactly one DialogActionId entry, so changing a value changes what
         * getId returns for that entry.
         */
        const val SHARE_DIALOG_ID = 22
        const val SHARE_BSB_ACTION_ID = 4
        const val SHARE_ACCOUNT_ACTION_ID = 5
        const val SHARE_BSB_AND_ACCOUNT_ID = 6
        const val SHARE_CANCEL_ACTION_ID = 7
    }

    /**
     * id is private, so getId is the only way to read it.
     */
    enum class DialogActionId(private val id: Int) {
        SHARE_DIALOG(SHARE_DIALOG_ID),
        SHARE_BSB_ACTION(SHARE_BSB_ACTION_ID),
        SHARE_ACCOUNT_ACTION(SHARE_ACCOUNT_ACTION_ID),
        SHARE_BSB_AND_ACCOUNT(SHARE_BSB_AND_ACCOUNT_ID),
        SHARE_CANCEL_ACTION(SHARE_CANCEL_ACTION_ID)
        ;

        fun getId(): Int {
            return this.id
        }
    }
}
