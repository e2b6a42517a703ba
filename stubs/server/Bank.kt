// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the state it keeps in memory while it runs:
// one customer, the customer's accounts and their transactions, the devices registered to the customer and the
// sessions they log on with. Nothing is written anywhere; a new start begins from the same seed.
package server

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
        val name: String,
        val productName: String,
        val bsb: String,
        val numberWithoutBsb: String,
        var balance: BigDecimal,
    ) {
        val productCode = "DDA"
        val number get() = bsb + numberWithoutBsb
        val numberHash: String = MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).take(8).joinToString("") { "%02x".format(it) }

        /** Newest first. */
        val transactions = mutableListOf<Transaction>()
    }

    class Transaction(val id: String, val description: String, val time: LocalDateTime, val amount: BigDecimal)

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
    val netCode = "135790"
    private var password = PasswordVerifier.derive(clientNumber, "Harbour42")

    val accounts = listOf(
        Account(1, "Everyday Account", "Smart Access", "062000", "12345678", BigDecimal("2540.75")),
        Account(2, "Savings", "NetBank Saver", "062000", "23456789", BigDecimal("10000.00")),
        Account(3, "Holiday Fund", "GoalSaver", "062000", "34567890", BigDecimal("1250.00")),
    )

    val everyday = EverydayState()

    val devices = mutableListOf<Device>()
    private val sessions = mutableMapOf<String, Session>()
    private val validated = mutableMapOf<String, Validated>()
    private var nextReceipt = 100000001L
    private var nextTransaction = 1L
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }

    init {
        val now = LocalDateTime.now().withNano(0)
        accounts[0].record("Salary ACME PTY LTD", now.minusDays(6), BigDecimal("3120.00"))
        accounts[0].record("Woolworths Town Hall", now.minusDays(4), BigDecimal("-84.35"))
        accounts[0].record("Opal Transport", now.minusDays(2), BigDecimal("-15.20"))
        accounts[0].record("Cafe Kiosk", now.minusDays(1), BigDecimal("-6.50"))
        accounts[1].record("Credit Interest", now.minusDays(9), BigDecimal("21.37"))
        accounts[1].record("Transfer from Everyday Account", now.minusDays(5), BigDecimal("500.00"))
        accounts[2].record("Transfer from Everyday Account", now.minusDays(3), BigDecimal("250.00"))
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
