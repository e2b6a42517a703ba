/*
 * CMS content node path and product ids used by the travel insurance model.
 */
package com.fenletra.netbank.feature.travel.model

const val NOT_ELIGIBLE_COPY_CONTENT_NODE = "fenletra-app/travel/travel-insurance-warning/v1-0/content.js"

const val PRODUCT_ID_ELIGIBLE = "SS976"
const val PRODUCT_ID_NON_ELIGIBLE = "SS976N"
