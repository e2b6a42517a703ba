/*
 * Holds the prefix that bindProductCommon joins with a list position to name card transitions.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.base

internal const val CARD_CONTAINER_TRANSITION_NAME = "cardContainerTransitionName"
