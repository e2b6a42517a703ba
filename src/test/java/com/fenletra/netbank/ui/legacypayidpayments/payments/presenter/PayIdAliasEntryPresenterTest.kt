/*
 * Checks how the PayID alias entry presenter answers typed input, driving it through reflection
 * proxies of its view and of the international payments model. The view proxy logs each call's
 * method name and arguments into viewCalls, and the model proxy answers getSelectedCountry from
 * the mutable selectedCountry field, so a test can switch country between presenter calls. Every
 * other proxied method answers null.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.presenter

import com.fenletra.netbank.feature.payments.model.Country
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel
import com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdAliasEntryView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class PayIdAliasEntryPresenterTest {

    /**
     * Each entry pairs a view method name with its arguments, or with an empty list for a call
     * that takes none.
     */
    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private var selectedCountry: Country? = null

    /**
     * Every call on the proxy, whatever its method, goes to answer with the method name and the
     * raw argument array, which the Proxy API passes as null for a method without parameters;
     * answer's result becomes the call's result.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val imtModel = proxy<InternationalPaymentsModel> { name, _ ->
        if (name == "getSelectedCountry") selectedCountry else null
    }

    // The presenter holds its view weakly: the test keeps it.
    private val aliasEntryView = proxy<PayIdAliasEntryView> { name, args ->
        viewCalls += name to (args?.toList() ?: emptyList()); null
    }

    // Scheduler, analytics and the PayID model are reached only once a lookup starts.
    private val presenter = PayIdAliasEntryPresenter(imtModel, null, null, null).apply {
        attachView(aliasEntryView)
    }

    /**
     * Clearing first makes the returned names cover only this one validateAliasName call, not
     * earlier ones.
     */
    private fun validate(type: String, value: String): List<String> {
        viewCalls.clear()
        presenter.validateAliasName(type, value)
        return viewCalls.map { it.first }
    }

    @Test
    fun malformedAliasesShowTheInlineErrorAndStartNoLookup() {
        // An ABN/ACN is 9 or 11 digits; an email needs a domain; an organisation id has at least two characters.
        for ((type, value) in listOf("abn" to "1234567890", "email" to "pat@", "orgid" to "x", "ABN" to "123456789")) {
            // Each pair must give exactly one inline error call and nothing else on the view. Nine
            // digits under the upper-case type is expected to be rejected as well.
            assertEquals("$type $value", listOf("showAliasNameInvalidEntryInlineError"), validate(type, value))
        }
    }

    @Test
    fun anEmptyPhoneNumberShowsThePrefixOfTheSelectedCountry() {
        selectedCountry = Country("NZ", "NZ", "New Zealand", true, true, "+64", "0")
        viewCalls.clear()
        // The model proxy reads selectedCountry when the presenter asks, so the field must be set
        // before each call it should affect.
        presenter.onPhoneNumberEntered("")
        selectedCountry = Country("AU", "AU", "Australia", true, true, "+61", "0")
        presenter.onPhoneNumberEntered("")
        presenter.onPhoneNumberEntered("04")
        // Worked trace: New Zealand with an empty number shows "+", Australia with an empty number
        // shows "0", and the non-empty "04" shows nothing.
        assertEquals(listOf("showCountryCode" to listOf("+"), "showCountryCode" to listOf("0")), viewCalls)
    }
}
