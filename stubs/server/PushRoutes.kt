// Stand-in of the bank's servers (not the bank's code; see BankStandIn): push notifications. A device stores its FCM
// registration and gets the push encryption key (pek) the bank encrypts its pushes' contents with; the pushes the bank
// sends to the device wait in a queue, as FCM would deliver them (the data map of the app's FcmPayloadMapper: hmt,
// body, badge, and "ec", the title, body and key/value pairs encrypted with AES/CBC/PKCS5Padding under the pek).
package server

import com.google.gson.Gson
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** What the bank keeps for pushes: each device's registration and the pushes sent to devices, oldest first. */
internal class Pushes {

    /** A device's FCM registration: its token and the key its pushes are encrypted with. */
    class Registration(val token: String, val pek: String, var enabled: Boolean)

    /** By the device's magic id. */
    val registrations = mutableMapOf<String, Registration>()

    /** Sent, not yet delivered: the FCM token each goes to and its data map. */
    val queue = mutableListOf<Pair<String, Map<String, String>>>()

    /**
     * Sends a push of type [hmt] to every registered device with pushes on: its [title], [body] and [keyValuePairs]
     * encrypted with the device's key.
     */
    fun send(hmt: String, title: String, body: String, vararg keyValuePairs: Pair<String, String>) {
        registrations.values.filter { it.enabled }.forEach { registration ->
            val content = Gson().toJson(mapOf("tl" to title, "body" to body, "kvp" to keyValuePairs.map { mapOf("k" to it.first, "v" to it.second) }))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(registration.pek), "AES")) }
            val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
            val ec = Gson().toJson(mapOf("enc" to encrypted, "iv" to Base64.getEncoder().encodeToString(cipher.iv)))
            queue.add(registration.token to mapOf("hmt" to hmt, "body" to body, "ec" to ec))
        }
    }

    companion object {
        private val random = SecureRandom()

        fun key(): String = Base64.getEncoder().encodeToString(ByteArray(32).also { random.nextBytes(it) })
    }
}

private const val pushServices = "/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/"

/** The answer to [call] when it is one of the calls above, else null. */
internal fun Routes.pushes(method: String, call: Call): Answer? {
    if (method != "POST" || !call.path.startsWith(pushServices)) return null
    return when (call.path.removePrefix(pushServices)) {
        "StoreRegistrationWithPek" -> withHelixSession(call) { storeRegistration(call) }
        else -> null
    }
}

/** The device's token is kept with a new key (or the one it has); the key goes back to the app. */
private fun Routes.storeRegistration(call: Call): Answer {
    val token = call.body.string("RegistrationKey")
    val magicId = call.body.string("MagicId")
    if (token.isNullOrBlank() || magicId == null) return ok(mapOf("data" to mapOf("isSuccess" to false)))
    val pek = bank.pushes.registrations[magicId]?.pek ?: Pushes.key()
    bank.pushes.registrations[magicId] = Pushes.Registration(token, pek, call.body.get("NotificationStatus")?.asBoolean ?: true)
    return ok(mapOf("data" to mapOf("isSuccess" to true, "badgeCount" to "0", "pek" to pek)))
}
