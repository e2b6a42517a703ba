/*
 * Drives the refund limit update view model through UI events and checks its state, the model
 * calls it makes and the analytics it sends. The fake helper turns a lambda, given the method name
 * and arguments, into a dynamic proxy for any interface. The model fake returns two terminals and
 * records each update. Only the refund limit analytics fake records anything: the method name
 * followed by its arguments. Screen arguments come in through a SavedStateHandle, so a test can
 * drop or change one of them. The event order used is load the limit labels, select an index, then
 * confirm.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTerminalRefundLimit
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit.MerchantsRefundLimitAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateContract.UIEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MerchantsRefundLimitUpdateViewModelTest {

    /**
     * Each entry is a method name followed by that call's arguments, in call order.
     */
    private val tracked = mutableListOf<List<Any?>>()
    /**
     * Each entry holds the first three arguments of an update call: account number, terminal and
     * amount.
     */
    private val updates = mutableListOf<List<Any?>>()
    /**
     * Positional fields follow terminalId, daily refund limit amount, remaining limit, daily
     * count, remaining count and maximum per refund.
     */
    private val terminalOne = MerchantTerminalRefundLimit("T1", 5000, 1200.0, 10, 4, 500)
    private val terminalTwo = MerchantTerminalRefundLimit("T2", 3000, 300.0, 5, 1, 250)

    /**
     * A proxy gets null args for a method with no parameters; the empty array lets the lambdas
     * call take or concatenate without a null check.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * MerchantsAnalytics gets four fakes; every fake but the second answers null to every call.
     */
    private fun viewModel(args: Map<String, Any?>) = MerchantsRefundLimitUpdateViewModel(
        fake<MerchantsModel> { name, a ->
            when (name) {
                "getMerchantTerminalRefundLimit" -> listOf(terminalOne, terminalTwo)
                "updateMerchantRefundLimit" -> { updates += a.take(3); Unit }
                else -> throw UnsupportedOperationException(name)
            }
        },
        MerchantsAnalytics(fake { _, _ -> null }, fake<MerchantsRefundLimitAnalytics> { name, a -> tracked += listOf(name) + a; null }, fake { _, _ -> null }, fake { _, _ -> null }),
        SavedStateHandle(args)
    )

    /**
     * The keys the view model reads; "T2" selects terminalTwo from the list the model fake
     * returns.
     */
    private val allArgs = mapOf("terminalID" to "T2", "accountNumber" to "123", "terminalName" to "Corner Shop", "salesProductCode" to "SPC")

    @Test
    fun confirmingSetsTheChosenAmountOnThisTerminal() {
        val vm = viewModel(allArgs)
        // A complete set of arguments gives Success with the terminal name straight after
        // construction.
        assertEquals(MerchantsRefundLimitUpdateViewState.Success("Corner Shop"), vm.viewState.value)

        // Index 1 picks the label "1000". It reaches the model as 1000.0 and stays the string
        // "1000" in RefundLimitUpdated.
        vm.onUiEvent(UIEvent.OnLoadRefundLimits(listOf("500", "1000")))
        vm.onUiEvent(UIEvent.OnLimitSelected(1))
        vm.onUiEvent(UIEvent.OnConfirmUpdate)

        assertEquals(listOf(listOf<Any?>("123", terminalTwo, 1000.0)), updates)
        assertEquals(MerchantsRefundLimitUpdateViewState.RefundLimitUpdated("T2", "Corner Shop", "1000", "123", "SPC"), vm.viewState.value)
        // Three events, in order, each carrying the product code "SPC"; the tile tap also carries
        // the chosen label.
        assertEquals(listOf(
            listOf<Any?>("onRefundLimitSelectionPageLoad", "SPC"),
            listOf<Any?>("onRefundLimitSelectionTileTap", "SPC", "1000"),
            listOf<Any?>("onRefundLimitSelectionConfirmationTap", "SPC")
        ), tracked)
    }

    @Test
    fun noSelectionOrUnknownTerminalEndsInError() {
        val vm = viewModel(allArgs)
        // Confirming before any limits are loaded or selected gives Error and makes no update
        // call.
        vm.onUiEvent(UIEvent.OnConfirmUpdate)
        assertEquals(MerchantsRefundLimitUpdateViewState.Error, vm.viewState.value)
        assertEquals(emptyList<Any>(), updates)

        // "T9" is not among the terminals the model returns, so the confirm ends in Error without
        // an update, and the failure page load event is the last one tracked.
        val unknown = viewModel(allArgs + ("terminalID" to "T9"))
        unknown.onUiEvent(UIEvent.OnLoadRefundLimits(listOf("500")))
        unknown.onUiEvent(UIEvent.OnLimitSelected(0))
        unknown.onUiEvent(UIEvent.OnConfirmUpdate)
        assertEquals(MerchantsRefundLimitUpdateViewState.Error, unknown.viewState.value)
        assertEquals(emptyList<Any>(), updates)
        assertEquals(listOf<Any?>("onRefundLimitUpdateFailurePageLoad", "SPC"), tracked.last())
    }

    @Test
    fun missingArgumentsGiveErrorAndEmptyProductCodeSendsNoAnalytics() {
        // A missing terminalName gives Error as soon as the view model is built.
        assertEquals(MerchantsRefundLimitUpdateViewState.Error, viewModel(allArgs - "terminalName").viewState.value)

        // With an empty product code the update still succeeds, but no analytics event of any kind
        // is recorded.
        val vm = viewModel(allArgs + ("salesProductCode" to ""))
        vm.onUiEvent(UIEvent.OnLoadRefundLimits(listOf("500")))
        vm.onUiEvent(UIEvent.OnLimitSelected(0))
        vm.onUiEvent(UIEvent.OnConfirmUpdate)
        assertEquals(MerchantsRefundLimitUpdateViewState.RefundLimitUpdated("T2", "Corner Shop", "500", "123", ""), vm.viewState.value)
        assertEquals(emptyList<Any>(), tracked)
    }
}
