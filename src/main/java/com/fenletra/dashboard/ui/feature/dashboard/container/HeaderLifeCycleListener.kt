/*
 * Lets the header container tell its view when the header is hidden.
 */
package com.fenletra.dashboard.ui.feature.dashboard.container

interface HeaderLifeCycleListener {

    fun onHeaderHidden()
}
