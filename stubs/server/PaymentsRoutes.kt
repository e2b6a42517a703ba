// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the payments calls of the Pay tab's jobs -
// the customer's address book (saved payees and billers), payments to a BSB and account (payee check, first-time
// payment, validate and process), BPAY payments and scheduled payments (list, cancel) - at the paths and in the JSON
// of the app's services and models, from the state in Payments and Bank.
package server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.format.DateTimeFormatter

/** What the bank keeps for payments: the customer's saved payees, billers and scheduled payments, seeded with one of each. */
internal class Payments {
    /** A transfer or payment the bank makes on its next date and then at its frequency ("OnceOnly": that day alone). */
    class Scheduled(val id: Int, val from: Bank.Account, val to: Bank.Account, val amount: String, val next: LocalDate,
        val frequency: String = "Monthly", val type: String = "Transfer", val last: LocalDate? = null, val count: Int = 0, val description: String = "")

    class Payee(val id: String, val name: String, val bsb: String, val accountNumber: String)

    class Biller(val id: String, val code: String, val name: String, val nickName: String?, val crn: String)

    /**
     * A recurring bill the bank found in the customer's BPAY payments: the last payment's amount, from its account, due a
     * month after it; the bill hub shows it once confirmed, and not once the customer pauses it.
     */
    class PredictedBill(val biller: Biller, var confirmed: Boolean, val from: Bank.Account, var amount: BigDecimal, var dueDate: LocalDate) {
        var paused = false
        var lastPaid = dueDate
    }

    val payees = mutableListOf(Payee("1001", "Sam Taylor", "082001", "11112222"))
    val billers = mutableListOf(Biller("2001", "23796", "City Water", null, "4455667788"))

    /** The billers BPAY knows, by biller code: the saved one's and one more the customer can add. */
    val billerNames = mapOf("23796" to "City Water", "75556" to "Harbour Energy")
    val scheduled = mutableListOf<Scheduled>()
    val predictedBills = mutableListOf<PredictedBill>()

    /** A BPAY payment pays its biller's predicted bill, due again a month later; a first one finds a bill to confirm. */
    fun billPaid(code: String, crn: String, name: String, from: Bank.Account, amount: BigDecimal, day: LocalDate) {
        val bill = predictedBills.firstOrNull { it.biller.code == code && it.biller.crn == crn } ?: PredictedBill(
            billers.firstOrNull { it.code == code && it.crn == crn } ?: Biller(code, code, name, null, crn), false, from, amount, day,
        ).also { predictedBills += it }
        bill.amount = amount
        bill.lastPaid = day
        bill.dueDate = day.plusMonths(1)
    }

    /** The name on each account of another customer that the payee check knows, by BSB and account number. */
    val holders = mutableMapOf("08200111112222" to "Sam Taylor", "08200155556666" to "Jordan Lee")

    /** The accounts (BSB and account number) the customer has paid before: the saved payee's. */
    val paidBefore = mutableSetOf("08200111112222")

    /** The receipt of each validated payment to a BSB and account, by the signature the app sends back with it. */
    val signed = mutableMapOf<String, String>()
}

private const val BANK_DETAILS = "/retail/payments.edge.v1/bankdetails/"
private const val NPP = "/retail/payments.edge.v1/"
private const val PAYMENTS_CONTENT = "fenletra-app/payments/v1-0/content.js"
private const val BPAY = "/Neon/Apps/ESD.Payments.BPAY/v1/App/"
private const val SCHEDULED = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/"


private const val BILLHUB = "/retail/billhub.edge/v1/"
private const val CONTACTS = "/Neon/Apps/ESD.Payments.Contacts/v1/App/"

