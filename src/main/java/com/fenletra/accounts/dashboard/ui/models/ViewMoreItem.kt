/*
 * One shared, stateless view-more row for the account list, with a fixed content type.
 */
package com.fenletra.accounts.dashboard.ui.models

data object ViewMoreItem : AccountListBaseItem() {
    override val contentType: String = "ViewMoreType"
}
