package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

import android.app.Activity
import android.content.Context

import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.CtaBehaviour

/**
 * A utility class to manage deep linking for the Offers Hub component.
 * This class helps with handling navigation to different pages using deep links.
 */
abstract class DeeplinkHandler : Deeplinking {

    /**
     * Handles the user interaction with a tile's or activity card's call-to-action button in an offers and rewards hub
     *
     * @param context The Android context (typically an Activity from the hosting app)
     * @param ctaBehaviour The CTA behaviour; nothing is opened when it is null
     * @param targetUri The URI to open
     */
    fun handleTileInteraction(
        context: Context,
        ctaBehaviour: CtaBehaviour?,
        targetUri: String
    ) {
        // A null behaviour means the tile has no call to action, so nothing opens even when a
        // target URI is present.
        if (ctaBehaviour == null) return
        // The context may wrap an Activity, so it is unwrapped first; with no Activity behind it
        // the link is dropped silently.
        val activity: Activity? = context.findActivity()
        if (activity != null) {
            openLink(activity, targetUri)
        }
    }

    /**
     * Appends the offer position, hub origin and sub-section params to rewards hub detail deeplinks
     */
    fun targetUriRewardsHubDeeplinkWithExtraParams(primaryActionTarget: String, offerPosition: Int, subSection: String): String =
        if (primaryActionTarget.startsWith(REWARDS_HUB_DEEPLINK, ignoreCase = true))
            "$primaryActionTarget$ITEM_POSITION_PARAM$offerPosition$IS_FROM_HUB_PARAM$SUB_SECTION$subSection"
        else
            primaryActionTarget
}

/**
 * Matched as a case-insensitive prefix, so any detail path under this deeplink gets the extra
 * params.
 */
private const val REWARDS_HUB_DEEPLINK = "cba.fenletra.phone://rewardshub/detail"

/**
 * Starts with '&', so the target is assumed to already carry a query; e.g. position 2 and
 * sub-section "top" give "...&offerPosition=2&isFromHub=true&subSection=top".
 */
private const val ITEM_POSITION_PARAM = "&offerPosition="

private const val IS_FROM_HUB_PARAM = "&isFromHub=true"

private const val SUB_SECTION = "&subSection="
