/*
 * Builds a public-key cipher from the encryption policy the repository supplies, then uses it to
 * encrypt passwords. getCipherInfo returns the cached CipherInfo, or else runs initCipher.
 * initCipher fetches the policy, creates the cipher and pairs it with the policy identifier.
 * encryptPassword goes through getCipherInfo, so the first call triggers the setup.
 */
package com.fenletra.netbank.business.investmenttradingorigination

import com.fenletra.netbank.business.investmenttradingorigination.encryption.PublicKeyEncryptionUtils
import com.fenletra.netbank.business.investmenttradingorigination.model.CipherInfo
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException
import timber.log.Timber
import javax.inject.Inject

class CommSecEncryptionHandler @Inject constructor(
    private val repository: InvestmentTradingOriginationRepositoryImpl,
    private val encryptionUtils: PublicKeyEncryptionUtils
) {
    /**
     * Stays null until setup succeeds. An exception skips the assignment, so a failed setup is
     * tried again on the next call.
     */
    private var encryptCipher: CipherInfo? = null

    private suspend fun initCipher(): CipherInfo {
        val encryptionPolicy = repository.getEncryptionPolicy()

        val cipher = try {
            encryptionUtils.createCipherWithPublicKey(
                publicKeyString = encryptionPolicy.pem.orEmpty(),
                scheme = encryptionPolicy.scheme.orEmpty(),
                blockMode = DEFAULT_CIPHER_BLOCK_MODE,
                paddingMode = encryptionPolicy.paddingMode.orEmpty()
            )
        } catch (e: NoSuchAlgorithmException) {
            // Only these two exceptions are logged, and they are rethrown unchanged. Any other
            // exception propagates without a log entry.
            Timber.e(e, "Error initializing public key for CommSec encryption")
            throw e
        } catch (e: NoSuchPaddingException) {
            Timber.e(e, "Error initializing public key for CommSec encryption")
            throw e
        }

        return CipherInfo(
            cipher = cipher,
            identifier = encryptionPolicy.identifier.orEmpty()
        )
    }

    suspend fun encryptPassword(password: String): String {
        return encryptionUtils.encryptPassword(getCipherInfo().cipher, password)
    }

    suspend fun getCipherInfo(): CipherInfo {
        encryptCipher?.let {
            return it
        }

        return initCipher().also {
            encryptCipher = it
        }
    }

    companion object {
        /**
         * The block mode is fixed here, while the scheme and padding mode come from the policy.
         */
        private const val DEFAULT_CIPHER_BLOCK_MODE = "ECB"
    }
}
