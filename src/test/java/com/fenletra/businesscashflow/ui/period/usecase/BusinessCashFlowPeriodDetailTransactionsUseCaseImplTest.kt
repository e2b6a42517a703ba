/*
 * Loads a page of transactions for one period and direction, turning each into a display row. Rows
 * get a date header only where the Sydney calendar day changes from the row before. Each model
 * proxy records the method name and all but the last argument, then returns the given
 * TransactionDetails. Profiles returns a fixed ProfileState. The helper marks "PENDING" as
 * pending, reports 0 days ago and labels headers with the date it receives. The switch enables
 * categorisation only when asked for that check and `categorisation` is true.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.MoneyCategory
import com.fenletra.businesscashflow.business.period.model.MoneyTransaction
import com.fenletra.businesscashflow.business.period.model.TransactionDetails
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BusinessCashFlowPeriodDetailTransactionsUseCaseImplTest {

    /**
     * Methods called with no arguments give a null array, which becomes an empty list.
     */
    private inline fun <reified T> fake(crossinline answer: (name: String, args: List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty())
        } as T

    private val calls = mutableListOf<List<Any?>>()

    private fun model(details: TransactionDetails) = fake<BusinessPeriodDetailsModel> { name, args ->
        calls += listOf(name) + args.dropLast(1)
        details
    }

    private fun profiles(state: ProfileState) = fake<AppProfilesModel> { _, _ -> state }

    /**
     * Any other switch method, and categorisation when `categorisation` is false, answers false.
     */
    private fun switch(categorisation: Boolean) = fake<BusinessCashFlowSwitch> { name, _ -> name == "isBusinessCashFlowCategorisationEnabled" && categorisation }

    /** Labels each header with the date it was given, so the test can see which transaction opened it. */
    private val helper = fake<BusinessCashFlowTransactionsHelper> { name, args ->
        when (name) {
            "getIsPending" -> args[0] == "PENDING"
            "getDaysAgo" -> 0
            else -> (args[0] as ZonedDateTime).toString()
        }
    }

    /**
     * Every transaction belongs to "acc-1", is described "Payment <id>" and is POSTED unless a
     * status is given.
     */
    private fun transaction(id: String, utc: String, amount: Double, status: String = "POSTED") =
        MoneyTransaction(id, ZonedDateTime.parse(utc), "Payment $id", amount, status, null, "acc-1")

    private val business = BusinessProfile("biz-1", "My Business", emptyList(), emptyList())

    @Test
    fun moneyOutTransactionsAreGroupedUnderOneHeaderPerSydneyDay() = runBlocking {
        val details = TransactionDetails(
            transactions = listOf(
                transaction("t1", "2024-05-01T23:30Z", -45.5, status = "PENDING"),
                transaction("t2", "2024-05-02T01:00Z", -10.0),
                transaction("t3", "2024-05-01T05:00Z", -20.0),
            ),
            nextPageToken = "page-2",
            categories = listOf(MoneyCategory("Rent", -2000.0, 1)),
        )
        val useCase = BusinessCashFlowPeriodDetailTransactionsUseCaseImpl(model(details), profiles(business), helper, switch(true))

        val result = useCase.loadTransactions("2024-05", "page-1", PeriodDetailType.MONEY_OUT)

        // The model call carries the period key, the page token, the business profile id and the
        // categorisation flag.
        assertEquals(listOf(listOf("getMoneyOutTransactions", "2024-05", "page-1", "biz-1", true)), calls)
        // Rows keep the given order and are not sorted by time.
        assertEquals(listOf(true, false, true), result.transactions.map { it.dateHeader != null })
        // The header holds the string the helper returned for t1's own date time.
        assertEquals("2024-05-01T23:30Z", result.transactions[0].dateHeader?.date)
        assertTrue(result.transactions[0].isPending)
        // Transaction amounts keep the cents and the sign: -45.5 becomes "-$45.50".
        assertEquals("-$45.50", result.transactions[0].amountFormatted)
        assertEquals("page-2", result.nextPageToken)
        assertEquals("Rent", result.categories.single().categoryName)
        // Category totals use the same format with grouping: -2000 becomes "-$2,000.00".
        assertEquals("-$2,000.00", result.categories.single().amountFormatted)
    }

    @Test
    fun moneyInForAPersonalProfileAsksWithoutProfileOrCategories() = runBlocking {
        val details = TransactionDetails(listOf(transaction("t1", "2024-05-01T05:00Z", 99.0)), null, null)
        val useCase = BusinessCashFlowPeriodDetailTransactionsUseCaseImpl(
            model(details), profiles(ProfileState.PersonalProfile), helper, switch(false)
        )

        val result = useCase.loadTransactions("2024-05", null, PeriodDetailType.MONEY_IN)

        // A personal profile sends a null profile id, the disabled switch sends false, and the
        // null page token is passed through.
        assertEquals(listOf(listOf("getMoneyInTransactions", "2024-05", null, null, false)), calls)
        assertNotNull(result.transactions.single().dateHeader)
        assertEquals(false, result.transactions.single().isExcluded)
        // Null categories from the model become an empty list.
        assertTrue(result.categories.isEmpty())
        assertNull(result.nextPageToken)
    }
}
