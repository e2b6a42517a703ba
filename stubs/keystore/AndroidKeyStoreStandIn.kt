// Stand-in of the device's Android keystore (the "AndroidKeyStore" JCA provider, which a device gives and Robolectric,
// the host here, doesn't): keys are made with the JDK's own generators and kept in memory for the life of the JVM.
// Installed by the start command and the tests that start the real application (install()); a device never loads it.
package keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Registers a provider named AndroidKeyStore whose generators make JDK keys, sized by the spec's
 * key size, and file them under the spec's alias in one shared map that Store reads. install()
 * must run before any KeyStore.getInstance lookup.
 */
object AndroidKeyStoreStandIn {
    private val entries = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(StandInProvider())
    }

    // the alias and key size of android.security.keystore.KeyGenParameterSpec, read by name: the spec's class is the
    // sandbox's, this one may be loaded outside it
    private fun alias(spec: AlgorithmParameterSpec?) =
        spec?.javaClass?.getMethod("getKeystoreAlias")?.invoke(spec) as? String ?: error("no keystore alias in $spec")

    private fun keySize(spec: AlgorithmParameterSpec?, default: Int) =
        (spec?.javaClass?.getMethod("getKeySize")?.invoke(spec) as? Int)?.takeIf { it > 0 } ?: default

    private class StandInProvider : java.security.Provider(NAME, "1.0", "device keystore stand-in") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            put("KeyPairGenerator.EC", EcGenerator::class.java.name)
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: AlgorithmParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * Unlike the device keystore, whose secret keys give null from getEncoded and whose keys
         * are bound to their spec's purposes and block modes, this key is plain JDK key material.
         * Only the spec's alias and key size are read.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(keySize(spec, 256)) }.generateKey().also { entries[alias(spec)] = it }
    }

    abstract class PairGenerator(private val algorithm: String, private val defaultSize: Int) : KeyPairGeneratorSpi() {
        private var spec: AlgorithmParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance(algorithm).apply { initialize(keySize(spec, defaultSize)) }.generateKeyPair()
                .also { entries[alias(spec)] = it }
    }

    class RsaGenerator : PairGenerator("RSA", 2048)
    class EcGenerator : PairGenerator("EC", 256)

    /** The certificate the keystore gives for a key pair: it only carries the public key. */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? =
            when (val e = entries[alias]) { is KeyPair -> e.private; is Key -> e; else -> null }
        // as the device keystore: its entries take no password
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            when (val e = entries[alias]) {
                is KeyPair -> KeyStore.PrivateKeyEntry(e.private, arrayOf(PublicKeyCertificate(e.public)))
                is SecretKey -> KeyStore.SecretKeyEntry(e)
                else -> null
            }
        override fun engineGetCertificate(alias: String): Certificate? =
            (entries[alias] as? KeyPair)?.let { PublicKeyCertificate(it.public) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            engineGetCertificate(alias)?.let { arrayOf(it) }
        /**
         * This gives the time of the call, not the key's creation time as the device keystore
         * does.
         */
        override fun engineGetCreationDate(alias: String) = entries[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = chain?.firstOrNull()?.let { KeyPair(it.publicKey, key as java.security.PrivateKey) } ?: key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("the device keystore takes no encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) =
            throw UnsupportedOperationException("the device keystore takes no certificate entries")
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? =
            entries.entries.firstOrNull { (it.value as? KeyPair)?.public == cert?.publicKey }?.key
    }

    private const val NAME = "AndroidKeyStore"
}
