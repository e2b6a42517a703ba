/*
 * Drives a nearest-ATM status line for dashboard tiles. fetchData sets LOADING and asks
 * LocateUsDelegate for ATMs, and the delegate's callbacks move the state to FOUND_ATM,
 * LOCATION_DISABLED or NO_LOCATION. Each write to the state forces a container refresh, after
 * which setAtmAddressDescription renders text from the current state and the cached nearest ATM.
 * Subclasses supply the strings and may react to a new nearest ATM. onPause releases the delegate
 * and moves out of LOADING.
 */
package com.fenletra.netbank.feature.dashboard

import android.content.Context
import android.widget.TextView

import androidx.annotation.StringRes

import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.widget.DashboardFavouriteContainer
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.findus.model.LocateUsDelegate
import com.fenletra.netbank.ui.findus.R as FindUsResources
import com.fenletra.netbank.utils.FindATMState
import com.fenletra.netbank.utils.getAtmAddress
import com.fenletra.netbank.utils.getAtmDistance
import com.fenletra.netbank.utils.UiAuthTools

import kotlin.properties.Delegates

/**
 * Shared nearest-ATM behaviour for dashboard favourite containers.
 */
abstract class FindAtmDashboardFavouriteContainer<TILE_VIEW : DashboardTileView>(
    private val context: Context,
    deviceUtils: DeviceUtils,
    authTools: UiAuthTools,
    dashboardTilesAnalytics: DashboardTilesAnalytics,
    dashboardContainerType: DashboardContainerType,
) : DashboardFavouriteContainer<TILE_VIEW>(
    authTools,
    dashboardTilesAnalytics,
    dashboardContainerType
), LocateUsDelegate.OnLocateUsCallback<ATMObject> {

    /**
     * Every assignment refreshes the container, even if the value is unchanged, because the
     * observer ignores both the old and new values.
     */
    private var currentFindATMState: FindATMState by Delegates.observable(FindATMState.INITIAL) { _, _, _ ->
        forceRefreshContainer() // refresh container, so that correct status is shown
    }

    private val locateUs: LocateUsDelegate<ATMObject> = LocateUsDelegate(
        context,
        deviceUtils,
        true,
        false
    )

    /**
     * Kept across fetches and pauses so the tile can go on showing it while a new lookup runs.
     */
    internal var nearestATMObject: ATMObject? = null

    override fun fetchData() {
        // Set before doRequest so that a callback delivered during the request is not overwritten
        // afterwards.
        currentFindATMState = FindATMState.LOADING
        locateUs.doRequest(this)
    }

    @StringRes
    abstract fun getNearestAtmTextRes(): Int

    abstract fun getDisabledLocationText(): String

    /**
     * LOADING is absent from this list, so a lookup already in flight is not started again.
     */
    override fun shouldFetchData(): Boolean =
        currentFindATMState == FindATMState.LOCATION_DISABLED ||
            currentFindATMState == FindATMState.INITIAL ||
            currentFindATMState == FindATMState.NO_LOCATION ||
            currentFindATMState == FindATMState.FOUND_ATM

    override fun onError(errCode: Int) {
        // Codes 1 and 6 give LOCATION_DISABLED, and 3 and 4 give NO_LOCATION. Any other code
        // changes nothing, so no refresh happens and LOADING stays until a response arrives or
        // onPause runs.
        when (errCode) {
            1 -> currentFindATMState =
                FindATMState.LOCATION_DISABLED
            6 -> currentFindATMState =
                FindATMState.LOCATION_DISABLED
            3 -> currentFindATMState =
                FindATMState.NO_LOCATION
            4 -> currentFindATMState =
                FindATMState.NO_LOCATION
        }
    }

    override fun onLocationResponse(response: List<ATMObject>) {
        // An empty list gives null, which leaves both the cache and the state unchanged.
        val listItemWithLeastDistance = response.minByOrNull { item -> item.distance }

        // Skipped when the id and distance both match the cache. For example, with id A cached at
        // 1.2, a new A at 0.8 replaces the object but does not call onNearestAtmUpdated, which
        // fires only on an id change.
        if (listItemWithLeastDistance != null &&
            !(listItemWithLeastDistance.atmId == nearestATMObject?.atmId &&
                listItemWithLeastDistance.distance == nearestATMObject?.distance)
        ) {
            val previousAtmId = nearestATMObject?.atmId
            nearestATMObject = listItemWithLeastDistance

            if (listItemWithLeastDistance.atmId != previousAtmId) {
                onNearestAtmUpdated(nearestATMObject)
            }
        }
        // Any non-empty response sets FOUND_ATM, which refreshes the tile even when the cache did
        // not change.
        if (listItemWithLeastDistance != null)
            currentFindATMState = FindATMState.FOUND_ATM
    }

    /**
     * Also called for the first ATM found, because the previous id is null at that point.
     */
    open fun onNearestAtmUpdated(nearestATMObject: ATMObject?) {}

    override fun onPause() {
        super.onPause()
        locateUs.release()
        // Leaving LOADING after a cut-off lookup would make shouldFetchData block later fetches.
        // Falling back to FOUND_ATM or INITIAL lets the next fetch run.
        if (currentFindATMState == FindATMState.LOADING) {
            currentFindATMState =
                if (nearestATMObject != null) FindATMState.FOUND_ATM else FindATMState.INITIAL
        }
    }

    protected fun setAtmAddressDescription(
        nearestAtmTextView: TextView,
        includeAddress: Boolean = false
    ) {
        // In LOADING with a cached ATM, that ATM stays on screen during a re-fetch. The else
        // branch covers NO_LOCATION, INITIAL and any other state.
        when (currentFindATMState) {
            FindATMState.LOCATION_DISABLED -> {
                nearestAtmTextView.text = getDisabledLocationText()
            }
            FindATMState.LOADING -> {
                nearestATMObject?.let {
                    setNearestAtmTitle(
                        cardlessCashNearestAtm = nearestAtmTextView,
                        atm = it,
                        includeAddress = includeAddress
                    )
                } ?: run {
                    // Default text while waiting for initial location fetch
                    nearestAtmTextView.text =
                        context.getString(FindUsResources.string.find_us_init_message)
                }
            }
            FindATMState.FOUND_ATM -> {
                nearestATMObject?.let {
                    setNearestAtmTitle(
                        cardlessCashNearestAtm = nearestAtmTextView,
                        atm = it,
                        includeAddress = includeAddress
                    )
                } ?: run {
                    // No nearest ATM is available
                    nearestAtmTextView.text =
                        context.getString(FindUsResources.string.find_us_no_location_message)
                }
            }
            else -> {
                nearestAtmTextView.text =
                    context.getString(FindUsResources.string.find_us_no_location_message)
            }
        }
    }

    private fun setNearestAtmTitle(
        cardlessCashNearestAtm: TextView,
        atm: ATMObject,
        includeAddress: Boolean
    ) {
        // The distance feeds both the visible text and the content description. With
        // includeAddress, the address is appended to the text on a new line and to the description
        // after " at ".
        val distanceText = atm.getAtmDistance()
        var contentDescriptionText = context.getString(
            FindUsResources.string.find_atm_location_on_content_description,
            distanceText
        )
        var voText = context.getString(getNearestAtmTextRes(), distanceText)

        if (includeAddress) {
            val atmAddress = atm.getAtmAddress(context)
            voText += "\n" + atmAddress
            contentDescriptionText += " at $atmAddress"
        }

        cardlessCashNearestAtm.text = voText
        cardlessCashNearestAtm.contentDescription = contentDescriptionText
    }
}