/** The payments calls answered here, or null for the next part to answer. */
internal fun Routes.payments(method: String, call: Call): Answer? = when {
    method == "POST" && call.path == CONTACTS + "RetrieveAll" -> withHelixSession(call) { contacts(call) }
    method == "GET" && call.path.startsWith(BANK_DETAILS) -> withDpSession(call) { bankDetails(call.path.removePrefix(BANK_DETAILS)) }
    method == "GET" && call.path == NPP + "creditors/x/first-time-payment-status" -> withDpSession(call) { firstTimePayment(call) }
    method == "GET" && call.path.startsWith(NPP + "payments/bsbaccount/") && call.path.endsWith("/x/options") -> withDpSession(call) { paymentOptions(call) }
    method == "POST" && call.path == NPP + "payments/payeeconfirmation" -> withDpSession(call) { payeeConfirmation(call) }
    method == "POST" && call.path == NPP + "payments/validate" -> withDpSession(call) { validatePayment(call) }
    method == "POST" && call.path == NPP + "payments/process" -> withDpSession(call) { processPayment(call) }
    method == "POST" && call.path == BPAY + "BillerDetails" -> withHelixSession(call) { billerDetails(call) }
    method == "POST" && call.path == BPAY + "ValidatePayBill" -> withHelixSession(call) { validatePayBill(call) }
    method == "POST" && call.path == BPAY + "ProcessPayBill" -> withHelixSession(call) { processPayBill(call) }
    method == "POST" && call.path == SCHEDULED + "GetAll" -> withHelixSession(call) { ok(mapOf("ScheduledPayments" to bank.payments.scheduled.map(::scheduled))) }
    method == "POST" && call.path == SCHEDULED + "ValidateDelete" -> withHelixSession(call) { deleteScheduled(call, confirm = false) }
    method == "POST" && call.path == SCHEDULED + "ConfirmDelete" -> withHelixSession(call) { deleteScheduled(call, confirm = true) }
    method == "POST" && call.path == BILLHUB + "bills/predicted/autoconfirm" -> withDpSession(call) { autoConfirmBills() }
    method == "GET" && call.path == BILLHUB + "billhub/v3" -> withDpSession(call) { billHub() }
    method == "POST" && call.path == BILLHUB + "billhub/predicted/updatebills" -> withDpSession(call) { updateBills(call) }
    else -> null
}

/**
 * The bills the bank found: none confirmed without the customer (a bill found in one payment is only a prediction), so
 * the ones the customer has neither confirmed nor declined are left to review.
 */
private fun Routes.autoConfirmBills(): Answer {
    val found = bank.payments.predictedBills.filter { !it.confirmed && !it.paused }
    return ok(mapOf("numBillsAutoConfirmed" to 0, "unconfirmedBills" to found.map { billInfo(it, LocalDate.now()) }))
}

/**
 * The bill hub: the bills the customer has not yet confirmed, and the confirmed ones not paused in the month cards:
 * overdue, due within 30 days (upcoming) or later (future), this month's and next month's.
 */
private fun Routes.billHub(): Answer {
    val today = LocalDate.now()
    val active = bank.payments.predictedBills.filter { it.confirmed && !it.paused }
    fun card(bills: List<Payments.PredictedBill>) = bills.takeIf { it.isNotEmpty() }?.let {
        val total = mapOf("amount" to it.sumOf { b -> b.amount }.toPlainString(), "currency" to "AUD")
        mapOf("minTotalAmount" to total, "maxTotalAmount" to total, "billInstances" to it.map { b -> predictedBill(b, today) }, "isEstimated" to false)
    }
    return ok(mapOf(
        "isPartialFailure" to false,
        "overdueBills" to card(active.filter { it.dueDate < today }),
        "upcomingBills" to card(active.filter { it.dueDate >= today && it.dueDate <= today.plusDays(30) }),
        "futureBills" to card(active.filter { it.dueDate > today.plusDays(30) }),
        "currentMonthBills" to card(active.filter { it.dueDate >= today && it.dueDate.month == today.month }),
        "nextMonthBills" to card(active.filter { YearMonth.from(it.dueDate) == YearMonth.from(today).plusMonths(1) }),
        "inactiveBills" to bank.payments.predictedBills.filter { !it.confirmed }.map { billInfo(it, today) },
    ))
}

/** A bill the customer has not confirmed (BillInfo): Unconfirmed, or Paused once declined as not a bill. */
private fun billInfo(bill: Payments.PredictedBill, today: LocalDate): Map<String, Any?> {
    val amount = mapOf("amount" to bill.amount.toPlainString(), "currency" to "AUD")
    return mapOf("billerId" to bill.biller.code, "billerName" to bill.biller.name, "nickname" to bill.biller.nickName,
        "billType" to "PredictedBpayBill", "frequency" to "Monthly", "minAmount" to amount, "maxAmount" to amount, "averageAmount" to amount,
        "predictedBillInfo" to mapOf("status" to if (bill.paused) "Paused" else "Unconfirmed", "nextDueDate" to bill.dueDate.toString(),
            "lastTransactionDate" to bill.lastPaid.toString(), "lastTransactionInDays" to ChronoUnit.DAYS.between(bill.lastPaid, today),
            "billIdentifiers" to billIdentifiers(bill), "customerOverrides" to emptyMap<String, Any>(),
            "fromAccount" to mapOf("accountName" to bill.from.name, "accountNumber" to bill.from.number, "accountNumberHash" to bill.from.numberHash)))
}

