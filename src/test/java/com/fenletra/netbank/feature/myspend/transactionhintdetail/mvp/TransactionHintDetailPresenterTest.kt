/*
 * Passes a pending hint with one FAQ action to a presenter through an Intent-backed bundle and
 * collects the rows its view receives. Rx work runs on trampoline schedulers, so loading finishes
 * inside onInitialised and the assertions can read the rows straight after.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp

import android.content.Intent
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch
import com.fenletra.netbank.feature.myspend.common.bundle.AndroidBundle
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailCTAItem
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailHeaderItem
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageFactory
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageModel
import com.fenletra.storage.SessionCache
import com.fenletra.transactions.details.data.api.model.Action
import com.fenletra.transactions.details.data.api.model.Hint
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Transaction hint: the hint's screen lists its explanation and then one row per action. */
@RunWith(RobolectricTestRunner::class)
class TransactionHintDetailPresenterTest {

    /** The presenter holds its view weakly: the test keeps the fakes, or a collection drops their later calls. */
    private val views = mutableListOf<Any>()

    /**
     * Interface fake that passes each call's method name and raw argument array to answer; the
     * array is null for calls without arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun theHintShowsItsExplanationThenItsActions() {
        // Makes the main-thread scheduler run work at once on the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val faq = Action(Action.FAQ, "Why is it pending?", "Read more", "https://example.test/pending", null)
        val hint = Hint(Hint.PENDING, "Pending", "Pending transaction", "Not yet final", "It can take a few days.",
            listOf(faq), false, false, null, null, null)
        val shown = mutableListOf<Any?>()
        // The analytics fake answers every call with null, and the dispute switch answers false to
        // every call.
        val presenter = TransactionHintDetailPresenter(
            TransactionHintDetailPageModel(TransactionHintDetailPageFactory(), Schedulers.trampoline()),
            proxy<Analytics> { _, _ -> null }, SessionCache.getInstance(),
            proxy<SelfServiceDisputeTransactionSwitch> { _, _ -> false },
        )
        presenter.attachView(proxy<TransactionHintDetailView> { name, args ->
            if (name == "showTransactionHint") shown.addAll(args!![0] as List<*>)
            null
        }.also { views += it })

        // The hint goes in under the extra key the presenter reads its hint from.
        presenter.onInitialised(AndroidBundle.of(Intent().putExtra("TransactionHintDetailActivity.hintDetail", hint)))

        // Row 0 is the header, carrying the hint's subtitle and description strings.
        val header = shown[0] as TransactionHintDetailHeaderItem
        assertEquals(listOf("Not yet final", "It can take a few days."), listOf(header.subTitle, header.description))
        // Row 1 is the FAQ action's call-to-action, carrying the action's link.
        assertEquals("https://example.test/pending", (shown[1] as TransactionHintDetailCTAItem).linkUrl)
        // One header plus one row for the single action, and nothing more.
        assertEquals(2, shown.size)
    }
}
