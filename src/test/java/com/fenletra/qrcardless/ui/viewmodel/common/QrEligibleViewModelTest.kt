/*
 * Checks where QrEligibleViewModel routes once its eligibility check settles. Each test builds the
 * view model with a proxy model that answers only qrEligibilityCheck, from a lambda that may also
 * throw. It then drains the main looper and reads viewState. No UI event is sent, so the check and
 * the navigation flags come from construction alone.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.view.common.QrEligibleFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrEligibleViewModelTest {

    /**
     * answer is called each time the model's qrEligibilityCheck is called, so a throwing lambda
     * makes that call fail.
     */
    private fun viewModel(withdrawal: Boolean, answer: () -> QrEligibilityCheckStatus): QrEligibleViewModel {
        // check throws if the view model calls any other model method.
        val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrCodeTransactionsModel::class.java)) { _, m, _ ->
            check(m.name == "qrEligibilityCheck") { "unexpected call ${m.name}" }
            answer()
        } as QrCodeTransactionsModel
        return QrEligibleViewModel(QrEligibleFragmentArgs("app://home", withdrawal), model)
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun eligibleWithdrawalEntryGoesToWithdrawalNotDeposit() {
        // An eligible withdrawal entry must set only the withdrawal flag and show no eligibility
        // dialog.
        val state = viewModel(withdrawal = true) { QrEligibilityCheckStatus.Eligible }.viewState.value
        assertTrue(state.pendingNavigateToWithdrawal)
        assertFalse(state.pendingNavigateToDeposit)
        assertNull(state.showEligibilityDialog)
    }

    @Test
    fun eligibleDepositEntryGoesToDeposit() {
        // The same Eligible answer with a deposit entry sets the deposit flag instead.
        val state = viewModel(withdrawal = false) { QrEligibilityCheckStatus.Eligible }.viewState.value
        assertTrue(state.pendingNavigateToDeposit)
        assertFalse(state.pendingNavigateToWithdrawal)
    }

    @Test
    fun notEligibleGoesHomeWithTheBackLink() {
        // NonEligible sends the user home and keeps the deeplink from the arguments.
        val state = viewModel(withdrawal = true) { QrEligibilityCheckStatus.NonEligible }.viewState.value
        assertTrue(state.pendingNavigateToHome)
        assertFalse(state.pendingNavigateToWithdrawal)
        assertEquals("app://home", state.backDeeplink)
    }

    @Test
    fun aFailedCheckIsTreatedAsNotEligibleAndClearsTheProgressDialog() {
        // IllegalStateException is unchecked, so it leaves the proxy as is and reaches the view
        // model's call.
        val state = viewModel(withdrawal = false) { throw IllegalStateException("status false") }.viewState.value
        assertTrue(state.pendingNavigateToHome)
        // Even after a failure, no eligibility dialog may be left in state.
        assertNull(state.showEligibilityDialog)
    }
}
