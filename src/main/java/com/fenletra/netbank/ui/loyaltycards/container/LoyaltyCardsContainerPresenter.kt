/*
 * Shows the user's loyalty cards from the local database and keeps them in step with the backend.
 * fetchData reads the stored cards. It shows either the setup screen or a sorted list. For
 * signed-in users it also pushes local adds, updates and deletes, using the numeric cardStatus.
 * Apart from that it pulls backend changes into the database unless limited service mode is on.
 * All async work goes on io threads, is delivered on the main thread and is tracked by the shared
 * CompositeDisposable. Because of that, init must run before any other call.
 */
package com.fenletra.netbank.ui.loyaltycards.container

import com.fenletra.helix.services.loyaltycards.LoyaltyCard as HelixLoyaltyCard
import com.fenletra.loyaltycards.model.LoyaltyCard
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsModel
import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.SessionCache
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LoyaltyCardsContainerPresenter(
    private val loyaltyCardsModel: LoyaltyCardsModel,
    private val membershipCardsUtils: UiMembershipCardsUtils,
    private val loyaltyCardsPreferences: LoyaltyCardPreferences,
    private val sessionCache: SessionCache,
    private val authTool: UiAuthTools
) {

    /**
     * Supplied through init. Disposing it cancels every query and sync started here.
     */
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var container: LoyaltyCardsContainer

    /**
     * Must be called before fetchData or any click handler, or the lateinit fields throw on first
     * access.
     */
    fun init(
        compositeDisposable: CompositeDisposable,
        container: LoyaltyCardsContainer
    ) {
        this.compositeDisposable = compositeDisposable
        this.container = container
    }

    /**
     * The database read and the backend pull start together. The list shown is the database
     * snapshot, so results from the push below do not change what is rendered here.
     */
    fun fetchData() {
        compositeDisposable.add(
            loyaltyCardsModel
                .getAllLoyaltyCardsFromDatabase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        if (list.isEmpty()) {
                            container.showLoyaltyCardsSetup()
                        } else {
                            // Only signed-in users push pending local changes. Cards are still
                            // displayed either way.
                            if (authTool.userIsAuthenticated()) {
                                syncBackendWithDatabaseIfRequired(list)
                            }

                            container.showLoyaltyCards(
                                sortLoyaltyCards(list)
                            )
                        }
                    },
                    { throwable ->
                        Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName)
                            .w("Unexpected error: %s", throwable.message)
                        container.setErrorState()
                    }
                )
        )

        // Runs regardless of whether the database read succeeds or fails.
        syncDatabaseWithBackendIfRequired()
    }

    fun onAddLoyaltyCardClicked() {
        container.showAddLoyaltyCard()
    }

    fun onLoyaltyCardClicked(loyaltyCard: LoyaltyCard) {
        // The raised count moves this card up in later sorts among cards with the same favourite
        // value.
        loyaltyCardsPreferences.incrementLoyaltyCardNumberOfTimesClicked(loyaltyCard.uuid)
        // Flags in the session that the loyalty card data needs refreshing.
        sessionCache.put(SESSION_CACHE_REQUIRE_LOYALTY_CARDS_UPDATE, true)
        container.showLoyaltyCardDetails(loyaltyCard)
    }

    /**
     * Orders cards by favourite value, higher first, then by click count, highest first, then by
     * name ascending. For example, two cards with the same favourite value and 5 clicks each are
     * ordered "Alpha" before "Beta". Cards with any status other than "3", including null, are
     * kept.
     */
    private fun sortLoyaltyCards(loyaltyCards: List<LoyaltyCard>): List<LoyaltyCard> {
        // Cards with status "3" are waiting to be deleted and are not shown
        return loyaltyCards.filter { it.cardStatus != "3" }
            .sortedWith(
                compareByDescending<LoyaltyCard> {
                    membershipCardsUtils.isFavourite(
                        it.uuid
                    )
                }.thenByDescending {
                    loyaltyCardsPreferences.retrieveLoyaltyCardNumberOfTimesClicked(
                        it.uuid
                    )
                }.thenBy {
                    it.cardName
                }
            )
    }

    /**
     * Runs a sync step on io and ignores completion. Errors only reach errorHandler and do not
     * update the container.
     */
    private fun subscribe(completable: Completable, errorHandler: (Throwable) -> Unit) {
        compositeDisposable
            .add(completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, errorHandler)
            )
    }

    private fun syncAddedCards(loyaltyCardsAdded: List<LoyaltyCard>) {
        // Sends the locally added cards. Matching entries from the response are then written back
        // with their backend id and status "0".
        val completable = loyaltyCardsModel.addLoyaltyCards(loyaltyCardsAdded).flatMapCompletable { loyaltyCardsResponse ->
            loyaltyCardsResponse.membershipCards?.let {
                loyaltyCardsModel.updateCards(
                    updateLoyaltyCardsFromDbWithBackendResponse(loyaltyCardsAdded, it)
                )
            } ?: run {
                Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName)
                    .w("membershipCards is empty on add")
                // A missing card list counts as success. The cards keep status 1 and are sent
                // again on the next authenticated fetchData.
                Completable.complete()
            }
        }

        subscribe(completable) { throwable ->
            Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName).w(
                "Could not add loyalty cards: %s",
                throwable.message
            )
        }
    }

    /**
     * toInt cannot fail after the filter. For example, statuses "1", "2", "abc" and null put one
     * card in group 1 and one in group 2, and the other two are ignored. Status "0" forms a group
     * that is never synced.
     */
    private fun syncBackendWithDatabaseIfRequired(loyaltyCardsFromDb: List<LoyaltyCard>) {
        // Local changes not yet sent to the backend: 1 added, 2 updated, 3 deleted
        val cardsByStatus = loyaltyCardsFromDb.filter { it.cardStatus?.toIntOrNull() != null }
            .groupBy { it.cardStatus?.toInt() }

        cardsByStatus[1]?.takeIf { it.isNotEmpty() }?.let {
            syncAddedCards(it)
        }

        cardsByStatus[2]?.takeIf { it.isNotEmpty() }?.let {
            syncUpdatedCards(it)
        }

        cardsByStatus[3]?.takeIf { it.isNotEmpty() }?.let {
            syncDeletedCards(it)
        }
    }

    /**
     * Passes the stored last-retrieved time and a callback to save the new one. This lets the
     * model request only what changed since then.
     */
    private fun syncDatabaseWithBackendIfRequired() {
        if (!authTool.isLimitedServiceMode()) {
            compositeDisposable
                .add(
                    loyaltyCardsModel
                        .getCardsFromBackendAndSyncWithDatabase(
                            lastRetrievedTime = membershipCardsUtils.getLastRetrievedTimeFromStorage(),
                            saveLastRetrieveTimeToStorage = {
                                membershipCardsUtils.setLastRetrievedTimeToStorage(it)
                            }
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {
                            Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName)
                                .w("Could not get loyalty cards from service: %s", it.message)
                        })
                )
        }
    }

    private fun syncDeletedCards(loyaltyCards: List<LoyaltyCard>) {
        // Only cards whose cardId appears in the deleted ids are removed locally, by uuid.
        val completable = loyaltyCardsModel.removeLoyaltyCards(loyaltyCards).flatMapCompletable { loyaltyCardsResponse ->
            loyaltyCardsResponse.deletedMembershipCardIds?.let { ids ->
                // Cards the backend does not list as deleted stay marked for deletion.
                loyaltyCardsModel.deleteCards(loyaltyCards.filter { card -> card.cardId in ids }.map { card -> card.uuid })
            } ?: run {
                Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName)
                    .w("deletedMembershipCards is empty on delete")
                // With no id list, no card is removed. They keep status 3 and stay hidden, and are
                // retried on the next sync.
                Completable.complete()
            }
        }

        subscribe(completable) { throwable ->
            Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName).w(
                "Could not delete loyalty cards: %s",
                throwable.message
            )
        }
    }

    private fun syncUpdatedCards(loyaltyCardsUpdated: List<LoyaltyCard>) {
        // Same write-back as for added cards, but for cards edited locally.
        val completable = loyaltyCardsModel.updateLoyaltyCards(loyaltyCardsUpdated).flatMapCompletable { loyaltyCardsResponse ->
            loyaltyCardsResponse.membershipCards?.let {
                loyaltyCardsModel.updateCards(
                    updateLoyaltyCardsFromDbWithBackendResponse(loyaltyCardsUpdated, it)
                )
            } ?: run {
                Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName)
                    .w("updatedMembershipCards is empty on update")
                Completable.complete()
            }
        }

        subscribe(completable) { throwable ->
            Timber.tag(LoyaltyCardsContainerPresenter::class.java.simpleName).w(
                "Could not update loyalty cards: %s",
                throwable.message
            )
        }
    }

    /**
     * Pairs each backend card with the first local card whose uuid equals its nativeCorrelationId.
     * Backend cards with no match are dropped. A matched copy gets the backend membershipCardId as
     * a string, or null, and status "0". Status "0" keeps it out of later push groups.
     */
    private fun updateLoyaltyCardsFromDbWithBackendResponse(
        loyaltyCardsFromDb: List<LoyaltyCard>,
        loyaltyCardsFromBackend: List<HelixLoyaltyCard>
    ): List<LoyaltyCard> {
        val loyaltyCards = arrayListOf<LoyaltyCard>()

        loyaltyCardsFromBackend.forEach {
            loyaltyCardsFromDb.firstOrNull { support -> support.uuid == it.nativeCorrelationId }
                ?.let { loyaltyCard ->
                    loyaltyCards.add(
                        loyaltyCard.copy(
                            cardId = (it.membershipCardId?.toString()),
                            cardStatus = "0"
                        )
                    )
                }
        }

        return loyaltyCards
    }
}
