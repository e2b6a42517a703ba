/*
 * Converts Authentication to and from a flat JSON object with three keys; read and write share the
 * key names through the companion constants.
 */
package com.fenletra.helix.services.dto

import com.fenletra.helix.Authentication
import com.fenletra.helix.AuthenticationLevel
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AuthenticationTypeAdapter : TypeAdapter<Authentication>() {

    /**
     * Accepts the fields in any order and skips names other than the three keys, so extra fields
     * don't break parsing.
     */
    override fun read(input: JsonReader): Authentication {
        // Absent keys keep these defaults: loa stays null and both flags stay false, so
        // {"loa":"x"} gives two false flags.
        var loa: String? = null
        var isSteppedUp = false
        var isLSM = false

        input.beginObject()

        while (input.hasNext()) {
            when (input.nextName()) {
                LOA -> loa = input.nextString()
                IS_STEPPED_UP -> isSteppedUp = input.nextBoolean()
                IS_LSM -> isLSM = input.nextBoolean()
                else -> input.skipValue()
            }
        }

        input.endObject()

        return Authentication(
            authenticationLevel = AuthenticationLevel.fromString(loa),
            isSteppedUp = isSteppedUp,
            isLimitedServiceMode = isLSM
        )
    }

    override fun write(out: JsonWriter, authentication: Authentication) {
        with(out) {
            beginObject()
            // The level is written as its toString text and read back through fromString.
            name(LOA).value(authentication.authenticationLevel.toString())
            name(IS_STEPPED_UP).value(authentication.isSteppedUp)
            name(IS_LSM).value(authentication.isLimitedServiceMode)
            endObject()
        }
    }

    companion object {
        private const val LOA = "loa"
        private const val IS_STEPPED_UP = "isSteppedUp"
        private const val IS_LSM = "isLSM"
    }
}
