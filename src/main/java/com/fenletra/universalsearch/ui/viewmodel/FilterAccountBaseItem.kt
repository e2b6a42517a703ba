/*
 * Common type for rows in the account filter list, each carrying a checked flag that can be
 * changed.
 */
package com.fenletra.universalsearch.ui.viewmodel

interface FilterAccountBaseItem {
    var isChecked: Boolean
}
