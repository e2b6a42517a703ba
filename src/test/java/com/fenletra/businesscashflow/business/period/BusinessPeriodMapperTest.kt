/*
 * These tests check BusinessPeriodMapper.mapToTransactionDetails, which turns a
 * BusinessCashFlowMoneyInResponse into transactions, categories and a next-page token. Missing
 * lists become empty lists, but a single incomplete category makes the whole call throw.
 */
package com.fenletra.businesscashflow.business.period

import com.fenletra.businesscashflow.business.period.model.MoneyCategory
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyInResponse
import com.fenletra.businesscashflow.data.service.model.BusinessMoneyCategoryDetails
import com.fenletra.businesscashflow.data.service.model.MoneyCurrency
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.InvalidObjectException

class BusinessPeriodMapperTest {

    private val mapper = BusinessPeriodMapper()

    /**
     * The first two arguments are left null, categories go third, and the page token is "next".
     */
    private fun response(categories: List<BusinessMoneyCategoryDetails>?) =
        BusinessCashFlowMoneyInResponse(null, null, categories, "next")

    @Test
    fun `missing transaction and category lists map to empty lists and keep the page token`() {
        val details = mapper.mapToTransactionDetails(response(null))
        assertEquals(emptyList<Any>(), details.transactions)
        assertEquals(emptyList<Any>(), details.categories)
        assertEquals("next", details.nextPageToken)
    }

    @Test
    fun `complete categories map name, amount and count`() {
        val details = mapper.mapToTransactionDetails(
            response(listOf(BusinessMoneyCategoryDetails("Sales", MoneyCurrency(120.5, "AUD"), 3)))
        )
        // Name, amount and count are kept, and the currency "AUD" is dropped.
        assertEquals(listOf(MoneyCategory("Sales", 120.5, 3)), details.categories)
    }

    /**
     * The call throws InvalidObjectException instead of dropping the incomplete "Fees" entry.
     */
    @Test(expected = InvalidObjectException::class)
    fun `one category missing its count fails the whole list`() {
        mapper.mapToTransactionDetails(
            response(
                listOf(
                    BusinessMoneyCategoryDetails("Sales", MoneyCurrency(120.5, "AUD"), 3),
                    BusinessMoneyCategoryDetails("Fees", MoneyCurrency(4.0, "AUD"), null)
                )
            )
        )
    }
}
