/*
 * Shared smart-savings analytics constants for the product id and the section name.
 */
package com.fenletra.savings.smartsavings.ui.analytics

const val PRODUCT_ID = "FE098"

const val SECTION_NAME = "smart-savings"
