/*
 * A single shared header row that marks where unavailable accounts begin; its checked flag is not
 * tied to any account.
 */
package com.fenletra.universalsearch.ui.viewmodel

data object FilterAccountUnavailableHeader : FilterAccountBaseItem {
    override var isChecked: Boolean = false
}
