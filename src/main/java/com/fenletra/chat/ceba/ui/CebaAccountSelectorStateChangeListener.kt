/*
 * Single-method callback interface; implementers are notified of confirm button clicks through
 * onConfirmButtonClick.
 */
package com.fenletra.chat.ceba.ui

interface CebaAccountSelectorStateChangeListener {

    fun onConfirmButtonClick()
}
