package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

// Maps a list position to the caller-supplied key for the item at that position.
private fun ineligibleKey(key: (Int, String) -> Any, items: List<String>): (Int) -> Any =
    { index: Int -> key(index, items[index]) }
