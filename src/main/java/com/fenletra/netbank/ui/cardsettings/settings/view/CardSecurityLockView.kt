/*
 * Declares what a card security lock screen must offer its presenter. The screen sets itself up
 * from the given copy and offers lock, unlock and unlock time confirmation dialogs. It also
 * reflects the lock status and time left, drives the switch state, and closes with or without
 * success.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockFragmentCopy

interface CardSecurityLockView : BaseMvpView {

    fun setupView(copy: CardSecurityLockFragmentCopy)

    fun showSettings()

    fun showLockDialog(lockDialogTitle: Int, cardLockType: String)

    fun showUnlockDialog(title: Int, cardLockType: String)

    fun showUnlockTimeConfirmationDialog(title: Int, timeStrings: ArrayList<String>, cardLockType: String)

    fun setupLockStatusView(locked: Boolean)

    fun showTimeSettings()

    fun showTimeLeftToLock(timeLeftToLock: String)

    fun hideTimeSettings()

    fun closeView()

    fun closeViewWithSuccess(cardLockType: String)

    fun showCardLockError()

    fun setSwitchBackOn()

    fun setSwitchBackOff()

    fun lockSwitch()

    fun unlockSwitch()

    fun hideSwitch()
}
