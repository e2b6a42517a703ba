/*
 * Tests the add-biller presenter: required-field checks, a duplicate check against the saved
 * billers handed over in the creating Intent, and the lookup-then-pay path. FakeBucket records
 * requested biller codes and answers getBiller from its found field, so a lookup runs in two
 * steps: onAddBillerClicked asks for details, then the test sets found and calls onBillerDetails
 * as the reply. The view proxy logs each call's name and arguments, and analytics go to a proxy
 * answering null. Robolectric provides a working Intent for onCreate.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.presenter

import android.content.Intent
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.ui.legacypayments.TransferBucket
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddBillerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BPayAddBillerPresenterTest {

    /**
     * Arguments reach answer as a list, empty when the method takes none.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList() ?: emptyList())
        } as T

    /** The biller lookup answers with [found]; requested codes are recorded. */
    private class FakeBucket : TransferBucket(null, null, null, null, null, null, null, null, null) {
        var found: Biller? = null
        val lookedUp = mutableListOf<String>()
        /**
         * Only records the code, so an empty lookedUp shows that no lookup was asked for.
         */
        override fun getBillerDetails(billerCode: String) { lookedUp.add(billerCode) }
        /**
         * Stays null until a test sets it; the tests treat a null answer as a biller the lookup
         * did not find.
         */
        override fun getBiller(): Biller? = found
    }

    private val bucket = FakeBucket()
    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    /** The presenter holds its view weakly: the test keeps the fake, or a collection drops its later calls. */
    private val billerView = proxy<BPayAddBillerView> { name, args -> viewCalls.add(name to args); null }
    private val presenter = BPayAddBillerPresenter(bucket, BPayAnalytics(proxy<Analytics> { _, _ -> null })).apply {
        attachView(billerView)
    }
    private val saved = Biller("Power Co", "1234", "CRN99")

    /**
     * Each test calls this first so the presenter holds the saved biller under the "toBillers"
     * extra before any click.
     */
    private fun create() = presenter.onCreate(Intent().putParcelableArrayListExtra("toBillers", arrayListOf(saved)))

    @Test
    fun missingFieldsShowTheFirstMatchingErrorAndStop() {
        create()
        // The calls leave out code and reference together, then code, then reference, then
        // nickname; each must raise exactly one error.
        presenter.onAddBillerClicked("", "", "Power", null, false)
        presenter.onAddBillerClicked("", "CRN", "Power", null, false)
        presenter.onAddBillerClicked("1234", "", "Power", null, false)
        presenter.onAddBillerClicked("1234", "CRN", "", null, false)

        assertEquals(
            listOf(
                "showNewBillerBothMissingError", "showNewBillerCodeMissingError",
                "showNewBillerCrnMissingError", "showNewBillerNickNameMissingError"
            ),
            viewCalls.map { it.first }
        )
        // A missing field must stop before any lookup.
        assertEquals(emptyList<String>(), bucket.lookedUp)
    }

    @Test
    fun aBillerAlreadyInTheAddressBookIsRejectedWithoutALookup() {
        create()
        // "crn99" matches the saved "CRN99", so the duplicate check ignores case; the error
        // carries the saved biller's first field, the biller itself and the click's last flag.
        presenter.onAddBillerClicked("1234", "crn99", "Power", null, true)

        assertEquals("showExistingBillerError" to listOf("Power Co", saved, true), viewCalls[0])
        assertEquals(emptyList<String>(), bucket.lookedUp)
    }

    @Test
    fun aNewBillerIsLookedUpAndGetsTheEnteredCrnAndTidiedNickname() {
        create()
        // The nickname carries leading, trailing and repeated inner spaces.
        presenter.onAddBillerClicked("5678", "CRN1", "  My   water  bill ", "12.00", true)
        assertEquals(listOf("5678"), bucket.lookedUp)

        val found = Biller("Water Co", "5678", null)
        bucket.found = found
        // Stands in for the lookup's reply: the presenter reads getBiller at this point.
        presenter.onBillerDetails()

        assertEquals("CRN1", found.customerReferenceNumber)
        // Trimmed at both ends and each run of inner spaces cut to one.
        assertEquals("My water bill", found.nickName)
        // The transfer gets the found biller, the amount as typed, false, and the click's last
        // flag.
        assertEquals("startBPayTransfer" to listOf(found, "12.00", false, true), viewCalls.last())
    }

    @Test
    fun highRiskOrUnknownBillersAreNotPaid() {
        create()
        // One click followed by two replies; each reply reads found as it stands at that moment.
        presenter.onAddBillerClicked("5678", "CRN1", "Water", "12.00", false)
        bucket.found = Biller("Water Co", "5678", null).apply { isHighRiskBiller = true }
        presenter.onBillerDetails()
        bucket.found = null
        presenter.onBillerDetails()

        // Progress dialog calls are left out so only the errors remain; neither reply may reach
        // startBPayTransfer.
        val shown = viewCalls.map { it.first }.filterNot { it == "showProgressDialog" || it == "hideProgressDialog" }
        assertEquals(listOf("showHighRiskBillerError", "showInvalidBillerError"), shown)
    }
}
