/*
 * Checks how PayeeSearchViewModel turns a payee confirmation into name-check content. The proxy
 * model serves a content copy whose scenario map has one "MATCH" entry plus a fallback. It answers
 * the payee confirmation from a mutable field and records the key of each first-time payment
 * check. State is read straight after construction, so the confirmation and the content lookup are
 * done by then.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import android.app.Application
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.FirstTimePaymentStatus
import com.fenletra.qrcardless.business.data.NameCheckResultContent
import com.fenletra.qrcardless.business.data.QrNameCheckContent
import com.fenletra.qrcardless.business.data.QrPayeeConfirmation
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.contract.deposit.PayeeSearchUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.PayeeSearchUiState.NameCheckResult
import com.fenletra.qrcardless.ui.view.deposit.NewPayeeSearchFragmentArgs
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayeeSearchViewModelTest {

    /**
     * The scenario content that the "MATCH" key maps to.
     */
    private val matched = ScenarioContent(null, null, "Name matches", null)
    /**
     * The copy's fallback scenario, expected on an unknown key or a failed confirmation.
     */
    private val fallback = ScenarioContent(null, null, "Check the name", null)
    /**
     * The scenario map has only "MATCH"; any other key has no entry.
     */
    private val copy = NameCheckResultContent("Payee", "info", "Next", "Cancel", "Body", mapOf("MATCH" to matched), fallback)
    /**
     * Read on each payeeConfirmation call, so a change only affects view models built afterwards.
     */
    private var confirmation: QrPayeeConfirmation = QrPayeeConfirmation.Success("MATCH")
    /**
     * Keys passed to getFirstTimePaymentCheck; an empty list means the check was skipped.
     */
    private val firstTimeChecks = mutableListOf<String>()
    /**
     * Any model method other than the three handled names throws UnsupportedOperationException.
     */
    private val model = Proxy.newProxyInstance(
        QrCodeTransactionsModel::class.java.classLoader,
        arrayOf(QrCodeTransactionsModel::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getNameCheckContent" -> QrNameCheckContent(copy)
            "payeeConfirmation" -> confirmation
            "getFirstTimePaymentCheck" -> FirstTimePaymentStatus(null).also { firstTimeChecks += args[0] as String }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as QrCodeTransactionsModel
    /**
     * Positional values: name, BSB, account number.
     */
    private val payee = Account("Sam Lee", "062000", "12345678")

    @Test
    fun aConfirmedPayeeShowsItsScenarioAndContinuingChecksForAFirstPayment() {
        val viewModel = PayeeSearchViewModel(NewPayeeSearchFragmentArgs(payee), model)
        // Success("MATCH") selects the matched scenario and carries the payee and copy along.
        assertEquals(NameCheckResult.ContentLoaded(payee, copy, matched), viewModel.viewState.value.nameCheckResult)

        viewModel.onUiEvent(PayeeSearchUiEvent.OnContinueClick)
        // The key is the BSB and account number joined by "+": "062000" and "12345678" give
        // "062000+12345678".
        assertEquals(listOf("062000+12345678"), firstTimeChecks)
        val next = viewModel.viewState.value.contentNavigateToDetailScreen!!
        // After the check, the payee sent to the detail screen is marked as a first-time payment.
        assertTrue(next.account.isFirstTimePayment)
        assertEquals(matched, next.scenarioContent)
    }

    @Test
    fun anUnknownScenarioOrAFailedConfirmationShowsTheCopysDefaultError() {
        // An unknown scenario key is reported as a copy error that still carries the payee and
        // copy.
        confirmation = QrPayeeConfirmation.Success("UNKNOWN")
        assertEquals(
            NameCheckResult.ContentCopyError(payee, copy),
            PayeeSearchViewModel(NewPayeeSearchFragmentArgs(payee), model).viewState.value.nameCheckResult
        )
        confirmation = QrPayeeConfirmation.Failure
        // The payee is already marked as a first-time payment, so continuing must not run the
        // check again.
        val viewModel = PayeeSearchViewModel(NewPayeeSearchFragmentArgs(payee.copy(isFirstTimePayment = true)), model)
        viewModel.onUiEvent(PayeeSearchUiEvent.OnContinueClick)
        // A failed confirmation hands the copy's fallback scenario to the detail screen.
        assertEquals(fallback, viewModel.viewState.value.contentNavigateToDetailScreen!!.scenarioContent)
        assertTrue(firstTimeChecks.isEmpty())
    }
}
