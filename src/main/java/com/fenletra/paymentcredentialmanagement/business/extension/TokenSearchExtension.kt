package com.fenletra.paymentcredentialmanagement.business.extension

import com.fenletra.paymentcredentialmanagement.business.model.TokenSearch

/**
 * Gets if there are any eligible & available tokens.
 */
internal fun TokenSearch.isAvailable(): Boolean {
    // False when tokens is null or empty, even if the search reports eligibility.
    return isEligible && null != tokens && tokens.isNotEmpty()
}
