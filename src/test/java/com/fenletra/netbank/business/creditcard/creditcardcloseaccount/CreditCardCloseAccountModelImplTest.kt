/*
 * Checks CreditCardCloseAccountModelImpl, which forwards eligibility, closure and content calls to
 * CreditCardCloseAccountRepository along with the current web tracker id. It publishes a balance
 * invalidation when a card is closed. The repository fake records each request as a list of
 * strings. It answers with whatever closeReply or contentReply holds at call time, so a test sets
 * the reply first. Everything runs on Dispatchers.Unconfined with a login session that never ends.
 * The events collector therefore records emissions synchronously, and assertions made right after
 * a call see them.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse
import com.fenletra.helix.services.content.CreditCardCloseAccountContent
import com.fenletra.helix.services.content.CreditCardClosureReason
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.repository.creditcardcloseaccount.CreditCardCloseAccountRepository
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CreditCardCloseAccountModelImplTest {

    /**
     * Unconfined starts launched coroutines at once on the calling thread, so the collector below
     * is already listening when the model is constructed.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val lifetime = AccountsBalanceChangeLifetime(
        UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined),
        scope,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )
    /**
     * Kotlin initialises properties in declaration order, so this collector starts before the
     * model that emits into the lifetime.
     */
    private val events = mutableListOf<InvalidationEvent>().also { list ->
        scope.launch { lifetime.invalidationEvents.collect { list += it } }
    }

    /**
     * Each entry records the call name, account number, product code and tracker id, in that
     * order.
     */
    private val requests = mutableListOf<List<String>>()
    /**
     * Both replies default to failure until a test overrides them.
     */
    private var closeReply: Result<CreditCardAccountCloseResponse, Reason.None> = Result.failure()
    private var contentReply: Result<HashMap<String, CreditCardCloseAccountContent>, Reason.None> = Result.failure()
    /**
     * The tracker id the model reads on each call. One test sets it to null to see what gets sent.
     */
    private var trackerId: String? = "wt-9"

    private val model = CreditCardCloseAccountModelImpl(
        object : CreditCardCloseAccountRepository {
            override fun getAccountClosureEligibility(accountNumber: String, productCode: String, webTrackerId: String):
                Single<Result<CreditCardAccountCloseEligibilityResponse, Reason.None>> {
                requests += listOf("eligibility", accountNumber, productCode, webTrackerId)
                // Eligibility always fails here, because the test only checks what was sent.
                return Single.just(Result.failure())
            }

            override fun closeAccount(accountNumber: String, productCode: String, webTrackerId: String):
                Single<Result<CreditCardAccountCloseResponse, Reason.None>> {
                requests += listOf("close", accountNumber, productCode, webTrackerId)
                return Single.just(closeReply)
            }

            override fun getCreditCardCloseAccountContent() = Single.just(contentReply)
        },
        object : WebTrackerRepository {
            // The id is never pushed through this stream; the model reads it from getWebTrackerId.
            override fun observeWebTrackerId(): Flowable<String> = Flowable.empty()
            override fun getWebTrackerId(): String? = trackerId
            override fun setWebTrackerId(id: String?) = Unit
        },
        lifetime
    )

    /**
     * Builds a successful close response whose first field is isClosed. The other fields are fixed
     * filler.
     */
    private fun closed(isClosed: Boolean) = Result.success(CreditCardAccountCloseResponse(isClosed, true, emptyList(), "0.00", "0.00", false, emptyList()))

    @Test
    fun confirmedClosureTellsBalanceCachesTheCardWasCancelled() {
        closeReply = closed(true)
        // The successful reply is passed through, and exactly one close request is sent with
        // tracker "wt-9".
        model.closeAccount("4111", "MC").test().assertValue { it.data.isCardClosed }
        assertEquals(listOf(listOf("close", "4111", "MC", "wt-9")), requests)
        // A confirmed closure emits exactly one CardCancelled invalidation.
        assertEquals(listOf<InvalidationEvent>(AccountsBalanceChangeEvent.CardCancelled), events)
    }

    @Test
    fun unclosedOrFailedClosureLeavesBalancesAlone() {
        closeReply = closed(false)
        // A reply with isClosed false completes without emitting, and a failed result also
        // completes rather than erroring.
        model.closeAccount("4111", "MC").test().assertComplete()
        closeReply = Result.failure()
        model.closeAccount("4111", "MC").test().assertComplete()
        assertEquals(emptyList<InvalidationEvent>(), events)

        // With no tracker id, the request carries an empty string in its place.
        trackerId = null
        model.getAccountClosureEligibility("4111", "MC").test().assertComplete()
        assertEquals(listOf("eligibility", "4111", "MC", ""), requests.last())
    }

    @Test
    fun contentIsMappedPerPageAndAFailureBecomesAnError() {
        // One page keyed "confirm", holding one reason "R1" with display order 2.
        contentReply = Result.success(hashMapOf("confirm" to CreditCardCloseAccountContent(
            "confirm", "Close card?", "Yes", "No", null, null, null,
            listOf(CreditCardClosureReason("R1", "Too many cards", 2))
        )))
        // The returned map keeps the repository's page keys and maps each value to domain content.
        val page = model.getCreditCardCloseAccountContent().blockingGet().getValue("confirm")
        assertEquals("Close card?", page.title)
        assertEquals(listOf("R1" to 2), page.reasons.map { it.code to it.displayOrder })

        contentReply = Result.failure()
        // A failed content result becomes an IllegalStateException error, unlike closeAccount,
        // where a failure still completes.
        model.getCreditCardCloseAccountContent().test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun awardsPointsAreHiddenOnlyForOptedInMembersWithNoPoints() {
        // Awards points are hidden only when the member is opted in and has 0 points. Any points,
        // or not being opted in, shows them.
        assertFalse(model.shouldShowAwardsPoints(0, isQffOptedIn = true))
        assertTrue(model.shouldShowAwardsPoints(5, isQffOptedIn = true))
        assertTrue(model.shouldShowAwardsPoints(0, isQffOptedIn = false))
    }
}
