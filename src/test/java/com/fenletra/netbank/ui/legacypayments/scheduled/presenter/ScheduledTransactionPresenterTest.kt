/*
 * Tests the redraw warning step of the scheduled transaction presenter with a real
 * TransferRedrawWarningPresenter over proxy storage, content and statement services, plus a proxy
 * switch. The services append their method name to calls and answer with Singles built from the
 * mutable contentJson and statement fields; the view appends "name(args)". Each test changes those
 * fields between calls to steer tryShowRedrawTransferWarning either to
 * displayTransferRedrawWarningMessage or straight to onPayNowClicked. Rx main-thread work is
 * swapped for a trampoline so results arrive before the call returns.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.presenter

import android.app.Application
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.view.TransferRedrawWarningPresenter
import com.fenletra.netbank.ui.legacypayments.featureflagging.LegacyPaymentsSwitch
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionView
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import com.fenletra.statements.data.service.AccountStatementsService
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduledTransactionPresenterTest {

    /**
     * Every call goes to answer with the method name and the raw argument array, null for a method
     * without parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * One ordered log shared by both services and the view.
     */
    private val calls = mutableListOf<String>()
    /**
     * The storage proxy answers it for get; true is expected to skip the warning lookup.
     */
    private var doNotShow = false
    /**
     * Every switch method answers this value.
     */
    private var switchOn = true
    /**
     * Parsed afresh on every content request, so a change counts from the next call.
     */
    private var contentJson = """{"ContentDocument":{"content":[{"warningTitle":"Redraw?"}]}}"""
    private var statement: Single<StatementDetailsResponse> = statementWith(redraw = true)

    /**
     * Gson fills only isRedrawApplicable; every other field keeps Gson's default.
     */
    private fun statementWith(redraw: Boolean) =
        Single.just(Gson().fromJson("""{"isRedrawApplicable":$redraw}""", StatementDetailsResponse::class.java))

    private val storage = proxy<DataStorage> { name, _ -> if (name == "get") doNotShow else null }
    private val contentService = proxy<ContentService> { name, _ ->
        calls += name
        // The TypeToken keeps the generic CmsResponse type, which a plain class literal would lose
        // to erasure.
        Single.just(Gson().fromJson<CmsResponse<HomeLoanRedrawWarningContentResponse>>(
            contentJson, object : TypeToken<CmsResponse<HomeLoanRedrawWarningContentResponse>>() {}.type
        ))
    }
    private val statementsService = proxy<AccountStatementsService> { name, _ -> calls += name; statement }
    private val scheduledView = proxy<ScheduledTransactionView> { name, args ->
        calls += "$name(${args?.joinToString { (it as? HomeLoanRedrawWarningContentResponse)?.warningTitle ?: it.toString() }})"
        null
    }

    private val presenter = ScheduledTransactionPresenter(
        TransferRedrawWarningPresenter(storage, contentService, statementsService),
        proxy<LegacyPaymentsSwitch> { _, _ -> switchOn }
    ).apply { attachView(scheduledView) }

    /**
     * Only the product code varies: "LAH" goes through the warning checks and "DDA" does not.
     */
    private fun account(productCode: String) =
        Account(1, "Home loan", "062000", "06200012345678", "12345678", null, productCode, "18", null, "06 2000 1234 5678", "h", null, null)

    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun aHomeLoanWithRedrawAvailableGetsTheWarningBeforePaying() {
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S123")

        // Both services are asked before the progress dialog shows, and the warning gets the
        // scheduled id, the content title and a third value from the presenter.
        assertEquals(
            listOf(
                "getRedrawTransferWarningContent", "getStatementDetails", "showProgressDialog(null)", "hideProgressDialog(null)",
                "displayTransferRedrawWarningMessage(S123, Redraw?, OHL4000000000000)"
            ),
            calls
        )
    }

    @Test
    fun unusableContentOrNoRedrawOrAFailureGoesStraightToPayment() {
        // Four routes to payment: no redraw, content with an Errors entry, empty content, and a
        // failed statement.
        statement = statementWith(redraw = false)
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S1")
        statement = statementWith(redraw = true)
        // A non-empty Errors array makes the content unusable even though it has a title.
        contentJson = """{"ContentDocument":{"content":[{"warningTitle":"Redraw?"}]},"Errors":[{}]}"""
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S2")
        contentJson = """{"ContentDocument":{"content":[]}}"""
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S3")
        statement = Single.error(IOException("offline"))
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S4")

        assertEquals(listOf("onPayNowClicked(S1)", "onPayNowClicked(S2)", "onPayNowClicked(S3)", "onPayNowClicked(S4)"), calls.filter { it.startsWith("onPay") || it.startsWith("display") })
        // The dialog is hidden after every one of the four calls, the failed one included.
        assertEquals(4, calls.count { it == "hideProgressDialog(null)" })
    }

    @Test
    fun noWarningIsLookedUpForOtherAccountsOrWhenTurnedOff() {
        presenter.tryShowRedrawTransferWarning(account("DDA"), "S1")
        doNotShow = true
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S2")
        doNotShow = false
        switchOn = false
        presenter.tryShowRedrawTransferWarning(account("LAH"), "S3")

        // The log holds only the payment calls: neither service is asked and no progress dialog
        // appears.
        assertEquals(listOf("onPayNowClicked(S1)", "onPayNowClicked(S2)", "onPayNowClicked(S3)"), calls)
    }
}
