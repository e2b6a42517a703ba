/*
 * Tests GetCardCredentialsUseCase, which picks its source by the modernisation flag. When the flag
 * is on, it asks CardCredentialsRepository with the device id. When it is off, it asks CardModel
 * with the card details. Both fakes log their calls, so each test also proves the other source
 * went untouched. Dispatchers.Unconfined inside runBlocking keeps the work on the test thread.
 */
package com.fenletra.netbank.business.cardsettings.credentials

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsResponse
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardDetails
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GetCardCredentialsUseCaseTest {

    private val repositoryCalls = mutableListOf<String>()
    private val modelCalls = mutableListOf<List<Any?>>()

    /**
     * The default reply is a failure, so tests that never reach the repository need not supply
     * one.
     */
    private fun useCase(
        modernisationApiOn: Boolean,
        reply: Result<CardCredentialsResponse, ReasonStatus> = Result.failure(ReasonStatus.error())
    ) = GetCardCredentialsUseCase(
        object : CardCredentialsRepository {
            override suspend fun getCardCredentials(cardDeviceId: String): Result<CardCredentialsResponse, ReasonStatus> {
                repositoryCalls += cardDeviceId
                return reply
            }
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardModel::class.java)) { _, method, args ->
            check(method.name == "getCardDetails")
            // The last argument is dropped, so only the card values passed through are compared.
            modelCalls += args.dropLast(1)
            CardDetailsResult.Success(CardDetails(expiry = "01/30", cvc = "999"))
        } as CardModel,
        object : CardsModernisationApiEnabledFlag {
            override fun variation() = modernisationApiOn
            override suspend fun variationFlow(): Flow<Boolean> = flowOf(modernisationApiOn)
        },
        Dispatchers.Unconfined
    )

    private fun get(useCase: GetCardCredentialsUseCase) = runBlocking {
        // The arguments are the card number, two flags, an interaction id, the device id and one
        // more flag. Only the device id goes to the repository, and every argument except it goes
        // to the card model.
        useCase("4111222233334444", true, false, "interaction-1", "device-7", false)
    }

    @Test
    fun modernisationApiGivesTheExpiryAndCvcOfTheCardDevice() {
        // "123" and "12/28" are expected to come back as the cvc and expiry.
        val result = get(useCase(true, Result.success(CardCredentialsResponse("123", "12/28", "dynamic", "60"), ReasonStatus.empty())))

        assertEquals(CardDetailsResult.Success(CardDetails(expiry = "12/28", cvc = "123")), result)
        assertEquals(listOf("device-7"), repositoryCalls)
        assertEquals(emptyList<List<Any?>>(), modelCalls)
    }

    @Test
    fun withoutTheModernisationApiTheCardModelIsAskedWithTheCardDetails() {
        val result = get(useCase(false))

        assertEquals(CardDetailsResult.Success(CardDetails(expiry = "01/30", cvc = "999")), result)
        assertEquals(listOf(listOf<Any?>("4111222233334444", true, false, "interaction-1", false)), modelCalls)
        assertEquals(emptyList<String>(), repositoryCalls)
    }

    @Test
    fun credentialsMissingTheCvcOrExpiryAreAFailureNotAPartialCard() {
        // Missing cvc or expiry gives a failure carrying the simple name of the exception,
        // "IllegalStateException".
        assertEquals(
            CardDetailsResult.Failure("IllegalStateException"),
            get(useCase(true, Result.success(CardCredentialsResponse(null, "12/28", null, null), ReasonStatus.empty())))
        )
        assertEquals(
            CardDetailsResult.Failure("IllegalStateException"),
            get(useCase(true, Result.success(CardCredentialsResponse("123", null, null, null), ReasonStatus.empty())))
        )
    }

    @Test
    fun failedOrEmptyCredentialsReplyIsAnUnknownError() {
        val staleCredentials = CardCredentialsResponse("123", "12/28", null, null)
        // A failed reply yields "Unknown Error" even though it carries full credentials; so does a
        // success with null data.
        assertEquals(
            CardDetailsResult.Failure("Unknown Error"),
            get(useCase(true, Result.failure(staleCredentials, ReasonStatus.error())))
        )
        assertEquals(
            CardDetailsResult.Failure("Unknown Error"),
            get(useCase(true, Result.success(null, ReasonStatus.empty())))
        )
    }
}
