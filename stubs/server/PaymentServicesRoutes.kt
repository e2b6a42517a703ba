// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the payment services reached from the
// dashboard's Pay sheet, profile and bills hub - the customer's daily payment limits, cardless cash codes - at the
// paths and in the JSON of the app's services and models, from the state in PaymentServices. Anything else here keeps
// its 404.
package server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** What the bank keeps for the payment services: the daily payment limits of each payment type, cardless cash codes. */
internal class PaymentServices {

    /** A payment type's daily limit and the amounts it can be set to (whole dollars; 999999999 is unlimited BPAY). */
    class Limit(var current: String, val intervals: List<String>)

    /** By the wire names of the limits' payment types: BPAY bills, international transfers, payments to other accounts. */
    val limits = linkedMapOf(
        "billPayment" to Limit("10000", listOf("1000", "5000", "10000", "25000", "50000", "999999999")),
        "imtPayment" to Limit("5000", listOf("1000", "5000", "10000", "25000")),
        "openPayment" to Limit("5000", listOf("1000", "2000", "5000", "10000", "20000")),
    )

    /** A cardless cash code: its amount is held from the account until it is collected, cancelled or expires. */
    class CardlessCode(val code: String, val receipt: String, val from: Bank.Account, val amount: BigDecimal, val description: String, val issued: LocalDateTime) {
        val expires: LocalDateTime = issued.plusMinutes(30)
        var cancelled = false
    }

    /** Newest last. */
    val cardlessCodes = mutableListOf<CardlessCode>()
    val cardlessDailyLimit = BigDecimal(500)
    val cardlessDailyCodes = 3

    /** Today's codes that weren't cancelled. */
    fun cardlessToday() = cardlessCodes.filter { !it.cancelled && it.issued.toLocalDate() == LocalDateTime.now().toLocalDate() }

    /** A PayID the customer registered: the alias (wire form), its type, the name payers see and the account it pays into. */
    class PayId(val aliasId: String, val formatted: String, val type: String, val name: String, val account: Bank.Account) {
        val idHash: String = Bank.token().take(16)
    }

    val payIds = mutableListOf<PayId>()
    /** Other people's PayIDs the registry knows, by alias, with the name payers see. */
    val othersPayIds = mapOf("+61-411222333" to "Sam Taylor")
    /** The PayID a registration NetCode was last sent for. */
    var payIdChallenge: String? = null
    val payIdLimit = 2

    /**
     * A PayTo agreement (mandate) a business set up to debit [account]: [status] Created (awaiting the customer's
     * authorisation), Active, Suspended (paused) or Cancelled; [amount] each [frequency] on day [pointInTime].
     */
    class Mandate(
        val id: String, val initiatingParty: String, val creditor: String, val description: String, val account: Bank.Account,
        val amount: BigDecimal, val frequency: String, val pointInTime: Int, val start: LocalDate, var status: String = "Active",
    )

    val mandates = mutableListOf<Mandate>()
}

private const val SEND_TO_ATM = "/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/"
private val CARDLESS_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH)
private const val PAYMENT_PREFERENCES = "/Neon/Apps/ESD.Payments.Preferences/v1/App/"
private const val PAYMENT_ALIAS = "/innovate/PaymentAlias/v0/"
private val MANDATE = Regex("/retail/mandates\\.edge/mandates/([^/]+)")
private val PAYID_RESOLVE = setOf("/retail/payments.edge.v1/payment-aliases/x", "/retail/payments.edge.v1/payment-aliases/resolve/x")

/** The payment services' calls, or null for a call they don't answer. */
internal fun Routes.paymentServices(method: String, call: Call): Answer? = when {
    method == "POST" && call.path == PAYMENT_PREFERENCES + "GetPaymentLimits" -> withHelixSession(call) { ok(paymentLimits()) }
    method == "POST" && call.path == PAYMENT_PREFERENCES + "UpdatePaymentLimits" -> withHelixSession(call) { updatePaymentLimits(call, it) }
    method == "POST" && call.path == SEND_TO_ATM + "GetStatus" -> withHelixSession(call) { ok(cardlessStatus()) }
    method == "POST" && call.path == SEND_TO_ATM + "Initiate" -> withHelixSession(call) { initiateCardless(call) }
    method == "POST" && call.path == SEND_TO_ATM + "Cancel" -> withHelixSession(call) { cancelCardless(call) }
    method == "GET" && call.path == PAYMENT_ALIAS + "aliases" -> withDpSession(call) { ok(payIdAliases(call)) }
    method == "GET" && call.path == PAYMENT_ALIAS + "aliassuggestion" -> withDpSession(call) { payIdSuggestion(call) }
    method == "GET" && call.path == PAYMENT_ALIAS + "aliasnames" -> withDpSession(call) { aliasNames(call) }
    method == "PUT" && call.path == PAYMENT_ALIAS + "challenge" -> withDpSession(call) { payIdChallenge(call) }
    method == "POST" && call.path == PAYMENT_ALIAS + "alias" -> withDpSession(call) { registerPayId(call) }
    method == "GET" && call.path in PAYID_RESOLVE -> withDpSession(call) { resolvePayId(call) }
    method == "GET" && call.path == "/retail/mandates.edge/mandates" -> withDpSession(call) { ok(mapOf("mandates" to bank.paymentServices.mandates.map { mandate(it) })) }
    method == "GET" && MANDATE.matches(call.path) -> withDpSession(call) { mandateDetails(MANDATE.find(call.path)!!.groupValues[1]) }
    else -> null
}

