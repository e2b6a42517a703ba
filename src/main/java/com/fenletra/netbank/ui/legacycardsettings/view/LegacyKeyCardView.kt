/*
 * MVP view contract that shows a youth card limit as an amount with a frequency, or as locked, not
 * set or failed to load.
 */
package com.fenletra.netbank.ui.legacycardsettings.view

import com.fenletra.netbank.base.BaseMvpView

interface LegacyKeyCardView : BaseMvpView {

    fun updateYouthCardLimitAmount(amount: Double, frequency: String)

    fun updateYouthCardLimitLocked()

    fun updateYouthCardLimitNotSet()

    fun updateYouthCardLimitError()
}
