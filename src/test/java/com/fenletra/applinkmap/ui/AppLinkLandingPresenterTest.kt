/*
 * Drives AppLinkLandingPresenter through a real AppLinkMapModel whose repository proxy reports a
 * cached mapping table with one entry, and records every call the presenter makes on its view as a
 * string in calls. Each open builds a fresh presenter, attaches a recording view and hands it a
 * link. With unconfined dispatchers the work runs before open returns, so the tests can compare
 * the full sequence of view calls afterwards.
 */
package com.fenletra.applinkmap.ui

import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.deeplink.business.applinkmap.AppLinkMapModel
import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository
import com.fenletra.deeplink.data.applinkmap.Mapping
import com.fenletra.deeplink.data.applinkmap.Mappings
import com.fenletra.netbank.core.device.datetime.DateProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

@RunWith(RobolectricTestRunner::class)
class AppLinkLandingPresenterTest {

    /**
     * Builds an interface proxy that routes each call by method name to answer. hashCode and
     * equals are answered here because a null answer to hashCode cannot be unboxed into an Int and
     * would throw.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    private val calls = mutableListOf<String>()

    /** The presenter holds its view weakly: the test keeps the fake views, or a collection drops their later calls. */
    private val views = mutableListOf<AppLinkLandingView>()

    private fun open(link: String, registered: Boolean = true) {
        val presenter = AppLinkLandingPresenter(
            AppLinkMapModel(
                fake<AppLinkMapRepository> { name, _ ->
                    when (name) {
                        "isCachePresent" -> true
                        "getMappingsFromCache" -> Mappings("https://www.bank.example", listOf(Mapping("/app/transfer", "app.example.phone://transfer")))
                        else -> null
                    }
                },
                fake<DateProvider> { _, _ -> null },
                CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined),
            ),
            fake<RegistrationModel> { name, _ -> if (name == "isUserRegistered") registered else null },
            CoroutineSupportImpl(CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined)),
        )
        presenter.attachView(fake<AppLinkLandingView> { name, args -> calls += listOfNotNull(name, args?.firstOrNull()).joinToString(" "); null }.also { views += it })
        presenter.onReceiveAppLink(link)
    }

    @Test
    fun mappedLinkOpensInTheAppAndOthersInTheBrowser() {
        open("https://www.bank.example/app/transfer")
        // Both links write to the same calls list, so the expected list follows this order: the
        // mapped path goes to its app link, and the unmapped help path goes to the browser with
        // the full URL.
        open("https://www.bank.example/help")

        assertEquals(
            listOf(
                "showProgressDialog", "hideProgressDialog", "openDeepLinkAndFinish app.example.phone://transfer",
                "showProgressDialog", "hideProgressDialog", "openExternalBrowserAndFinish https://www.bank.example/help",
            ),
            calls
        )
    }

    @Test
    fun unregisteredUserGoesToRegistrationFirst() {
        open("https://www.bank.example/app/transfer", registered = false)
        // An unregistered user gets only the registration call, without the progress dialog pair
        // that a registered user's lookup produces.
        assertEquals(listOf("openRegistrationProcess"), calls)
    }
}
