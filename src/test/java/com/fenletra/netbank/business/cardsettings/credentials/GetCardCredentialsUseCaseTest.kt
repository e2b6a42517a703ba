package com.fenletra.netbank.business.cardsettings.credentials

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsResponse
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardDetails
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCardCredentialsUseCaseTest {

    private val modelCalls = mutableListOf<List<Any?>>()
    private val repositoryCalls = mutableListOf<String>()
    private val fromModel = CardDetailsResult.Success(CardDetails(expiry = "01/30", cvc = "999"))

    private val cardModel = Proxy.newProxyInstance(CardModel::class.java.classLoader, arrayOf(CardModel::class.java)) { _, method, args ->
        if (method.name == "getCardDetails") {
            modelCalls += args.dropLast(1)
            fromModel
        } else {
            throw UnsupportedOperationException(method.name)
        }
    } as CardModel

    private fun useCase(modernised: Boolean, response: Result<CardCredentialsResponse, ReasonStatus>) = GetCardCredentialsUseCase(
        repository = object : CardCredentialsRepository {
            override suspend fun getCardCredentials(cardDeviceId: String): Result<CardCredentialsResponse, ReasonStatus> {
                repositoryCalls += cardDeviceId
                return response
            }
        },
        cardModel = cardModel,
        featureFlag = object : CardsModernisationApiEnabledFlag {
            override fun variation() = modernised
            override suspend fun variationFlow(): Flow<Boolean> = flowOf(modernised)
        },
        dispatcher = Dispatchers.Unconfined
    )

    private fun ok(expiry: String?, cvc: String?): Result<CardCredentialsResponse, ReasonStatus> =
        Result(true, CardCredentialsResponse(cvc, expiry, "DYNAMIC", null), null)

    private fun run(modernised: Boolean, response: Result<CardCredentialsResponse, ReasonStatus>) = runBlocking {
        useCase(modernised, response).invoke("4111222233334444", true, false, "int-1", "device-7", false)
    }

    @Test
    fun modernisedApiGivesExpiryAndCvcForTheCardDevice() {
        assertEquals(CardDetailsResult.Success(CardDetails(expiry = "12/29", cvc = "123")), run(true, ok("12/29", "123")))
        assertEquals(listOf("device-7"), repositoryCalls)
        assertEquals(emptyList<Any>(), modelCalls)
    }

    @Test
    fun withTheFlagOffTheCardModelIsAsked() {
        assertEquals(fromModel, run(false, ok("12/29", "123")))
        assertEquals(listOf(listOf<Any?>("4111222233334444", true, false, "int-1", false)), modelCalls)
        assertEquals(emptyList<String>(), repositoryCalls)
    }

    @Test
    fun missingFieldsOrFailedCallsBecomeFailures() {
        assertEquals(CardDetailsResult.Failure("IllegalStateException"), run(true, ok(null, "123")))
        assertEquals(CardDetailsResult.Failure("IllegalStateException"), run(true, ok("12/29", null)))
        assertEquals(CardDetailsResult.Failure("Unknown Error"), run(true, Result(false, null, null)))
        assertEquals(CardDetailsResult.Failure("Unknown Error"), run(true, Result(true, null, null)))
    }
}