// payment limits ---------------------------------------------------------------------------------------------------- //

private fun Routes.paymentLimits() = mapOf(
    "paymentLimits" to bank.paymentServices.limits.mapValues { (_, limit) -> mapOf("currentLimit" to limit.current, "intervals" to limit.intervals) },
    "messages" to emptyList<Any>(),
)

/**
 * Sets the limits the app sends ({"paymentLimits": {"billPayment": {"limit": "5000"}, ...}}), each one of its type's
 * amounts; raising a limit is an unsafe action until the session has stepped up with a NetCode.
 */
private fun Routes.updatePaymentLimits(call: Call, session: Bank.Session): Answer {
    val asked = call.body.getAsJsonObject("paymentLimits") ?: JsonObject()
    val changes = bank.paymentServices.limits.mapValues { (type, _) -> asked.getAsJsonObject(type)?.string("limit") }
    if (changes.any { (type, value) -> value != null && value !in bank.paymentServices.limits.getValue(type).intervals }) {
        return ok(mapOf("messages" to listOf(error("Please choose one of the limits offered."))))
    }
    if (!session.steppedUp) return ok(mapOf("isUnsafeActionDetected" to true, "messages" to emptyList<Any>()))
    changes.forEach { (type, value) -> value?.let { bank.paymentServices.limits.getValue(type).current = it } }
    return ok(mapOf("messages" to emptyList<Any>()))
}

// cardless cash ---------------------------------------------------------------------------------------------------- //

/** How much cash and how many codes the customer has left today. */
private fun Routes.cardlessStatus(): Map<String, Any> {
    val today = bank.paymentServices.cardlessToday()
    return mapOf(
        "Result" to mapOf(
            "DailyLimit" to bank.paymentServices.cardlessDailyLimit,
            "RemainingDailyLimit" to bank.paymentServices.cardlessDailyLimit - today.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount },
            "RemainingCardlessPaymentDailyTransactions" to bank.paymentServices.cardlessDailyCodes - today.size,
        ),
        "ErrorMessages" to emptyList<Any>(),
    )
}

/**
 * Issues a code for cash the customer collects at an ATM ("Self"): the amount, within what is left today and the
 * account's balance, is held from the account named by its hash, and the code comes back as the uncollected payment.
 */
private fun Routes.initiateCardless(call: Call): Answer {
    val from = bank.accounts.firstOrNull { it.numberHash == call.body.string("FromAccountHashNumber") }
        ?: return ok(mapOf("ErrorMessages" to listOf("The account to withdraw from could not be found.")))
    val amount = call.body.string("Amount")?.toBigDecimalOrNull()
    val status = cardlessStatus()["Result"] as Map<*, *>
    val message = when {
        amount == null || amount < BigDecimal(20) || amount.remainder(BigDecimal(10)).signum() != 0 -> "Please choose an amount of \$20 or more in multiples of \$10."
        status["RemainingCardlessPaymentDailyTransactions"] as Int <= 0 -> "You have reached the number of cardless cash codes for today."
        amount > status["RemainingDailyLimit"] as BigDecimal -> "The amount is more than your remaining cardless cash limit for today."
        amount > from.balance -> Routes.INSUFFICIENT_FUNDS
        else -> null
    }
    if (message != null) return ok(mapOf("ErrorMessages" to listOf(message)))
    val now = LocalDateTime.now().withNano(0)
    val code = PaymentServices.CardlessCode((1..8).map { "0123456789"[Bank.token()[it].digitToInt(16) % 10] }.joinToString(""), "C${Bank.token().take(8).uppercase()}",
        from, amount!!, call.body.string("Description").orEmpty(), now)
    bank.paymentServices.cardlessCodes += code
    from.balance -= amount
    from.transactions.add(0, Bank.Transaction(code.receipt, "Cardless cash code ${code.description}".trim(), now, amount.negate()))
    return ok(mapOf("UncollectedPayments" to listOf(uncollected(code)), "ErrorMessages" to emptyList<Any>()))
}

