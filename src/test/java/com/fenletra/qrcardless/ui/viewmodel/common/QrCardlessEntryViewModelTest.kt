/*
 * Drives QrCardlessEntryViewModel through its UI events with reflection-based fakes. The fakes
 * record analytics calls by method name and answer the eligibility check from a field. The tests
 * then read viewState and the recorded tracking order. Any model or flag method other than the
 * expected one throws, so an extra dependency call fails the test.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckType
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCardlessEntryViewModelTest {

    /**
     * Names of the analytics methods called, in call order; each view model built in a test
     * appends to it.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Returned by the fake model's qrEligibilityCheck; it stays NonEligible in both tests.
     */
    private var eligibility: QrEligibilityCheckStatus = QrEligibilityCheckStatus.NonEligible

    /**
     * java.lang.reflect.Proxy implements interface T and sends each call's method name to answer,
     * whose result becomes the call's return value. By default every call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * The boolean is passed under the "isWithdrawalEntry" key of SavedStateHandle. The model
     * answers only qrEligibilityCheck and the flag answers only variation (false); error(it)
     * throws for anything else.
     */
    private fun viewModel(withdrawal: Boolean) = QrCardlessEntryViewModel(
        fake<QrTransactionAnalytics> { tracked += it; null },
        SavedStateHandle(mapOf("isWithdrawalEntry" to withdrawal)),
        fake<QrCodeTransactionsModel> { if (it == "qrEligibilityCheck") eligibility else error(it) },
        fake<QRCardlessLumenUpliftFlag> { if (it == "variation") false else error(it) }
    )

    @Test
    fun closeSentThroughTheBaseEventEntryClosesTheWithdrawalMenu() {
        val vm = viewModel(withdrawal = true)
        // Declared with the static type BaseUiEvent, so onUiEvent is reached through the base
        // event type rather than the entry's own event type.
        val event: BaseUiEvent = QrCardlessEntryUiEvent.MenuPageClose
        vm.onUiEvent(event)
        assertTrue(vm.viewState.value.isClosing)
        // The withdrawal menu page call is already recorded before the close interaction, so it
        // must happen no later than this event.
        assertEquals(listOf("trackWithdrawMenuPage", "trackWithdrawMenuPageInteractionClose"), tracked)
    }

    @Test
    fun nonEligibleDepositCheckShowsTheTransactionsDialogWithoutNavigating() {
        val vm = viewModel(withdrawal = false)
        // With eligibility left at NonEligible, the deposit check must open the transactions
        // dialog.
        vm.onUiEvent(QrCardlessEntryUiEvent.CheckEligibility(EligibilityCheckType.DEPOSIT))
        assertEquals(EligibilityCheckDialogType.TransactionsDialog, vm.viewState.value.showEligibilityDialog)
        // No navigation to transactions may be queued for a non-eligible user.
        assertEquals(null, vm.viewState.value.pendingNavigateToTransactions)
        // Only the deposit menu page is tracked; the eligibility check itself adds no analytics
        // call.
        assertEquals(listOf("trackDepositMenuPage"), tracked)
    }
}
