/*
 * Attaches a reflection-proxy view that logs each call as its method name and arguments joined
 * with colons. The presenter gets a HomeInManager proxy that answers getExperimentVariant with
 * control and every other call with a failing Single. The one test presses try-again after a
 * content error and expects the content error to be shown again, with both arguments passed
 * through.
 */
package com.fenletra.netbank.ui.homein.cvp

import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.business.homein.models.HomeInContent
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class HomeInCVPPresenterTest {
    private val viewCalls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    // The presenter holds its view weakly: the test keeps it.
    private val cvpView = fake<HomeInCVPView> { name, args ->
        viewCalls += listOf(name, *(args ?: emptyArray())).joinToString(":"); null
    }
    /**
     * Any method other than getExperimentVariant gets an error Single, so every content request
     * fails.
     */
    private val manager = fake<HomeInManager> { name, _ ->
        if (name == "getExperimentVariant") "control" else Single.error<HomeInContent>(IllegalStateException("offline"))
    }
    /**
     * The first and last constructor arguments answer true to every call, the third answers null.
     */
    private val presenter =
        HomeInCVPPresenter(fake { _, _ -> true }, manager, fake { _, _ -> null }, fake { _, _ -> true })
            .apply { attachView(cvpView) }

    // Results reach the view on the main thread; here that thread's work runs at once.
    @Before fun mainThreadAtOnce() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }
    @After fun reset() = RxAndroidPlugins.reset()

    @Test
    fun `a failed content request keeps the offer code for the next try again`() {
        presenter.onRetrieveContentErrorTryAgainClicked("A1", "OFFER")
        // Only the last view call is checked, so calls made before the error screen don't matter.
        assertEquals("showRetrieveContentError:A1:OFFER", viewCalls.last())
    }
}
