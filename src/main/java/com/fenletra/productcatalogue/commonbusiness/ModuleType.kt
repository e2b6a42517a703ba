/*
 * Enumerates the module kinds, including a separate UNKNOWN value.
 */
package com.fenletra.productcatalogue.commonbusiness

enum class ModuleType {
    PRODUCT_TILES_LIST, CEE_APP_REMINDER, SUBCATEGORY, CEE_OFFER_IMAGE, TOOLS_CALCULATOR, POWERED_BY_FENLETRA, UNKNOWN
}
