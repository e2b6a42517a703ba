package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.newtodigital.view.PinBaseView

abstract class PinPresenter<V : PinBaseView> : BaseMvpPresenter<V>() {

    /**
     * Handles when a keypad number is clicked.
     * @param currentPin the current pin
     */
    @Suppress("MagicNumber")
    fun onNumberClicked(currentPin: String, number: Int) {
        // PINs are capped at four digits; extra key presses are ignored and the view is not
        // updated.
        if (currentPin.length < 4) {
            val newPin = "$currentPin$number"
            view.setPin(pin = newPin)
        }
    }

    /**
     * Handles when the delete button is clicked.
     * @param currentPin the current pin
     */
    fun onDeleteClicked(currentPin: String) {
        // Deleting from an empty PIN does nothing, which avoids substring with an end index of -1.
        if (currentPin.isNotEmpty()) {
            val newPin = currentPin.substring(
                startIndex = 0,
                endIndex = currentPin.length - 1
            )
            view.setPin(pin = newPin)
        }
    }

    /**
     * Subclasses call this after their own tracking so the skip dialog is still shown.
     */
    open fun onSkipClicked() {
        view.showSkipDialog()
    }

    abstract fun onSkipDialogOkClicked()

    abstract fun onSkipDialogCancelClicked()
}
