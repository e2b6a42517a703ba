/*
 * Lets its presenter show the lock or unlock outcome for a sales product and close the page.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view

import com.fenletra.netbank.base.BaseMvpView

interface CardSettingsOutcomeView : BaseMvpView {

    fun showView(isLocked: Boolean, salesProductId: String, hasACH: Boolean)

    fun closePage()

}
