package com.fenletra.netbank.analytics

import androidx.annotation.CallSuper

/**
 * Represents data which can be sent for page tracking.
 *
 * @param section the site section.
 * @param page the page name.
 * @param subSection the site subsection.
 * @param productId the product ID.
 * @param milestone the milestone at which the customer has reached in the given flow.
 * @param contextData map of [ContextDataKey] to its corresponding string value.
 */
data class TrackPageV2Dto(
    var section: String = "",
    var page: String = "",
    var subSection: String? = null,
    var milestone: String? = null,
    var featureId: String? = null,
    var interactionType: String? = null,
    var offerLocation: String? = null,
    var offerCampaign: String? = null,
    var offerExperienceName: String? = null,
    var offerName: String? = null,
    var ofiFlag: String? = null,
    var spendRepay: String? = null,
    var directDebitSetup: String? = null,
    var experimentName: String? = null,
    var experimentVariant: String? = null,
    var productId: String? = null,
    var merchantId: String? = null,
    var merchantList: String? = null,
    var accountsViewCustomisation: String? = null,
    var accountsViewFeatures: String? = null,
    var displayPosition: String? = null,
    var displayGroup: String? = null,
    var displayType: String? = null,
    var messageSeverity: String? = null,
    var messageType: String? = null,
    val contextData: Map<ContextDataKey, String> = emptyMap(),
    var subSection2: String? = null,
    var interaction: String? = null
) {
    /**
     * The builder starts with the same defaults as the data class, so calling build with no
     * setters gives an empty section and page and no context data.
     */
    class Builder {
        var section: String = ""
        var page: String = ""
        var subSection: String? = null
        var milestone: String? = null
        var productId: String? = null

        var contextData: Map<ContextDataKey, String> = emptyMap()

        /**
         * Each setter returns this builder, so calls can be chained and a later call for the same
         * field replaces the earlier value.
         */
        fun section(section: String) = apply { this.section = section }

        @CallSuper
        fun page(page: String) = apply { this.page = page }

        @CallSuper
        fun subSection(subSection: String) = apply { this.subSection = subSection }

        @CallSuper
        fun milestone(milestone: String) = apply { this.milestone = milestone }

        @CallSuper
        fun contextData(contextData: Map<ContextDataKey, String>?) = apply {
            // A null map is stored as an empty map, so build never passes null for contextData and
            // clearing is done by passing null.
            this.contextData = contextData ?: emptyMap()
        }

        @CallSuper
        fun productId(productId: String) = apply { this.productId = productId }

        @CallSuper
        fun build(): TrackPageV2Dto {
            // Only section, page, subSection, milestone, productId and contextData are carried
            // over; every other field of the built object keeps its constructor default of null.
            return TrackPageV2Dto(
                section = section,
                page = page,
                subSection = subSection,
                milestone = milestone,
                productId = productId,
                contextData = contextData
            )
        }
    }
}
