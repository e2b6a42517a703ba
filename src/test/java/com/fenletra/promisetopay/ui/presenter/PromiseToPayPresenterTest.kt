/*
 * Tests the transfer path, where onTransferNowSelected validates through TransferManager, pays,
 * and sends the result to the view as a receipt, a warning or an error. The validation and payment
 * fields set what the fake manager returns. viewCalls logs call names, with the message for
 * showWarning and showError, and receipt keeps the last NavigationReceiptDto. Two real Account
 * objects back the model, so the receipt's descriptions and formatted identifiers can be checked.
 */
package com.fenletra.promisetopay.ui.presenter

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.transfers.PayAccountResponse
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.transfers.TransferManager
import com.fenletra.netbank.business.transfers.reason.MessageReason
import com.fenletra.netbank.business.transfers.reason.None
import com.fenletra.netbank.business.transfers.reason.ValidatePayAccountReason
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.view.contracts.PromiseToPayView
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromiseToPayPresenterTest {

    /**
     * Builds the same name-based Proxy fake as the other presenter tests.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * These accounts are matched by ids 1 and 2, which the tests pass as from and to. Their BSB
     * and account number become identifiers like "062-000 12345678".
     */
    private val everyday = Account(1, "Everyday", "062000", "06200012345678", "12345678", null, "DDA", "01", null, "06 2000 1234 5678", "h1", null, null)
    private val homeLoan = Account(2, "Home loan", "062001", "06200187654321", "87654321", null, "LAH", "18", null, "06 2001 8765 4321", "h2", null, null)

    private val viewCalls = mutableListOf<String>()
    private var receipt: NavigationReceiptDto? = null
    /**
     * By default validation succeeds with receipt V100 and reason None, so no warning appears.
     */
    private var validation: Result<ValidatePayAccountResponse, ValidatePayAccountReason> =
        Result.success(Gson().fromJson("""{"receiptNumber":"V100"}""", ValidatePayAccountResponse::class.java), None)
    /**
     * By default payment succeeds. Only its first message, "Takes a day", reaches the receipt.
     */
    private var payment: Result<PayAccountResponse, Reason.None> = Result.success(
        Gson().fromJson("""{"receiptNumber":"P1","transactionDateTime":"2024-03-05T10:00:00","messages":[{"description":"Takes a day"},{"description":"Later"}]}""", PayAccountResponse::class.java)
    )

    /**
     * Reads validation and payment when called, so tests can reassign them before each transfer.
     */
    private val transferManager = fake<TransferManager> { name, _ ->
        when (name) {
            "validatePayAccount" -> Single.just(validation)
            "payAccount" -> Single.just(payment)
            else -> null
        }
    }

    /**
     * Logs every view call, and showReceipt also stores its DTO.
     */
    private val promiseView = fake<PromiseToPayView> { name, args ->
        viewCalls += when (name) {
            "showWarning", "showError" -> "$name(${args!![0]})"
            else -> name
        }
        if (name == "showReceipt") receipt = args!![0] as NavigationReceiptDto
        null
    }

    /**
     * getAccounts returns the two accounts. Every other model dependency answers null.
     */
    private val presenter = PromiseToPayPresenter(
        PromiseToPayModel(
            fake<AccountsModel> { name, _ -> if (name == "getAccounts") listOf(everyday, homeLoan) else null },
            transferManager,
            fake<ContentService> { _, _ -> null }
        ),
        PromiseToPayAnalytics(fake<Analytics> { _, _ -> null })
    ).apply { attachView(promiseView) }

    /**
     * Month 2 is March, so this date is 5 March 2024.
     */
    private val fifthOfMarch = GregorianCalendar(2024, 2, 5).time

    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun aValidatedTransferIsPaidAndGivesAScheduledReceipt() {
        presenter.onTransferNowSelected(1, 2, BigDecimal("150.50"), fifthOfMarch)

        // The receipt is shown before the progress dialog is hidden.
        assertEquals(listOf("showProgressDialog", "showReceipt", "hideProgressDialog"), viewCalls)
        val dto = receipt!!
        // The receipt number comes from validation (V100), not from payment (P1).
        assertEquals("V100", dto.receiptNo)
        assertEquals("150.50", dto.amount)
        assertEquals("Takes a day", dto.warningMessage)
        assertEquals("Everyday", dto.fromAccountDescription)
        assertEquals("Home loan", dto.toAccountDescription)
        // The BSB "062000" is split 3 and 3 with a hyphen, then followed by the account number.
        assertEquals("062-000 12345678", dto.fromAccountIdentifier)
        assertEquals("062-001 87654321", dto.toAccountIdentifier)
        assertEquals(fifthOfMarch, dto.firstDate)
        // Passing a date makes the receipt a scheduled transaction, with that date as its first
        // date.
        assertEquals(true, dto.isScheduledTransaction)
    }

    @Test
    fun aWarningIsShownAndContinuingPaysDespiteIt() {
        // Validation succeeds but carries a MessageReason, so a warning is shown instead of
        // paying.
        validation = Result.success(Gson().fromJson("""{"receiptNumber":"V100"}""", ValidatePayAccountResponse::class.java), MessageReason("Over your limit"))

        presenter.onTransferNowSelected(1, 2, BigDecimal("150.50"), fifthOfMarch)
        // Continuing with the same arguments ends in a receipt, with no second warning.
        presenter.onContinueClicked(1, 2, BigDecimal("150.50"), fifthOfMarch)

        assertEquals(
            listOf("showProgressDialog", "showWarning(Over your limit)", "hideProgressDialog", "showProgressDialog", "showReceipt", "hideProgressDialog"),
            viewCalls
        )
    }

    @Test
    fun aContinuedWarningDoesNotSkipTheNextTransfersWarning() {
        // Accepting the warning once must not carry over to the next transfer.
        validation = Result.success(Gson().fromJson("""{"receiptNumber":"V100"}""", ValidatePayAccountResponse::class.java), MessageReason("Over your limit"))

        presenter.onTransferNowSelected(1, 2, BigDecimal("150.50"), fifthOfMarch)
        presenter.onContinueClicked(1, 2, BigDecimal("150.50"), fifthOfMarch)
        presenter.onTransferNowSelected(1, 2, BigDecimal("80.00"), fifthOfMarch)

        assertEquals(listOf("showWarning(Over your limit)", "showReceipt", "showWarning(Over your limit)"), viewCalls.filter { it.startsWith("show") && it != "showProgressDialog" })
    }

    @Test
    fun failuresShowTheServerMessageOrTheGenericError() {
        // A failure with a message shows that message.
        validation = Result.failure(MessageReason("Account closed"))
        presenter.onTransferNowSelected(1, 2, BigDecimal.TEN, fifthOfMarch)
        // A failure with an empty message falls back to the generic error.
        validation = Result.failure(MessageReason(""))
        presenter.onTransferNowSelected(1, 2, BigDecimal.TEN, fifthOfMarch)
        validation = Result.success(Gson().fromJson("""{"receiptNumber":"V100"}""", ValidatePayAccountResponse::class.java), None)
        // A payment failure after a good validation also shows the generic error.
        payment = Result.failure(Reason.none())
        presenter.onTransferNowSelected(1, 2, BigDecimal.TEN, fifthOfMarch)
        // A null date shows no progress dialog and no error, so four calls give three of each.
        presenter.onTransferNowSelected(1, 2, BigDecimal.TEN, null)

        assertEquals(listOf("showError(Account closed)", "showGenericErrorLegacy", "showGenericErrorLegacy"), viewCalls.filter { it.startsWith("showE") || it.startsWith("showG") })
        // Each of the first three transfers shows the progress dialog once.
        assertEquals(3, viewCalls.count { it == "showProgressDialog" })
    }
}
