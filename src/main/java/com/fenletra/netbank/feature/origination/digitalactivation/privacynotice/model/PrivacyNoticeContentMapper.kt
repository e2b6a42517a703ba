/*
 * Converts the service document into the screen model and fails fast when a required part is
 * missing.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model

import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeContentDocument

class PrivacyNoticeContentMapper {
    @Throws(IllegalStateException::class)
    fun mapToPrivacyNoticeContentModel(content: PrivacyNoticeContentDocument): PrivacyNoticeContentModel {
        // checkNotNull throws IllegalStateException when the nested content, its HTML or its CTA
        // label is null. Analytics passes through and may stay null.
        with(checkNotNull(content.privacyNoticeContent)) {
            return PrivacyNoticeContentModel(
                htmlContent = checkNotNull(this.htmlContent),
                primaryCtaLabel = checkNotNull(this.primaryCtaLabel),
                analytics = content.analytics,
            )
        }
    }
}
