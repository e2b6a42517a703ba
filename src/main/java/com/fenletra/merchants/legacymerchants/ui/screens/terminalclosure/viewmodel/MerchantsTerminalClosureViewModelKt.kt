/*
 * Holds a log tag taken from the view model's simple class name.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

internal val TAG: String = MerchantsTerminalClosureViewModel::class.java.simpleName