private fun billIdentifiers(bill: Payments.PredictedBill) = mapOf(
    "billerId" to bill.biller.code, "bPayCustomerNo" to bill.biller.crn, "billSequenceNo" to "1", "billType" to "PredictedBpayBill",
    "accountIdentifier" to bill.from.number,
)

/** One predicted BPAY bill as the hub's cards list it (Bill, billType PredictedBpayBill). */
private fun predictedBill(bill: Payments.PredictedBill, today: LocalDate): Map<String, Any?> {
    val amount = mapOf("amount" to bill.amount.toPlainString(), "currency" to "AUD")
    return mapOf("billType" to "PredictedBpayBill", "bPayInfo" to mapOf(
        "billId" to "${bill.biller.code}-${bill.biller.crn}", "billerId" to bill.biller.code, "billSequenceNo" to 1,
        "billerName" to bill.biller.name, "nickName" to bill.biller.nickName, "minimumAmountDue" to amount, "totalAmountDue" to amount,
        "frequency" to "Monthly", "dueInDaysCount" to ChronoUnit.DAYS.between(today, bill.dueDate), "dueDate" to bill.dueDate.toString(),
        "showDismissReminder" to true, "predictedBillStatus" to "Confirmed", "customerReferenceNumber" to bill.biller.crn,
        "customerOverrides" to emptyMap<String, Any>(), "showEditOption" to false, "isFirstInstance" to true,
        "accountIdentifier" to bill.from.number,
        "fromAccount" to mapOf("accountName" to bill.from.name, "accountNumber" to bill.from.number, "accountNumberHash" to bill.from.numberHash),
    ))
}

/**
 * The customer's changes to predicted bills, each by its biller and reference number: marked as paid (the bill is next
 * due a month after the due date it had), confirmed, or paused/removed (no longer shown). An unknown bill: 404.
 */
private fun Routes.updateBills(call: Call): Answer {
    val updates = call.body.get("billUpdateInfos")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
    val bills = updates.map { update ->
        val ids = update.get("billIdentifiers")?.takeIf { it.isJsonObject }?.asJsonObject
        bank.payments.predictedBills.firstOrNull { it.biller.code == ids?.string("billerId") && it.biller.crn == ids?.string("bPayCustomerNo") }
            ?: return Answer(404, mapOf("errors" to listOf(mapOf("code" to "NOT_FOUND", "message" to "Bill not found"))))
    }
    updates.zip(bills).forEach { (update, bill) ->
        val overrides = update.get("customerOverrides")?.takeIf { it.isJsonObject }?.asJsonObject
        when (update.string("customerAction")) {
            "Marked as Paid" -> bill.dueDate = (overrides?.string("nextDueDate")?.let { LocalDate.parse(it.take(10)) } ?: bill.dueDate).plusMonths(1)
            "Bill Status Update" -> when (overrides?.string("billStatus")) {
                "Confirmed", "AutoConfirmed" -> bill.confirmed = true
                "Paused", "Removed" -> bill.paused = true
            }
        }
    }
    return ok(emptyMap<String, Any>())
}

/**
 * The payments content document (PaymentNameCheckCopy): the new payee page's copy, the payee check's copy for each
 * scenario payeeConfirmation answers, the confirmation's label and the scam warnings of a first payment (the copy is
 * the stand-in's own).
 */
