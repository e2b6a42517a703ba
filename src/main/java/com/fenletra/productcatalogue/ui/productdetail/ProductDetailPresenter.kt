package com.fenletra.productcatalogue.ui.productdetail

/**
 * Name used to look up the offer pictogram asset for the offer module.
 */
private const val OFFER_PICTO_CEE_NAME: String = "CA-product-categories-tier4-main-offer"

/**
 * Upper bound on how many feature and benefit entries are shown.
 */
const val MAX_FEATURES_AND_BENEFITS = 4
