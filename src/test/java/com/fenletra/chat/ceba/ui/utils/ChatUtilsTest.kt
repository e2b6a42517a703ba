/*
 * Checks ChatUtils helpers. These cover amount and balance text by currency and account status,
 * the row order built for an account selector, and the display form of statement dates. selector
 * builds an ActionSelector with fixed values apart from id, status, funds and currency.
 */
package com.fenletra.chat.ceba.ui.utils

import com.fenletra.business.dto.Currency
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper.ActionSelectorActiveStatus
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper.ActionSelectorClosedStatus
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper.ActionSelectorErrorStatus
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper.ActionSelectorHeader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatUtilsTest {

    /**
     * The arguments are positional: the currency value fills three positions and status is last,
     * so one argument moves the whole account to another currency.
     */
    private fun selector(id: String, status: String?, funds: String? = "1234.5", currency: String = "AUD") = ActionSelector(
        id, "123", "06 2000 123", "DDA", "", "Smart Access", "1234.5", funds, currency, currency,
        "Everyday", "", "", "", "", currency, status
    )

    @Test
    fun balancesShowTheDollarAmountForAud_andTheCurrencyCodeOtherwise() {
        assertEquals("$1,234.50", ChatUtils.getFormattedAmount(Currency.AUD, "1234.5"))
        assertEquals("USD 1,234.50", ChatUtils.getFormattedAmount(Currency.USD, "1234.5"))
        // getAmountBalance puts a newline before the amount. An "Active" status and a null status
        // both show the balance, while "Closed" gives an empty string.
        assertEquals("\n$1,234.50", ChatUtils.getAmountBalance(selector("1", "Active")))
        assertEquals("\nUSD 1,234.50", ChatUtils.getAmountBalance(selector("1", null, currency = "USD")))
        assertEquals("", ChatUtils.getAmountBalance(selector("1", "Closed")))
    }

    @Test
    fun accountSelector_listsActiveAccountsThenClosedOnesUnderAHeader() {
        val active = selector("1", "Active")
        val unknown = selector("2", null)
        val closed = selector("3", "Closed")

        // The input order is active, closed, unknown. It comes out as the error row, then the
        // active and null-status accounts in input order, then the "Closed accounts" header with
        // true as its second argument, and finally the closed account.
        assertEquals(
            listOf(
                ActionSelectorErrorStatus(false), ActionSelectorActiveStatus(active), ActionSelectorActiveStatus(unknown),
                ActionSelectorHeader("Closed accounts", true), ActionSelectorClosedStatus(closed)
            ),
            ChatUtils.mapAccountSelectorData(listOf(active, closed, unknown))
        )
        // With only closed accounts, the header is expected without the second argument. With only
        // active accounts, no header appears.
        assertEquals(
            listOf(ActionSelectorErrorStatus(false), ActionSelectorHeader("Closed accounts"), ActionSelectorClosedStatus(closed)),
            ChatUtils.mapAccountSelectorData(listOf(closed))
        )
        assertEquals(
            listOf(ActionSelectorErrorStatus(false), ActionSelectorActiveStatus(active)),
            ChatUtils.mapAccountSelectorData(listOf(active))
        )
    }

    @Test
    fun statementDates_showTheDayOrNothingWhenUnreadable() {
        // An ISO date-time gives the day without a leading zero, the full month name and the year.
        // A slash-separated date is not read and gives an empty string.
        assertEquals("5 March 2024", ChatUtils.parseStatementDate("2024-03-05T10:15:30"))
        assertEquals("", ChatUtils.parseStatementDate("05/03/2024"))
    }
}
