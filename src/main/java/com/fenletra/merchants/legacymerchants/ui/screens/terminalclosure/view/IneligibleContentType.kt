package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

// Items carry no content type; the item is still looked up for its position.
private fun ineligibleContentType(items: List<String>): (Int) -> Any? = { index: Int ->
    items[index]
    null
}
