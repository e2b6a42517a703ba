// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the payment services reached from the
// dashboard's Pay sheet, profile and bills hub - the customer's daily payment limits - at the paths and in the JSON of
// the app's services and models, from the state in PaymentServices. Anything else here keeps its 404.
package server

import com.google.gson.JsonObject

/** What the bank keeps for the payment services: the daily payment limits of each payment type. */
internal class PaymentServices {

    /** A payment type's daily limit and the amounts it can be set to (whole dollars; 999999999 is unlimited BPAY). */
    class Limit(var current: String, val intervals: List<String>)

    /** By the wire names of the limits' payment types: BPAY bills, international transfers, payments to other accounts. */
    val limits = linkedMapOf(
        "billPayment" to Limit("10000", listOf("1000", "5000", "10000", "25000", "50000", "999999999")),
        "imtPayment" to Limit("5000", listOf("1000", "5000", "10000", "25000")),
        "openPayment" to Limit("5000", listOf("1000", "2000", "5000", "10000", "20000")),
    )
}

private const val PAYMENT_PREFERENCES = "/Neon/Apps/ESD.Payments.Preferences/v1/App/"

/** The payment services' calls, or null for a call they don't answer. */
internal fun Routes.paymentServices(method: String, call: Call): Answer? = when {
    method == "POST" && call.path == PAYMENT_PREFERENCES + "GetPaymentLimits" -> withHelixSession(call) { ok(paymentLimits()) }
    method == "POST" && call.path == PAYMENT_PREFERENCES + "UpdatePaymentLimits" -> withHelixSession(call) { updatePaymentLimits(call, it) }
    else -> null
}

// payment limits ---------------------------------------------------------------------------------------------------- //

private fun Routes.paymentLimits() = mapOf(
    "paymentLimits" to bank.payments.limits.mapValues { (_, limit) -> mapOf("currentLimit" to limit.current, "intervals" to limit.intervals) },
    "messages" to emptyList<Any>(),
)

/**
 * Sets the limits the app sends ({"paymentLimits": {"billPayment": {"limit": "5000"}, ...}}), each one of its type's
 * amounts; raising a limit is an unsafe action until the session has stepped up with a NetCode.
 */
private fun Routes.updatePaymentLimits(call: Call, session: Bank.Session): Answer {
    val asked = call.body.getAsJsonObject("paymentLimits") ?: JsonObject()
    val changes = bank.payments.limits.mapValues { (type, _) -> asked.getAsJsonObject(type)?.string("limit") }
    if (changes.any { (type, value) -> value != null && value !in bank.payments.limits.getValue(type).intervals }) {
        return ok(mapOf("messages" to listOf(error("Please choose one of the limits offered."))))
    }
    if (!session.steppedUp) return ok(mapOf("isUnsafeActionDetected" to true, "messages" to emptyList<Any>()))
    changes.forEach { (type, value) -> value?.let { bank.payments.limits.getValue(type).current = it } }
    return ok(mapOf("messages" to emptyList<Any>()))
}
