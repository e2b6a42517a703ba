/*
 * Closed set of search-error states, so an exhaustive when over it must cover all three cases.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.viewitem

import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent

sealed interface DeleteTokenSearchErrorViewItem {

    /**
     * Singleton case with no data, so every use refers to the same instance.
     */
    data object None : DeleteTokenSearchErrorViewItem

    data class IneligibleViewItem(
        val description: String
    ) : DeleteTokenSearchErrorViewItem

    data class SearchErrorViewItem(
        val content: DeleteTokenContent
    ) : DeleteTokenSearchErrorViewItem
}