/** Cancels an uncollected code (the app sends it as Token); its amount goes back to the account. */
private fun Routes.cancelCardless(call: Call): Answer {
    val code = bank.paymentServices.cardlessCodes.firstOrNull { it.code == call.body.string("Token") && !it.cancelled && it.expires.isAfter(LocalDateTime.now()) }
        ?: return ok(mapOf("ErrorMessages" to listOf("This cardless cash code can no longer be cancelled.")))
    code.cancelled = true
    code.from.balance += code.amount
    code.from.transactions.add(0, Bank.Transaction(code.receipt + "R", "Cardless cash code cancelled", LocalDateTime.now().withNano(0), code.amount))
    return ok(mapOf("IsSuccess" to true, "ErrorMessages" to emptyList<Any>()))
}

private fun uncollected(code: PaymentServices.CardlessCode) = mapOf(
    "Amount" to code.amount.setScale(2).toPlainString(),
    "CollectionCode" to code.code,
    "ReceiptNo" to code.receipt,
    "RecipientPaymentType" to "CardlessPaymentToSelf",
    "SenderAccountNo" to "${code.from.bsb} ${code.from.numberWithoutBsb}",
    "SenderAcctType" to code.from.name,
    "TransactionDateTime" to CARDLESS_TIME.format(code.issued),
    "TransactionDescription" to code.description,
    "Expires" to CARDLESS_TIME.format(code.expires),
    "ExpiresRelative" to java.time.Duration.between(LocalDateTime.now(), code.expires).seconds.coerceAtLeast(0).toString(),
)

// PayID registration ------------------------------------------------------------------------------------------------ //

