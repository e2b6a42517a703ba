/*
 * Closed set of list item kinds: two data-free shimmer singletons, a header holding text, and a
 * row wrapping one Token.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.viewitem

import com.fenletra.paymentcredentialmanagement.business.model.Token

sealed interface DeleteTokenViewItem {

    data object HeaderShimmerViewItem : DeleteTokenViewItem

    data object TokenShimmerViewItem : DeleteTokenViewItem

    data class HeaderViewItem(
        val description: String
    ) : DeleteTokenViewItem

    data class TokenViewItem(
        val token: Token
    ) : DeleteTokenViewItem
}
