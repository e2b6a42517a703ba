/*
 * Handles the screen shown when no mobile number is on record: it records the page view on load
 * and, on the contact tap, records the call action before asking the view to place the call. It
 * depends only on the analytics tracker and keeps no state.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.MOBILE_MISSING_ACTION_CALL
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.MOBILE_MISSING_PAGE_NAME
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SECTION
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SUB_SECTION
import com.fenletra.netbank.ui.newtodigital.view.MissingPhoneNumberView
import javax.inject.Inject

class MissingPhoneNumberPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<MissingPhoneNumberView>() {

    fun onPageLoad() {
        val trackPageDto = TrackPageDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(MOBILE_MISSING_PAGE_NAME)
            .build()
        analytics.trackPage(trackPageDto)
    }

    /**
     * The interaction is tracked before callUs, so the tap is recorded even if the view cannot
     * start the call.
     */
    fun onContactUsClicked() {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(MOBILE_MISSING_PAGE_NAME)
            .interactionWithoutIntPrefix(MOBILE_MISSING_ACTION_CALL)
            .build()
        analytics.trackInteraction(trackInteractionDto)

        view.callUs()
    }
}
