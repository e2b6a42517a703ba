/*
 * Common sealed type for rows in the account list; every row exposes a position.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

sealed interface ListItem {
    val position: Int
}
