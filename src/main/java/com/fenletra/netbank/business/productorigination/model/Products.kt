/*
 * Wraps a read-only list of Product values, which is empty when none is given.
 */
package com.fenletra.netbank.business.productorigination.model

data class Products(val products: List<Product> = emptyList())
