// Stand-in of the bank's servers (not the bank's code; see BankStandIn): how the stand-in checks its customer's
// password. It keeps no password, only an SRP-6a salt and verifier (RFC 5054: x = H(salt | H(identity ":" password)),
// v = g^x mod N in the 2048-bit group, H = SHA-256, the hash code "H1" of the app's SrpParameterUtils), computed
// with the app's SrpCryptoHelper; a password the app sends matches when it gives the same verifier.
package server

import com.qualevik.sdk.authenticator.passcode.SrpCryptoHelper
import com.qualevik.sdk.authenticator.passcode.SrpParameterUtils
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom

internal class PasswordVerifier private constructor(private val salt: ByteArray, private val verifier: BigInteger) {

    fun matches(identity: String, password: String): Boolean =
        crypto.modularPower(MODULUS, GENERATOR, hashX(salt, identity, password)) == verifier

    companion object {
        private val crypto = SrpCryptoHelper()

        /** RFC 5054, appendix A, the 2048-bit group (generator 2). */
        private val MODULUS = BigInteger(
            "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E0757767A13D" +
                "D52312AB4B03310DCD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE82918A9962F0B93B8" +
                "55F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773BCA97B43A23FB801676BD207A436C6481" +
                "F1D2B9078717461A5B9D32E688F87748544523B524B0D57D5EA77A2775D2ECFA032CFBDBF52FB3786160279004E57AE6" +
                "AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8E9DBFBB694B5C803D89F7AE435DE236D525F5475" +
                "9B65E372FCD68EF20FA7111F9E4AFF73",
            16
        )
        private val GENERATOR = BigInteger.TWO
        private val HASH_ALGORITHM = SrpParameterUtils.getHashAlgorithm("H1")

        /** Derives the salt and verifier once; the password is not kept. */
        fun derive(identity: String, password: String): PasswordVerifier {
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            return PasswordVerifier(salt, crypto.modularPower(MODULUS, GENERATOR, hashX(salt, identity, password)))
        }

        private fun hashX(salt: ByteArray, identity: String, password: String): BigInteger =
            crypto.computeEvidenceHash(MessageDigest.getInstance(HASH_ALGORITHM), salt, "$identity:$password".toByteArray(Charsets.UTF_8))
    }
}