/** The values of a query parameter the app repeats (aliasType=Phone&aliasType=Email). */
private fun Call.queryValues(name: String) = exchange.requestURI.rawQuery.orEmpty().split('&')
    .filter { it.substringBefore('=') == name }.map { java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

/** The customer's mobile number as a PayID (+61-4xxxxxxxx). */
private fun Routes.mobilePayId() = "+61-" + bank.mobileNumber.filter(Char::isDigit).removePrefix("0")

/** The names a PayID can show payers: the customer's full name, or initial and last name. */
private fun Routes.payIdNames() = listOf("${bank.firstName} ${bank.lastName}", "${bank.firstName.first()} ${bank.lastName}")

/** Deposit accounts (not cards or loans) can receive payments to a PayID. */
private fun Routes.payIdAccounts() = bank.accounts.filter { it.productCode == "DDA" }

private fun payIdError(code: String, message: String) = Answer(400, mapOf("code" to code, "message" to message))

/** The customer's PayIDs of the types asked for (all when none is). */
private fun Routes.payIdAliases(call: Call): Map<String, Any> {
    val types = call.queryValues("aliasType")
    val payIds = bank.paymentServices.payIds
    return mapOf(
        "aliases" to payIds.filter { types.isEmpty() || it.type in types }.map {
            mapOf("formattedAliasId" to it.formatted, "aliasType" to it.type, "status" to "Active", "idHash" to it.idHash, "accountId" to it.account.id)
        },
        "isAliasLimitReached" to (payIds.size >= bank.paymentServices.payIdLimit),
    )
}

/** What a new PayID of the type asked for would be: the mobile number (an email is typed in), the names and the accounts it can use. */
private fun Routes.payIdSuggestion(call: Call): Answer {
    val type = call.query["aliasType"]
    val alias = when (type) {
        "Phone" -> mobilePayId()
        "Email" -> ""
        else -> return payIdError("UnsupportedAliasType", "This type of PayID can't be registered here.")
    }
    if (bank.paymentServices.payIds.any { it.aliasId == alias }) return payIdError("RegisteredAliasFound", "This PayID is already registered.")
    return ok(mapOf("aliasSuggestion" to mapOf(
        "aliasId" to alias, "formattedAliasId" to if (type == "Phone") bank.mobileNumber else alias,
        "accountId" to bank.accounts.first().id, "aliasNames" to payIdNames(), "eligibleAccountIds" to payIdAccounts().map { it.id },
    )))
}

private fun Routes.aliasNames(call: Call): Answer =
    if (payIdAccounts().any { it.id.toString() == call.query["accountId"] }) ok(mapOf("aliasNames" to payIdNames()))
    else payIdError("EligibleAccountNotFound", "This account can't receive payments to a PayID.")

/** Sends the registration NetCode for the PayID (the stand-in's customer knows it). */
private fun Routes.payIdChallenge(call: Call): Answer {
    val alias = call.body.string("aliasId").orEmpty()
    if (alias.isBlank()) return payIdError("UnsupportedAliasType", "Please enter a PayID.")
    bank.paymentServices.payIdChallenge = alias
    return ok(emptyMap<String, Any>())
}

/** Registers the PayID the NetCode was sent for, to one of the customer's deposit accounts, under one of the customer's names. */
private fun Routes.registerPayId(call: Call): Answer {
    val services = bank.paymentServices
    val alias = call.body.string("aliasId").orEmpty()
    val account = payIdAccounts().firstOrNull { it.id.toString() == call.body.string("accountId") }
    return when {
        alias.isBlank() || alias != services.payIdChallenge -> payIdError("RegistrationUnavailable", "Please ask for a new NetCode.")
        call.body.string("netCode") != bank.netCode -> payIdError("IncorrectNetCode", "The NetCode you entered is incorrect. Please try again.")
        services.payIds.any { it.aliasId == alias } -> payIdError("AliasIdTaken", "This PayID is already registered.")
        services.payIds.size >= services.payIdLimit -> payIdError("PaymentAliasLimitReached", "You have registered as many PayIDs as you can.")
        account == null -> payIdError("EligibleAccountNotFound", "This account can't receive payments to a PayID.")
        call.body.string("aliasName") !in payIdNames() -> payIdError("RegistrationUnavailable", "Please choose one of your names.")
        else -> {
            val type = call.body.string("aliasType") ?: "Phone"
            services.payIds += PaymentServices.PayId(alias, if (alias == mobilePayId()) bank.mobileNumber else alias, type, call.body.string("aliasName")!!, account)
            services.payIdChallenge = null
            ok(emptyMap<String, Any>())
        }
    }
}

/** The name a PayID (in the x-param-map-payment-alias header) is registered under: the customer's own or someone else's. */
private fun Routes.resolvePayId(call: Call): Answer {
    val alias = call.header("x-param-map-payment-alias").orEmpty()
    val name = bank.paymentServices.payIds.firstOrNull { it.aliasId == alias }?.name ?: bank.paymentServices.othersPayIds[alias]
        ?: return Answer(404, mapOf("code" to "AliasNotFound", "message" to "This PayID is not registered."))
    return ok(mapOf("aliasId" to alias, "aliasType" to call.query["type"], "aliasName" to name))
}

// PayTo agreements --------------------------------------------------------------------------------------------------- //

private const val MANDATES_CONTENT = "fenletra-app/mandated-payment-services/v1-0/content.js"

/** The agreements' copy: a PayTo payment's receipt links to its agreement; the screens keep their built-in labels for the rest. */
internal fun Routes.mandatesContent(call: Call): Answer? =
    if (call.body.string("contentNodePath") == MANDATES_CONTENT) ok(mapOf("ContentDocument" to mapOf("transactionDrilldown" to mapOf("callToAction" to "View agreement")))) else null

/** An agreement as the app's MandateDetailsResponse: the actions its status allows (pause, resume and cancel are done in NetBank). */
private fun mandate(m: PaymentServices.Mandate) = mapOf(
    "id" to m.id, "status" to m.status, "actionRequired" to (m.status == "Created"),
    "validityStartDate" to m.start.atStartOfDay(ZoneId.of("Australia/Sydney")).toOffsetDateTime().toString(),
    "shortDescription" to m.description, "description" to m.description, "purposeCode" to "MOBI",
    "creditorInformation" to mapOf("initiatingPartyName" to m.initiatingParty, "ultimatePartyName" to m.creditor),
    "paymentInformation" to mapOf(
        "frequencyInformation" to mapOf("paymentFrequency" to m.frequency, "pointInTime" to m.pointInTime, "countPerPeriod" to 1),
        "paymentAmountType" to "FIXE", "amount" to mapOf("amount" to m.amount, "currency" to "AUD"),
    ),
    "debtorInformation" to mapOf("partyName" to m.account.name, "account" to mapOf("bsb" to m.account.bsb, "number" to m.account.numberWithoutBsb)),
    "allowedActions" to when (m.status) {
        "Created" -> listOf("Authorise", "Decline")
        "Active" -> listOf("Suspend", "Cancel", "ChangeLinkedAccount")
        "Suspended" -> listOf("Resume", "Cancel")
        else -> emptyList()
    },
)

/** An agreement's details, by its id. */
private fun Routes.mandateDetails(id: String): Answer =
    bank.paymentServices.mandates.firstOrNull { it.id == id }?.let { ok(mandate(it)) }
        ?: Answer(404, mapOf("errors" to listOf(mapOf("code" to "MandateNotFound", "message" to "This agreement could not be found."))))
