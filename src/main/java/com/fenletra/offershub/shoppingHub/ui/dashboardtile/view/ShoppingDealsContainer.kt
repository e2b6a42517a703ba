package com.fenletra.offershub.shoppinghub.ui.dashboardtile.view

/**
 * Tags used to find or log the dashboard tile and its eligibility check.
 */
private const val OFFERS_TILE_TAG = "OffersDashboardTile"
private const val SHOPPING_DEALS_ELIGIBILITY_TAG = "shopDealsEligibilityTag"
