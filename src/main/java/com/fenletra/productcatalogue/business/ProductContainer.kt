/*
 * Result of mapping a products response: a label, a caching flag and the categories.
 */
package com.fenletra.productcatalogue.business

data class ProductContainer(val label: String, val shouldCache: Boolean, val categories: List<ProductCategory>)
