/*
 * Pairs an application number with its sales product id; both are required and immutable.
 */
package com.fenletra.netbank.business.productorigination.model

data class ProductApplication(
    val applicationNumber: String,
    val salesProductId: String
)
