/*
 * Checks the overdraft limit-reduce model against a fake repository. An eligibility response
 * passes through the real mapper into a business container, a mapping failure becomes an
 * ArgumentException result, and a failed limit update becomes a ServiceFailure that carries the
 * reason message. The fake logs each call with its arguments, so the tests also check which
 * repository method ran and what it received.
 */
package com.fenletra.linesofcredit.business.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceDomainResult
import com.fenletra.linesofcredit.business.mapper.OverdraftLimitReduceMapper
import com.fenletra.linesofcredit.data.api.OverdraftReduceRepository
import com.fenletra.linesofcredit.data.api.model.eligibility.EligibilityContent
import com.fenletra.linesofcredit.data.api.model.eligibility.EligibilityDetail
import com.fenletra.linesofcredit.data.api.model.eligibility.OverdraftEligibilityResponse
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftUpdateResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OverdraftLimitReduceModelImplTest {

    /**
     * Both answers are fixed at construction, and updateLimit and deleteOverdraft return the same
     * update result.
     */
    private class FakeRepository(
        val eligibility: Result<OverdraftEligibilityResponse, ReasonStatus>,
        val update: Result<OverdraftUpdateResponse, ReasonStatus>,
    ) : OverdraftReduceRepository {
        val calls = mutableListOf<String>()
        override suspend fun getOverdraftEligibility(accountNumberHash: String, type: String) =
            eligibility.also { calls += "eligibility $accountNumberHash $type" }
        override suspend fun updateLimit(accountNumberHash: String, overdraftType: String, newLimit: Double) =
            update.also { calls += "update $accountNumberHash $overdraftType $newLimit" }
        override suspend fun deleteOverdraft(accountNumberHash: String, overdraftType: String) =
            update.also { calls += "delete $accountNumberHash $overdraftType" }
    }

    /**
     * Positional order matches EligibilityDetail's named arguments: change and close eligibility,
     * reason, total 5000, available 3500, used 1500, slider max 5000, slider min 1500, slider step
     * 500 and variance 10.
     */
    private val detail = EligibilityDetail(true, false, null, 5000.0, 3500.0, 1500.0, 5000.0, 1500.0, 500.0, 10.0)

    /**
     * The seventh argument, "New limit", is the slider label that becomes reduceLabel.
     */
    private fun content(title: String?) = EligibilityContent(
        title, "Change your limit", "You can lower it", null, null, null, "New limit", null, null, "Change", "Close"
    )

    /**
     * Used as the update answer in every test; the eligibility tests never call update, as their
     * recorded calls show.
     */
    private fun failure() = Result.failure<OverdraftUpdateResponse, ReasonStatus>(
        ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData("OverdraftApiFailure", "CODE: 500"))
    )

    @Test
    fun eligibilityIsMappedIntoTheBusinessContainer() = runBlocking {
        val response = OverdraftEligibilityResponse(detail, content("Overdraft"))
        val repository = FakeRepository(Result.success(response, ReasonStatus.empty()), failure())
        val result = OverdraftLimitReduceModelImpl(repository, OverdraftLimitReduceMapper()).getEligibility("hash", "PERSONAL")

        val container = (result as DomainResult.Success<OverdraftLimitReduceContainer>).item
        // Only the eligibility call ran, and the hash and type reached it unchanged.
        assertEquals(listOf("eligibility hash PERSONAL"), repository.calls)
        assertTrue(container.eligibilityDetail.isEligibleToChange)
        assertEquals(1500.0, container.eligibilityDetail.minLimit, 0.0)
        // The step of 500 comes from the slider interval argument.
        assertEquals(500.0, container.eligibilityDetail.sliderStepSize, 0.0)
        assertEquals("Overdraft", container.eligibilityContent.headerTitle)
        assertEquals("New limit", container.eligibilityContent.reduceLabel)
    }

    @Test
    fun missingRequiredTitleIsAnArgumentException() = runBlocking {
        val response = OverdraftEligibilityResponse(detail, content(null))
        val repository = FakeRepository(Result.success(response, ReasonStatus.empty()), failure())
        val result = OverdraftLimitReduceModelImpl(repository, OverdraftLimitReduceMapper()).getEligibility("hash", "PERSONAL")

        // The mapper's IllegalArgumentException for a null title comes back as this result instead
        // of escaping from getEligibility.
        assertTrue(result is OverdraftLimitReduceDomainResult.ArgumentException)
    }

    @Test
    fun failedUpdateBecomesServiceFailureWithTheReasonMessage() = runBlocking {
        // The eligibility answer is a failure too, but only update is called, so the message comes
        // from the update failure.
        val repository = FakeRepository(Result.failure(ReasonStatus.error()), failure())
        val result = OverdraftLimitReduceModelImpl(repository, OverdraftLimitReduceMapper()).updateLimit("hash", "PERSONAL", 2000.0)

        // The new limit reaches the repository as the Double 2000.0.
        assertEquals(listOf("update hash PERSONAL 2000.0"), repository.calls)
        // The ServiceFailure holds the reason's message "CODE: 500", not its code.
        assertEquals(DomainResult.ServiceFailure<Any>("CODE: 500"), result)
    }
}
