/*
 * Wraps a list of ProductApplication values, which is empty when no list is passed.
 */
package com.fenletra.netbank.business.productorigination.model

data class ProductApplications(val applications: List<ProductApplication> = emptyList())
