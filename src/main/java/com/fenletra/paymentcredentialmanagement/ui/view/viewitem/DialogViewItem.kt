/*
 * Closed set of dialog states around deleting a token; every case carries DeleteTokenContent, and
 * only the confirmation case also holds the Token and a card-holder flag.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.viewitem

import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.business.model.Token

sealed interface DialogViewItem {

    data class DeleteConfirmationViewItem(
        val token: Token,
        val hasAdditionalCardHolder: Boolean,
        val content: DeleteTokenContent
    ) : DialogViewItem

    data class DeleteProgressViewItem(
        val content: DeleteTokenContent
    ) : DialogViewItem

    data class DeleteTokenErrorViewItem(
        val content: DeleteTokenContent
    ) : DialogViewItem
}
