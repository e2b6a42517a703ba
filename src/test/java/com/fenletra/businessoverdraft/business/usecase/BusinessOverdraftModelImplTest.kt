/*
 * Tests BusinessOverdraftModelImpl with the real BusinessOverdraftMapper and hand-written fakes
 * for the repository and the feature flag. The fakes read the mutable fields flagOn and answer at
 * each call, so a test can change them between calls. The asked field records every hash the
 * repository received. details() stores a successful response and then runs the suspend call under
 * runBlocking with "hash-1".
 */
package com.fenletra.businessoverdraft.business.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailDomainResult
import com.fenletra.businessoverdraft.business.api.model.SubFeatureType
import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountViewOverdraftDetailsFlag
import com.fenletra.businessoverdraft.business.mapper.BusinessOverdraftMapper
import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Error
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Header
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Limit
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Property
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType as WireSubFeatureType

class BusinessOverdraftModelImplTest {

    /**
     * Both variation() and variationFlow() read this field, so one assignment switches the flag
     * for either way of checking it.
     */
    private var flagOn = true
    /**
     * This is only a starting value; details() overwrites it before every call.
     */
    private var answer: Result<AccountDetailFeaturesResponse, ReasonStatus> = Result.failure(ReasonStatus.empty())
    private val asked = mutableListOf<String>()

    /**
     * The repository returns whatever answer holds at call time and appends the hash to asked. An
     * empty asked list therefore proves the repository was never called.
     */
    private val repository = object : BusinessOverdraftFeatureRepository {
        override suspend fun getBusinessOverdraftFeature(accountNumberHash: String) =
            answer.also { asked += accountNumberHash }
    }
    private val flag = object : BusinessTransactionAccountViewOverdraftDetailsFlag {
        override fun variation() = flagOn
        override suspend fun variationFlow(): Flow<Boolean> = flowOf(flagOn)
    }
    private val model = BusinessOverdraftModelImpl(repository, BusinessOverdraftMapper(), flag)

    private fun limit(value: String) = Limit("Limit", value, null)
    /**
     * Builds an OVERDRAFT_LIMIT feature whose sub-features come in the order TOD, CAP, POD. The
     * header is a parameter so a test can pass null.
     */
    private fun overdraft(header: Header?) = Feature(
        FeatureType.OVERDRAFT_LIMIT,
        header,
        Property(
            limit("$5,000"), limit("$3,000"), limit("$2,000"), 40f, "Business overdraft",
            listOf(
                SubFeature(WireSubFeatureType.TOD, "Temporary", null, emptyList(), null),
                SubFeature(WireSubFeatureType.CAP, "Cap", null, emptyList(), null),
                SubFeature(WireSubFeatureType.POD, "Permanent", "Manage", listOf(limit("$1")), null),
            )
        )
    )

    private fun details(response: AccountDetailFeaturesResponse?): DomainResult<BusinessOverdraftDetailContainer> {
        answer = Result.success(response, ReasonStatus.empty())
        return runBlocking { model.getBusinessOverdraftDetails("hash-1") }
    }

    @Test
    fun `maps the overdraft feature, leaving out capped sub-features`() {
        // The expected result drops CAP and keeps TOD then POD in input order, joined as
        // "TOD;POD". The header's hash comes from the request argument, not from the response.
        val result = details(AccountDetailFeaturesResponse(listOf(overdraft(Header("Overdraft", "$3,000 available"))), null))

        val property = ((result as DomainResult.Success).item).feature.property
        assertEquals(listOf(SubFeatureType.TOD, SubFeatureType.POD), property.subFeatures.map { it.type })
        assertEquals("TOD;POD", property.subFeatureTypes)
        assertEquals("hash-1", result.item.feature.header.accountNumberHash)
        assertEquals(listOf("hash-1"), asked)
    }

    @Test
    fun `flag off, service error, missing feature and bad content give their own failures`() {
        assertTrue(details(AccountDetailFeaturesResponse(emptyList(), null)) is BusinessOverdraftDetailDomainResult.FeatureNotFound)
        // An empty feature list gives FeatureNotFound, and a feature with a null header gives
        // ArgumentException. A response with null features and an Error gives a ServiceFailure
        // that carries the error's second text, "Try later", not its first.
        assertTrue(details(AccountDetailFeaturesResponse(listOf(overdraft(null)), null)) is BusinessOverdraftDetailDomainResult.ArgumentException)
        val error = details(AccountDetailFeaturesResponse(null, Error("Oops", "Try later", null)))
        assertEquals(DomainResult.ServiceFailure<BusinessOverdraftDetailContainer>("Try later"), error)

        // With the flag off, a response that would otherwise map still gives FeatureNotFound. The
        // cleared asked list stays empty, so the flag is checked before the repository is called.
        flagOn = false
        asked.clear()
        assertTrue(details(AccountDetailFeaturesResponse(listOf(overdraft(Header("a", "b"))), null)) is BusinessOverdraftDetailDomainResult.FeatureNotFound)
        assertTrue(asked.isEmpty())
    }
}
