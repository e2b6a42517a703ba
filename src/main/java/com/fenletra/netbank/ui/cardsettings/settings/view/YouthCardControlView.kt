/*
 * Declares what a screen implementing it must do to control a card's limit: switch between locked
 * and unlocked screens built from a nullable DetailedLimit, confirm and report lock, unlock and
 * new-limit actions, show a validation error with its minimum and maximum amounts, and cap input
 * length through setUpFilters.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view

import com.fenletra.digitalplatform.services.cardslimits.DetailedLimit
import com.fenletra.netbank.base.BaseMvpView

interface YouthCardControlView : BaseMvpView {
    fun initLockedLimitScreen(limit: DetailedLimit?)
    fun initUnlockedLimitScreen(limit: DetailedLimit?)
    fun setSuccessfulActivityResult()
    fun showUnlockedLimitScreen(limit: DetailedLimit?)
    fun showLockErrorDialog(lock: Boolean)
    fun showConfirmSetNewLimitDialog(newAmount: String?)
    fun showGetLimitErrorDialog()
    fun showSuccessfulSetLockDialog(isLocked: Boolean)
    fun showLockCancelledStatus()
    fun showCardLockConfirmationDialog()
    fun showUnlockCancelledStatus()
    fun showCardUnlockConfirmationDialog()
    fun showLockedLimitScreen(limit: DetailedLimit?)
    fun showZeroDollarValidationError(minAmount: Double, maxAmount: Double)
    fun showWeeklyLimitNotSet()
    fun showSuccessfulSaveLimitDialog()
    fun clearValidationErrors()
    fun setUpFilters(maxDigitInput: Int)
}
