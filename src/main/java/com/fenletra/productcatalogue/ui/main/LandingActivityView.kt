/*
 * Callbacks the presenter uses to open the catalogue on a given screen. Each receives the session
 * ID, and all but the detail page also receive whether a close button is wanted.
 */
package com.fenletra.productcatalogue.ui.main

import com.fenletra.netbank.base.BaseMvpView

interface LandingActivityView : BaseMvpView {
    fun startOnDetailPageFragment(
        sessionId: String,
        path: String,
        productNameToFind: String
    )

    fun startOnFamilyPageFragment(
        sessionId: String,
        productName: String,
        hasCloseButton: Boolean
    )

    fun startOnLandingPageFragment(
        sessionId: String,
        tab: String?,
        hasCloseButton: Boolean
    )

    fun startOnSnapshotPageFragment(
        sessionId: String,
        path: String,
        hasCloseButton: Boolean
    )
}
