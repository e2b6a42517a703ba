/*
 * Holds the fields of one tracked user interaction as a mutable data class, with a fluent Builder
 * that fills a subset of them. Builder keeps its own private copies of those fields, each setter
 * overwrites one and returns the same Builder so calls can chain, and build() copies the current
 * values into a new DTO. Any constructor property the Builder has no setter for keeps its default
 * when built through it.
 */
package com.fenletra.netbank.analytics

import androidx.annotation.CallSuper

/**
 * Every property except section, page and contextData is nullable and defaults to null. section
 * and page default to an empty string, and contextData defaults to an empty map. All properties
 * except contextData are var, so they can be changed after construction. Because this is a data
 * class, equals, hashCode and copy cover every constructor property.
 */
data class TrackInteractionV2Dto(
    var section: String = "",
    var page: String = "",
    var subSection: String? = null,
    var interaction: String? = null,
    var milestone: String? = null,
    var featureId: String? = null,
    var interactionType: String? = null,
    var offerName: String? = null,
    var productId: String? = null,
    var accountsViewCustomisation: String? = null,
    var offerLocation: String? = null,
    var offerCampaign: String? = null,
    var offerExperienceName: String? = null,
    var ofiFlag: String? = null,
    var displayPosition: String? = null,
    var displayGroup: String? = null,
    var messageSeverity: String? = null,
    var billsNotifications: String? = null,
    var customerType: String? = null,
    var merchantId: String? = null,
    var offerType: String? = null,
    var offerPosition: String? = null,
    var experimentName: String? = null,
    var experimentVariant: String? = null,
    var messageType: String? = null,
    var displayType: String? = null,
    var badgingValue: String? = null,
    var badgingType: String? = null,
    var modalName: String? = null,
    val contextData: Map<ContextDataKey, String> = emptyMap(),
    var subSection2: String? = null,
) {
    /**
     * Builder state is only read when build() is called, so setters may be called in any order,
     * and a later call to the same setter replaces the earlier value. One Builder can be built
     * more than once, and each build reflects the values set so far.
     */
    class Builder {
        /**
         * These start with the same defaults as the DTO's constructor, so building without calling
         * section or page gives empty strings rather than null.
         */
        private var section: String = ""
        private var page: String = ""
        private var subSection: String? = null
        /**
         * This is the only plain field whose setter accepts null, so it is the only one that can
         * be cleared back to null after being set.
         */
        private var billsNotifications: String? = null
        private var interaction: String? = null
        private var milestone: String? = null
        private var featureId: String? = null
        private var interactionType: String? = null
        private var offerName: String? = null
        private var productId: String? = null
        private var accountsViewCustomisation: String? = null
        private var offerLocation: String? = null
        private var offerCampaign: String? = null
        private var offerExperienceName: String? = null
        /**
         * This starts empty rather than null, matching the DTO's non-null contextData property.
         */
        private var contextData: Map<ContextDataKey, String> = emptyMap()

        /**
         * Like every setter below, this assigns one field and returns this, so calls can be
         * chained, for example Builder().section(a).page(b).build().
         */
        @CallSuper
        fun section(section: String): Builder {
            this.section = section
            return this
        }

        @CallSuper
        fun page(page: String): Builder {
            this.page = page
            return this
        }

        @CallSuper
        fun subSection(subSection: String): Builder {
            this.subSection = subSection
            return this
        }

        /**
         * Passing null here leaves billsNotifications null in the built DTO.
         */
        @CallSuper
        fun billsNotifications(billsNotifications: String?): Builder {
            this.billsNotifications = billsNotifications
            return this
        }

        @CallSuper
        fun interaction(interaction: String): Builder {
            this.interaction = interaction
            return this
        }

        @CallSuper
        fun milestone(milestone: String): Builder {
            this.milestone = milestone
            return this
        }

        @CallSuper
        fun featureId(featureId: String): Builder {
            this.featureId = featureId
            return this
        }

        @CallSuper
        fun interactionType(interactionType: String): Builder {
            this.interactionType = interactionType
            return this
        }

        @CallSuper
        fun offerName(offerName: String): Builder {
            this.offerName = offerName
            return this
        }

        @CallSuper
        fun productId(productId: String): Builder {
            this.productId = productId
            return this
        }

        @CallSuper
        fun accountsViewCustomisation(accountsViewCustomisation: String): Builder {
            this.accountsViewCustomisation = accountsViewCustomisation
            return this
        }

        @CallSuper
        fun offerLocation(offerLocation: String): Builder {
            this.offerLocation = offerLocation
            return this
        }

        @CallSuper
        fun offerCampaign(offerCampaign: String): Builder {
            this.offerCampaign = offerCampaign
            return this
        }

        @CallSuper
        fun offerExperienceName(offerExperienceName: String): Builder {
            this.offerExperienceName = offerExperienceName
            return this
        }

        /**
         * Passing null stores an empty map, so the built DTO never holds a null contextData.
         */
        @CallSuper
        fun contextData(contextData: Map<ContextDataKey, String>?): Builder {
            this.contextData = contextData ?: emptyMap()
            return this
        }

        /**
         * Only the fields this Builder tracks are passed to the constructor. ofiFlag, the display,
         * experiment and badging fields, modalName, subSection2 and the other omitted properties
         * always come out as null here, and a caller must set them on the result or use copy.
         */
        @CallSuper
        fun build() = TrackInteractionV2Dto(
            section = section,
            page = page,
            interaction = interaction,
            subSection = subSection,
            billsNotifications = billsNotifications,
            milestone = milestone,
            featureId = featureId,
            interactionType = interactionType,
            offerName = offerName,
            productId = productId,
            accountsViewCustomisation = accountsViewCustomisation,
            offerLocation = offerLocation,
            offerCampaign = offerCampaign,
            offerExperienceName = offerExperienceName,
            contextData = contextData,
        )
    }
}
