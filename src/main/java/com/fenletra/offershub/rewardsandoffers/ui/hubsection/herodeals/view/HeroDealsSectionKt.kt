/*
 * Defines the rewards hub deep link prefix and the query fragments appended to matching partner
 * tile targets.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view

internal const val REWARDS_HUB_DEEPLINK: String = "cba.fenletra.phone://rewardshub/detail"

internal const val ITEM_POSITION_PARAM = "&offerPosition="

internal const val IS_FROM_HUB_PARAM = "&isFromHub=true"

internal const val SUB_SECTION = "&subSection=top-picks"
