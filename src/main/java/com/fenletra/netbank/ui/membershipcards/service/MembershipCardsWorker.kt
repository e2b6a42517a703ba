/*
 * Runs a one-shot background job that loads membership cards only while a preference flag is
 * unset. createWork reads the flag when the work runs. If the flag is unset, it chains a
 * device-only login, a card fetch, a resource fetch and
 * MembershipCardsUtils.insertMembershipCards. On a Success result it then calls the preference
 * flag updater. A failed or false login yields failure; the other completed paths yield success.
 */
package com.fenletra.netbank.ui.membershipcards.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardsEvent
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardsResourcesEvent
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MembershipCardsWorker @Inject constructor(appContext: Context,
                            private val workerParams: WorkerParameters,
                            private val uiAuthTools: UiAuthTools,
                            @AppPreferencesStorage private val appPreferences: DataStorage,
                            private val membershipCardsFacade: MembershipCardsFacade) :
        RxWorker(appContext, workerParams) {
    companion object {
        /**
         * Builds a request with no constraints or input data; the caller still has to enqueue it.
         */
        @JvmStatic
        fun createWorkRequest(): WorkRequest =
                OneTimeWorkRequest.from(MembershipCardsWorker::class.java)
    }

    /**
     * Defaults to false, so a device with no stored value takes the fetch path.
     */
    private fun loyaltyCardsRetrieved() = appPreferences.get("LoyaltyCardsCachedFlag", false)

    /* Cards are fetched and cached only when the device-only login succeeds */
    private fun retrieveLoyaltyCards() = uiAuthTools.ensureDeviceOnlyLogin().onErrorReturnItem(false)
            .flatMap { userPartlyAuthenticated ->
                if (userPartlyAuthenticated) {
                    // Unlike the login step, errors from the card or resource fetch are not mapped
                    // here and surface as an error of the returned Single.
                    membershipCardsFacade.rxAllMembershipCards.flatMap { membershipCardsEvent ->
                        if (membershipCardsEvent.membershipCards.size > 0) {
                            membershipCardsFacade.rxSupportedMembershipCardsResources.map { membershipCardsResourcesEvent ->
                                MembershipCardsUtils.insertMembershipCards(applicationContext,
                                        membershipCardsEvent.membershipCards,
                                        membershipCardsResourcesEvent.membershipCardsResources,
                                        membershipCardsEvent.lastRetrievedTime)
                                ListenableWorker.Result.success()
                            }
                        } else {
                            // Zero cards still counts as success: no resources are fetched and
                            // nothing is inserted, yet createWork still calls the flag updater.
                            Single.just(ListenableWorker.Result.success())
                        }
                    }
                } else {
                    // Reached when login returned false, or when it errored, since
                    // onErrorReturnItem turns an error into false.
                    Single.just(ListenableWorker.Result.failure())
                }
            }

    /**
     * RxWorker subscribes to createWork's Single on this scheduler, so the deferred flag read and
     * the login subscription start off the main thread.
     */
    override fun getBackgroundScheduler() = Schedulers.io()

    /**
     * defer postpones the flag check until subscription, so the value is read when the work runs.
     */
    override fun createWork(): Single<ListenableWorker.Result> = Single.defer {
        if (!loyaltyCardsRetrieved()) {
            retrieveLoyaltyCards().doOnSuccess { result ->
                when (result) {
                    is ListenableWorker.Result.Success -> {
                        // Only Success triggers the update; a Failure passes through with the flag
                        // untouched, so the next run tries the fetch again.
                        MembershipCardsUtils.updateMembershipCardsFlagInSharedPref(appPreferences)
                    }
                }
            }
        } else {
            Single.just(ListenableWorker.Result.success())
        }
    }
}
