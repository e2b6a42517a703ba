package com.fenletra.business.targetedcontent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.domain.Account

/**
 * UiTargetedContentModel provides targeted content (offers) for one or more locations.
 */
interface UiTargetedContentModel {
    /**
     * Get the targeted offer for a location.
     *
     * @param locationName the location name
     * @return the targeted offer, if there is one
     */
    fun getTargetedOffer(locationName: String): Observable<TargetedOffer>

    /**
     * Get targeted content for the [account].
     *
     * @param locationName the location name
     * @param account for which the content is going to be retrieved
     */
    fun getTargetedContentForAccount(
        locationName: String,
        account: Account
    ): Single<List<TargetedOffer>>

    /**
     * Get targeted content for the multiple [locationNames].
     *
     * @param locationNames for which offers to be retrieved
     */
    fun getTargetedContentForMultipleLocations(
        locationNames: List<String>
    ): Single<List<TargetedOffer>>

    /**
     * Return the dashboard location
     */
    val dashboardMboxTag: String

    /**
     * Submit feedback on the [targetedOffer] for the given user action.
     *
     * @param targetedOffer the offer the feedback is about
     * @param actionType the user action
     */
    fun submitTargetFeedback(targetedOffer: TargetedOffer, actionType: String): Completable
}
