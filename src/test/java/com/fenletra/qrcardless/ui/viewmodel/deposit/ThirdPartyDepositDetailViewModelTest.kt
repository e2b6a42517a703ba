/*
 * Checks how the third-party deposit detail view model handles the NavigateToNext event. It first
 * validates the description set by UpdateDescription. If the description passes, it calls the
 * model's profane check, and the status that check returns decides whether the view state gets a
 * pending confirmation handover or the profane dialog. The model is a dynamic proxy that records
 * each profaneCheck argument in checked and returns a fixed status, so each test picks the outcome
 * when it builds the view model.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.QrProfaneCheckData
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositDetailViewModelUiEvent
import com.fenletra.qrcardless.ui.view.deposit.ThirdPartyDepositDetailFragmentArgs
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThirdPartyDepositDetailViewModelTest {

    private val recipient = Account(accountName = "Jo Citizen", bsb = "062000", accountNumber = "12345678")
    /**
     * The proxy appends to this list on every profaneCheck call, so tests read it to see whether a
     * check ran and with what data. JUnit builds a new test class instance for each test method,
     * so the list starts empty in every test.
     */
    private val checked = mutableListOf<QrProfaneCheckData>()

    /**
     * A call to any method other than profaneCheck throws from check(), so these events must reach
     * the model only through that method.
     */
    private fun model(status: QrProfaneCheckStatus): QrCodeTransactionsModel =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrCodeTransactionsModel::class.java)) { _, method, args ->
            check(method.name == "profaneCheck") { "unexpected call ${method.name}" }
            // The first argument is the data the view model built for the check. The proxy returns
            // the chosen status no matter what that data holds.
            checked += args[0] as QrProfaneCheckData
            status
        } as QrCodeTransactionsModel

    /**
     * Both the direct read and the flow read report the variation as on, so every test here runs
     * with the flag enabled.
     */
    private val flag = object : QRCardlessLumenUpliftFlag {
        override fun variation() = true
        override suspend fun variationFlow() = flowOf(true)
    }

    private fun viewModel(status: QrProfaneCheckStatus) = ThirdPartyDepositDetailViewModel(
        ThirdPartyDepositDetailFragmentArgs(recipient, null), model(status), flag,
    )

    @Test
    fun `an invalid description shows its error and runs no profane check`() {
        // An Accepted status would let the description through. That means the missing check and
        // the missing handover can only come from local validation rejecting "rent!".
        val vm = viewModel(QrProfaneCheckStatus.Accepted)
        vm.onUiEvent(DepositDetailViewModelUiEvent.UpdateDescription("rent!"))
        vm.onUiEvent(DepositDetailViewModelUiEvent.NavigateToNext)

        val state = vm.viewState.value
        assertTrue(state.descriptionState!!.isError)
        assertEquals(com.fenletra.qrcardless.ui.R.string.description_error, state.descriptionState!!.errorMessage)
        // The proxy recorded no call, so validation stopped before the model was reached.
        assertTrue(checked.isEmpty())
        assertNull(state.pendingNavigationToConfirm)
    }

    @Test
    fun `an accepted description hands the third-party deposit over to confirmation`() {
        val vm = viewModel(QrProfaneCheckStatus.Accepted)
        vm.onUiEvent(DepositDetailViewModelUiEvent.UpdateDescription("Rent"))
        vm.onUiEvent(DepositDetailViewModelUiEvent.NavigateToNext)

        // The beneficiary name comes from the recipient account passed in the fragment args, and
        // the description is sent unchanged.
        assertEquals("Jo Citizen", checked.single().beneficiaryName)
        assertEquals("Rent", checked.single().description)
        val handover = vm.viewState.value.pendingNavigationToConfirm!!
        // false marks the handover as a deposit. The account fields are copied from the recipient.
        assertFalse(handover.isWithdrawal)
        assertEquals("Jo Citizen", handover.accountName)
        assertEquals("12345678", handover.accountNumber)
        assertEquals("Rent", handover.description)
        assertNull(vm.viewState.value.showProfaneDialog)

        // ResetNavigation clears the handover once it has been read.
        vm.onUiEvent(DepositDetailViewModelUiEvent.ResetNavigation)
        assertNull(vm.viewState.value.pendingNavigationToConfirm)
    }

    @Test
    fun `a profane description shows the profane dialog instead of navigating`() {
        // "Rent" passes local validation, as the previous test shows. Only the Found status from
        // the check switches the outcome to the dialog.
        val vm = viewModel(QrProfaneCheckStatus.Found)
        vm.onUiEvent(DepositDetailViewModelUiEvent.UpdateDescription("Rent"))
        vm.onUiEvent(DepositDetailViewModelUiEvent.NavigateToNext)

        assertEquals(ProfaneCheckDialogType.ProfaneDialog, vm.viewState.value.showProfaneDialog)
        assertNull(vm.viewState.value.pendingNavigationToConfirm)
    }
}
