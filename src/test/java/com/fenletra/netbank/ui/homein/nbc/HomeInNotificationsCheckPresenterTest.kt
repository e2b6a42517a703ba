/*
 * Runs HomeInNotificationsCheckPresenter against proxies whose answers come from three mutable
 * fields. Each test sets the step-up flag, the content Single or the consent Single before calling
 * the presenter. The view proxy logs every call as its name and arguments joined by colons, and
 * the tests compare that log with the expected sequence of screens.
 */
package com.fenletra.netbank.ui.homein.nbc

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.business.homein.models.ConsentStatus
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.utils.UiAuthTools
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class HomeInNotificationsCheckPresenterTest {
    private val viewCalls = mutableListOf<String>()
    private var steppedUp = true
    /**
     * A HomeInContent parsed from an empty JSON object, so the content request succeeds.
     */
    private var content: Single<HomeInContent> = Single.just(Gson().fromJson("{}", HomeInContent::class.java))
    /**
     * Default consent: a success carrying ConsentStatus(true), which should lead to
     * showHasConsented.
     */
    private var consent: Single<Result<ConsentStatus, ReasonStatus>> = Single.just(Result.success(ConsentStatus(true), ReasonStatus.empty()))

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    // The presenter holds its view weakly: the test keeps it.
    private val checkView = fake<HomeInNotificationsCheckView> { name, args ->
        viewCalls += listOf(name, *(args ?: emptyArray())).joinToString(":"); null
    }
    /**
     * Only userIsSteppedUp reads the field; every other UiAuthTools method answers true.
     */
    private val authTools = fake<UiAuthTools> { name, _ -> if (name == "userIsSteppedUp") steppedUp else true }
    /**
     * retrieveContent returns the content field and every other manager call returns the consent
     * field. Both are read at call time, so later reassignments take effect.
     */
    private val manager = fake<HomeInManager> { name, _ -> if (name == "retrieveContent") content else consent }
    private val presenter = HomeInNotificationsCheckPresenter(authTools, manager).apply { attachView(checkView) }

    // Results reach the view on the main thread; here that thread's work runs at once.
    @Before fun mainThreadAtOnce() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }
    @After fun reset() = RxAndroidPlugins.reset()

    @Test
    fun `a stepped-up customer who has consented goes to the consented screen`() {
        presenter.onCreate("A1", "OFFER")
        // The dialog is forced on before the requests and hidden before the outcome screen, which
        // receives only the first argument.
        assertEquals(listOf("forceShowProgressDialog", "hideProgressDialog", "showHasConsented:A1"), viewCalls)
    }

    @Test
    fun `a customer who is not stepped up is stepped up first and nothing is fetched`() {
        steppedUp = false
        presenter.onCreate("A1", "OFFER")
        // Only step-up reaches the view, with both arguments, and no progress dialog is shown.
        assertEquals(listOf("preStepUpUser:A1:OFFER"), viewCalls)
    }

    @Test
    fun `a consent answer without data shows the retrieve error, and so does a failed content request`() {
        // A success Result built from the reason alone, without a ConsentStatus, must still end in
        // the retrieve error.
        consent = Single.just(Result.success(ReasonStatus.empty()))
        presenter.onCreate("A1", null)
        // Second round: content fails while consent would succeed, and the error is still shown.
        content = Single.error(IllegalStateException("offline"))
        consent = Single.just(Result.success(ConsentStatus(false), ReasonStatus.empty()))
        presenter.onRetrieveErrorTryAgainClicked("A1", null)
        // Filtering on the show prefix drops the dialog calls, leaving one error per round.
        assertEquals(listOf("showRetrieveError:A1", "showRetrieveError:A1"), viewCalls.filter { it.startsWith("show") })
    }
}
