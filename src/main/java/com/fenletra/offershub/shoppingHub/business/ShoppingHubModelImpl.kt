package com.fenletra.offershub.shoppinghub.business

/**
 * Top-level private, so it is visible only within this file.
 */
private const val SHOPPING_HUB_MIN_VISITS = 5
