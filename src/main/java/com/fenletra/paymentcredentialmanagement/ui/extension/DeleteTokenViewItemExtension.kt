/*
 * Queries and edits delete-token item lists, leaving non-token items untouched.
 */
package com.fenletra.paymentcredentialmanagement.ui.extension

import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem.TokenViewItem

/**
 * Also true for an empty list.
 */
internal fun List<DeleteTokenViewItem>.isTokensEmpty() = none { it is TokenViewItem }

/**
 * Drops every token item with a matching reference. Non-token items always stay, because their
 * safe cast yields null, which never equals the reference.
 */
internal fun List<DeleteTokenViewItem>.removeToken(tokenReference: String) = filter {
    (it as? TokenViewItem)?.token?.tokenReference != tokenReference
}
