/*
 * Wraps key storage, cipher, key generation and digest work behind reflective handles, whose
 * method names and settings come from StringDecryptor. The constructor loads one shared key store
 * handle, `proxy`, and each later call starts by looking up an entry in it by alias. `initialize`
 * creates a key under an alias only if none exists yet. `encrypt` puts a prefix read from the
 * session in front of its output, and `decrypt` splits off the first `ivLength` bytes as that
 * prefix. `getInstance` builds one shared helper on first use.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class AesCipherHelper {
    /**
     * Set lazily by getInstance while holding the class lock. The constructor is public, so other
     * instances can still be made directly.
     */
    public static AesCipherHelper instance = null;

    /**
     * Number of leading bytes that decrypt treats as the prefix. It is parsed from a decrypted
     * string, so a value that is not an integer makes the constructor throw NumberFormatException.
     */
    public final int ivLength;
    /**
     * Passed to setKeySizeMethod in createAesSpec.
     */
    public final int keyLength;

    /**
     * Shared store handle used by every lookup method. It is assigned only after the load call
     * succeeds.
     */
    public ReflectionMethodTable proxy;

    /**
     * Evaluated once when the class is first initialized. A failure here surfaces as
     * ExceptionInInitializerError and leaves the class unusable.
     */
    public final static Object secretKeyObject = new ReflectiveHandle(StringDecryptor.secretKeySource()).target;

    /**
     * Split on "/": part 0 feeds buildSecretKey, and parts 1 and 2 feed createAesSpec. Fewer than
     * three parts throws ArrayIndexOutOfBoundsException in those methods.
     */
    public final static String transformation = StringDecryptor.transformation();

    public AesCipherHelper() {
        int length = Integer.parseInt(StringDecryptor.keyLength());
        this.keyLength = length;
        int length2 = Integer.parseInt(StringDecryptor.ivLength());
        this.ivLength = length2;
        this.proxy = null;

        // The handle is built and loaded with a single null argument before it is stored. If the
        // load throws, the field stays null and the constructor fails.
        ReflectionMethodTable proxy = new ReflectionMethodTable();
        proxy.target = EncryptedStringTable.invokeStatic(ReflectionMethodTable.getInstanceMethod, StringDecryptor.providerName());
        proxy.invokeOnTarget(ReflectionMethodTable.loadMethod, new Object[]{null});
        this.proxy = proxy;
    }

    /**
     * The method modifier and the inner block both lock AesCipherHelper.class. The lock is
     * reentrant, so nesting them cannot deadlock.
     */
    public static synchronized AesCipherHelper getInstance() {
        AesCipherHelper aesCipherHelper;
        synchronized (AesCipherHelper.class) {
            if (instance == null) {
                instance = new AesCipherHelper();
            }
            aesCipherHelper = instance;
        }
        return aesCipherHelper;
    }

    public final byte[] encrypt(byte[] data, String key) throws IOException {
        // The alias is looked up with a null second argument. An alias with no entry returns null
        // and ends in the RuntimeException below.
        Object invokeOnTarget = this.proxy.invokeOnTarget(ReflectionMethodTable.getKeyMethod, key, null);
        if (invokeOnTarget != null) {
            SessionMethods sessionMethods = new SessionMethods();
            // A new session is made for each call, so no cipher state carries over between calls.
            sessionMethods.target = EncryptedStringTable.invokeStatic(SessionMethods.resetMethod, transformation);
            sessionMethods.invokeOnTarget(SessionMethods.writeMethod, 1, invokeOnTarget);
            byte[] bArr = (byte[]) sessionMethods.invokeOnTarget(SessionMethods.openMethod, data);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bytes from readMethod are written before the processed payload. decrypt reads
            // exactly `ivLength` bytes as this prefix, so the two lengths must match.
            byteArrayOutputStream.write((byte[]) sessionMethods.invokeOnTarget(SessionMethods.readMethod));
            byteArrayOutputStream.write(bArr);
            return byteArrayOutputStream.toByteArray();
        }
        throw new RuntimeException(StringDecryptor.missingKeyMessage());
    }

    public final void initialize(Context context, String keyType) {
        ReflectionMethodTable proxy = this.proxy;
        // An alias that already exists is never replaced. Calling this again does nothing.
        if ((Boolean) proxy.invokeOnTarget(ReflectionMethodTable.containsAliasMethod, keyType)) {
            return;
        }
        // Part 0 becomes the first argument to AuthMethods.loadMethod, and parts 1 and 2 become
        // block mode and padding. Fewer than three comma-separated parts throws.
        String[] split = StringDecryptor.keyGenerationSettings().split(",");

        Object[] params = new Object[1];
        SecretKeyObjectWrapper keyObjectWrapper = new SecretKeyObjectWrapper(secretKeyObject);
        AlgorithmParamsAccessor paramsAccessor = new AlgorithmParamsAccessor(keyType);
        params[0] = keyObjectWrapper.target;
        Object invokeOnTarget2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setKeyObjectMethod, params);

        // A builder call may return another object; wrap that one for the next call.
        if (!paramsAccessor.target.equals(invokeOnTarget2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = invokeOnTarget2;
        }

        // Each setter takes an array. The single value is wrapped in a one-element String[] and
        // passed as one argument.
        Object[] setIs1Args = new Object[1];
        String[] arr1 = new String[1];
        arr1[0] = split[1];
        setIs1Args[0] = arr1;
        invokeOnTarget2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setBlockModesMethod, setIs1Args);
        if (!paramsAccessor.target.equals(invokeOnTarget2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = invokeOnTarget2;
        }

        Object[] setIs2Args = new Object[1];
        String[] arr2 = new String[1];
        arr2[0] = split[2];
        setIs2Args[0] = arr2;
        invokeOnTarget2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setPaddingsMethod, setIs2Args);
        if (!paramsAccessor.target.equals(invokeOnTarget2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = invokeOnTarget2;
        }

        Object[] setIs3Args = new Object[1];
        // Every comma-separated option goes in as one String[] argument. For example, "a,b"
        // becomes {"a","b"}.
        setIs3Args[0] = StringDecryptor.additionalOptions().split(",");
        invokeOnTarget2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setAdditionalOptionsMethod, setIs3Args);
        if (!paramsAccessor.target.equals(invokeOnTarget2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = invokeOnTarget2;
        }

        // The built spec is the only argument to verifyMethod below.
        Object invokeOnTarget3 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.buildMethod);
        Object[] paramSpecArgs = new Object[1];
        paramSpecArgs[0] = invokeOnTarget3;

        Object[] bindParams = new Object[2];
        bindParams[0] = split[0];
        bindParams[1] = StringDecryptor.providerName();

        AuthMethods authMethods = new AuthMethods();
        Object loadResult = EncryptedStringTable.invokeStatic(AuthMethods.loadMethod, bindParams);
        authMethods.target = loadResult;

        // verifyMethod runs with the spec before closeMethod. Both results are thrown away, so
        // this method reports failure only by throwing.
        authMethods.invokeOnTarget(AuthMethods.verifyMethod, paramSpecArgs);

        authMethods.invokeOnTarget(AuthMethods.closeMethod);
    }

    public final Object lookupObject(String key) {
        Object invokeOnTarget = null;

        // Below SDK 28, the entry is fetched and sizeMethod is read from it. From 28 on, the key
        // is fetched directly. In both cases a null result throws.
        if (Build.VERSION.SDK_INT < 28) {
            Object obj2 = this.proxy.invokeOnTarget(ReflectionMethodTable.getEntryMethod, key, null);
            VersionMethods versionMethods = new VersionMethods();
            versionMethods.target = obj2;

            invokeOnTarget = versionMethods.invokeOnTarget(VersionMethods.sizeMethod);
        } else {
            invokeOnTarget = this.proxy.invokeOnTarget(ReflectionMethodTable.getKeyMethod, key, null);
        }
        if (invokeOnTarget != null) {
            return invokeOnTarget;
        }
        throw new RuntimeException(StringDecryptor.missingLookupMessage());
    }

    public final byte[] decrypt(byte[] data, String key) {
        Object invokeOnTarget = this.proxy.invokeOnTarget(ReflectionMethodTable.getKeyMethod, key, null);

        if (invokeOnTarget != null) {
            int i = this.ivLength;
            // For example, with `ivLength` 12, a 40-byte input gives a 12-byte prefix and a
            // 28-byte body. An input exactly 12 bytes long gives an empty body. A shorter input
            // throws at the second copy, because its start index would pass its end.
            byte[] copyOfRange = Arrays.copyOfRange(data, 0, i);
            int i2 = this.ivLength;
            int length = data.length;

            byte[] copyOfRange2 = Arrays.copyOfRange(data, i2, length);

            SessionMethods sessionMethods = new SessionMethods();
            sessionMethods.target = EncryptedStringTable.invokeStatic(SessionMethods.resetMethod, transformation);

            Object[] args = new Object[3];
            ByteWrapper bw = new ByteWrapper(copyOfRange);
            // Unlike encrypt, this session call takes three arguments: 2, the key, and the wrapped
            // prefix.
            args[0] = 2;
            args[1] = invokeOnTarget;
            args[2] = bw.target;

            sessionMethods.invokeOnTarget(SessionMethods.hashMethod, args);

            return (byte[]) sessionMethods.invokeOnTarget(SessionMethods.openMethod, (Object) copyOfRange2);
        }
        throw new RuntimeException(StringDecryptor.missingKeyMessage());
    }

    /**
     * Takes part 0 of `transformation` and the provider name, initializes with `keySpec`, then
     * generates. A null result throws instead of being returned.
     */
    public static Object buildSecretKey(Object keySpec) {
        Object[] genArgs = new Object[2];
        String[] split = transformation.split("/");
        genArgs[0] = split[0];
        genArgs[1] = StringDecryptor.providerName();
        ReflectionMethodBinder binder = new ReflectionMethodBinder();
        binder.target = EncryptedStringTable.invokeStatic(ReflectionMethodBinder.getInstanceMethod, genArgs);

        binder.invokeOnTarget(ReflectionMethodBinder.initMethod, keySpec);
        Object generated = binder.invokeOnTarget(ReflectionMethodBinder.generateKeyMethod);

        if (generated != null) {
            return generated;
        }

        throw new RuntimeException(StringDecryptor.keyGenerationFailedMessage());
    }

    public final void deleteWithRetry(String key) {
        try {
            Throwable th2;
            // `i` counts the attempts left. The check uses the value before it is reduced.
            // Example: failures on tries one and two and success on try three break out with `th2`
            // null. Five failures set `th2` to the last error. Attempts follow each other with no
            // delay.
            int i = 5;
            Throwable lastError = null;
            // Up to five attempts; the last failure is rethrown.
            while (true) {
                int i2 = i - 1;
                if (i > 0) {
                    try {
                        this.proxy.invokeOnTarget(ReflectionMethodTable.deleteEntryMethod, key);
                        th2 = null;
                        break;
                    } catch (Exception e) {
                        lastError = e;
                        e.getMessage();
                        i = i2;
                    }
                } else {
                    th2 = lastError;
                    break;
                }
            }
            if (th2 != null) {
                throw th2;
            }
        } catch (Throwable undeclared) {
            // The throwable keeps its original type, checked or not, because rethrow throws it
            // itself and the outer throw is never reached.
            throw rethrow(undeclared);
        }
    }

    public final byte[] digest(byte[] data) {
        Object[] bindArgs = new Object[1];
        bindArgs[0] = StringDecryptor.digestAlgorithm();

        ReflectiveLabel reflectiveLabel = new ReflectiveLabel();
        // The instance is made from the algorithm name that StringDecryptor supplies.
        reflectiveLabel.target = EncryptedStringTable.invokeStatic(ReflectiveLabel.getInstanceMethod, bindArgs);

        Object[] initArgs = new Object[1];
        // Keyed by the fixed alias in StringConstants. A missing entry throws from lookupObject
        // before any data is processed.
        initArgs[0] = lookupObject(StringConstants.digestKeyAlias);

        reflectiveLabel.invokeOnTarget(ReflectiveLabel.initMethod, initArgs);

        Object[] updateArgs = new Object[1];
        updateArgs[0] = data;
        // All of `data` goes in one update, followed by doFinalMethod, so each call digests a
        // single input on its own.
        reflectiveLabel.invokeOnTarget(ReflectiveLabel.updateMethod, updateArgs);

        return (byte[]) reflectiveLabel.invokeOnTarget(ReflectiveLabel.doFinalMethod);
    }

    public final byte[] loadData(String key) {
        Object invokeOnTarget;
        // Each stage checks for null with its own message. Below SDK 28: entry, then initMethod.
        // From SDK 28: getCertificateMethod. Then extraMethod, and finally the encoded bytes.
        if (Build.VERSION.SDK_INT < 28) {
            Object obj2 = this.proxy.invokeOnTarget(ReflectionMethodTable.getEntryMethod, key, null);
            if (obj2 != null) {
                VersionMethods versionMethods = new VersionMethods();
                versionMethods.target = obj2;
                invokeOnTarget = versionMethods.invokeOnTarget(VersionMethods.initMethod);
            } else {
                throw new RuntimeException(StringDecryptor.missingEntryMessage());
            }
        } else {
            invokeOnTarget = this.proxy.invokeOnTarget(ReflectionMethodTable.getCertificateMethod, key);
        }
        if (invokeOnTarget != null) {
            ReflectiveObjectProxy reflectiveObjectProxy = new ReflectiveObjectProxy();
            reflectiveObjectProxy.target = invokeOnTarget;
            Object invokeOnTarget2 = reflectiveObjectProxy.invokeOnTarget(ReflectiveObjectProxy.extraMethod);
            if (invokeOnTarget2 != null) {
                ReflectiveCallbackStub reflectiveCallbackStub = new ReflectiveCallbackStub();
                reflectiveCallbackStub.target = invokeOnTarget2;
                return (byte[]) reflectiveCallbackStub.invokeOnTarget(ReflectiveCallbackStub.getEncodedMethod);
            }
            throw new RuntimeException(StringDecryptor.missingPublicKeyMessage());
        }
        throw new RuntimeException(StringDecryptor.missingCertificateMessage());
    }

    public final Object createAesSpec(String key) {
        // Unlike initialize, block mode and padding come from parts 1 and 2 of `transformation`,
        // not from keyGenerationSettings, and a key size is set.
        AlgorithmParamsAccessor paramsAccessor = new AlgorithmParamsAccessor(key);

        Object[] args0 = new Object[1];
        String[] arr0 = new String[1];
        String[] splits = transformation.split("/");
        arr0[0] = splits[1];

        args0[0] = arr0;
        Object invokeOnTarget2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setBlockModesMethod, args0);
        if (!paramsAccessor.target.equals(invokeOnTarget2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = invokeOnTarget2;
        }

        Object[] args1 = new Object[1];
        String[] arr1 = new String[1];
        arr1[0] = splits[2];

        args1[0] = arr1;
        invokeOnTarget2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setPaddingsMethod, args1);

        if (!paramsAccessor.target.equals(invokeOnTarget2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = invokeOnTarget2;
        }

        Object[] args2 = new Object[1];
        int keyLen = this.keyLength;
        args2[0] = keyLen;

        // The size is boxed to Integer in the argument array before the reflective call.
        Object res2 = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.setKeySizeMethod, args2);
        if (!paramsAccessor.target.equals(res2)) {
            paramsAccessor = new AlgorithmParamsAccessor();
            paramsAccessor.target = res2;
        }

        Object result = paramsAccessor.invokeOnTarget(AlgorithmParamsAccessor.buildMethod);
        if (result != null) {
            return result;
        }
        throw new RuntimeException("AES Spec is null");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at runtime, so the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
