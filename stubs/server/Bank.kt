// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the state it keeps in memory while it runs:
// one customer, the customer's accounts and their transactions, the devices registered to the customer and the
// sessions they log on with. Nothing is written anywhere; a new start begins from the same seed.
package server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class Bank {

    class Account(
        val id: Int,
        var name: String,
        val productName: String,
        val bsb: String,
        val numberWithoutBsb: String,
        var balance: BigDecimal,
        val productCode: String = "DDA",
        val types: List<String> = listOf("IsTransactional"),
        val productSubCode: String = "",
    ) {
        val number get() = bsb + numberWithoutBsb
        /** Hidden from the customer's accounts list (the customer's choice in the account settings). */
        var hidden = false
        /** The business (its CIF, one of Business.entities) that holds the account; null: the customer's own. */
        var businessCif: String? = null
        val numberHash: String = MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).take(8).joinToString("") { "%02x".format(it) }

        /** Newest first. */
        val transactions = mutableListOf<Transaction>()

        /** The account's arranged overdraft limit (none unless arranged). */
        var overdraftLimit: BigDecimal = BigDecimal.ZERO
    }

    /** [subtype]: the kind of payment where the receipt tells it (e.g. "mps_debit", a payment under a PayTo agreement). */
    class Transaction(val id: String, val description: String, val time: LocalDateTime, val amount: BigDecimal, val subtype: String? = null)

    class Device(val uniqueDeviceId: String, val magicId: String, val model: String?, val vendor: String?, val osVersion: String?, val appVersion: String?)

    class Session(val deviceId: String, var loa: String, var steppedUp: Boolean) {
        val nstToken = token()
        val cstToken = token()
        val dpToken = token()
    }

    /** A validated payment, kept until PayAccount spends its receipt. */
    class Validated(val from: Account, val toBsb: String, val toNumber: String, val toName: String, val amount: BigDecimal, val reference: String)

    val clientNumber = "24681357"
    val firstName = "Alex"
    val lastName = "Citizen"
    val mobileNumber = "0400 000 000"
    val title = "Mr"
    val email = "alex.citizen@mail.example"
    val netCode = "135790"
    private var password = PasswordVerifier.derive(clientNumber, "Harbour42")

    val accounts: MutableList<Account> = (listOf(
        Account(1, "Everyday Account", "Smart Access", "062000", "12345678", BigDecimal("2540.75"), productSubCode = "54"),
        Account(2, "Savings", "NetBank Saver", "062000", "23456789", BigDecimal("10000.00"), productSubCode = "46"),
        Account(3, "Holiday Fund", "GoalSaver", "062000", "34567890", BigDecimal("1250.00"), productSubCode = "45"),
    ) + cardsAndLoans()).toMutableList()

    // cards and credit (jobs 24 to 29) ----------------------------------------------------------------------------- //
    /** A card on one of the accounts: its state changes as the customer locks it, sets limits, reports it, ... */
    class Card(val id: Int, val name: String, val number: String, val account: Account, val credit: Boolean) {
        val numberHash: String = MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).take(8).joinToString("") { "%02x".format(it) }
        var status = "Active"
        /** Each lock type the card has, locked or not ("Non-Recurring Transaction" locks the whole card). */
        val locks = linkedMapOf("Non-Recurring Transaction" to false, "Online" to false, "International In-store" to false, "Contactless Transaction" to false)
        var dailyLimit = "1000"
        var creditLimit = 6000
        var pin: String? = null
        /** Replacement cards ordered for this one (damaged), each mailed to the customer's address. */
        var replacementsOrdered = 0
        /** What the card's plastic shows besides its number: the expiry (MMYY) and the CVC its holder activates it with. */
        val expiry = "1229"
        val cvc = "123"
        /** The awards points a credit card has earned; null: the card earns none (not an awards card). */
        var awardPoints: Int? = null
    }

    /** Where the bank mails the customer's cards (the app's MailingAddress names). */
    val mailingAddress = mapOf("AddressLine1" to "12 Harbour Street", "Suburb" to "SYDNEY", "State" to "NSW", "Postcode" to "2000", "Country" to "Australia", "IsOverseasAddress" to false)

    private fun cardsAndLoans() = listOf(
        Account(4, "Credit Card", "Low Rate Mastercard", "062000", "45678901", BigDecimal("-1234.56"), "MCD", listOf("IsCard")),
        Account(5, "Home Loan", "Standard Variable Rate", "062000", "56789012", BigDecimal("-350000.00"), "LAH", listOf("IsMortgage")),
    )

    val paymentServices = PaymentServices()
    val cards by lazy {
        mutableListOf(Card(1, "Debit Mastercard", "5188680012345678", accounts[0], false), Card(2, "Low Rate Mastercard", "5218920087654321", accounts[3], true))
    }

    /** A loan's terms: what the customer has paid ahead of its repayments can be redrawn. */
    class Loan(val account: Account, val borrowed: BigDecimal, var redraw: BigDecimal, var monthlyRepayment: BigDecimal, val rate: String, val offsets: List<Account>) {
        /** The least repayment the loan allows: the one it was set up with. */
        val minimumRepayment = monthlyRepayment

        /** What can be redrawn now: the redraw less the next repayment, which the bank keeps reserved for it. */
        val available get() = (redraw - monthlyRepayment).max(BigDecimal.ZERO)

        /** What is overdue on the loan (none unless a repayment is missed). */
        var arrears: BigDecimal = BigDecimal.ZERO

        /** The customer's promise to pay the arrears (promise to pay journey): the amount and the date promised. */
        var promise: Pair<BigDecimal, String>? = null
    }

    val loans by lazy { listOf(Loan(accounts[4], BigDecimal("500000.00"), BigDecimal("25000.00"), BigDecimal("2650.00"), "6.19", listOf(accounts[0]))) }

    /** The loyalty cards the customer has added to the app's wallet, as the app sent them, each with the id the bank gave it. */
    val loyaltyCards = mutableListOf<JsonObject>()

    /** The bank's feature switches as the app's Switchblade reads them (feature path to "Enabled"/"Disabled"); a switch not here takes the app's default. */
    val switches = linkedMapOf<String, String>()

    fun card(hash: String?) = cards.firstOrNull { it.numberHash == hash || it.number == hash }

    /** What can be paid out of [account]: its balance, or for a loan what can be redrawn. */
    fun available(account: Account) = loans.firstOrNull { it.account == account }?.available ?: account.balance

    val everyday = EverydayState()
    val pushes = Pushes()

    val devices = mutableListOf<Device>()
    val contact = Contact()
    val messaging = Messaging()
    val feedback = mutableListOf<Feedback>()
    val business = Business()
    val payments = Payments()
    val saving = Saving()
    private val sessions = mutableMapOf<String, Session>()
    private val validated = mutableMapOf<String, Validated>()
    private var nextReceipt = 100000001L
    private var nextTransaction = 1L
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }

    init {
        val now = LocalDateTime.now().withNano(0)
        // the history is this month's (its insights and cash flow read it): days back, but not before the month's first
        val daysAgo = { days: Long -> maxOf(now.minusDays(days), now.toLocalDate().withDayOfMonth(1).atStartOfDay()) }
        accounts[0].record("Salary ACME PTY LTD", daysAgo(6), BigDecimal("3120.00"))
        accounts[0].record("Woolworths Town Hall", daysAgo(4), BigDecimal("-84.35"))
        accounts[0].record("Opal Transport", daysAgo(2), BigDecimal("-15.20"))
        accounts[0].record("Cafe Kiosk", daysAgo(1), BigDecimal("-6.50"))
        accounts[1].record("Credit Interest", daysAgo(9), BigDecimal("21.37"))
        accounts[1].record("Transfer from Everyday Account", daysAgo(5), BigDecimal("500.00"))
        accounts[2].record("Transfer from Everyday Account", daysAgo(3), BigDecimal("250.00"))
        payments.scheduled.add(Payments.Scheduled(3001, accounts[0], accounts[2], "100.00", now.toLocalDate().plusDays(3)))
        paymentServices.mandates.add(PaymentServices.Mandate("MD-7001", "Streamly Pty Ltd", "Streamly", "Streamly monthly plan", accounts[0], BigDecimal("16.99"), "Monthly", 5, now.toLocalDate().minusMonths(2)))
    }

    private fun Account.record(description: String, time: LocalDateTime, amount: BigDecimal) =
        transactions.add(0, Transaction("T${nextTransaction++}", description, time, amount))

    fun passwordMatches(clientNumber: String?, password: String?): Boolean =
        clientNumber == this.clientNumber && password != null && this.password.matches(clientNumber, password)

    fun changePassword(newPassword: String) {
        password = PasswordVerifier.derive(clientNumber, newPassword)
    }

    fun startSession(deviceId: String, loa: String, steppedUp: Boolean = false) = Session(deviceId, loa, steppedUp).also { sessions[deviceId] = it }

    fun sessionOfDevice(deviceId: String?) = deviceId?.let { sessions[it] }

    fun sessionOfToken(token: String?) = token?.let { value -> sessions.values.firstOrNull { it.nstToken == value || it.dpToken == value } }

    fun endSession(session: Session) = sessions.remove(session.deviceId)

    fun deviceOfMagicId(magicId: String?) = devices.firstOrNull { it.magicId == magicId }

    fun register(uniqueDeviceId: String, model: String?, vendor: String?, osVersion: String?, appVersion: String?): Device {
        devices.removeAll { it.uniqueDeviceId == uniqueDeviceId }
        return Device(uniqueDeviceId, token(), model, vendor, osVersion, appVersion).also { devices.add(it) }
    }

    fun account(bsb: String?, numberWithoutBsb: String?) = accounts.firstOrNull { it.bsb == bsb && it.numberWithoutBsb == numberWithoutBsb }

    /** "productCode+number", the identifier the app sends for an account's history. */
    fun accountOfIdentifier(identifier: String?) = accounts.firstOrNull { "${it.productCode}+${it.number}" == identifier }

    fun validate(from: Account, toBsb: String, toNumber: String, toName: String, amount: BigDecimal, reference: String): String {
        val receipt = "N${nextReceipt++}"
        validated[receipt] = Validated(from, toBsb, toNumber, toName, amount, reference)
        return receipt
    }

    fun signature(receipt: String, from: Account, toBsb: String, toNumber: String, amount: BigDecimal): String =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(signingKey, "HmacSHA256"))
            Base64.getEncoder().encodeToString(doFinal("$receipt|${from.number}|$toBsb$toNumber|${amount.toPlainString()}".toByteArray()))
        }

    /** Takes the validation of [receipt] once; a second pay with the same receipt finds none. */
    fun takeValidated(receipt: String?) = receipt?.let { validated.remove(it) }

    /** Moves the money: out of the from account and, when it is one of the customer's own, into the to account. */
    fun pay(payment: Validated, time: LocalDateTime): Account? {
        val to = account(payment.toBsb, payment.toNumber)
        payment.from.balance -= payment.amount
        loans.firstOrNull { it.account == payment.from }?.let { it.redraw -= payment.amount }
        payment.from.record(listOf("Transfer to ${payment.toName}", payment.reference).filter { it.isNotBlank() }.joinToString(" "), time, payment.amount.negate())
        to?.let {
            it.balance += payment.amount
            it.record(listOf("Transfer from ${payment.from.name}", payment.reference).filter { r -> r.isNotBlank() }.joinToString(" "), time, payment.amount)
        }
        return to
    }

    companion object {
        private val random = SecureRandom()
        val TIMESTAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        fun token(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }
}
