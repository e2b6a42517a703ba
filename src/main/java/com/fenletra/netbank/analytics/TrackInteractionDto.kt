/*
 * Describes one tracking call as optional strings plus a context map. The values are set through
 * the mutable Builder and copied into read-only properties when build() passes the builder to the
 * constructor. Each builder setter returns the builder, so calls can be chained. Later changes to
 * the builder do not affect a DTO that has already been built. The interaction setter adds an
 * "int-" prefix, while the deprecated variant stores the raw value. toString gives a short
 * section:page:interaction label, with subsection detail when present.
 */
package com.fenletra.netbank.analytics

import java.io.Serializable

/**
 * The tracking interaction info is used to perform the following tracking calls:
 *  - generic page interaction call
 *  - track offer impression
 *  - track offer interaction
 *
 * @see [Analytics] for usage
 **/
class TrackInteractionDto(builder: Builder) : Serializable {
    val section: String? = builder.section
    val subSection: String? = builder.subSection
    val subSubSection: String? = builder.subSubSection
    val pageName: String? = builder.pageName
    val interaction: String? = builder.interaction
    val controlType: String? = builder.controlType
    val productId: String? = builder.productId
    val milestone: String? = builder.milestone
    val applicationId: String? = builder.applicationId
    val virtualPageName: String? = builder.virtualPageName
    // Track offers/impression only
    val interactionType: String? = builder.interactionType
    val mboxLocation: String? = builder.mboxLocation
    val action: String? = builder.action
    val bannerId: String? = builder.bannerId
    val propositionId: String? = builder.propositionId
    val offerLocation: String? = builder.offerLocation
    // Page tracking only
    val contextData: Map<String, Any> = builder.contextData?.toMap() ?: HashMap(2)

    class Builder : Serializable {
        var section: String? = null
        var subSection: String? = null
        var subSubSection: String? = null
        var pageName: String? = null
        var interaction: String? = null
        var controlType: String? = null
        var productId: String? = null
        var milestone: String? = null
        var applicationId: String? = null
        var virtualPageName: String? = null
        // Track offers/impression only
        var interactionType: String? = null
        var mboxLocation: String? = null
        var action: String? = null
        var bannerId: String? = null
        var propositionId: String? = null
        var offerLocation: String? = null
        // Page tracking only
        var contextData: Map<String, Any>? = null

        fun section(section: String?) = apply { this.section = section }
        fun subSection(subSection: String?) = apply { this.subSection = subSection }
        fun subSubSection(subSubsection: String?) = apply { this.subSubSection = subSubsection }
        fun pageName(pageName: String?) = apply { this.pageName = pageName }
        fun controlType(controlType: String?) = apply { this.controlType = controlType }
        fun productId(productId: String?) = apply { this.productId = productId }
        fun milestone(milestone: String?) = apply { this.milestone = milestone }
        fun applicationId(applicationId: String?) = apply { this.applicationId = applicationId }
        fun virtualPageName(virtualPageName: String?) = apply { this.virtualPageName = virtualPageName }

        fun interaction(interaction: String) = apply {
            // For example, interaction("login") stores "int-login". A value that already has the
            // prefix gains a second one, so "int-login" becomes "int-int-login".
            this.interaction = "int-" + interaction
        }

        @Deprecated("")
        fun interactionWithoutIntPrefix(interaction: String?) = apply {
            this.interaction = interaction
        }

        // Track offers/impression only
        fun interactionType(interactionType: String?) = apply { this.interactionType = interactionType }
        fun mboxLocation(mboxLocation: String?) = apply { this.mboxLocation = mboxLocation }
        fun action(action: String?) = apply { this.action = action }
        fun bannerId(bannerId: String?) = apply { this.bannerId = bannerId }
        fun propositionId(propositionId: String?) = apply { this.propositionId = propositionId }
        fun offerLocation(offerLocation: String?) = apply { this.offerLocation = offerLocation }

        // Page tracking only
        fun pageContextData(contextData: Map<String, Any>?) = apply { this.contextData = contextData }

        // Each call creates a new object from the builder's current values, so one builder can
        // produce several DTOs.
        fun build() = TrackInteractionDto(this)
    }

    /**
     * For example, section "home", page "dash", interaction "int-tap", subSection "menu" and
     * subSubSection "top" give "home:dash:int-tap (menu/top)". A null section, page or interaction
     * prints as "null".
     */
    override fun toString() = buildString {
        append(section)
        append(":")
        append(pageName)
        append(":")
        append(interaction)
        // subSubSection is printed only inside this block, so it is left out whenever subSection
        // is null.
        subSection?.let {
            append(" (")
            append(it)
            subSubSection?.let {
                append("/")
                append(it)
            }
            append(")")
        }
    }
}
