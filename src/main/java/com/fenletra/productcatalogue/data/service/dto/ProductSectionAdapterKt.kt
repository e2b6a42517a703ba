/*
 * Module identifiers compared with a section's "module" field. ProductSectionAdapter parses
 * content only for the first three, so any other value gives a section with no payload.
 */
@file:JvmName("ProductSectionAdapterKt")

package com.fenletra.productcatalogue.data.service.dto

/**
 * Module names.
 */
const val MODULE_NAME_PRODUCT_TILES_LIST: String = "product-tiles-list"

const val MODULE_NAME_POWERED_BY_FENLETRA: String = "powered-by-fenletra"

const val MODULE_NAME_CEE_APP_REMINDER: String = "cee-app-reminder"

const val MODULE_NAME_TOOLS_CALCULATOR: String = "tools"

const val MODULE_NAME_CEE_OFFER_IMAGE: String = "cee-offer-image"

const val MODULE_NAME_SUBCATEFORY: String = "subcategory"
