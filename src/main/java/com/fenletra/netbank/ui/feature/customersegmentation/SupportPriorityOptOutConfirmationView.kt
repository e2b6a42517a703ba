/*
 * Declares the two callbacks the confirmation presenter uses: filling the screen with loaded
 * content and closing it.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import com.fenletra.digitalplatform.services.supportpriority.ConfirmContent
import com.fenletra.netbank.base.BaseMvpView

/**
 * MVP view for [SupportPriorityOptOutConfirmationFragment].
 */
interface SupportPriorityOptOutConfirmationView : BaseMvpView {

    fun setUpViews(content: ConfirmContent)

    fun finish()
}
