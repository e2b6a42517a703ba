/*
 * Verifies which layout the redraw explainer presenter picks and what amounts it passes. Every
 * collaborator is a JDK dynamic proxy that answers by method name. The view proxy records each
 * showLearnAboutRedraw call as its name plus its argument list, so a test can assert the exact
 * call. The presenter scope is Unconfined, so the coroutine work started by onViewCreate has
 * finished by the time it returns, and the record can be checked at once.
 */
package com.fenletra.accounts.details.ui.learnredraw

import com.fenletra.accounts.details.business.api.AccountDetailsSwitches
import com.fenletra.accounts.details.ui.analytics.LearnRedrawAnalytics
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.statements.data.api.repo.AccountStatementRepository
import com.fenletra.statements.data.api.repo.StatementDetailsRepository
import com.fenletra.statements.data.api.model.AccountStatementDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class LearnRedrawPresenterTest {

    /**
     * Each call on the proxy goes to answer with the method's name and arguments, and whatever
     * answer returns is the call's result, so null serves for methods that return nothing.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val shown = mutableListOf<String>()
    /**
     * Any other view call is ignored and answered with null.
     */
    private val redrawView = proxy<LearnRedrawView> { name, args ->
        if (name.startsWith("showLearnAboutRedraw")) shown += "$name${args!!.toList()}"; null
    }

    /**
     * Only the tenth positional argument, the redraw amount, is set; every other field is null.
     */
    private fun statement(redraw: Double?) = AccountStatementDto(null, null, null, null, null, null, null, null,
        null, redraw, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * The statement details repository always answers redraw 1.0, while the other repository
     * answers dp2Answer, so the amounts shown reveal which repository was used. The switch reads
     * true only for isDP2AccountStatementsEnabled, and only when dp2 is set.
     */
    private fun presenter(dp2: Boolean, dp2Answer: () -> AccountStatementDto) = LearnRedrawPresenter(
        statementDetailsRepository = proxy<StatementDetailsRepository> { _, _ -> statement(1.0) },
        accountStatementRepository = proxy<AccountStatementRepository> { _, _ -> dp2Answer() },
        learnRedrawAnalytics = LearnRedrawAnalytics(proxy<Analytics> { _, _ -> null }),
        accountDetailsSwitches = proxy<AccountDetailsSwitches> { n, _ -> n == "isDP2AccountStatementsEnabled" && dp2 },
        coroutineSupport = proxy<CoroutineSupport> { n, _ -> if (n == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null }
    ).apply { attachView(redrawView) }

    private val account = Account.Builder().setAccountNumber("1").setProductCode("PL")
        .setAvailableFunds(listOf(CurrencyAmount("4200.0", "AUD"))).build()

    @Test
    fun dp2StatementGivesReservedAmountAsRedrawMinusAvailable() {
        // Redraw 5000 with available funds 4200 gives a reserved amount of 5000 − 4200 = 800. It
        // is shown with a "-" prefix, followed by the available amount with an "=" prefix.
        presenter(dp2 = true) { statement(5000.0) }.onViewCreate(account)
        val f = { d: Double -> Format.formatCurrency(d) }
        assertEquals(listOf("showLearnAboutRedrawWhenAvailable[${f(5000.0)}, -${f(800.0)}, =${f(4200.0)}]"), shown)
    }

    @Test
    fun exactZeroRedrawShowsTheUnavailableLayout() {
        presenter(dp2 = true) { statement(0.0) }.onViewCreate(account)
        assertEquals(listOf("showLearnAboutRedrawWhenUnavailable[${Format.formatCurrency(0.0)}]"), shown)
    }

    @Test
    fun repositoryFailureShowsUnavailableTextInTheAvailableLayout() {
        // A throwing repository is still expected to use the available layout, with all three
        // amount slots reading Unavailable.
        presenter(dp2 = true) { throw IllegalStateException("down") }.onViewCreate(account)
        assertEquals(listOf("showLearnAboutRedrawWhenAvailable[Unavailable, Unavailable, Unavailable]"), shown)
    }
}
