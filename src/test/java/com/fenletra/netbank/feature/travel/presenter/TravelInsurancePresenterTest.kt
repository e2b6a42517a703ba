/*
 * Tests the flow of editing the departure date from the summary in TravelInsurancePresenter, with
 * a real TravelInsuranceModel and proxy collaborators. The view proxy logs each call as its name
 * plus the arguments joined after a colon, and it answers the two date reads. After the Next
 * click, the model should hold the date that was read and be out of edit mode, and the view should
 * have gone back to the summary.
 */
package com.fenletra.netbank.feature.travel.presenter

import android.app.Application
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel
import com.fenletra.netbank.feature.travel.model.TravelSummaryData
import com.fenletra.netbank.feature.travel.view.TravelNotificationView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelInsurancePresenterTest {

    /**
     * View calls in order, as name:arguments.
     */
    private val calls = mutableListOf<String>()

    /**
     * The answer lambda wins; when it returns null, defaults by return type keep Rx streams silent
     * and stop a null from being unboxed into a primitive.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a) ?: when (m.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                java.lang.Boolean.TYPE -> false
                // String reads get an empty string instead of null.
                String::class.java -> ""
                else -> null
            }
        } as T

    private val model = TravelInsuranceModel(proxy(), proxy(), proxy())

    /** The presenter holds its view weakly: the test keeps the fake, or a collection drops its later calls. */
    private val travelView = proxy<TravelNotificationView> { n, a ->
        calls += n + (a?.joinToString(prefix = ":") ?: "")
        // Only the two date reads answer with values; every other view call falls through to the
        // type defaults.
        when (n) {
            "readDepartureDate" -> "1 Jan 2027"
            "readDepartureDateMillis" -> "1798761600000"
            else -> null
        }
    }

    private val presenter = TravelInsurancePresenter(model, proxy(), Schedulers.trampoline(), proxy(), proxy()).apply {
        attachView(travelView)
    }

    @Test
    fun editingTheDepartureDateFromTheSummaryOpensItsPageAndNextSavesItAndReturnsToTheSummary() {
        presenter.onTravelActivityCreate("PSH")
        model.data = TravelSummaryData(true)

        presenter.onSummaryFragmentDepartureDateClick()
        presenter.onTravelFormFragmentNextClicked()

        assertEquals("1 Jan 2027", model.data?.departureDate)
        assertEquals(false, model.data?.isInEditMode)
        // The filter keeps only navigation and the date reads, so the check fixes their order:
        // launch the page, read both dates, then pop back.
        assertEquals(
            listOf("launchFragment:TravelDeparture, false, true", "readDepartureDate", "readDepartureDateMillis", "popBackStackImmediate"),
            calls.filter { it.startsWith("launchFragment") || it.startsWith("read") || it == "popBackStackImmediate" },
        )
    }
}
