/*
 * Presents the information screen shown before account selection: it records the page view on load
 * and moves to the selection step when the user acknowledges it. It holds no state of its own and
 * depends only on the analytics tracker.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.DDA_INFO_PAGE_NAME
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SECTION
import com.fenletra.netbank.ui.newtodigital.analytics.NewToDigitalAnalytics.NEW_TO_DIGITAL_SUB_SECTION
import com.fenletra.netbank.ui.newtodigital.view.DDAPreselectionView
import javax.inject.Inject

class DDAPreselectionPresenter @Inject constructor(
    private val analytics: Analytics,
) : BaseMvpPresenter<DDAPreselectionView>() {

    fun onPageLoad() {
        val trackPageDto = TrackPageDto.Builder()
            .section(NEW_TO_DIGITAL_SECTION)
            .subSection(NEW_TO_DIGITAL_SUB_SECTION)
            .pageName(DDA_INFO_PAGE_NAME)
            .build()
        analytics.trackPage(trackPageDto)
    }

    /**
     * No analytics is recorded for this tap; it only navigates.
     */
    fun onOkClicked() {
        view.showDDASelection()
    }
}
