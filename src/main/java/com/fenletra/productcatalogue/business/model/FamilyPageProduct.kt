/*
 * Pairs a GenericProduct with its ProductType; as a data class, equality compares both fields.
 */
package com.fenletra.productcatalogue.business.model

import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.GenericProduct

data class FamilyPageProduct(
    val genericProduct: GenericProduct,
    val productType: ProductType
)
