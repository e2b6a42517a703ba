/*
 * Runs the app's own network layers end to end against the local bank server held by
 * StandInConnection: password login and the Helix session, the DP accounts call,
 * TransactionsRepositoryImpl and PayAccountService. JUnit makes a new instance per test, so each
 * test gets a new connection, and the After method stops its server. Most tests first call logOn
 * so Helix holds a password session whose tokens the clients attach. PayAccountService runs on
 * Schedulers.trampoline and answers through callbacks into blocking queues polled for up to ten
 * seconds.
 */
package server

import android.app.Application
import com.fenletra.accounts.dashboard.data.repo.mapper.DpAccountDomainMapper
import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import com.fenletra.accounts.details.data.api.TransactionsSwitch
import com.fenletra.accounts.details.data.api.dto.DomainTransactions
import com.fenletra.accounts.details.data.repository.TransactionsRepositoryImpl
import com.fenletra.accounts.details.data.service.TransactionsDp2Service
import com.fenletra.accounts.details.data.service.TransactionsFallbackService
import com.fenletra.accounts.details.data.service.TransactionsService
import com.fenletra.helix.AuthenticationLevel
import com.fenletra.helix.services.GenericHelixService
import com.fenletra.helix.services.authentication.dto.AuthDeviceRequest
import com.fenletra.helix.services.authentication.dto.AuthRequest
import com.fenletra.helix.services.authentication.dto.LoginRequest
import com.fenletra.helix.services.authentication.dto.RequestLoginMode
import com.fenletra.helix.services.payments.PayAccountService
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.tools.environments.DeploymentChannel
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankStandInTest {

    /**
     * Created anew for each test, with its own server on a free port and its own device id.
     */
    private val bank = StandInConnection()

    @After
    fun stop() = bank.close()

    @Test
    fun aRegisteredDeviceLogsOnWithThePasswordAndHelixHoldsThePasswordSession() {
        // register signs on with the client number and registers this device, returning the
        // magicId that a password login needs.
        val magicId = bank.register()

        val response = bank.authentication.loginPassword(
            LoginRequest(password = StandInConnection.PASSWORD, rollingKey = "auth", magicId = magicId, applicationName = StandInConnection.APPLICATION, mode = RequestLoginMode.NORMAL)
        ).blockingGet()
        // Handing the login's tokens to Helix is what lets later calls be authenticated. The last
        // assertion reads dpToken back from Helix.
        val level = bank.helix.authenticate(response.authentication, response.nstToken, response.token, response.dpToken).blockingFirst()

        assertTrue(response.isSuccess())
        assertFalse(response.hasErrorMessages())
        assertEquals(AuthenticationLevel.PASSWORD, level.authenticationLevel)
        assertEquals(response.dpToken, bank.helix.dpToken)
    }

    @Test
    fun aCallWithoutASessionGetsTheUnauthorisedFaultsMessage() {
        // Collects SessionTimeoutEvents posted on this bus into a queue, so the test can wait for
        // one.
        val timeouts = SessionTimeouts()
        val service = PayAccountService(
            bank.helixService(GenericHelixService::class.java), HelixServiceExceptionHandler(EventBus().apply { register(timeouts) }), "failed", Schedulers.trampoline()
        )

        // No logOn was done, so the call is made without a session. The callback is ignored and
        // the outcome is read from the posted event.
        service.validatePayAccount(JSONObject()) { _, _, _ -> }

        // poll returns null if no event arrives within ten seconds, and the !! then fails the
        // test.
        assertEquals("Please verify your details to proceed.", timeouts.events.poll(10, TimeUnit.SECONDS)!!.sessionTimeoutMessage)
    }

    /**
     * This EventBus finds subscribers by their public onEvent methods, so no annotation is needed.
     */
    class SessionTimeouts {
        val events = LinkedBlockingQueue<SessionTimeoutEvent>()
        fun onEvent(event: SessionTimeoutEvent) = events.put(event)
    }

    @Test
    fun aWrongPasswordAndAnUnknownClientNumberAreRefusedWithTheMessagesTheAppShows() {
        val magicId = bank.register()

        // The magicId is valid but the password differs from PASSWORD. The response is not
        // authenticated and carries no DP token.
        val wrongPassword = bank.authentication.loginPassword(
            LoginRequest(password = "Harbour43", rollingKey = "auth", magicId = magicId, applicationName = StandInConnection.APPLICATION, mode = RequestLoginMode.NORMAL)
        ).blockingGet()
        // A client number the server does not know, with the right password, gets a different
        // message than a wrong password.
        val unknownClient = bank.authentication.loginUserAndPassword(
            AuthRequest("11112222", StandInConnection.PASSWORD, StandInConnection.APPLICATION, true, AuthDeviceRequest(bank.deviceId))
        ).blockingGet()

        assertTrue(wrongPassword.isNotAuthenticated())
        assertNull(wrongPassword.dpToken)
        // messages turns a response into the detail the app shows; firstError is its first error
        // entry.
        assertEquals("The password you entered is incorrect.", bank.messages.toResponseDetail(wrongPassword).firstError.text)
        assertFalse(unknownClient.isAuthenticated)
        assertEquals("The client number or password you entered is incorrect.", bank.messages.toResponseDetail(unknownClient).firstError.text)
    }

    @Test
    fun theAccountsListGivesTheCustomersAccountsWithTheirBalancesAndTransferRights() {
        bank.logOn()

        val accounts = accounts()

        // The server returns the accounts in this fixed order. The transfer test relies on the
        // first two being the everyday and savings accounts.
        assertEquals(listOf("Everyday Account", "Savings", "Holiday Fund", "Credit Card", "Home Loan"), accounts.map { it.accountName })
        assertEquals("2540.75", accounts[0].balances.single().amount)
        assertEquals("062000", accounts[0].bsb)
        assertEquals("12345678", accounts[0].accountNumberWithoutBsb)
        // Every account allows transfers both ways and viewing history, so money can move between
        // any pair.
        assertTrue(accounts.all { it.getBoolValue("CanTransferFrom") && it.getBoolValue("CanTransferTo") && it.canViewTransactions() })
    }

    @Test
    fun anAccountsHistoryComesNewestFirstThroughTheTransactionsRepository() {
        bank.logOn()

        val history = history(accounts()[0])

        // isFallback false shows the history did not come through the fallback path.
        assertFalse(history.isFallback)
        assertEquals(listOf("Cafe Kiosk", "Opal Transport", "Woolworths Town Hall", "Salary ACME PTY LTD"), history.transactionsResponse.transactionRawItems!!.map { it.description })
        // The newest item is a debit of 6.50, shown as a negative amount; the delta of 0.0
        // requires an exact match.
        assertEquals(-6.5, history.transactionsResponse.transactionRawItems!!.first().currencyAmount!!.amount, 0.0)
    }

    @Test
    fun aTransferBetweenOwnAccountsMovesTheMoneyAndShowsInBothHistories() {
        bank.logOn()
        // Destructures the first two accounts of the fixed list, everyday then savings.
        val (everyday, savings) = accounts()

        // A payment takes two calls. ValidatePayAccount returns a receiptNumber and signature, and
        // PayAccount is sent a new request with the same details plus those two values.
        val validated = payAccount("ValidatePayAccount", paymentRequest(everyday, savings.bsb, savings.accountNumberWithoutBsb, savings.accountName, "40.25"))
        val paid = payAccount("PayAccount", paymentRequest(everyday, savings.bsb, savings.accountNumberWithoutBsb, savings.accountName, "40.25").apply {
            put("receiptNumber", validated.getString("receiptNumber"))
            put("signature", validated.getString("signature"))
        })

        assertTrue(paid.getBoolean("isSuccess"))
        // 2540.75 − 40.25 = 2500.50 on the everyday account, and savings rises by 40.25 to
        // 10040.25, so it started at 10000.00.
        assertEquals(listOf("2500.50", "10040.25"), accounts().take(2).map { it.balances.single().amount })
        assertEquals(-40.25, history(accounts()[0]).transactionsResponse.transactionRawItems!!.first().currencyAmount!!.amount, 0.0)
        // The receiving account's entry names the source account and the from description.
        assertEquals("Transfer from Everyday Account rent", history(accounts()[1]).transactionsResponse.transactionRawItems!!.first().description)
    }

    @Test
    fun aPaymentToAnyoneLeavesTheAccountAndAnAmountOverTheBalanceIsRefused() {
        bank.logOn()
        val everyday = accounts()[0]

        // 2540.76 is one cent over the everyday balance of 2540.75, so validation refuses it; 100
        // is within it.
        val tooMuch = payAccount("ValidatePayAccount", paymentRequest(everyday, "032001", "55554444", "J Smith", "2540.76"))
        val validated = payAccount("ValidatePayAccount", paymentRequest(everyday, "032001", "55554444", "J Smith", "100"))
        val paid = payAccount("PayAccount", paymentRequest(everyday, "032001", "55554444", "J Smith", "100").apply {
            put("receiptNumber", validated.getString("receiptNumber"))
            put("signature", validated.getString("signature"))
        })

        assertFalse(tooMuch.getBoolean("isSuccess"))
        assertEquals("The amount is more than the available balance of the account.", tooMuch.getJSONArray("messages").getJSONObject(0).getString("description"))
        assertTrue(paid.getBoolean("isSuccess"))
        // 2540.75 − 100 = 2440.75, which PayAccount returns as the new available balance.
        assertEquals("2440.75", paid.getString("availableBalance"))
        assertEquals("Transfer to J Smith rent", history(accounts()[0]).transactionsResponse.transactionRawItems!!.first().description)
    }

    /** The dashboard's accounts call (GET /retail/accounts/v1/accounts) with the DP token, mapped as the repository maps it. */
    private fun accounts(): List<Account> {
        // dpClient's interceptor adds the DP token taken from Helix, so this call works only after
        // logOn.
        val request = Request.Builder().url(bank.host + "/retail/accounts/v1/accounts").build()
        // use closes the response once Gson has read the body; the !! assumes the server sent one.
        val summary = bank.dpClient.newCall(request).execute().use { Gson().fromJson(it.body!!.charStream(), AccountsSummaryDto::class.java) }
        // Each DTO goes through the dashboard's mapper, so fields such as bsb and
        // accountNumberWithoutBsb are derived as the app derives them.
        return summary.accounts!!.map { DpAccountDomainMapper().map(it) }
    }

    /**
     * Builds the repository from the FOL service, the DP2 service, the Helix fallback service and
     * a switch that always answers true, then blocks for one account's transactions. The first key
     * joins the product code and account number with a plus sign.
     */
    private fun history(account: Account): DomainTransactions =
        TransactionsRepositoryImpl(
            bank.factory.create(TransactionsService::class.java, bank.folConfig, DeploymentChannel.Fol),
            bank.factory.create(TransactionsDp2Service::class.java, bank.dp2Config, DeploymentChannel.Dp2.Retail),
            bank.helixService(TransactionsFallbackService::class.java),
            object : TransactionsSwitch {
                override fun isEnrichedTransactionsDP2MigrationRepointEnabled() = true
            },
        ).getTransactions("${account.productCode}+${account.accountNumber}", account.accountNumber, account.productCode, null, null, false, false).blockingGet()

    /** The request TransferBucket builds for a transfer or payment made now. */
    private fun paymentRequest(from: Account, toBsb: String, toNumber: String, toName: String, amount: String) = JSONObject().apply {
        // Both descriptions are rent, which is why the histories show entries ending in rent.
        put("fromBsb", from.bsb)
        put("fromAccountNumber", from.accountNumberWithoutBsb)
        put("fromAccountProductCode", from.productCode)
        put("fromDescription", "rent")
        put("toAccountName", toName)
        put("toBsb", toBsb)
        put("toAccountNumber", toNumber)
        put("toDescription", "rent")
        put("amount", amount)
        // The schedule is a nested object holding only its type. PayNow is the type under which
        // the tests see balances change right after the call.
        put("schedule", JSONObject().put("paymentScheduleType", "PayNow"))
    }

    /**
     * Runs one PayAccountService call, ValidatePayAccount unless call is PayAccount, and returns
     * the JSON handed to the callback. A new service with a subscriber-free bus is made per call.
     * The callback may run before poll starts, and the queue keeps the answer until then.
     */
    private fun payAccount(call: String, request: JSONObject): JSONObject {
        val answers = LinkedBlockingQueue<JSONObject>()
        val service = PayAccountService(
            bank.helixService(GenericHelixService::class.java), HelixServiceExceptionHandler(EventBus()), "failed", Schedulers.trampoline()
        )
        if (call == "PayAccount") {
            service.payAccount(request) { _, json, _ -> answers.put(json) }
        } else {
            service.validatePayAccount(request) { _, json, _ -> answers.put(json) }
        }
        // A null after ten seconds fails the test through the !!.
        return answers.poll(10, TimeUnit.SECONDS)!!
    }
}
