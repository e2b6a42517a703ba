package com.fenletra.netbank.ui.investments.model.revieworder

/**
 * Link holder tied to the product rates and fees.
 *
 */

data class RatesFeesLabel(val ratesLabel: String, val ratesLink: String)
