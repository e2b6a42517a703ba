/*
 * Lowercase string forms that ProductType.toString returns for each product kind.
 */
@file:JvmName("ProductTypeKt")

package com.fenletra.productcatalogue.business

const val PERSONAL_VALUE = "personal"

const val BUSINESS_VALUE = "business"
