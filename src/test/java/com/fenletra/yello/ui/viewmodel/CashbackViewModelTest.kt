/*
 * Builds the real cashback chain, from YelloService through YelloCache, YelloRepository,
 * YelloLockedDelegate and YelloModel to YelloAnalytics. It then checks the default content state
 * that CashbackViewModel exposes when the content call succeeds but the accounts call fails.
 * Collaborators are either reflective proxies that answer by method name or objects allocated
 * without running a constructor. Everything runs on Dispatchers.Unconfined, and the test reads
 * viewState right after construction, relying on loading having finished by then.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.data.cache.YelloCache
import com.fenletra.yello.data.repository.YelloLockedDelegate
import com.fenletra.yello.data.repository.YelloRepository
import com.fenletra.yello.data.service.CashbackContentResponse
import com.fenletra.yello.data.service.YelloService
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Cashback
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashbackViewModelTest {

    /**
     * Proxy for interface T: each call passes the method name to answer. A null answer becomes
     * false when the method returns a primitive boolean, because unboxing null there would throw,
     * and stays null otherwise.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /** Collaborators the cashback calls never touch: allocated without running their constructors. */
    private inline fun <reified T> unused(): T {
        // Reflectively reads the private singleton field of sun.misc.Unsafe.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        // allocateInstance creates the object with every field at its default value and runs no
        // constructor or initializer.
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T
    }

    /**
     * Content JSON: two content blocks, two links and the accounts error text that the assertions
     * check; the result and update sections fill the remaining parts of the response.
     */
    private val json = """{"cashback":{"title":"Where your cashback goes",
        "content":[{"title":"First","content":"first block"},{"title":"Second","content":"second block"}],
        "links":[{"title":"Check","analytics":"check","url":"https://a"},{"title":"Help","analytics":"help","url":"https://b"}],
        "error":{"content":"accounts unavailable"},
        "ineligibleTile":{"content":"c","buttonTitle":"b","deeplink":"d","analytics":"a"}},
        "result":{"success":{"title":"s","content":"s"},"failure":{"title":"f","content":"f"}},
        "update":{"title":"u","subTitle":"u","content":[{"hasHiddenAccounts":false,"content":"u"}]}}"""

    @Test
    fun failedAccountsCallShowsContentWithFailedTileAndBothLinks() {
        // Content succeeds, the accounts call returns HTTP 500, and any other method yields null.
        val service = fake<YelloService> { name ->
            when (name) {
                "fetchCashbackContent" -> Response.success(Gson().fromJson(json, CashbackContentResponse::class.java))
                "fetchCashbackAccounts" -> Response.error<Any>(500, ResponseBody.create(null, ""))
                else -> null
            }
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The empty-flow answer for the invalidationEvents getter means no invalidation ever
        // arrives. This lifetime is shared by YelloCache and SessionIdCache.
        val lifetime = fake<CacheLifetime> { if (it == "getInvalidationEvents") emptyFlow<Any>() else null }
        val cache = YelloCache(scope, lifetime)
        val repository = YelloRepository(
            service, fake(), cache, fake(), fake(),
            YelloLockedDelegate(service, fake(), cache, fake())
        )
        val model = YelloModel(
            repository, fake(), SessionIdCache(scope, lifetime), fake(), unused(), unused(), fake(),
            unused(), fake(), fake(), fake(), fake()
        )
        val tracked = mutableListOf<String>()
        // Records the name of each Analytics method called; the list is not asserted here.
        val analytics = YelloAnalytics(fake<Analytics> { tracked += it; null })

        // The cast fails the test if the state is not the default content.
        val state = CashbackViewModel(model, analytics).viewState.value.content as Cashback.Content.Default

        assertEquals("Where your cashback goes", state.title)
        // The top section is the second content block and the bottom section the first, the
        // reverse of their order in the JSON.
        assertEquals(Cashback.ContentSection("Second", "second block"), state.topSection)
        assertEquals(Cashback.ContentSection("First", "first block"), state.bottomSection)
        // The failed accounts call becomes FailedToLoadAccountTile carrying the cashback error
        // content.
        assertEquals(Cashback.Tile.FailedToLoadAccountTile("accounts unavailable"), state.tile)
        // The first link becomes checkEligibleLink and the second the support link.
        assertEquals(Cashback.Link("Check", "check", "https://a"), state.checkEligibleLink)
        assertEquals(Cashback.Link("Help", "help", "https://b"), state.getCashbackSupportLink)
        // No current account is chosen when the accounts could not be loaded.
        assertEquals(null, state.currentAccount)
    }
}
