/*
 * A single callback with no arguments that signals that something changed.
 */
package com.fenletra.chat.ceba.ui

interface NotifyChangeListener {

    fun onNotifyChange()

}
