/*
 * Passes the item pair's first value and the new checked state to onTerminalSelected.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

internal class TerminalSelectionToggle(
    private val onTerminalSelected: (String, Boolean) -> Unit,
    private val item: Pair<String, Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onTerminalSelected(item.first, checked)
}
