/*
 * MVP view contract through which a presenter shows a feature-disabled dialog with the given text.
 */
package com.fenletra.netbank.ui.legacycardsettings.view

import com.fenletra.netbank.base.BaseMvpView

interface CardActivationView : BaseMvpView {

    fun showFeatureDisabledDialog(description: String)
}
