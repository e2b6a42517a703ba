// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the payments calls of the Pay tab's jobs -
// the customer's address book (saved payees and billers), BPAY payments and scheduled payments (list, cancel) - at the
// paths and in the JSON of the app's services and models, from the state in Payments and Bank.
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** What the bank keeps for payments: the customer's saved payees, billers and scheduled payments, seeded with one of each. */
internal class Payments {
    /** A transfer the bank makes on its next date and then every month. */
    class Scheduled(val id: Int, val from: Bank.Account, val to: Bank.Account, val amount: String, val next: LocalDate)

    class Payee(val id: String, val name: String, val bsb: String, val accountNumber: String)

    class Biller(val id: String, val code: String, val name: String, val nickName: String?, val crn: String)

    /** A recurring bill the bank found in the customer's transactions; the bill hub shows it once confirmed. */
    class PredictedBill(val biller: Biller, var confirmed: Boolean)

    val payees = mutableListOf(Payee("1001", "Sam Taylor", "082001", "11112222"))
    val billers = mutableListOf(Biller("2001", "23796", "City Water", null, "4455667788"))
    val scheduled = mutableListOf<Scheduled>()
    val predictedBills = mutableListOf<PredictedBill>()
}

private const val BANK_DETAILS = "/retail/payments.edge.v1/bankdetails/"
private const val BPAY = "/Neon/Apps/ESD.Payments.BPAY/v1/App/"
private const val SCHEDULED = "/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/"


private const val BILLHUB = "/retail/billhub.edge/v1/"
private const val CONTACTS = "/Neon/Apps/ESD.Payments.Contacts/v1/App/"

/** The payments calls answered here, or null for the next part to answer. */
internal fun Routes.payments(method: String, call: Call): Answer? = when {
    method == "POST" && call.path == CONTACTS + "RetrieveAll" -> withHelixSession(call) { contacts(call) }
    method == "GET" && call.path.startsWith(BANK_DETAILS) -> withDpSession(call) { bankDetails(call.path.removePrefix(BANK_DETAILS)) }
    method == "POST" && call.path == BPAY + "ValidatePayBill" -> withHelixSession(call) { validatePayBill(call) }
    method == "POST" && call.path == BPAY + "ProcessPayBill" -> withHelixSession(call) { processPayBill(call) }
    method == "POST" && call.path == SCHEDULED + "GetAll" -> withHelixSession(call) { ok(mapOf("ScheduledPayments" to bank.payments.scheduled.map(::scheduled))) }
    method == "POST" && call.path == SCHEDULED + "ValidateDelete" -> withHelixSession(call) { deleteScheduled(call, confirm = false) }
    method == "POST" && call.path == SCHEDULED + "ConfirmDelete" -> withHelixSession(call) { deleteScheduled(call, confirm = true) }
    method == "POST" && call.path == BILLHUB + "bills/predicted/autoconfirm" -> withDpSession(call) { autoConfirmBills() }
    method == "GET" && call.path == BILLHUB + "billhub/v3" -> withDpSession(call) { billHub() }
    else -> null
}

/** Confirms the bills the bank found: how many it confirmed, and none left to the customer to confirm. */
private fun Routes.autoConfirmBills(): Answer {
    val found = bank.payments.predictedBills.filter { !it.confirmed }.onEach { it.confirmed = true }
    return ok(mapOf("numBillsAutoConfirmed" to found.size, "unconfirmedBills" to emptyList<Any>()))
}

/** The bill hub: the bills the customer has not yet confirmed, and no month's cards (the hub's empty state without any). */
private fun Routes.billHub(): Answer = ok(mapOf(
    "isPartialFailure" to false,
    "inactiveBills" to bank.payments.predictedBills.filter { !it.confirmed }.map {
        mapOf("billerId" to it.biller.id, "billerName" to it.biller.name, "nickname" to it.biller.nickName,
            "predictedBillInfo" to mapOf("status" to "UNCONFIRMED"))
    },
))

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
    "FirstTransferDate" to it.next.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "TransferFrequency" to "Monthly",
    "PaymentType" to "Transfer", "IsBPay" to false, "RemainingTransfers" to 0,
    "FromAccount" to account(it.from), "ToAccount" to account(it.to),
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
private fun Routes.bankDetails(bsb: String): Answer =
    mapOf("06" to "Fenletra Bank", "08" to "Harbour Bank").get(bsb.take(2))?.takeIf { bsb.matches(Regex("\\d{6}")) }
        ?.let { ok(mapOf("bsb" to bsb, "bankName" to it)) }
        ?: Answer(404, mapOf("errors" to listOf(mapOf("code" to "NOT_FOUND", "message" to "BSB not found"))))
