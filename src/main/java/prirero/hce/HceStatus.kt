package prirero.hce

/**
 * Where [CBAHostApduService] stands with tap and pay: not initialised, ready to take command APDUs,
 * or holding the response to one.
 */
sealed class HceStatus {
    object NotInitialised : HceStatus()

    object Ready : HceStatus()

    /**
     * The reply the tokenisation manager gave to a command APDU, sent back with sendResponseApdu.
     */
    data class Response<T>(val responseBytes: T) : HceStatus()
}