internal fun Routes.paymentsContent(call: Call): Answer? {
    if (call.body.string("contentNodePath") != PAYMENTS_CONTENT) return null
    fun scenario(icon: String, label: String, result: String) = mapOf(
        "iconType" to icon, "confirmationPageMsg" to label,
        "learnMoreUrl" to mapOf("displayText" to "Learn more about scams", "link" to mapOf("url" to "https://www.bank.example/scams")),
        "content" to mapOf("resultMessage" to result, "scamWarning" to "Scammers can pretend to be someone you know. Only pay people you trust."),
    )
    val unavailable = scenario("info", "Account name not checked", "The payee's bank couldn't check the account name.")
    val firstPayment = mapOf(
        "title" to "First payment to this account", "continueButton" to "Continue", "cancelButton" to "Cancel",
        "body" to "You haven't paid this account before. Check the payee's details with them before you pay.",
    )
    return ok(mapOf("ContentDocument" to mapOf(
        "paySomeoneNew" to mapOf("nameCheckIntro" to "We'll check the account name with the payee's bank.", "proceedButton" to "Next"),
        "nameCheckResult" to mapOf(
            "pageTitleLabel" to "Payee check", "nameCheckProcessInfo" to "We checked the account name with the payee's bank.",
            "nextButton" to "Continue", "cancelButton" to "Cancel", "bodyTitle" to "Account name",
            "scenarios" to mapOf(
                "MATCH" to scenario("success", "Account name matches", "The account name matches."),
                "CLOSE" to scenario("warning", "Account name is a close match", "The account name is close to the name you entered."),
                "NO_MATCH" to scenario("error", "Account name doesn't match", "The account name doesn't match the name you entered."),
                "UNAVAILABLE" to unavailable,
            ),
            "defaultError" to unavailable,
        ),
        "confirmation" to mapOf("nameCheckLabel" to "Payee check"),
        "addressBookNameCheckPopUp" to firstPayment,
        "24HourHoldWarningPopUp" to firstPayment + mapOf(
            "title" to "We may hold this payment", "body" to "To protect you from scams, a first payment to a new account may be held for up to 24 hours.",
        ),
    )))
}

/** The address book: the saved payees' accounts, or the saved billers. */
private fun Routes.contacts(call: Call): Answer {
    val payments = bank.payments
    return ok(
        when (call.body.string("ContactType")) {
            "biller" -> mapOf("billers" to payments.billers.map {
                mapOf(
                    "payeeId" to it.id, "billerCode" to it.code, "billerName" to it.name, "nickName" to it.nickName,
                    "customerReferenceNumber" to it.crn, "contactType" to "biller",
                )
            })
            else -> mapOf("accounts" to payments.payees.map {
                mapOf(
                    "beneficiaryId" to it.id, "payeeId" to it.id, "beneficiaryName" to it.name, "bsb" to it.bsb,
                    "accountNumber" to it.accountNumber, "contactType" to "account",
                )
            })
        } + mapOf("messages" to emptyList<Any>(), "errorMessages" to emptyList<Any>())
    )
}

private fun scheduled(it: Payments.Scheduled) = mapOf(
    "Id" to it.id, "Amount" to it.amount, "NextTransferDate" to it.next.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
    "FirstTransferDate" to it.next.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "TransferFrequency" to it.frequency,
    "LastTransferDate" to it.last?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
    "PaymentType" to it.type, "IsBPay" to false, "RemainingTransfers" to it.count,
    "FromAccount" to account(it.from) + mapOf("Description" to it.description), "ToAccount" to account(it.to),
)

private fun account(it: Bank.Account) = mapOf(
    "AccountName" to it.name, "AccountNumber" to it.bsb + " " + it.numberWithoutBsb, "AccountNumberUnformatted" to it.number,
    "AccountNumberHash" to it.numberHash,
)

/** Cancels a scheduled payment: the validation finds it, the confirmation removes it. */
private fun Routes.deleteScheduled(call: Call, confirm: Boolean): Answer {
    val payment = bank.payments.scheduled.firstOrNull { it.id.toString() == call.body.string("Id") }
        ?: return ok(mapOf("ErrorMessages" to listOf("This scheduled payment no longer exists.")))
    if (confirm) bank.payments.scheduled.remove(payment)
    return ok(mapOf("ErrorMessages" to emptyList<String>(), "WarningMessages" to emptyList<String>(), "ModifiedScheduledPayment" to scheduled(payment)))
}

/** The biller a code belongs to, for a new biller the customer enters; an unknown code gets an error message. */
private fun Routes.billerDetails(call: Call): Answer {
    val code = call.body.string("code").orEmpty().trim()
    val name = bank.payments.billerNames[code] ?: return ok(mapOf("messages" to listOf(error("Please check the biller code."))))
    return ok(mapOf("billerCode" to code, "billerName" to name, "isVariableCRN" to false, "isHighRiskBiller" to false, "messages" to emptyList<Any>()))
}

