/*
 * Backs the dashboard tile that combines cardless cash with a nearest-ATM lookup.
 * checkCardlessCashStatus chooses the active or inactive tile state from the stored token and its
 * remaining seconds. getNearestAtmAddress passes this presenter to a LocateUsDelegate as its
 * callback. onLocationResponse and onError then update or reset the shown ATM, and releaseLocateUs
 * frees the delegate. Opening the get-cash flow sets a flag so that closing the tile refreshes the
 * notification feed.
 */
package com.fenletra.netbank.feature.dashboardredesign.presenter

import android.location.Location
import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashAccessibility
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashandFindUsView
import com.fenletra.netbank.feature.findus.model.LocateUsDelegate
import javax.inject.Inject
import timber.log.Timber

/**
 * Presenter of [CardlessCashandFindUsView].
 *
 * @property myNotificationsManager [MyNotificationsManager].
 */
class CardlessCashandFindUsPresenter @Inject constructor(
    private val myNotificationsManager: MyNotificationsManager,
    private val cardlessCashandFindUsAnalytics: CardlessCashandFindUsAnalytics,
    private val cardlessCashAccessibility: CardlessCashAccessibility
) : BaseMvpPresenter<CardlessCashandFindUsView>(),
    LocateUsDelegate.OnLocateUsCallback<ATMObject> {

    /**
     * Holds the delegate from the latest getNearestAtmAddress call so releaseLocateUs can free it.
     */
    internal var locateUs: LocateUsDelegate<ATMObject>? = null

    /**
     * The last ATM sent to the view; new responses are compared against it so that unchanged
     * results are not pushed again.
     */
    internal var nearestATMObject: ATMObject? = null

    /**
     * Set when the user opens the get-cash flow; onCloseClicked reads it to decide whether the
     * feed needs a refresh.
     */
    internal var refreshNotifications: Boolean = false

    fun checkCardlessCashStatus() {
        // Determine if the user has an active cardless cash token or not
        val token = CardlessCashUtils.getToken()
        if (token != null) {
            val secsToExpiry = CardlessCashUtils.getSecondsToExpiry()
            // A stored but expired token, with zero or negative seconds left, shows the same
            // inactive state as having no token.
            if (secsToExpiry > 0) {
                view.showCardlessCashActiveState(token, secsToExpiry)
            } else {
                view.showCardlessCashInactiveState()
            }
        } else {
            view.showCardlessCashInactiveState()
        }
        // The tile-load event is recorded on every call, whichever state was chosen.
        cardlessCashandFindUsAnalytics.trackCardlessCashTileLoad()
    }

    /**
     * Determine the nearest ATM to the given location.
     *
     * @param locateUsDelegate Delegate that will get the current location and update
     * based on the location.
     *
     */
    fun getNearestAtmAddress(locateUsDelegate: LocateUsDelegate<ATMObject>) {
        locateUs = locateUsDelegate
        locateUs?.doRequest(this)
    }

    fun onCancelCardlessCashClicked() {
        cardlessCashandFindUsAnalytics.trackCancelCashCode()
        view.showCancelCardlessCash()
    }

    fun onCardlessCashClicked() {
        refreshNotifications = true
        cardlessCashandFindUsAnalytics.trackGetCardlssCashLoad()
        view.showGetCardlessCash()
    }

    fun onCloseClicked() {
        if (refreshNotifications) {
            myNotificationsManager.refreshFeed()
        }
        releaseLocateUs()
    }

    override fun onError(errCode: Int) {
        // Clearing the cached ATM means the next non-empty response is always pushed to the view.
        nearestATMObject = null
        releaseLocateUs()
    }

    fun onFindATMClicked() {
        cardlessCashandFindUsAnalytics.trackCardlessCashFindAtmLoad()
        view.showFindATM()
    }

    override fun onLocationResponse(response: List<ATMObject>) {
        // An empty list gives null and leaves the view untouched. Example: distances 1.2 and 0.4
        // pick the 0.4 entry, and if the previous ATM had the same id and distance, no update is
        // sent.
        val nearestATM = response.minByOrNull { it.distance }
        nearestATM?.let {
            Timber.d("onLocationResponse = lat/lng: (${it.latitude},${it.longitude})")
            if (it.atmId != nearestATMObject?.atmId ||
                it.distance != nearestATMObject?.distance
            ) {
                nearestATMObject = it
                view.updateNearestAtmAddress(it)
            }
        }
    }

    fun releaseLocateUs() {
        locateUs?.release()
        locateUs = null
    }

    /**
     * Replaces "ATM" in the given text with a form suited to accessibility services.
     */
    fun replaceATMForAccessibility(value: String) =
        cardlessCashAccessibility.replaceATMForAccessibility(value)
}
