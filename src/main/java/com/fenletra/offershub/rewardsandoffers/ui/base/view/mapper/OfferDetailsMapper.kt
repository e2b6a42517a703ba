package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

/**
 * Offer channel type constants.
 */
private const val INSTORE = "INSTORE"

/**
 * The value used for the online channel.
 */
private const val ONLINE = "ONLINE"

/**
 * The value used when both channels apply.
 */
private const val BOTH = "BOTH"

/**
 * Offer redemption channel type constants.
 */
private const val IN_STORE = "IN_STORE"

/**
 * Provider type constants.
 */
private const val REWARDS = "REWARDS"

/**
 * The provider type value paired with REWARDS.
 */
private const val COBRANDED = "COBRANDED"
