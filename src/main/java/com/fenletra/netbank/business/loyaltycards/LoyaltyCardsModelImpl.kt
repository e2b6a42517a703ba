/*
 * Keeps a local loyalty card store in step with a remote service, and forwards add, update and
 * remove calls to that service. A sync fetches the user's cards and the card display content
 * together, deletes the cards the server lists as removed, then converts and inserts the rest.
 * After the insert it passes the newest modification timestamp to a callback the caller supplies.
 * A retrieval time kept in memory is set on each successful fetch and cleared on any sync error,
 * so a repeat sync within fifteen minutes completes without a network call.
 */
package com.fenletra.netbank.business.loyaltycards

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import com.fenletra.helix.services.loyaltycards.LoyaltyCard
import com.fenletra.helix.services.loyaltycards.LoyaltyCardDetails
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsContent
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsDeleteRequest
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsGetRequest
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsRequest
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsResponse
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsService
import com.fenletra.repository.loyaltycards.LoyaltyCardsRepository

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Largest gap in milliseconds between the last successful fetch and now for which isCacheValid
 * still skips a sync.
 */
private const val MAX_CACHE_TIME: Int = 15 * 60 * 1000
const val TOP_LEVEL_ARRAY_KEY: String = "MembershipCards"

class LoyaltyCardsModelImpl(
    private val loyaltyCardsContentManager: LoyaltyCardsContentManager,
    private val loyaltyCardsService: LoyaltyCardsService,
    private val loyaltyCardsRepository: LoyaltyCardsRepository,
) : LoyaltyCardsModel {

    /**
     * Built on first use. The pattern has no zone, so strings are read in the device's default
     * time zone, and kk reads hours 1 to 24.
     */
    private val lastModifiedTimestampFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.getDefault())
    }

    /**
     * Set only by getUserLoyaltyCards on success, cleared by the sync's error handler and read by
     * isCacheValid. It is held per instance, so a new instance always syncs.
     */
    private var loyaltyCardsLastRetrievedTimestamp: Long = 0

    /**
     * Null correlation ids, names and card ids become empty strings, and all display fields are
     * null when no content entry matched the card.
     */
    private fun convertBackendLoyaltyCardToDatabaseLoyaltyCard(
        loyaltyCardFromBackend: LoyaltyCard,
        cardContent: LoyaltyCardDetails?,
    ): com.fenletra.loyaltycards.model.LoyaltyCard {
        return com.fenletra.loyaltycards.model.LoyaltyCard(
            uuid = loyaltyCardFromBackend.nativeCorrelationId ?: "",
            cardName = loyaltyCardFromBackend.cardName ?: "",
            codeFormat = loyaltyCardFromBackend.codeFormat,
            codeValue = loyaltyCardFromBackend.codeValue,
            cardholder = loyaltyCardFromBackend.cardHolder,
            membershipNumber = loyaltyCardFromBackend.membershipNumber,
            issueNumber = loyaltyCardFromBackend.issueNumber,
            memberSince = loyaltyCardFromBackend.memberSince,
            expires = loyaltyCardFromBackend.expiryDate,
            notes = loyaltyCardFromBackend.notes,
            cardId = loyaltyCardFromBackend.membershipCardId?.toString() ?: "",
            "0",
            cardType = loyaltyCardFromBackend.membershipCardType,
            barcodeType = cardContent?.barcodeType,
            backgroundColour = cardContent?.backgroundColour,
            textColour = cardContent?.textColour,
            logoLarge = cardContent?.logoLargeFullImagePath,
            logoThumbnail = cardContent?.logoThumbnailFullImagePath,
        )
    }

    /**
     * A null cardId maps to a null membershipCardId, and a cardId that is not numeric makes toLong
     * throw NumberFormatException.
     */
    private fun convertDatabaseLoyaltyCardToBackendLoyaltyCard(
        loyaltyCard: com.fenletra.loyaltycards.model.LoyaltyCard
    ): LoyaltyCard = LoyaltyCard(
        membershipCardId = loyaltyCard.cardId?.toLong(),
        membershipCardType = loyaltyCard.cardType,
        cardName = loyaltyCard.cardName,
        codeFormat = loyaltyCard.codeFormat,
        codeValue = loyaltyCard.codeValue,
        nativeCorrelationId = loyaltyCard.uuid,
        null,
        cardHolder = loyaltyCard.cardholder,
        membershipNumber = loyaltyCard.membershipNumber,
        issueNumber = loyaltyCard.issueNumber,
        memberSince = loyaltyCard.memberSince,
        expiryDate = loyaltyCard.expires,
        notes = loyaltyCard.notes
    )

    private fun getLoyaltyCardsToInsertCompletable(
        loyaltyCardsResponse: LoyaltyCardsResponse,
        loyaltyCardsContent: LoyaltyCardsContent,
        saveLastRetrieveTimeToStorage: (String) -> Unit,
    ): Completable {
        // Content is matched by equal cardName and find takes the first match, so two content
        // entries with the same name give every such card the first one's colours and logos.
        val cardsFromBackend = loyaltyCardsResponse.membershipCards?.map { membershipCard ->
            val cardContent = loyaltyCardsContent.membershipCards.find { loyaltyCardContent ->
                loyaltyCardContent.cardName == membershipCard.cardName
            }
            convertBackendLoyaltyCardToDatabaseLoyaltyCard(membershipCard, cardContent)
        } ?: emptyList()

        // Unparseable timestamps count as the epoch
        val latestModTimestamp = loyaltyCardsResponse.membershipCards
            ?.mapNotNull { card -> card.modTimestamp }
            ?.maxByOrNull { modTimestamp ->
                parseLastModifiedTimeStamp(modTimestamp) ?: Date(0L)
            }

        // An empty or null card list inserts nothing and never calls the callback, so the stored
        // last-retrieved time stays as it was. maxByOrNull returns the raw string of the card with
        // the latest parsed date, and that string is what gets saved.
        return if (cardsFromBackend.isNotEmpty()) {
            loyaltyCardsRepository.insertCards(cardsFromBackend)
                .doOnComplete {
                    // Runs only after a successful insert. It is skipped when no card carried a
                    // modTimestamp.
                    latestModTimestamp?.let(saveLastRetrieveTimeToStorage)
                }
        } else {
            Completable.complete()
        }
    }

    private fun getUserLoyaltyCards(
        loyaltyCardsGetRequest: LoyaltyCardsGetRequest,
    ): Single<LoyaltyCardsResponse> {
        // The timestamp is recorded as soon as the fetch succeeds, before any database work. A
        // later insert failure is undone by the doOnError in
        // getCardsFromBackendAndSyncWithDatabase.
        return loyaltyCardsService.getLoyaltyCards(loyaltyCardsGetRequest)
            .doOnError {
                Timber.tag(LoyaltyCardsModelImpl::class.java.simpleName)
                    .w("Error on retrieving user Loyalty Cards")
            }
            .doOnSuccess {
                loyaltyCardsLastRetrievedTimestamp = System.currentTimeMillis()
            }
    }

    private fun isCacheValid(): Boolean {
        // Example: a fetch at time t and a check at t + 600000 gives a diff below 900000, so the
        // cache is valid. A check at t + 900000 is not.
        val timeDiff = System.currentTimeMillis() - loyaltyCardsLastRetrievedTimestamp
        // A stored time of 0 means no fetch has succeeded yet or the last sync failed, so the cache
        // is not valid then. MAX_CACHE_TIME is 15 * 60 * 1000 = 900000 ms.
        return loyaltyCardsLastRetrievedTimestamp != 0L && timeDiff < MAX_CACHE_TIME
    }

    /**
     * The only caller passes strings that mapNotNull has already filtered for null. Text that
     * cannot be parsed is logged and gives null.
     */
    private fun parseLastModifiedTimeStamp(date: String?): Date? {
        return try {
            lastModifiedTimestampFormat.parse(date)
        } catch (_: ParseException) {
            Timber.tag(LoyaltyCardsModelImpl::class.java.simpleName).w(
                "Could not parse date: %s", date
            )
            null
        }
    }

    /**
     * Only sends the request. It writes nothing locally, so the caller must store cards itself.
     */
    override fun addLoyaltyCards(
        loyaltyCards: List<com.fenletra.loyaltycards.model.LoyaltyCard>
    ): Single<LoyaltyCardsResponse> {
        return loyaltyCardsService.addLoyaltyCards(
            LoyaltyCardsRequest(
                membershipCards = loyaltyCards.map { loyaltyCard ->
                    convertDatabaseLoyaltyCardToBackendLoyaltyCard(loyaltyCard)
                }
            )
        )
    }

    /**
     * Deletes only from the local store, by uuid, and never tells the service.
     */
    override fun deleteCards(uuids: List<String>): Completable {
        return loyaltyCardsRepository.deleteCards(uuids)
    }

    override fun getAllLoyaltyCardsFromDatabase(): Flowable<List<com.fenletra.loyaltycards.model.LoyaltyCard>> {
        return loyaltyCardsRepository.getLoyaltyCards()
    }

    override fun getCardsFromBackendAndSyncWithDatabase(
        lastRetrievedTime: String?,
        saveLastRetrieveTimeToStorage: (String) -> Unit,
    ): Completable {
        // This check runs when the method is called, not when the Completable is subscribed. A
        // Completable built while the cache is stale will fetch even if it is subscribed later.
        if (isCacheValid()) return Completable.complete()

        // zipWith needs both the card fetch and the content fetch to succeed, and either error
        // fails the sync. Deletes run before inserts, and any error resets the retrieval time so
        // the next call fetches again.
        return getUserLoyaltyCards(LoyaltyCardsGetRequest(lastRetrievedTime))
            .zipWith(loyaltyCardsContentManager.retrieveLoyaltyCardsContent()) { cards, content ->
                Pair(cards, content)
            }.flatMapCompletable { (cards, content) ->
                val insertCardsCompletable = getLoyaltyCardsToInsertCompletable(
                    cards,
                    content,
                    saveLastRetrieveTimeToStorage
                )
                (cards.deletedMembershipCardIds?.let {
                    // Removal uses the server's card ids, not local uuids.
                    loyaltyCardsRepository.deleteCardsByCardId(it)
                } ?: Completable.complete())
                    .andThen(insertCardsCompletable)
            }
            .doOnError { loyaltyCardsLastRetrievedTimestamp = 0 }
    }

    override fun getLoyaltyCardByUuid(uuid: String): Maybe<com.fenletra.loyaltycards.model.LoyaltyCard> {
        return loyaltyCardsRepository.getLoyaltyCardByUuid(uuid = uuid)
    }

    /**
     * Cards with a null cardId are left out of the request, and a non-numeric cardId throws.
     */
    override fun removeLoyaltyCards(
        loyaltyCards: List<com.fenletra.loyaltycards.model.LoyaltyCard>
    ): Single<LoyaltyCardsResponse> {
        return loyaltyCardsService.removeLoyaltyCards(
            LoyaltyCardsDeleteRequest(
                loyaltyCardIds = loyaltyCards.mapNotNull { loyaltyCard ->
                    loyaltyCard.cardId?.toLong()
                }
            )
        )
    }

    /**
     * Writes only to the local store. The server copy is changed through updateLoyaltyCards.
     */
    override fun updateCards(
        loyaltyCards: List<com.fenletra.loyaltycards.model.LoyaltyCard>,
    ): Completable {
        return loyaltyCardsRepository.updateCards(loyaltyCards)
    }

    /**
     * Sends every card in one request and leaves the local store unchanged.
     */
    override fun updateLoyaltyCards(
        loyaltyCards: List<com.fenletra.loyaltycards.model.LoyaltyCard>
    ): Single<LoyaltyCardsResponse> {
        return loyaltyCardsService.updateLoyaltyCards(
            LoyaltyCardsRequest(
                membershipCards = loyaltyCards.map { loyaltyCard ->
                    convertDatabaseLoyaltyCardToBackendLoyaltyCard(loyaltyCard)
                }
            )
        )
    }
}