/** A BPAY payment made now from one of the customer's accounts to a biller code and customer reference number. */
private fun Routes.checkBill(body: JsonObject): Pair<Bank.Validated?, String?> {
    val from = bank.account(body.string("fromBsb"), body.string("fromAccountNumber"))
        ?: return null to "The account to pay from could not be found."
    val code = body.string("billerCode").orEmpty().trim()
    val crn = body.string("customerReferenceNumber").orEmpty().trim()
    if (!code.matches(Regex("\\d{3,10}")) || !crn.matches(Regex("\\d{2,20}"))) return null to "Please check the biller code and reference number."
    val schedule = body.get("schedule")?.takeIf { it.isJsonObject }?.asJsonObject?.string("paymentScheduleType")
    if (schedule != null && schedule.replace(" ", "") != "PayNow") return null to "Only payments made now can be made here."
    val amount = body.string("amount")?.replace(Regex("[$,\\s]"), "")?.toBigDecimalOrNull()
    if (amount == null || amount.signum() <= 0 || amount.scale() > 2) return null to "Please enter a valid amount."
    if (amount > from.balance) return null to Routes.INSUFFICIENT_FUNDS
    val name = body.string("billerName") ?: bank.payments.billers.firstOrNull { it.code == code }?.name ?: "BPAY $code"
    return Bank.Validated(from, code, crn, name, amount, body.string("toDescription").orEmpty()) to null
}

private fun Routes.validatePayBill(call: Call): Answer {
    val (bill, problem) = checkBill(call.body)
    bill ?: return ok(failure(problem!!))
    val receipt = bank.validate(bill.from, bill.toBsb, bill.toNumber, bill.toName, bill.amount, bill.reference)
    return ok(
        mapOf(
            "isSuccess" to true, "receiptNumber" to receipt, "schedule" to call.body.get("schedule"),
            "signature" to bank.signature(receipt, bill.from, bill.toBsb, bill.toNumber, bill.amount),
            "messages" to emptyList<Any>(), "errorMessages" to emptyList<Any>(), "isBiometricStepupRequired" to false,
        )
    )
}

/** Pays what ValidatePayBill checked, once: the money leaves the account for the biller. */
private fun Routes.processPayBill(call: Call): Answer {
    val (bill, problem) = checkBill(call.body)
    bill ?: return ok(failure(problem!!))
    val receipt = call.body.string("receiptNumber")
    val validated = bank.takeValidated(receipt)
    if (receipt == null || validated == null || validated.from != bill.from || validated.toBsb != bill.toBsb ||
        validated.toNumber != bill.toNumber || validated.amount.compareTo(bill.amount) != 0 ||
        call.body.string("signature") != bank.signature(receipt, bill.from, bill.toBsb, bill.toNumber, bill.amount)
    ) {
        return ok(failure("This payment could not be confirmed. Please start it again."))
    }
    val now = LocalDateTime.now().withNano(0)
    bank.pay(bill, now)
    if (call.body.string("addAccountToAddressBook") == "true" && bank.payments.billers.none { it.code == bill.toBsb && it.crn == bill.toNumber }) {
        bank.payments.billers += Payments.Biller("${2001 + bank.payments.billers.size}", bill.toBsb, bill.toName, call.body.string("billerNickName"), bill.toNumber)
    }
    bank.payments.billPaid(bill.toBsb, bill.toNumber, bill.toName, bill.from, bill.amount, now.toLocalDate())
    return ok(
        mapOf(
            "isSuccess" to true, "receiptNumber" to receipt, "signature" to call.body.string("signature"),
            "transactionDateTime" to Bank.TIMESTAMP.format(now), "schedule" to call.body.get("schedule"),
            "availableBalance" to bill.from.balance.toPlainString(),
            "messages" to emptyList<Any>(), "errorMessages" to emptyList<Any>(),
        )
    )
}

/** The bank a BSB belongs to, by its first two digits (the banks of this stand-in's customer and payees); others are not found. */
private fun bankOf(bsb: String) = mapOf("06" to "Fenletra Bank", "08" to "Harbour Bank")[bsb.take(2)]?.takeIf { bsb.matches(Regex("\\d{6}")) }

