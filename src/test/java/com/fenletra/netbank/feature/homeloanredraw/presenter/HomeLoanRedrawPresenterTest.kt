/*
 * Tests how HomeLoanRedrawPresenter.showBalance splits a home loan balance into a reserved part
 * and a redrawable part. Proxy fakes stand in for its collaborators, and every view call is
 * recorded with its arguments. A flag sets the view's hasZeroBalance answer and picks the zero
 * balance path. Otherwise, more available than the balance picks the error path, and anything else
 * picks the breakdown. The content service and analytics fakes answer nothing.
 */
package com.fenletra.netbank.feature.homeloanredraw.presenter

import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.HomeLoanBreakdownContentResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.extensions.toCurrencyString
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawView
import com.fenletra.storage.SessionCache
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

class HomeLoanRedrawPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var zeroBalance = false
    // Held strongly: the presenter keeps its view weakly.
    private lateinit var redrawView: HomeLoanRedrawView
    private lateinit var presenter: HomeLoanRedrawPresenter

    /**
     * Object methods are answered directly so the fakes can be compared and hashed. Any other
     * method gets answer's value, and a null for a boolean return becomes false so the proxy does
     * not throw while unboxing it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "fake"
                else -> answer(method.name, args?.toList().orEmpty())
                    ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as T

    /**
     * Only the reserved description is set; the test expects ${emra} to be replaced by the
     * formatted monthly repayment.
     */
    private val content = HomeLoanBreakdownContentResponse(
        null, null, null, null, "Keep \${emra} for your next repayment", null, null,
        null, null, null, null, null, null, null, null, null, null
    )

    @Before
    fun setUp() {
        redrawView = fake { name, args ->
            calls += name to args
            if (name == "hasZeroBalance") zeroBalance else null
        }
        presenter = HomeLoanRedrawPresenter(fake<ContentService> { _, _ -> null }, fake<Analytics> { _, _ -> null }, SessionCache.getInstance())
        // JUnit makes a new instance per test, so calls starts empty and the fakes are rebuilt
        // each time.
        presenter.attachView(redrawView)
    }

    @Test
    fun `breakdown shows balance, reserved amount and the repayment in the reserved description`() {
        presenter.balance = 1000.0
        presenter.availableForRedraw = 750.0
        presenter.expectedMonthlyRepaymentAmount = 120.0

        presenter.showBalance(content)

        val (_, args) = calls.single { it.first == "showHomeLoanRedrawBreakdown" }
        assertEquals(content, args[0])
        assertEquals(1000.0.toCurrencyString(), args[1])
        // Reserved is balance minus available: 1000 − 750 = 250, shown with a leading minus.
        assertEquals("- " + 250.0.toCurrencyString(), args[2])
        assertEquals("Keep ${120.0.toCurrencyString()} for your next repayment", args[3])
        // The available amount is the result line, prefixed with "=".
        assertEquals("= " + 750.0.toCurrencyString(), args[4])
    }

    @Test
    fun `more available than the balance shows the error`() {
        presenter.balance = 100.0
        presenter.availableForRedraw = 200.0

        presenter.showBalance(content)

        // With 200 available against a 100 balance, the presenter checks for zero balance first
        // and then shows only the error.
        assertEquals(listOf("hasZeroBalance", "showHomeLoanRedrawBreakdownError"), calls.map { it.first })
    }

    @Test
    fun `zero balance state passes a zero balance and the monthly repayment`() {
        zeroBalance = true
        presenter.balance = 500.0
        presenter.expectedMonthlyRepaymentAmount = 80.0

        presenter.showBalance(content)

        val (_, args) = calls.single { it.first == "showHomeLoanRedrawZeroBalance" }
        // The 500 balance is not passed; the zero balance view gets 0.0 formatted, and args[3] is
        // the repayment as a raw double.
        assertEquals(0.0.toCurrencyString(), args[1])
        assertEquals(80.0, args[3])
    }
}
