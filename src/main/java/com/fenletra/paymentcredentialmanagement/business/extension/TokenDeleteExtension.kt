package com.fenletra.paymentcredentialmanagement.business.extension

import com.fenletra.paymentcredentialmanagement.business.model.TokenDelete

/**
 * Determine if [TokenDelete] response is success or not.
 */
internal fun TokenDelete.isSuccess(): Boolean =
    !isPartialSuccess && (undeletedTokenReferences?.isEmpty() != false)
