package com.fenletra.netbank.analytics

import java.io.Serializable

/**
 * TrackPageDto represents an analytics event to track page navigation
 * @property section Track Page Section value
 * @property subSection Track Page subSection value
 * @property subSubSection Track Page subSubSection value
 * @property pageName Track Page pageName value
 * @property channel Track Page Channel value
 * @property productId Track Page ProductId value
 * @property milestone Milestone value
 * @property applicationId Application Id value
 * @property evar27 Track Page evar27 value
 * @property skipPreviousPagenameCheck Flag to skip the previous page name check
 * @property contextData A Map for custom analytics data.
 */
class TrackPageDto(builder: Builder) : Serializable {

    /**
     * Every value is read from the builder once at construction, so calls on the builder after
     * build do not affect this instance.
     */
    val section = builder.section
    val subSection = builder.subSection
    val subSubSection = builder.subSubSection
    val pageName = builder.pageName
    val channel = builder.channel
    val productId = builder.productId
    val milestone = builder.milestone
    val applicationId = builder.applicationId
    val evar27 = builder.evar27
    val skipPreviousPagenameCheck = builder.skipPreviousPagenameCheck
    /**
     * The builder's map is copied with toMap, so changing that map after build never alters this
     * DTO; a null map becomes an empty HashMap rather than null.
     */
    val contextData = builder.contextData?.toMap() ?: HashMap(2)

    class Builder {
        var section: String? = null
        var subSection: String? = null
        var subSubSection: String? = null
        var pageName: String? = null
        var channel: String? = null
        var productId: String? = null
        var milestone: String? = null
        var applicationId: String? = null
        var evar27: String? = null
        // Defaults to false, so the previous page name check runs unless a caller opts out.
        var skipPreviousPagenameCheck: Boolean = false
        var contextData: Map<String, Any>? = null

        fun section(section: String?): Builder {
            this.section = section
            return this
        }

        fun subSection(subSection: String?): Builder {
            this.subSection = subSection
            return this
        }

        fun subSubSection(subSubsection: String?): Builder {
            this.subSubSection = subSubsection
            return this
        }

        fun pageName(pageName: String?): Builder {
            this.pageName = pageName
            return this
        }

        fun channel(channel: String?): Builder {
            this.channel = channel
            return this
        }

        fun productId(productId: String?): Builder {
            this.productId = productId
            return this
        }

        fun milestone(milestone: String?): Builder {
            this.milestone = milestone
            return this
        }

        fun applicationId(applicationId: String?): Builder {
            this.applicationId = applicationId
            return this
        }

        fun evar27(evar27: String?): Builder {
            this.evar27 = evar27
            return this
        }

        fun skipPreviousPagenameCheck(skipPreviousPagenameCheck: Boolean): Builder {
            this.skipPreviousPagenameCheck = skipPreviousPagenameCheck
            return this
        }

        // Named pageContextData rather than contextData, so callers must use this name when
        // chaining.
        fun pageContextData(contextData: Map<String, Any>?): Builder {
            this.contextData = contextData
            return this
        }

        fun build(): TrackPageDto {
            return TrackPageDto(this)
        }
    }

    /**
     * Produces "section:pageName" with an optional suffix, for example "home:login (auth/otp)"; a
     * null section or pageName prints as "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(section)
            .append(":")
            .append(pageName)
            .apply {
                // The bracketed suffix appears only when subSection is set; subSubSection alone is
                // never printed.
                if (subSection != null) {
                    append(" (")
                    append(subSection)
                    // Adds "/subSubSection" inside the brackets only when it is non-null.
                    subSubSection?.let {
                        append("/")
                        append(it)
                    }
                    append(")")
                }
            }
            .toString()
    }
}
