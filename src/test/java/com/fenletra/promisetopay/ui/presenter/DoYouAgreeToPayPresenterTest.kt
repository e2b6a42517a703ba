/*
 * Tests the agree-to-pay presenter running over a real DoYouAgreeToPayManager and
 * PromiseToPayModel, whose services, view and analytics are proxies that answer by method name.
 * The fields cms, save and guidance decide what those fakes return. The fields viewCalls, endDate
 * and savedPromises record what the presenter did. Each test sets a field, drives the presenter,
 * and then reads these records. The main-thread scheduler is swapped for trampoline, so Rx chains
 * finish before the asserts run.
 */
package com.fenletra.promisetopay.ui.presenter

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService
import com.fenletra.digitalplatform.services.promisetopay.PromiseServiceRequestModel
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayService
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.transfers.TransferManager
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.manager.DoYouAgreeToPayManager
import com.fenletra.promisetopay.ui.view.contracts.DoYouAgreeToPayView
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoYouAgreeToPayPresenterTest {

    /**
     * Creates a java.lang.reflect.Proxy for interface T and sends every call to answer with the
     * method name and its arguments. The arguments are null for methods that take none. The
     * returned value must fit the method's return type, and a null for a primitive return throws
     * NullPointerException.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Holds the names of view calls in the order they were made. For setDueDateReminder and
     * onDateEntered it also keeps their arguments joined by ", ", for example
     * "onDateEntered(250.00, ...)".
     */
    private val viewCalls = mutableListOf<String>()
    /**
     * Holds the second Calendar passed to setDates, which is the last date the user may pick for a
     * promise.
     */
    private var endDate: Calendar? = null
    /**
     * Records every request given to PromiseToPayService before save is returned, so a request
     * whose save then fails is still recorded.
     */
    private val savedPromises = mutableListOf<PromiseServiceRequestModel>()
    /**
     * Sets what the save call returns. A test swaps in an error to reach the save-failure path.
     */
    private var save: Completable = Completable.complete()
    /**
     * Sets the post-payment guidance response. The default carries a dueDate, which the reminder
     * needs in order to show. A response without dueDate, or an error, hides the reminder.
     */
    private var guidance: Single<Response<CollectionsPostPaymentOptionsData>> =
        Single.just(Response.success(Gson().fromJson("""{"dueDate":"2024-03-20T00:00:00+1100"}""", CollectionsPostPaymentOptionsData::class.java)))
    /**
     * When false, every content call fails with IOException, so the presenter falls back to its
     * defaults.
     */
    private var cms: Boolean = true

    /**
     * Wraps json as the only content element. It is parsed against the raw CmsResponse class, not
     * a TypeToken like the one used for getPromiseToPayContent below.
     */
    private fun <T> cmsResponse(json: String): Single<CmsResponse<T>> =
        if (cms) Single.just(Gson().fromJson<CmsResponse<T>>("""{"ContentDocument":{"content":[$json]}}""", CmsResponse::class.java))
        else Single.error(IOException("offline"))

    /**
     * getPromiseToPayContent returns real PromiseToPayContent with promiseMaxDays "21" and a
     * template holding ${date}. ${'$'} puts a literal dollar sign in the JSON instead of starting
     * a Kotlin template. All other content methods get an empty object.
     */
    private val contentService = fake<ContentService> { name, _ ->
        when (name) {
            "getPromiseToPayContent" -> if (cms) Single.just(
                Gson().fromJson<CmsResponse<com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent>>(
                    """{"ContentDocument":{"content":[{"promiseMaxDays":"21","promiseDateSelectionInfoDescription":"Due on ${'$'}{date}"}]}}""",
                    object : com.google.gson.reflect.TypeToken<CmsResponse<com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent>>() {}.type
                )
            ) else Single.error(IOException("offline"))
            else -> cmsResponse<Any>("{}")
        }
    }

    /**
     * The view getters supply arrears of 250.00, hash "hash", product "DDA", and 1 for both
     * account id and bucket. Any other call is logged and returns null, which suits the view's
     * Unit methods.
     */
    private val agreeView = fake<DoYouAgreeToPayView> { name, args ->
        when (name) {
            "getArrearAmount" -> BigDecimal("250.00")
            "getAccountHash" -> "hash"
            "getAccountProductCode" -> "DDA"
            "getAccountID", "getArrearBucket" -> 1
            else -> {
                // Only these two calls keep their arguments, because the tests check the text
                // passed to them.
                viewCalls += if (name == "setDueDateReminder" || name == "onDateEntered") "$name(${args!!.joinToString()})" else name
                if (name == "setDates") endDate = args!![1] as Calendar
                null
            }
        }
    }

    /**
     * Each call builds a fresh presenter with its view already attached. The fakes read guidance
     * and save when they are called, so reassigning those fields after construction still takes
     * effect.
     */
    private fun presenter() = DoYouAgreeToPayPresenter(
        DoYouAgreeToPayManager(
            RuntimeEnvironment.getApplication(),
            fake<PostPaymentExperienceService> { _, _ -> guidance },
            fake<WebTrackerRepository> { _, _ -> "tracker" },
            fake<PromiseToPayService> { _, args -> savedPromises += args!![0] as PromiseServiceRequestModel; save },
            PromiseToPayModel(fake<AccountsModel> { _, _ -> null }, fake<TransferManager> { _, _ -> null }, contentService)
        ),
        PromiseToPayAnalytics(fake<Analytics> { _, _ -> null })
    ).apply { attachView(agreeView) }

    /**
     * Counts whole days from today to the calendar's date. Calendar.MONTH is zero-based, hence the
     * +1, so a calendar 21 days out gives 21L.
     */
    private fun daysFromToday(calendar: Calendar) =
        ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))

    /**
     * Routes main-thread Rx work to trampoline, so work observed on the main thread runs at once
     * on the test thread.
     */
    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    /**
     * Resets the Rx plugins so the trampoline swap does not leak into other tests.
     */
    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun theLatestPromiseDateComesFromTheContentOrIsTwoWeeks() {
        // With content available, the end date comes from promiseMaxDays "21".
        presenter().initialize()
        assertEquals(21L, daysFromToday(endDate!!))

        // Content now fails, so a new presenter falls back to a 14-day window.
        cms = false
        val fallback = presenter()
        fallback.initialize()
        assertEquals(14L, daysFromToday(endDate!!))
        val latest = LocalDate.now().plusDays(14).format(DoYouAgreeToPayPresenter.outputFormat)
        // Fills both placeholders: the amount 250.00 as "$250.00", and the date formatted with the
        // presenter's outputFormat.
        assertEquals("Pay $250.00 by $latest", fallback.getPromiseDateSelectionDescription("Pay \${amount} by \${date}"))
    }

    @Test
    fun agreeingSavesThePromiseForTheChosenDate() {
        val presenter = presenter()

        // GregorianCalendar months are zero-based, so month 2 makes this 20 March 2024.
        presenter.onAgree(GregorianCalendar(2024, 2, 20))
        // The second save fails. Its request is still recorded, which is why savedPromises ends up
        // with two entries.
        save = Completable.error(IOException("offline"))
        presenter.onAgree(GregorianCalendar(2024, 2, 21))
        // A null date saves nothing and reports only onDateNotEntered.
        presenter.onAgree(null)

        assertEquals(listOf("hash", "hash"), savedPromises.map { it.accountNumberHash })
        assertEquals(listOf("250.00", "250.00"), savedPromises.map { it.promiseAmount })
        assertEquals(true, savedPromises[0].date.startsWith("2024-03-20"))
        assertEquals(
            listOf("showProgressDialog", "hideProgressDialog", "onDateEntered", "showProgressDialog", "hideProgressDialog", "onPromiseSaveError", "onDateNotEntered"),
            viewCalls.map { it.substringBefore('(') }
        )
        // onDateEntered receives the amount first and then the chosen date.
        assertEquals(true, viewCalls[2].startsWith("onDateEntered(250.00, ") && viewCalls[2].contains("20"))
    }

    @Test
    fun aDueDateReminderIsShownOnlyWithAKnownDueDateAndContent() {
        val presenter = presenter()
        // Before initialize no content has loaded, so the reminder is hidden.
        presenter.onDateChanged(GregorianCalendar(2024, 2, 15), "1234", "DDA")
        assertEquals("hideDueDateReminder", viewCalls.last())

        // After initialize, the template is filled with the default guidance dueDate, 20 March
        // 2024.
        presenter.initialize()
        presenter.onDateChanged(GregorianCalendar(2024, 2, 15), "1234", "DDA")
        assertEquals(true, viewCalls.last().startsWith("setDueDateReminder(Due on ") && viewCalls.last().contains("Mar 2024"))

        // Guidance without a dueDate hides the reminder even though content is loaded.
        guidance = Single.just(Response.success(Gson().fromJson("""{"product":"DDA"}""", CollectionsPostPaymentOptionsData::class.java)))
        presenter.onDateChanged(GregorianCalendar(2024, 2, 15), "1234", "DDA")
        assertEquals("hideDueDateReminder", viewCalls.last())
        // A failed guidance call also ends with the reminder hidden.
        guidance = Single.error(IOException("offline"))
        presenter.onDateChanged(GregorianCalendar(2024, 2, 15), "1234", "DDA")
        assertEquals("hideDueDateReminder", viewCalls.last())
    }
}
