/*
 * Drives EligibleAccountsPresenter against dynamic proxies for its view, coroutine support, model
 * and analytics, all of which log their calls to one shared list. The model returns the content
 * from getEligibleAccountsContent, and support returns an Unconfined scope from getPresenterScope.
 * Because of that scope, the presenter's coroutine finishes inside onViewCreated and the log can
 * be read right after. Tests pick a view call by method name and inspect its arguments by
 * position.
 */
package com.fenletra.netbank.ui.commsec.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.EligibleAccountsContent
import com.fenletra.netbank.business.commsec.dto.PocketAccountContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.model.AccountType
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsBodyItem
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsFooterItem
import com.fenletra.netbank.ui.commsec.view.contract.EligibleAccountsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy

class EligibleAccountsPresenterTest {

    /**
     * Shared by every proxy made with fake, in call order. Each entry is a method name and its
     * arguments, with an empty list when args is null.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * hashCode, equals and toString are answered locally and never logged. Every other call is
     * logged first, then answered by name through answer, which defaults to null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "fake"
                else -> { calls += method.name to (args?.toList() ?: emptyList()); answer(method.name) }
            }
        } as T

    /**
     * The constructor is positional, so the order of these strings decides which field each fills.
     * The expected values in the tests map back to these positions.
     */
    private val content = PocketAccountContent(
        "Title", "Description", "Open title", "Open description", "Open", "Open an account",
        "https://open", "Explore", "Explore accounts", "https://explore-open", "Existing title",
        "Existing description", "Find out", "Find out more", "https://explore-existing",
        "Footer", "More accounts", "See more accounts", "https://footer"
    )

    private val screen: EligibleAccountsView = fake()
    /**
     * Every call on support other than getPresenterScope returns null.
     */
    private val support: CoroutineSupport = fake { if (it == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null }
    private val model: CommSecModel = fake { if (it == "getEligibleAccountsContent") EligibleAccountsContent(content) else null }
    /**
     * CommSecAnalytics wraps an Analytics proxy made by fake, so analytics calls land in the same
     * log. attachView runs during construction, before any test method.
     */
    private val presenter = EligibleAccountsPresenter(support, model, CommSecAnalytics(fake<Analytics>()))
        .also { it.attachView(screen) }

    @Test
    fun `content becomes an open row with its action, an existing row without one and the footer`() {
        presenter.onViewCreated()

        // single fails unless showEligibleAccounts was called exactly once. Positions 0 to 3 hold
        // the title, description, body rows and footer rows.
        val shown = calls.single { it.first == "showEligibleAccounts" }.second
        assertEquals("Title", shown[0])
        assertEquals("Description", shown[1])
        @Suppress("UNCHECKED_CAST") val body = shown[2] as List<EligibleAccountsBodyItem>
        assertEquals(listOf(AccountType.OPEN, AccountType.EXISTING), body.map { it.accountType })
        assertEquals("https://open", body[0].actionUrl)
        assertEquals("https://explore-open", body[0].exploreUrl)
        // The existing row has no action URL but keeps its explore URL.
        assertNull(body[1].actionUrl)
        assertEquals("https://explore-existing", body[1].exploreUrl)
        assertEquals(listOf(EligibleAccountsFooterItem("Footer", "More accounts", "https://footer")), shown[3])
    }

    @Test
    fun `explore click tracks and opens the row's page`() {
        presenter.onBodyExploreClicked(AccountType.EXISTING, "https://explore-existing")

        // The clicked URL reaches navigateToPage unchanged, and exactly one interaction is tracked
        // for the click.
        assertEquals(listOf("https://explore-existing"), calls.single { it.first == "navigateToPage" }.second)
        assertEquals(1, calls.count { it.first == "trackInteractionV2" })
    }
}
