/*
 * Runs InvestingHubModel over a real InvestingHubRepository and InvestingHubCache, with the three
 * services replaced by reflective proxies. Only the portfolio service answers: it records its
 * first argument and returns whatever response the test has set. The other two throw if called.
 * The tests check that getEverydayPortfolio asks for the EverydayInvesting group and turns each
 * entity into summary, account and detail models. They also check that an empty entity list yields
 * the InvestingHubEmptyPortfolio object.
 */
package com.fenletra.investinghub.business.model

import com.fenletra.investinghub.business.home.InvestingHubEmptyPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.data.apis.InvestmentThemesApi
import com.fenletra.investinghub.data.cache.InvestingHubCache
import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse
import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse.Money
import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse.PriceChange
import com.fenletra.investinghub.data.repository.InvestingHubRepository
import com.fenletra.investinghub.data.service.InvestingHubContentService
import com.fenletra.investinghub.data.service.InvestingHubService
import com.fenletra.storage.cache.TestLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class InvestingHubModelTest {
    /**
     * First argument of each portfolio service call, in order.
     */
    private val requests = mutableListOf<Any?>()
    /**
     * Read when the service proxy is invoked, so tests set it before calling the model.
     */
    private var response = InvestingHubPortfolioResponse()

    /**
     * The answer sees only the argument array, not the method, so every method of the proxied
     * interface gets the same answer.
     */
    private inline fun <reified T> fake(noinline answer: (Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args -> answer(args) } as T

    /**
     * A suspend method reaches the proxy with its continuation as the last argument, so args[0] is
     * the product group. Returning the response directly counts as completing without suspending.
     */
    private val model = InvestingHubModel(
        InvestingHubRepository(
            fake<InvestingHubService> { args -> requests += args[0]; response },
            fake<InvestmentThemesApi> { error("not used") },
            fake<InvestingHubContentService> { error("not used") },
            InvestingHubCache(CoroutineScope(Dispatchers.Unconfined), TestLifetime()),
        )
    )

    /**
     * Builds an AUD change from the amount, percentage and direction strings.
     */
    private fun change(amount: String, percentage: String, direction: String) =
        PriceChange(Money(amount, "AUD"), percentage, direction)

    @Test
    fun everydayPortfolioMapsEachEntityIntoSummaryAccountsAndDetails() = runBlocking {
        response = InvestingHubPortfolioResponse(
            asAt = "2024-07-20T14:14:47+10:00",
            entityPortfolioDetails = listOf(
                InvestingHubPortfolioResponse.EntityPortfolioDetails(
                    portfolioProductGroup = "EverydayInvesting",
                    entityType = "Individual",
                    entityName = "JANE CITIZEN-SMITH",
                    entityClientRelationship = "IndividualOwner",
                    currentValue = Money("450.00", "AUD"),
                    totalChange = change("12.50", "2.85", "Up"),
                    dailyChange = change("1.25", "0.28", "Down"),
                    portfolioDetails = listOf(
                        InvestingHubPortfolioResponse.Account(
                            productId = "FMS-B1", accountId = "91001030", accountIdHash = "hash-1",
                            accountDisplayName = "Jane's Everyday Investing", currentValue = Money("450.00", "AUD"),
                            totalChange = change("12.50", "2.85", "Up"), portfolioAllocationPercentage = "100",
                        )
                    ),
                )
            ),
        )

        // The cast fails the test if a non-empty entity list yields any other portfolio type.
        val portfolio = model.getEverydayPortfolio() as InvestingHubEntityPortfolio

        // Exactly one service call, with the EverydayInvesting product group.
        assertEquals(listOf<Any?>("EverydayInvesting"), requests)
        // The timestamp carries FMS-B1, the product id of the entity's only account.
        assertEquals("FMS-B1", portfolio.timestamp.productId)
        val entity = portfolio.entitySelectionList.single()
        with(entity.summary) {
            // Summary values stay the response's strings: currency AUD, value 450.00, total change
            // 12.50 Up at 2.85, daily change 1.25 Down at 0.28.
            assertEquals(listOf("AUD", "450.00", "12.50", "Up", "2.85", "1.25", "Down", "0.28"),
                listOf(currencyCode, currentValue, totalChange, totalChangeDirection, totalChangeInPercentage,
                    dailyChange, dailyChangeDirection, dailyChangeInPercentage))
        }
        // The upper-case entity name comes out title-cased, including the part after the hyphen.
        assertEquals("Jane Citizen-Smith", entity.entityDetails.entityName)
        with(entity.accounts.single()) {
            // The account keeps its id, id hash and value, and takes the client relationship from
            // its entity.
            assertEquals(listOf("91001030", "hash-1", "450.00", "IndividualOwner"),
                listOf(accountNumber, accountNumberHash, currentValue, entityClientRelationship))
        }
    }

    @Test
    fun anEmptyEntityListIsTheEmptyPortfolio() = runBlocking {
        response = InvestingHubPortfolioResponse(asAt = "2024-07-20T14:14:47+10:00", entityPortfolioDetails = emptyList())
        // assertSame: the empty case gives the single InvestingHubEmptyPortfolio object, not a new
        // value.
        assertSame(InvestingHubEmptyPortfolio, model.getEverydayPortfolio())
    }
}
