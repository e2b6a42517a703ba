/*
 * The two product kinds, whose toString returns the lowercase constants from ProductTypeKt rather
 * than the enum names.
 */
package com.fenletra.productcatalogue.business

enum class ProductType {
    PERSONAL {
        override fun toString(): String {
            return PERSONAL_VALUE
        }
    },
    BUSINESS {
        override fun toString(): String {
            return BUSINESS_VALUE
        }
    };
}
