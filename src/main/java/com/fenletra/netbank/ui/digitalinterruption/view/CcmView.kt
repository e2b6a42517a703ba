/*
 * Defines the MVP view callbacks: render supplied interruption content, render the local fallback
 * content, or close the screen.
 */
package com.fenletra.netbank.ui.digitalinterruption.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent

interface CcmView : BaseMvpView {
    fun setUpViews(content: CcmInterruptionContent)
    fun finishActivity()

    fun setFallbackContent()
}