private fun Routes.bankDetails(bsb: String): Answer =
    bankOf(bsb)?.let { ok(mapOf("bsb" to bsb, "bankName" to it)) }
        ?: Answer(404, mapOf("errors" to listOf(mapOf("code" to "NOT_FOUND", "message" to "BSB not found"))))

// payments to a BSB and account ----------------------------------------------------------------------------------- //

/** The BSB and account number the app sends as "bsb+number" in the creditor account header. */
private fun creditorAccount(call: Call) = call.header("x-param-map-creditoraccount").orEmpty().split('+').map { it.replace(Regex("[-\\s]"), "") }

/** A first payment is one to an account the customer hasn't paid before. */
private fun Routes.firstTimePayment(call: Call): Answer {
    val (bsb, number) = creditorAccount(call).takeIf { it.size == 2 } ?: return Answer(400, failureOf("Please check the BSB and account number."))
    return ok(mapOf("isFirstTimePayment" to (bsb + number !in bank.payments.paidBefore)))
}

/** A payment from one of the customer's accounts goes through NPP to a bank the stand-in knows; "on us" when it is the customer's own bank. */
private fun Routes.paymentOptions(call: Call): Answer {
    val hash = call.path.removePrefix(NPP + "payments/bsbaccount/").removeSuffix("/x/options")
    bank.accounts.firstOrNull { it.numberHash == hash } ?: return Answer(404, failureOf("The account to pay from could not be found."))
    val bsb = creditorAccount(call).first()
    return ok(mapOf("isNppEligible" to (bankOf(bsb) != null), "isOnUs" to (bankOf(bsb) == "Fenletra Bank")))
}

/**
 * The payee check: the name entered against the name on the account, when the bank knows the account (the customer's
 * own, or another customer's it holds a name for). The scenario names the content document's copy for the result.
 */
private fun Routes.payeeConfirmation(call: Call): Answer {
    val bsb = call.body.string("bsb").orEmpty().replace("-", "").trim()
    val number = call.body.string("accountNumber").orEmpty().replace(" ", "").trim()
    val holder = bank.account(bsb, number)?.let { "${bank.firstName} ${bank.lastName}" } ?: bank.payments.holders[bsb + number]
    fun words(name: String?) = name.orEmpty().lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
    val entered = words(call.body.string("accountName"))
    val scenario = when {
        holder == null -> "UNAVAILABLE"
        words(holder) == entered -> "MATCH"
        words(holder).toSet() == entered.toSet() || words(holder).last() in entered -> "CLOSE"
        else -> "NO_MATCH"
    }
    return ok(mapOf("scenario" to scenario))
}

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** The payment a validate or process body describes (ValidatePaymentRequest), or the message that refuses it. */
private fun Routes.checkNpp(body: JsonObject): Pair<Bank.Validated?, String?> {
    val from = bank.accounts.firstOrNull { it.numberHash == body.string("debtorAccountNumberHash") }
        ?: return null to "The account to pay from could not be found."
    val to = body.obj("creditor")?.obj("account")
    // A PayID pays into the account it is registered to: one of the customer's own, or another's the registry knows by the alias alone.
    val alias = body.obj("creditor")?.obj("alias")?.string("id")
    val payId = bank.paymentServices.payIds.firstOrNull { it.aliasId == alias }
    val aliasName = payId?.name ?: bank.paymentServices.othersPayIds[alias]
    if (to == null && aliasName == null) return null to "This PayID is not registered."
    val toBsb = payId?.account?.bsb ?: to?.string("bsb").orEmpty().replace("-", "").trim()
    val toNumber = payId?.account?.numberWithoutBsb ?: to?.string("number")?.replace(" ", "")?.trim() ?: alias!!
    if (to != null && (!toBsb.matches(Regex("\\d{6}")) || !toNumber.matches(Regex("\\d{4,10}")))) return null to "Please check the BSB and account number."
    if (toBsb == from.bsb && toNumber == from.numberWithoutBsb) return null to "Please choose a different account to pay to."
    val schedule = body.obj("schedule")
    val first = schedule?.string("firstPaymentDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    when (schedule?.string("type")) {
        "PayNow" -> Unit
        "OnceOnly", "MoreThanOnce" -> if (first == null || first.isBefore(LocalDate.now())) return null to "Please choose a date from today."
        else -> return null to "Please choose when to pay."
    }
    if (schedule.string("type") == "MoreThanOnce" && schedule.string("frequency").isNullOrBlank()) return null to "Please choose how often to pay."
    val amount = body.obj("amount")?.string("amount")?.toBigDecimalOrNull()
    if (amount == null || amount.signum() <= 0 || amount.scale() > 2) return null to "Please enter a valid amount."
    if (amount > from.balance) return null to Routes.INSUFFICIENT_FUNDS
    val name = aliasName ?: to?.string("name") ?: bank.payments.holders[toBsb + toNumber].orEmpty()
    val reference = body.string("longDescription") ?: body.string("description") ?: body.string("reference").orEmpty()
    return Bank.Validated(from, toBsb, toNumber, name, amount, reference) to null
}

