package com.fenletra.netbank.business.productorigination.model

/**
 * Basic structure containing common properties for a requested account product.
 */
data class Product(
    var salesProductId: String? = null,
    val isNewCustomer: Boolean = false,
    // Indicates whether a Debit Mastercard needs to be issued.
    var debitMasterCardRequired: Boolean = true,
    var isSelfCertified: Boolean? = null,
    var hasConcessionCard: Boolean = false,
    var cardPostalAddress: CardPostalAddress? = null,
    var cardToLink: CardToLink? = null
)
