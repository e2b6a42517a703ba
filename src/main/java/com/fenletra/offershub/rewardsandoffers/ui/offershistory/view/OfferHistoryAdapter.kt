package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view

/**
 * Both values are milliseconds; the amount animation runs for half the delay before it starts.
 */
private const val AMOUNT_ANIMATION_DURATION = 500L

private const val AMOUNT_ANIMATION_START_DELAY = 1000L