/** Keeps a payment for later (once, or from its first date at its frequency) in the scheduled payments; no money moves yet. */
private fun Routes.schedule(payment: Bank.Validated, schedule: JsonObject) {
    val to = bank.account(payment.toBsb, payment.toNumber) ?: Bank.Account(0, payment.toName, "", payment.toBsb, payment.toNumber, BigDecimal.ZERO)
    val once = schedule.string("type") == "OnceOnly"
    bank.payments.scheduled += Payments.Scheduled(
        (bank.payments.scheduled.maxOfOrNull { it.id } ?: 3000) + 1, payment.from, to, payment.amount.setScale(2).toPlainString(),
        LocalDate.parse(schedule.string("firstPaymentDate")), if (once) "OnceOnly" else schedule.string("frequency")!!,
        if (to.id == 0) "Payment" else "Transfer", schedule.string("lastPaymentDate")?.let(LocalDate::parse),
        schedule.string("numberOfPayments")?.toIntOrNull() ?: if (once) 1 else 0, payment.reference,
    )
}

private fun failureOf(message: String) = mapOf("code" to "PaymentRefused", "message" to message)

/** Checks the payment and signs it; the app sends the signature and the request (requestMetaData) back to pay. */
private fun Routes.validatePayment(call: Call): Answer {
    val (payment, problem) = checkNpp(call.body)
    payment ?: return Answer(400, failureOf(problem!!))
    val receipt = bank.validate(payment.from, payment.toBsb, payment.toNumber, payment.toName, payment.amount, payment.reference)
    val signature = bank.signature(receipt, payment.from, payment.toBsb, payment.toNumber, payment.amount)
    bank.payments.signed[signature] = receipt
    val npp = bankOf(payment.toBsb) != null
    return ok(
        mapOf(
            "signature" to signature, "requestMetaData" to call.body, "isStepupRequired" to false, "isNppPayment" to npp,
            "isOskoCertified" to npp, "messages" to emptyList<Any>(), "extension" to emptyList<Any>(),
        )
    )
}

/** Pays what validate signed, once: the money leaves the account and the account counts as paid before. */
private fun Routes.processPayment(call: Call): Answer {
    val (payment, problem) = checkNpp(call.body)
    payment ?: return Answer(400, failureOf(problem!!))
    val signature = call.body.string("signature")
    val receipt = bank.payments.signed.remove(signature)
    val validated = bank.takeValidated(receipt)
    if (receipt == null || validated == null || validated.from != payment.from || validated.toBsb != payment.toBsb ||
        validated.toNumber != payment.toNumber || validated.amount.compareTo(payment.amount) != 0 ||
        signature != bank.signature(receipt, payment.from, payment.toBsb, payment.toNumber, payment.amount)
    ) {
        return Answer(400, failureOf("This payment could not be confirmed. Please start it again."))
    }
    val now = LocalDateTime.now().withNano(0)
    val schedule = call.body.obj("schedule")!!
    if (schedule.string("type") == "PayNow") bank.pay(payment, now) else schedule(payment, schedule)
    bank.payments.paidBefore += payment.toBsb + payment.toNumber
    val npp = bankOf(payment.toBsb) != null
    return ok(
        mapOf(
            "receiptNumber" to receipt, "transactionDateTime" to Bank.TIMESTAMP.format(now), "isNppPayment" to npp,
            "isOskoCertified" to npp, "messages" to emptyList<Any>(), "requestMetaData" to call.body,
        )
    )
}
