/*
 * Common type for adapter rows; position is the only key DiffCallback uses to match rows.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

interface ListItem {
    val position: Int
}
