// Stand-in of the bank's servers (not the bank's code; see BankStandIn): the calls of access and everyday banking
// that the dashboard's jobs make, at the paths and in the JSON of the app's services and models, from the state in
// Bank and EverydayState: forgotten log-on details (the card and PIN that identify the customer, the NetCode, the
// client number and a new password).
package server

import com.google.gson.JsonParser
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

/** What the bank keeps for the calls below. */
internal class EverydayState {
    /** The card the customer identifies with when log-on details are forgotten, and its PIN. */
    val cardNumber = "5353000012345678"
    val cardPin = "2468"

    /** The forgotten-details flows under way, by the context token the app sends back at each step. */
    val forgotten = mutableMapOf<String, Forgotten>()

    class Forgotten(val magicId: String?) {
        var netCodeVerified = false
    }

    /** The bank's key for card PINs: the app encrypts the PIN with its public half. */
    val pinKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()!!
}

private val rollingKeyService = Regex("/Neon/Apps/ESD\\.NetBank\\.Authentication\\.RollingKey4?/v[34]/App/services/(.+)")

/** The answer to [call] when it is one of the calls above, else null. */
internal fun Routes.everyday(method: String, call: Call): Answer? {
    val service = rollingKeyService.matchEntire(call.path)?.groupValues?.get(1)?.takeIf { method == "POST" }
    return when (service) {
        "getPublicKey" -> ok(mapOf("publicKey" to URLEncoder.encode(Base64.getEncoder().encodeToString(bank.everyday.pinKeys.public.encoded), "UTF-8")))
        "forgotten-details/identify-and-verify-customer-by-card" -> identifyByCard(call)
        "forgotten-details/step-up-send-unauthenticated-netcode" -> forgotten(call) { _, context -> ok(mapOf("context" to context)) }
        "forgotten-details/step-up-verify-unauthenticated-netcode" -> forgotten(call) { flow, context ->
            if (call.body.string("netCode") != bank.netCode) return@forgotten ok(mapOf("errorMessages" to listOf(WRONG_NETCODE)))
            flow.netCodeVerified = true
            ok(mapOf("context" to context))
        }
        "forgotten-details/retrieve-netbank-id" -> forgotten(call, verified = true) { _, _ -> ok(mapOf("netBankId" to bank.clientNumber)) }
        "forgotten-details/reset-password-and-login" -> forgotten(call, verified = true) { flow, context -> resetPassword(call, flow, context) }
        else -> null
    }
}

/** The customer names a card and its PIN (encrypted for the bank's key); a match starts a forgotten-details flow. */
private fun Routes.identifyByCard(call: Call): Answer {
    val pin = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, bank.everyday.pinKeys.private) }
        val json = String(cipher.doFinal(Base64.getDecoder().decode(call.body.string("cardPin"))), Charsets.UTF_8)
        JsonParser.parseString(json).asJsonObject.string("pin")
    }.getOrNull()
    if (call.body.string("cardNumber")?.filter(Char::isDigit) != bank.everyday.cardNumber || pin != bank.everyday.cardPin) {
        return ok(mapOf("errorType" to "CardNumberPinNotMatch", "errorMessages" to listOf(CARD_PIN_MISMATCH)))
    }
    val context = Bank.token()
    bank.everyday.forgotten[context] = EverydayState.Forgotten(call.body.string("magicId"))
    return ok(mapOf("errorType" to "None", "maskedMobileNumber" to "04XX XXX " + bank.mobileNumber.takeLast(3), "context" to context))
}

/** A step of a forgotten-details flow, named by the context token the app sends back ("Context"). */
private fun Routes.forgotten(call: Call, verified: Boolean = false, answer: (EverydayState.Forgotten, String) -> Answer): Answer {
    val context = call.body.string("Context")
    val flow = context?.let { bank.everyday.forgotten[it] }?.takeIf { !verified || it.netCodeVerified }
        ?: return ok(mapOf("errorMessages" to listOf(FLOW_EXPIRED)))
    return answer(flow, context)
}

/** The new password replaces the old one, and the customer's registered device is logged on with it. */
private fun Routes.resetPassword(call: Call, flow: EverydayState.Forgotten, context: String): Answer {
    val newPassword = call.body.string("newPassword").orEmpty()
    if (bank.passwordMatches(bank.clientNumber, newPassword)) return ok(mapOf("errorMessages" to listOf(SAME_PASSWORD)))
    bank.changePassword(newPassword)
    bank.everyday.forgotten.remove(context)
    val device = bank.deviceOfMagicId(flow.magicId)
        ?: return ok(loginResult(Routes.LOGON_RESULT_DEVICE_NOT_REGISTERED) + mapOf("warningMessages" to listOf(Routes.NOT_REGISTERED)))
    return ok(loginResult(Routes.LOGON_RESULT_SUCCESS) + bank.startSession(device.uniqueDeviceId, Routes.LOA_PASSWORD).tokens())
}

internal const val CARD_PIN_MISMATCH = "The card number and PIN you entered don't match our records."
internal const val WRONG_NETCODE = "The NetCode you entered is incorrect. Please try again."
internal const val FLOW_EXPIRED = "Your session has expired. Please start again."
internal const val SAME_PASSWORD = "Your new password must be different from your current password."
