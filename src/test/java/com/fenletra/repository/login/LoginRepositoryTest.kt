/*
 * Checks the login repository's arrears lookup, its login time history and its log-off timeout,
 * all backed by an in-memory cache store. The arrears service and web tracker repository are
 * dynamic proxies built by one helper. The arrears proxy records each call's arguments and returns
 * whatever reply the test has set. The type of the arrears result is decided by the reply: a body,
 * a successful reply with no body, or an error.
 */
package com.fenletra.repository.login

import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.ArrearsByProduct
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.storage.InMemoryCacheDataStore
import com.google.gson.Gson
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy
import java.math.BigDecimal

class LoginRepositoryTest {

    /**
     * This helper passes only the method name and the arguments to the lambda, so each fake is
     * written as a simple answer function.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val asked = mutableListOf<List<Any?>>()
    /**
     * Each test sets the reply before asking for arrears.
     */
    private var reply: Response<ArrearsByProduct> = Response.success(null)
    private val storage = InMemoryCacheDataStore()

    private val repository = LoginRepository(
        storage,
        300_000,
        proxy<AccountArrearsService> { name, args ->
            check(name == "getArrearsForProduct")
            asked += args!!.toList()
            Single.just(reply)
        },
        proxy<WebTrackerRepository> { name, _ -> if (name == "getWebTrackerId") "wt-1" else null },
    )

    @Test
    fun arrearsAreAskedForTheProductAndTheReplyDecidesTheOutcome() = runBlocking {
        reply = Response.success(Gson().fromJson("""{"arrear":{"amount":125.50,"productCode":"HL"}}""", ArrearsByProduct::class.java))
        val owed = repository.getArrearsForProduct("HL") as ArrearsByProductResult.Success
        // The product code and the web tracker id are sent together as the service call's
        // arguments.
        assertEquals(listOf<Any?>("HL", "wt-1"), asked.single())
        assertEquals(BigDecimal("125.50"), owed.arrears?.amount)

        // A successful reply with no body means nothing is owed.
        reply = Response.success(null)
        assertEquals(ArrearsByProductResult.ArrearsAlreadyPaid, repository.getArrearsForProduct("HL"))

        // Any error status, here 503, maps to a failed service result.
        reply = Response.error(503, "".toResponseBody())
        assertEquals(ArrearsByProductResult.ArrearsServiceFailed, repository.getArrearsForProduct("HL"))
    }

    @Test
    fun eachLoginMovesTheCurrentTimeToTheLastLogin() {
        repository.recordLoginTime("Mon 9:00", "2024-01-01T09:00")
        // After the first login, the last-login value is an empty string rather than the "x"
        // default, so it was stored as empty.
        assertEquals("", storage.get("LastLoginTime", "x"))

        repository.recordLoginTime("Tue 10:00", "2024-01-02T10:00")
        // Each login moves the previous current time into the last-login value, then stores the
        // new display time and the ISO time.
        assertEquals("Mon 9:00", storage.get("LastLoginTime", "x"))
        assertEquals("Tue 10:00", storage.get("CurrentLoginTime", "x"))
        assertEquals("2024-01-02T10:00", storage.get("IsoLoginTime", "x"))
    }

    @Test
    fun logOffTimeoutFallsBackToTheDefaultUntilSet() {
        assertEquals(300_000, repository.getLogOffTimeout())

        repository.setLogOffTimeout(60_000)

        assertEquals(60_000, repository.getLogOffTimeout())
    }
}
