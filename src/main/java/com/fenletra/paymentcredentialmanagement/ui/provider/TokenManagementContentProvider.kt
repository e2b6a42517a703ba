package com.fenletra.paymentcredentialmanagement.ui.provider

import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent

/**
 * A content provider used for providing the relevant strings in the flow
 */
interface TokenManagementContentProvider {
    /**
     * Returns every string needed for the delete token flow.
     */
    val deleteTokenContent: DeleteTokenContent
}
