/*
 * Reports taps, detail changes and error dialogs on the confirm customer details page. Each event
 * starts from one builder that already has the section, merchant context and page name. The event
 * then adds an interaction, a sub-section, or both.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

internal class ConfirmCustomerDetailsAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics),
        MerchantAnalytics.ConfirmCustomerDetails {
    private val pageName = "confirm-customer-details"

    /**
     * Every interaction method goes through this builder, so none can leave out the page name.
     */
    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)

    override fun onAddressChanged(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).interaction(addressChangedAction))

    override fun onBackClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).interaction(backAction))

    override fun onCallUsClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).interaction(callUsAction))

    override fun onConfirmClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).interaction(confirmAction))

    override fun onEmailChanged(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).interaction(emailChangedAction))

    /**
     * Events for a dialog being shown carry only the sub-section; button taps on the same dialog
     * add okAction or tryAgainAction under it.
     */
    override fun onIncompleteDetailsError(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).subSection(incompleteDetailsSubSection))

    override fun onIncompleteDetailsErrorOkClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).subSection(incompleteDetailsSubSection)
                    .interaction(okAction)
            )

    /**
     * This error records two buttons, OK and try again, while the incomplete-details error records
     * only OK.
     */
    override fun onRefreshDetailsError(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).subSection(unableToRefreshDetailsSubSection))

    override fun onRefreshDetailsErrorOkClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).subSection(unableToRefreshDetailsSubSection)
                    .interaction(okAction)
            )

    override fun onRefreshDetailsErrorTryAgainClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).subSection(unableToRefreshDetailsSubSection)
                    .interaction(tryAgainAction)
            )

    override fun onUpdateDetailsClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).interaction(updateDetailsAction))

    /**
     * Page views use the page builder instead, with the same section, context and page name.
     */
    override fun onView(merchantName: String) =
            trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
}
