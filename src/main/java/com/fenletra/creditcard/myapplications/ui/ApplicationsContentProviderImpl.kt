/*
 * Builds ScreenContent and per-application strings from Android string resources and the URL
 * constants. Resources is taken from the injected Context once at construction. Each method
 * resolves its strings on every call, so no result is cached. The list, empty and unavailable
 * screens point their button at MY_APPLICATIONS_SSO_URL. The unsupported-application screen can
 * instead point at the application in NetBank.
 */
package com.fenletra.creditcard.myapplications.ui

import android.content.Context
import android.content.res.Resources
import com.fenletra.creditcard.myapplications.ui.model.ScreenContent
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class ApplicationsContentProviderImpl @Inject constructor(
    private val context: Context,
) : ApplicationsContentProvider {

    private val resources: Resources = context.resources

    override fun applicationsContent(): ScreenContent {

        val title = resources.getString(R.string.my_applications_title)
        val description = resources.getString(R.string.my_applications_description)
        val buttonText = ""

        return ScreenContent(
            title = title,
            description = description,
            ctaLabel = buttonText,
            ssoUrl = MY_APPLICATIONS_SSO_URL,
        )
    }

    /**
     * This is the only screen built without an ssoUrl argument, so it takes ScreenContent's
     * default. Its button uses the okay label from the shared base module.
     */
    override fun errorContent() = ScreenContent(
        title = resources
            .getString(R.string.my_applications_error),
        description = resources
            .getString(R.string.my_applications_error_description),
        ctaLabel = resources
            .getString(BaseResources.string.btn_okay),
    )

    override fun featureUnavailableContent(): ScreenContent = ScreenContent(
        title = resources
            .getString(R.string.my_applications_feature_unavailable),
        description = resources
            .getString(R.string.my_applications_feature_unavailable_description),
        ctaLabel = resources
            .getString(R.string.my_applications_unavailable_button_text),
        ssoUrl = MY_APPLICATIONS_SSO_URL,
    )

    override fun noApplicationsContent() = ScreenContent(
        title = resources
            .getString(R.string.my_applications_application_no_applications_title),
        description = "",
        ctaLabel = resources
            .getString(R.string.my_applications_unavailable_button_text),
        ssoUrl = MY_APPLICATIONS_SSO_URL,
    )

    override fun unsupportedApplicationContent(
        applicationsNumber: String?,
        isNetBankApplinkSupported: Boolean,
    ) = ScreenContent(
        title = resources
            .getString(R.string.my_applications_application_declined_title),
        description = resources
            .getString(R.string.my_applications_application_declined_description),
        ctaLabel = resources
            .getString(R.string.my_applications_application_declined_button_text),
        ssoUrl = when {
            // Both conditions are needed because a null number would otherwise turn into the text
            // "null" through the string template. For example, supported with number "A1" gives
            // CARD_APPLICATION_NETBANK_URL followed by "A1". A false flag or a null number falls
            // back to MY_APPLICATIONS_SSO_URL.
            isNetBankApplinkSupported && applicationsNumber != null ->
                CARD_APPLICATION_NETBANK_URL +
                    "$applicationsNumber"
            else -> MY_APPLICATIONS_SSO_URL
        },
        secondaryCtaLabel = resources
            .getString(R.string.my_applications_application_declined_secondary_button_text),
    )

    /**
     * Returns null instead of a link when isSupported is false. The mapper derives isSupported
     * from the application status.
     */
    override fun applicationDeeplink(applicationsNumber: String, isSupported: Boolean): String? =
        if (isSupported) {
            CARD_APPLICATION_STATUS_TRACKER_URL + applicationsNumber
        } else {
            null
        }

    /**
     * Fills the number into the format placeholder of my_applications_application_number. The
     * mapper calls this with both the plain number and the spaced number.
     */
    override fun applicationDescription(applicationsNumber: String): String =
        resources.getString(R.string.my_applications_application_number, applicationsNumber)
}
