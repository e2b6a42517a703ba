package com.fenletra.netbank.feature.payments.social.presenter

import com.fenletra.netbank.feature.payments.model.Country
import com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileView
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * onLoad keeps only the countries that have the support the NPP flag asks for; when none is left,
 * the screen shows the generic error and hides the country selector instead of an empty list.
 * (A non-empty list goes on to preselect Australia through libphonenumber, whose metadata files the
 * test classpath doesn't hold, so the test keeps to lists the filter empties.)
 */
class PayToNewMobilePresenterImplTest {

    private val nppOnly = Country("NZ", null, "New Zealand", true, false, "+64", "0")
    private val imtOnly = Country("GB", null, "United Kingdom", false, true, "+44", "0")

    private val viewCalls = mutableListOf<String>()

    private fun defaultFor(type: Class<*>): Any? = if (type == java.lang.Boolean.TYPE) false else null

    private fun modelWith(countries: List<Country>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(InternationalPaymentsModel::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getCountries" -> Single.just(countries)
            "isAnyImtEnabled" -> true
            else -> defaultFor(method.returnType)
        }
    } as InternationalPaymentsModel

    private val screen = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PayToNewMobileView::class.java)
    ) { _, method, _ ->
        viewCalls += method.name
        defaultFor(method.returnType)
    } as PayToNewMobileView

    private fun load(countries: List<Country>, isNppEnabled: Boolean) {
        val presenter = PayToNewMobilePresenterImpl(
            modelWith(countries), null, null, Schedulers.trampoline(), null, null
        )
        presenter.initView(screen)
        presenter.onLoad(1, false, isNppEnabled, "hash")
    }

    @Test
    fun `countries without the support the npp flag asks for are dropped and an empty list shows the error`() {
        load(listOf(imtOnly), isNppEnabled = false)
        load(listOf(nppOnly), isNppEnabled = true)

        val expected = listOf(
            "forceShowProgressDialog", "hideProgressDialog", "showDomesticTransferInformation",
            "showGenericErrorLegacy", "hideCountrySelector",
        )
        assertEquals(expected + expected, viewCalls)
    }
}
