/*
 * The use case is built only from reflection proxies. The model records the method name plus all
 * but the last argument, and always answers a one-month success. Every DateProvider method returns
 * `now`. Profiles answers a business profile with id "biz-1". The helper echoes the method name
 * and its first argument, so labels show which value the use case passed. The switch answers true
 * only for the categorisation check.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.business.period.model.BusinessPeriodDetailsResult
import com.fenletra.businesscashflow.business.period.model.MoneyInSummary
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Without a summary range the monthly money-in detail asks for the twelve months up to now in
 * Sydney time, for the selected period and the business profile, and turns each month into a
 * chart row.
 */
class BusinessCashFlowPeriodDetailMonthlySummaryUseCaseTest {

    /**
     * Methods called with no arguments give a null array, which becomes an empty list.
     */
    private inline fun <reified T> fake(crossinline answer: (name: String, args: List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty())
        } as T

    /**
     * 02:00 UTC on 15 March 2024 is 13:00 in Sydney, where daylight saving puts the offset at
     * +11:00.
     */
    private val now = ZonedDateTime.parse("2024-03-15T02:00Z")
    private val calls = mutableListOf<List<Any?>>()

    private val march = BusinessMoneyPeriodData(
        period = YearMonth.of(2024, 3),
        fromDate = LocalDate.of(2024, 3, 1),
        toDate = LocalDate.of(2024, 3, 15),
        summary = MoneyInSummary(1234.56),
        transactionDetails = null,
    )

    private val model = fake<BusinessPeriodDetailsModel> { name, args ->
        calls += listOf(name) + args.dropLast(1)
        BusinessPeriodDetailsResult.Success(listOf(march))
    }

    /**
     * Every DateProvider method returns this ZonedDateTime, so only a call expecting that type can
     * use the answer.
     */
    private val dates = fake<DateProvider> { _, _ -> now }
    private val profiles = fake<AppProfilesModel> { _, _ -> BusinessProfile("biz-1", "My Business", emptyList(), emptyList()) }
    private val helper = fake<BusinessCashFlowTransactionsHelper> { name, args -> "$name ${args[0]}" }
    /**
     * The true answer for the categorisation check becomes the final true in the recorded model
     * call.
     */
    private val switch = fake<BusinessCashFlowSwitch> { name, _ -> name == "isBusinessCashFlowCategorisationEnabled" }

    @Test
    fun withoutARangeTheLastTwelveMonthsAreAskedForAndEachMonthBecomesARow() = runBlocking {
        val useCase = BusinessCashFlowPeriodDetailMonthlySummaryUseCase(model, profiles, dates, helper, switch)

        val result = useCase.getPeriodDetailSummary("2024-03", PeriodDetailType.MONEY_IN)

        // ZonedDateTime equality compares the zone as well, so the use case must move `now` into
        // Australia/Sydney and not just apply a +11:00 offset. The range runs from twelve months
        // before that instant up to it.
        val sydneyNow = ZonedDateTime.parse("2024-03-15T13:00+11:00[Australia/Sydney]")
        assertEquals(
            listOf(listOf("getMoneyInDetails", "2024-03", sydneyNow.minusMonths(12), sydneyNow, "biz-1", true)),
            calls,
        )
        result as BusinessCashFlowPeriodDetailSummaryResult.Success
        assertEquals(BusinessCashFlowSummaryContract.SummaryType.MONTHLY, result.summaryType)
        val row = result.summaryItems.single()
        assertEquals("2024-03", row.periodDetailKey)
        assertEquals(PeriodDetailType.MONEY_IN, row.periodDetailType)
        assertEquals(LocalDate.of(2024, 3, 1), row.fromDate)
        // The label is the helper's answer for the month 2024-03, taken from the period of the
        // data.
        assertEquals("getMonthLabel 2024-03", row.chartLabel)
        assertEquals("getMonthContentDescription 2024-03", row.chartLabelContentDescription)
        assertEquals(1234.56, row.amount, 0.0)
        // 1234.56 is shown as whole dollars with grouping: $1,235.
        assertEquals("$1,235", row.chartAmountFormatted)
    }
}
