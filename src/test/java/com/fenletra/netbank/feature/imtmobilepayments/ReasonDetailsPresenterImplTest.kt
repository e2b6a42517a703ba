/*
 * Tests the remittance reason step of international payments: when the next button is enabled in
 * each region, how the first load fetches or refills reasons, and the region-based keyboard
 * option. The view proxy records method names only. The model proxy answers getReasons with a
 * chosen Single, allows a custom reason only for PH and throws on any other call. Presenters run
 * on a trampoline scheduler, so requests complete inside the calling method.
 */
package com.fenletra.netbank.feature.imtmobilepayments

import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsView
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReason
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReasons
import de.greenrobot.event.EventBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReasonDetailsPresenterImplTest {

    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(
        ReasonDetailsView::class.java.classLoader, arrayOf(ReasonDetailsView::class.java)
    ) { _, m, _ -> calls += m.name; null } as ReasonDetailsView

    private val reasons = RemittanceReasons(listOf(RemittanceReason(1, "Family support"), RemittanceReason(11, "Other")))

    /**
     * Throwing on unknown methods makes any unexpected model call fail the test, and
     * isCustomReasonAllowed is true only for PH.
     */
    private fun model(reasonsResult: Single<RemittanceReasons>) = Proxy.newProxyInstance(
        InternationalPaymentsModel::class.java.classLoader, arrayOf(InternationalPaymentsModel::class.java)
    ) { _, m, args ->
        when (m.name) {
            "getReasons" -> reasonsResult
            "isCustomReasonAllowed" -> args[0] == "PH"
            else -> throw UnsupportedOperationException(m.name)
        }
    } as InternationalPaymentsModel

    /**
     * The view calls made by init are cleared, so each test sees only what follows.
     */
    private fun presenter(region: String, details: ReasonDetails = ReasonDetails(), result: Single<RemittanceReasons> = Single.just(reasons)) =
        ReasonDetailsPresenterImpl(Schedulers.trampoline(), model(result), HelixServiceExceptionHandler(EventBus())).apply {
            init(view, details, region)
            calls.clear()
        }

    /**
     * Returns the last enable or disable call made during the action and ignores the other view
     * calls.
     */
    private fun nextButtonAfter(action: () -> Unit): String {
        calls.clear()
        action()
        return calls.last { it.endsWith("NextButton") }
    }

    @Test
    fun nextNeedsAReasonAndForJordanAndMalaysiaAlsoAMessage() {
        val vietnam = presenter("VN")
        assertEquals("disableNextButton", nextButtonAfter { vietnam.onReasonChanged("") })
        // For VN a reason alone enables next.
        assertEquals("enableNextButton", nextButtonAfter { vietnam.onReasonChanged("Family support") })

        for (region in listOf("JO", "MY")) {
            val presenter = presenter(region)
            assertEquals(region, "disableNextButton", nextButtonAfter { presenter.onReasonChanged("Family support") })
            // A message of only spaces counts as empty.
            assertEquals(region, "disableNextButton", nextButtonAfter { presenter.onMessageChanged("   ") })
            assertEquals(region, "enableNextButton", nextButtonAfter { presenter.onMessageChanged("For school fees") })
            // Clearing the reason disables next even when a message is present.
            assertEquals(region, "disableNextButton", nextButtonAfter { presenter.onReasonChanged("") })
        }
    }

    @Test
    fun firstLoadFetchesReasonsOnceOrRefillsEarlierDetails() {
        val fresh = ReasonDetails()
        val presenter = presenter("JO", fresh)
        presenter.onFirstLoad()
        // The second onFirstLoad adds no calls, so reasons are fetched once.
        presenter.onFirstLoad()

        assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showReasons", "setJordanMessageDescription", "setMessageHint"), calls)
        // The fetched reasons are stored on the details object passed to init.
        assertEquals(reasons, fresh.availableReasons)

        fresh.setReason("Family support")
        fresh.message = "Rent"
        // A new MY presenter over details that already hold reasons, a reason and a message
        // refills the screen without a request and enables next.
        presenter("MY", fresh).onFirstLoad()
        assertEquals(
            listOf("showReason", "showReasons", "showMessage", "setMalaysiaMessageDescription", "setMessageHint", "enableNextButton"),
            calls
        )
    }

    @Test
    fun failedReasonRequestShowsAGenericErrorAndCustomReasonDependsOnRegion() {
        presenter("VN", result = Single.error(RuntimeException("offline"))).onFirstLoad()
        // On a failed request the progress is hidden and the generic error shown, with no reasons.
        assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showGenericErrorLegacy"), calls)

        val philippines = presenter("PH")
        val vietnam = presenter("VN")
        philippines.onDescriptionKeyboardVisible()
        vietnam.onDescriptionKeyboardVisible()
        // PH shows the system keyboard option and VN hides it.
        assertEquals(listOf("showSystemKeyboardOption", "hideSystemKeyboardOption"), calls)
    }
}
