/*
 * Checks how the overdraft details model reads the account features answer: it picks the overdraft
 * feature, maps it along with its sub-feature types, and keeps an absent feature, a server error
 * and a feature missing required data apart. A Proxy repository returns whatever answer holds for
 * any method called, so each test sets answer through detailsFor before calling the model.
 */
package com.fenletra.linesofcredit.business.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailContainer
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailDomainResult
import com.fenletra.linesofcredit.business.mapper.OverdraftMapper
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Error
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Limit
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Property
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OverdraftModelImplTest {

    /**
     * This is only a starting value; each test replaces it through detailsFor before the model
     * reads it.
     */
    private var answer: Result<AccountDetailFeaturesResponse, ReasonStatus> = Result.failure(ReasonStatus.empty())
    private val repository = Proxy.newProxyInstance(
        AccountDetailFeaturesRepository::class.java.classLoader,
        arrayOf(AccountDetailFeaturesRepository::class.java)
    ) { _, _, _ -> answer } as AccountDetailFeaturesRepository
    private val model = OverdraftModelImpl(repository, OverdraftMapper())

    private fun limit(value: String) = Limit("Limit", value, null)
    /**
     * The second limit, "$600", is the available limit that the first test reads back.
     */
    private fun overdraft(subFeatures: List<SubFeature>?) = Feature(
        FeatureType.OVERDRAFT_LIMIT,
        null,
        Property(limit("$1,000"), limit("$600"), limit("$400"), 40f, "Overdraft", subFeatures)
    )

    private suspend fun detailsFor(response: AccountDetailFeaturesResponse): DomainResult<OverdraftDetailContainer> {
        answer = Result.success(response, ReasonStatus.empty())
        return model.getOverdraftDetails("hash-1")
    }

    @Test
    fun theOverdraftFeatureIsMappedWithItsSubFeatureTypes() = runBlocking {
        val subFeatures = listOf(
            SubFeature(SubFeatureType.POD, "Pay on demand", null, listOf(limit("$50")), null),
            SubFeature(SubFeatureType.CAP, "Capped", "Manage", emptyList(), null)
        )
        val property = (detailsFor(AccountDetailFeaturesResponse(listOf(overdraft(subFeatures)), null)) as DomainResult.Success).item.feature.property

        assertEquals("$600", property.availableLimit.value)
        // Sub-feature types are joined with ";" in list order, POD before CAP, whether or not a
        // sub-feature has limits of its own.
        assertEquals("POD;CAP", property.subFeatureTypes)
    }

    @Test
    fun aMissingFeatureAServerErrorAndAnIncompleteFeatureAreToldApart() = runBlocking {
        // An empty feature list with no error gives FeatureNotFound.
        assertEquals(OverdraftDetailDomainResult.FeatureNotFound, detailsFor(AccountDetailFeaturesResponse(emptyList(), null)))
        // With no features and an error, the failure carries the error's second field, "Try
        // later".
        assertEquals(
            DomainResult.ServiceFailure<OverdraftDetailContainer>("Try later"),
            detailsFor(AccountDetailFeaturesResponse(null, Error("Sorry", "Try later", null)))
        )
        // The overdraft feature is present but has null sub-features, which counts as missing
        // required data.
        assertTrue(detailsFor(AccountDetailFeaturesResponse(listOf(overdraft(null)), null)) is OverdraftDetailDomainResult.ArgumentException)
    }
}
