/*
 * These tests drive ManualBillViewModel through onIntention and collect the first three events
 * from its events flow. ManualBillModel is a reflection proxy whose addManualBill returns a fixed
 * AddManualBillInfo and records the ManualBillInfo it received in sent. The eligible accounts
 * reach the view model through a SavedStateHandle built from AddManualBillFragmentArgs, in the
 * same shape that navigation hands over. Each run shows progress, hides it, and then emits an
 * event for the outcome of the response.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel

import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.model.AddManualBillInfo
import com.fenletra.billsense.business.model.ManualBill
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.ViewModelEvent
import com.fenletra.billsense.ui.manualbill.view.fragment.AddManualBillFragmentArgs
import com.fenletra.netbank.analytics.Analytics
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManualBillViewModelTest {

    /**
     * Every method of the faked interface answers with whatever the lambda returns, and null by
     * default.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * Holds each request passed to addManualBill, so a test can check both what was sent and how
     * many times.
     */
    private val sent = mutableListOf<ManualBillInfo>()

    private fun viewModel(response: AddManualBillInfo): ManualBillViewModel {
        val model = fake<ManualBillModel> { name, args ->
            if (name == "addManualBill") response.also { sent += args!![0] as ManualBillInfo } else null
        }
        // There is only one eligible account, so it is the one the form's bill is sent against.
        val accounts = EligibleAccountsArguments(listOf(EligibleAccount(accountNumber = "06200012345678")))
        return ManualBillViewModel(
            BillHubAnalytics(fake<Analytics>()),
            model,
            AddManualBillFragmentArgs(accounts).toSavedStateHandle()
        )
    }

    /**
     * The same form input is used by both tests.
     */
    private val bill = ManualBill(billName = "Rent", billAmount = "1200.00", billPaymentDate = "2026-01-05")

    @Test
    fun billLimitCodeShowsTheServersMessageAndSendsTheFormAgainstTheFirstAccount() {
        // The response carries a code and a message but no data.
        val vm = viewModel(AddManualBillInfo(code = "BS-001", message = "You already have 100 bills", data = null))

        vm.onIntention(UserIntention.AddManualBill(bill))

        // take(3) ends collection after the third event, so any later events go unchecked.
        val events = runBlocking { vm.events.take(3).toList() }
        assertEquals(
            listOf(
                ViewModelEvent.ShowProgress,
                ViewModelEvent.HideProgress,
                ViewModelEvent.ShowMoreThanHundredManualBillErrorDialog("You already have 100 bills")
            ),
            events
        )
        // single() also requires addManualBill to have been called exactly once.
        val info = sent.single()
        assertEquals("Rent", info.billName)
        // billPaymentDate becomes nextDueDate, the account number comes from the eligible
        // accounts, and the amount string passes through unchanged.
        assertEquals("2026-01-05", info.nextDueDate)
        assertEquals("06200012345678", info.billAccountNumber)
        assertEquals("1200.00", info.amount?.amount)
    }

    @Test
    fun returnedBillReportsSuccess() {
        val saved = ManualBillInfo(billName = "Rent", frequency = null, amount = null, nextDueDate = "2026-01-05",
            paymentEndDate = null, billAccountNumber = null)
        // A response with data and no code is the success case.
        val vm = viewModel(AddManualBillInfo(code = null, message = null, data = saved))

        vm.onIntention(UserIntention.AddManualBill(bill))

        val events = runBlocking { vm.events.take(3).toList() }
        // Only the outcome is checked here; the first two events are the same progress pair as
        // above.
        assertEquals(ViewModelEvent.BillAddedSuccessfully, events.last())
    }
}
