/*
 * Supplies content for the status tracker from Android resources: the header animation for each
 * application status, the expand and collapse accessibility strings used by the mapper, and three
 * error screens. Strings are read from the context's Resources each time a method runs, so every
 * call builds a new ErrorContent.
 */
package com.fenletra.creditcard.appstatustracker.ui

import android.content.Context
import android.content.res.Resources
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.ui.model.ErrorContent
import com.fenletra.honeycomb.R
import com.fenletra.creditcard.appstatustracker.ui.R as AppStatusTrackerResources
import javax.inject.Inject

internal class StatusTrackerContentProviderImpl @Inject constructor(
    private val context: Context
) : StatusTrackerContentProvider {

    /**
     * Taken once from the injected context and reused by every string lookup.
     */
    private val resources: Resources = context.resources

    /**
     * This when is an expression with no else branch, so a new ApplicationStatus value will not
     * compile until it is mapped here.
     */
    override fun getHeaderImage(status: ApplicationStatus) = when (status) {
        ApplicationStatus.PENDING_DOC_UPLOAD -> AppStatusTrackerResources.raw.upload_document
        ApplicationStatus.PENDING_CONSENT -> AppStatusTrackerResources.raw.alternative_offer
        ApplicationStatus.UNDER_REVIEW -> AppStatusTrackerResources.raw.in_review
        // APPROVED and DECLINED share the unlock_card animation.
        ApplicationStatus.APPROVED -> AppStatusTrackerResources.raw.unlock_card
        ApplicationStatus.DECLINED -> AppStatusTrackerResources.raw.unlock_card
        ApplicationStatus.PRE_SUBMIT -> AppStatusTrackerResources.raw.pre_submit
    }

    /**
     * The first value is the expand description and the second is the collapse one, both from the
     * shared honeycomb R and not the module's own resources.
     */
    override fun getAccessibilityContent(): Pair<String, String> =
        resources.getString(R.string.content_description_expand_button) to
            resources.getString(R.string.content_description_collapse_button)

    /**
     * The generic error sets only the title, the description and the primary button label.
     */
    override fun errorContent() = ErrorContent(
        title = resources.getString(AppStatusTrackerResources.string.application_status_tracker_error),
        description = resources.getString(AppStatusTrackerResources.string.application_status_tracker_error_description),
        ctaLabel = resources.getString(AppStatusTrackerResources.string.application_status_tracker_error_button_text)
    )

    /**
     * Adds a secondary button label and a netbank deep link to the My Applications page.
     */
    override fun featureUnavailableContent() = ErrorContent(
        title = resources.getString(AppStatusTrackerResources.string.application_status_tracker_unavailable),
        description = resources.getString(AppStatusTrackerResources.string.application_status_tracker_unavailable_description),
        ctaLabel = resources.getString(
            AppStatusTrackerResources.string.application_status_tracker_unavailable_button_text
        ),
        secondaryCtaLabel = resources.getString(
            AppStatusTrackerResources.string.application_status_tracker_unavailable_secondary_button_text
        ),
        ssoUrl = "netbank://netbank/UserMaintenance/MyApplications/MyApplications.aspx"
    )

    /**
     * Reuses the secondary button text and deep link of the unavailable screen. Only the title,
     * description and primary label differ from it.
     */
    override fun applicationDeclinedContent() = ErrorContent(
        title = resources.getString(AppStatusTrackerResources.string.application_status_tracker_application_declined_title),
        description = resources.getString(AppStatusTrackerResources.string.application_status_tracker_application_declined_description),
        ctaLabel = resources.getString(
            AppStatusTrackerResources.string.application_status_tracker_application_declined_cta_text
        ),
        secondaryCtaLabel = resources.getString(
            AppStatusTrackerResources.string.application_status_tracker_unavailable_secondary_button_text
        ),
        ssoUrl = "netbank://netbank/UserMaintenance/MyApplications/MyApplications.aspx"
    )
}
