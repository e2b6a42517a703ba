/*
 * Bridges Java code to a native library: each public final method of the engine forwards its
 * arguments to one private native method, turning enums into their ordinals and adding the current
 * time where needed. The inner CallBack, held in callBack, supplies Java-side services: Android
 * key store key creation and RSA decryption, device, app and connectivity details as JSON strings,
 * trusted certificate encodings, HTTP transaction preprocessing, and delivery of events to the
 * application interface. Most CallBack methods wrap their result or any Throwable in a ValueHolder
 * instead of throwing. Many of them first check the shared static CpClientCallbacks.isClosing
 * flag, and those that deliver events also need applicationInterface, which stays null until
 * assigned.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

class CPNativeEngine extends CPNativeEngineStatics {
    /**
     * Created once per engine; as an inner class it reads this engine's applicationInterface and
     * engineState at call time, so later assignments are seen.
     */
    public final CallBack callBack = new CallBack();

    /**
     * Null until assigned after construction; the event callbacks test it and then skip delivery,
     * and getPushRegistrationId returns an empty string instead.
     */
    public CPApplicationInterface applicationInterface = null;

    /**
     * Source of isLoggedIn, the HTTP preprocessor and the initialize listener used by CallBack.
     */
    public final CpClientCallbacks engineState;

    public CPNativeEngine(CpClientCallbacks engineState) {
        this.engineState = engineState;
    }

    public final long getHandle(Object dbHelper, boolean isDbCreation) {
        return HBgTcGK(dbHelper, isDbCreation);
    }

    public final String getSessionKey() {
        return U8G0iNk();
    }

    public final boolean verifyString(String value) {
        return tlEDXN4(value);
    }

    public final int getStatus() {
        return GIA3zFS();
    }

    public final void setDiagnostics(boolean active) {
        XEex2gL(active);
    }

    public final boolean isSupported(String name) {
        return jbMAsHL(name);
    }

    public final void configure(boolean active) {
        HtHFK6T(active);
    }

    public final void setSessionId(String id) {
        yz0A1bF(id);
    }

    public final int sendBytes(byte[] raw) {
        return KVPCnzj(raw);
    }

    public final void setEnabled(boolean active) {
        twvaPvB(active);
    }

    public final byte[] encodeBytes(byte[] raw) {
        return Gb5vI0z(raw);
    }

    public final void setCertificate(byte[] array) {
        FrqDsrt(array);
    }

    public final boolean verifySignature(String keyword, byte[] passphrase, String secret) {
        return Ua8FWFG(keyword, passphrase, secret);
    }

    public final void storeBytes(byte[] array) {
        rV2Gm7v(array);
    }

    public final byte[] getPayload() {
        return DqtxNwp();
    }

    public final byte[] deriveKey(String keyword, String data) {
        return A8G51qC(keyword, data);
    }

    public final byte[] fetchData(String keyword) {
        return rjwm5l3(keyword);
    }

    /**
     * Sends the state's ordinal with the current wall-clock time in milliseconds, so reordering
     * the enum constants changes the int the native side receives.
     */
    public final int authenticate(CPClient.CPEndUserAuthenticationState state) {
        return pBOFI33(state.ordinal(), System.currentTimeMillis());
    }

    /**
     * Same as the overload above, but the caller supplies the timestamp, for example a saved time
     * instead of now.
     */
    public final int authenticate(CPClient.CPEndUserAuthenticationState state, long timestamp) {
        return pBOFI33(state.ordinal(), timestamp);
    }

    /**
     * Only the service's ordinal is sent, so constant order in CPPushMessagingService must stay
     * stable.
     */
    public final int pushMessaging(CPClient.CPPushMessagingService service) {
        return KAy3tFS(service.ordinal());
    }

    public final byte[] getPublicKey() {
        return bzgBFVS();
    }

    /**
     * Returns the Tuple2 built by the native method, declared there as a byte array paired with a
     * string.
     */
    public final Tuple2 processSegments(String[] segments, byte[] data) {
        return OaChyug(segments, data);
    }

    public final int getCounter() {
        return YD17wfr();
    }

    public final String getLastError() {
        return IFHswFt();
    }

    public final boolean isReady() {
        return PNagPtk();
    }

    public final void release() {
        bL95efm();
    }

    public final int getResultCode() {
        return QfFSoBk();
    }

    public final int getState() {
        return hE3qCsd();
    }

    public final String getEngineName() {
        return aMtwTf5();
    }

    public final void clearCache() {
        PX8gXKB();
    }

    public final void reset() {
        Cxlf4Ff();
    }

    public final int getAttemptCount() {
        return n0sG8eU();
    }

    public final int getFlags() {
        return RGaU6FB();
    }

    public final void shutdown() {
        xVnVZkC();
    }

    public final long getTimestamp() {
        return rjryBNV();
    }

    public final String getLibraryVersion() {
        return aR0YiXg();
    }

    public final String getVersionInfo() {
        return xxCNCGH();
    }

    /**
     * Native entry points follow; every private one is reached through exactly one public wrapper
     * above, while the three public static ones have no wrapper here.
     */
    private native byte[] A8G51qC(String keyword, String data);

    private native void Cxlf4Ff();

    private native byte[] DqtxNwp();

    private native void FrqDsrt(byte[] array);

    private native int GIA3zFS();

    private native byte[] Gb5vI0z(byte[] raw);

    private native long HBgTcGK(Object dbHelper, boolean isDbCreation);

    private native void HtHFK6T(boolean active);

    private native String IFHswFt();

    private native int KAy3tFS(int value);

    private native int KVPCnzj(byte[] raw);

    private native Tuple2<byte[], String> OaChyug(String[] segments, byte[] data);

    private native boolean PNagPtk();

    private native void PX8gXKB();

    private native int QfFSoBk();

    private native int RGaU6FB();

    private native String U8G0iNk();

    private native boolean Ua8FWFG(String keyword, byte[] passphrase, String secret);

    public static native String[] VA2aIj6(boolean flag);

    public static native String X6E31XJ();

    private native void XEex2gL(boolean active);

    private native int YD17wfr();

    private native String aMtwTf5();

    private native String aR0YiXg();

    private native void bL95efm();

    private native byte[] bzgBFVS();

    private native int hE3qCsd();

    private native boolean jbMAsHL(String name);

    private native int n0sG8eU();

    private native int pBOFI33(int state, long timestamp);

    private native void rV2Gm7v(byte[] array);

    private native long rjryBNV();

    private native byte[] rjwm5l3(String keyword);

    private native boolean tlEDXN4(String value);

    private native void twvaPvB(boolean active);

    public static native int v9PtJxD();

    private native void xVnVZkC();

    private native String xxCNCGH();

    private native void yz0A1bF(String id);

    /**
     * Holds values gathered once by initializeConstructorParameters and offers key, device and
     * event services; results go back as ValueHolder objects carrying either a value or the caught
     * Throwable.
     */
    public class CallBack {
        /**
         * All five string fields start empty and keep that value until
         * initializeConstructorParameters gets past the step that sets each one.
         */
        private String jsonConfig = "";
        private String installerPackage = "";
        private String certificateHashes = "";
        private String dataDir = "";
        private String stackTrace = "";

        CallBack() {
        }

        String getInstallerPackage() {
            return installerPackage;
        }

        String getCertificateHashes() {
            return certificateHashes;
        }

        String getDataDir() {
            return dataDir;
        }

        String getStackTrace2() {
            return stackTrace;
        }

        /**
         * Generates a key pair only when the alias is absent, checked reflectively through
         * KeyStoreProxy.containsAliasMethod; an alias already present returns true at once without
         * touching the key.
         */
        ValueHolder validateKey(String alias) {
            try {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                if (!(Boolean) manager.keyStore.invoke(KeyStoreProxy.containsAliasMethod, alias)) {
                    Object keySpec = manager.createKeySpec(alias);
                    Object keyPair = null;
                    // Up to five generation attempts: attempts runs 5, 4, 3, 2, 1 through
                    // failures, and at 0 the try is skipped so keyPair stays null and the last
                    // error is thrown.
                    int attempts = 5;
                    Exception lastError = null;
                    // Key generation is retried a few times before giving up
                    while (true) {
                        int remaining = attempts - 1;
                        if (attempts > 0) {
                            try {
                                keyPair = KeyStoreManager.generateKeyPair(keySpec);
                            } catch (Exception e) {
                                lastError = e;
                                attempts = remaining;
                                continue;
                            }
                        }
                        // Reached after a successful try, ending the loop, or after all attempts
                        // fail, where the saved exception, or a generic one if none was recorded,
                        // goes to the outer catch.
                        if (keyPair == null) {
                            if (lastError == null) {
                                throw new Exception(StringTable.keyGenerationError());
                            }
                            throw lastError;
                        }
                        break;
                    }
                }
                return new ValueHolder(true);
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Delegates to KeyStoreManager.createKey and reports true, or the caught error, without
         * generating a key pair.
         */
        ValueHolder registerKey(String alias) {
            try {
                KeyStoreManager.getInstance().createKey(alias);
                return new ValueHolder(true);
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Unlike validateKey, always calls createKey and then generates a key pair from the
         * alias's spec, whether or not the alias already existed.
         */
        ValueHolder setKeyAlias(String alias) {
            try {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                manager.createKey(alias);
                Object keySpec = manager.createKeySpec(alias);
                Object keyPair = null;
                // Same five-attempt budget as validateKey, but here the loop breaks once attempts
                // reaches 0, or right after the first successful generation.
                int attempts = 5;
                Exception lastError = null;
                // Key generation is retried a few times before giving up
                while (true) {
                    int remaining = attempts - 1;
                    if (attempts <= 0) {
                        break;
                    }
                    try {
                        keyPair = KeyStoreManager.generateKeyPair(keySpec);
                    } catch (Exception e) {
                        lastError = e;
                        attempts = remaining;
                        continue;
                    }
                    break;
                }
                // A null pair after the loop means every attempt failed; the last exception, or a
                // generic one if none was saved, goes to the outer catch and becomes the
                // ValueHolder error.
                if (keyPair == null) {
                    if (lastError == null) {
                        throw new Exception(StringTable.keyGenerationError());
                    }
                    throw lastError;
                }
                return new ValueHolder(true);
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Returns what KeyStoreManager.decrypt produces for this data and alias, with any failure
         * captured in the holder.
         */
        ValueHolder signData(byte[] data, String alias) {
            try {
                return new ValueHolder(KeyStoreManager.getInstance().decrypt(data, alias));
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Returns what KeyStoreManager.encrypt produces for this data and alias, with any failure
         * captured in the holder.
         */
        ValueHolder verifyData(byte[] data, String alias) {
            try {
                return new ValueHolder(KeyStoreManager.getInstance().encrypt(data, alias));
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Refuses with an error holder while the engine is closing; otherwise returns the JSON
         * text from AppInfoCollector for the application context.
         */
        ValueHolder getDeviceId() {
            if (CpClientCallbacks.isClosing.get()) {
                return ValueHolder.error("Engine is closing");
            }
            try {
                AppInfoCollector collector = new AppInfoCollector(CpClientCallbacks.appContext);
                return new ValueHolder(collector.collectAppInfo().toString());
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Wraps the result of KeyStoreManager.digest over the given bytes.
         */
        ValueHolder decryptKey(byte[] data) {
            try {
                return new ValueHolder(KeyStoreManager.getInstance().digest(data));
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Returns device details from DeviceInfoCollector.buildDeviceInfo as a string, unless the
         * engine is closing.
         */
        ValueHolder getDeviceInfo() {
            if (CpClientCallbacks.isClosing.get()) {
                return ValueHolder.error("Engine is closing");
            }
            try {
                return new ValueHolder((DeviceInfoCollector.buildDeviceInfo(CpClientCallbacks.appContext)).toString());
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Returns DeviceInfoCollector.buildDeviceIdentity as a string, unless the engine is
         * closing.
         */
        ValueHolder getAppInfo() {
            if (CpClientCallbacks.isClosing.get()) {
                return ValueHolder.error("Engine is closing");
            }
            try {
                return new ValueHolder(DeviceInfoCollector.buildDeviceIdentity().toString());
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Decrypts with the private key stored under StringConstants.secondConstant using raw RSA
         * with no padding, so the caller gets the whole decrypted block without any padding
         * removed.
         */
        ValueHolder decryptWithPrivateKey(byte[] data) {
            try {
                Object privateKey = KeyStoreManager.getInstance().getPrivateKey(StringConstants.secondConstant);
                Cipher instance = Cipher.getInstance("RSA/ECB/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE.
                instance.init(2, (PrivateKey) privateKey);
                return new ValueHolder(instance.doFinal(data));
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Performs a private-key decryption like decryptWithPrivateKey, but uses the key under
         * StringConstants.firstConstant, takes the transformation from StringTable and drives the
         * Cipher through reflection.
         */
        ValueHolder decryptWithCipherProxy(byte[] data) {
            try {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                Object[] initArgs = new Object[2];
                Object privateKey = manager.getPrivateKey(StringConstants.firstConstant);
                Object[] getInstanceArgs = {StringTable.cipherTransformation()};
                ReflectiveInvoker cipher = new CipherProxy();
                // The object returned by the static getInstance method becomes the proxy's target,
                // so it must be set before the init and doFinal calls below.
                cipher.target = ReflectiveInvoker.invokeStatic(CipherProxy.getInstanceMethod, getInstanceArgs);
                Method initMethod = CipherProxy.initMethod;
                // Mode 2 is Cipher.DECRYPT_MODE, passed as the first init argument along with the
                // private key.
                initArgs[0] = 2;
                initArgs[1] = privateKey;
                cipher.invoke(initMethod, initArgs);
                byte[] result = (byte[]) cipher.invoke(CipherProxy.doFinalMethod, new Object[]{data});
                return new ValueHolder(result);
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Returns connectivity details from DeviceInfoCollector.buildConnectivityInfo as a string,
         * unless the engine is closing.
         */
        ValueHolder getSystemInfo() {
            if (CpClientCallbacks.isClosing.get()) {
                return ValueHolder.error("Engine is closing");
            }
            try {
                return new ValueHolder(
                        (DeviceInfoCollector.buildConnectivityInfo(CpClientCallbacks.appContext)).toString());
            } catch (Throwable error) {
                return new ValueHolder(error);
            }
        }

        /**
         * Fills the five cached fields in order: config JSON, installer package, signing
         * certificate hashes, current stack trace, data directory. Any Exception is rethrown
         * wrapped, and fields set before the failure keep their new values.
         */
        void initializeConstructorParameters(Context context) throws Exception {
            try {
                JSONObject jsonObject = new JSONObject();
                String configKey = StringTable.configKey();
                KeyStoreManager instance = KeyStoreManager.getInstance();
                // The manager must be initialized for firstConstant before loadData reads the
                // stored data under that same alias.
                instance.initialize(context, StringConstants.firstConstant);
                // The loaded data and the value 0 pass through ReflectiveProxyBase.proxyMethod,
                // and the string it returns is stored under the key from StringTable.configKey.
                jsonObject.put(configKey, (String) ReflectiveInvoker.invokeStatic(ReflectiveProxyBase.proxyMethod,
                        new Object[]{instance.loadData(StringConstants.firstConstant), 0}));
                jsonConfig = jsonObject.toString();
                installerPackage = CPAppInstallerHelper.getInstallerPackageName(context);
                certificateHashes = CPApkSigningCertHelper.getCertificateHashes(context).toString();
                ArrayList frames = new ArrayList();
                // Captures the calling thread's frames, including this method and the callers that
                // led to it, as strings in the list.
                synchronized (this) {
                    for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
                        frames.add(stackTraceElement.toString());
                    }
                }
                stackTrace = frames.toString();
                dataDir = context.getApplicationInfo().dataDir;
            } catch (Exception e) {
                throw new Exception("Failed to initialize constructor parameters", e);
            }
        }

        /**
         * Collects DER encodings of certificates, first from the key store type named by
         * StringTable and, only if that yields none, from the platform's default X509 trust
         * managers.
         */
        byte[][] getTrustedCertificates() {
            Certificate certificate;
            ArrayList certificates = new ArrayList();
            try {
                KeyStore instance = KeyStore.getInstance(StringTable.keyStoreType());
                if (instance != null) {
                    // Loading with null stream and password reads the store's existing contents; a
                    // failure here or while listing aliases is logged and leaves whatever was
                    // already gathered.
                    instance.load(null, null);
                    Enumeration<String> aliases = instance.aliases();
                    while (aliases.hasMoreElements()) {
                        certificates.add((X509Certificate) instance.getCertificate(aliases.nextElement()));
                    }
                }
            } catch (Exception e) {
                StringTable.keyStoreReadFailed();
            }
            certificates.size();
            // Fall back to the system trust managers when the key store yields nothing
            if (certificates.isEmpty()) {
                certificates = new ArrayList();
                try {
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    if (trustManagerFactory != null) {
                        // Initializing with a null KeyStore makes the factory use the platform's
                        // default trust store, whose accepted issuers are then added.
                        trustManagerFactory.init((KeyStore) null);
                        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                            if (trustManager instanceof X509TrustManager) {
                                certificates.addAll(Arrays.asList(((X509TrustManager) trustManager).getAcceptedIssuers()));
                            }
                        }
                    }
                } catch (Exception e) {
                    StringTable.trustManagerReadFailed();
                }
                certificates.size();
            }
            certificates.size();
            // A certificate whose encoding fails is skipped, so the result can be shorter than the
            // list or empty when both sources give nothing.
            ArrayList encodedCertificates = new ArrayList();
            Iterator it = certificates.iterator();
            while (it.hasNext()) {
                certificate = (X509Certificate) it.next();
                try {
                    encodedCertificates.add(certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    StringTable.certificateEncodingFailed();
                    Objects.toString(certificate);
                }
            }
            return (byte[][]) encodedCertificates.toArray(new byte[encodedCertificates.size()][]);
        }

        /**
         * Defers to the engine state's current login status.
         */
        boolean isLoggedIn() {
            return engineState.isLoggedIn();
        }

        String getJsonConfig() {
            return jsonConfig;
        }

        /**
         * Returns an empty string when no application interface is set or the engine is closing,
         * otherwise the application's push registration id.
         */
        String getPushRegistrationId() {
            if (applicationInterface == null) {
                return "";
            }
            if (CpClientCallbacks.isClosing.get()) {
                return "";
            }
            return applicationInterface.getPushNotificationRegistrationId();
        }

        /**
         * Parses the JSON into a transaction, lets the preprocessor change it in place, then
         * serializes it again, so the returned JSON carries the preprocessor's edits.
         */
        String preprocessRequest(String requestJSON) {
            HttpTransactionImpl httpTransaction = CpClientCallbacks.parseTransaction(requestJSON);
            engineState.httpPreprocessor.preprocessHttpRequest(httpTransaction);
            return CpClientCallbacks.serializeTransaction(httpTransaction);
        }

        /**
         * Same round trip as preprocessRequest, but calls the response hook of the preprocessor.
         */
        String processResponse(String responseJSON) {
            HttpTransactionImpl httpTransaction = CpClientCallbacks.parseTransaction(responseJSON);
            engineState.httpPreprocessor.preprocessHttpResponse(httpTransaction);
            return CpClientCallbacks.serializeTransaction(httpTransaction);
        }

        /**
         * eventId indexes PaymentCardEvent.values(), so an out-of-range id throws. A code of -1
         * becomes null and a null or empty message becomes null; for example (0, card, -1, "")
         * delivers the first event with both optional values null.
         */
        void onPaymentCardEvent(int eventId, String card, int optionalCode, String optionalMessage) {
            if (!CpClientCallbacks.isClosing.get() && applicationInterface != null) {
                applicationInterface.onPaymentCardEvent(CPApplicationInterface.PaymentCardEvent.values()[eventId],
                        PaymentCardImpl.getInstance(card), optionalCode != -1 ? optionalCode : null,
                        optionalMessage != null && !optionalMessage.isEmpty() ? optionalMessage : null);
            }
        }

        /**
         * errorId indexes CPError.values(); delivery happens only when not closing and an
         * interface is set.
         */
        void onPaymentCardError(int errorId, String card, String message) {
            if (!CpClientCallbacks.isClosing.get() && applicationInterface != null) {
                applicationInterface
                        .onPaymentCardError(CPError.values()[errorId], PaymentCardImpl.getInstance(card), message);
            }
        }

        /**
         * Delivers even while closing, since only the interface is checked; for
         * TRANSACTION_DELETED the transaction argument is null, so no PaymentTransactionImpl is
         * looked up or created.
         */
        void onPaymentTransactionEvent(final int eventId, String transaction2) {
            final CPApplicationInterface.PaymentTransactionEvent event =
                    CPApplicationInterface.PaymentTransactionEvent.values()[eventId];
            Objects.toString(event);
            if (applicationInterface == null) {
                return;
            }
            final PaymentTransactionImpl paymentTransactionImpl =
                    event == CPApplicationInterface.PaymentTransactionEvent.TRANSACTION_DELETED
                            ? null
                            :
                    PaymentTransactionImpl.getOrCreate(transaction2);
            applicationInterface.onPaymentTransactionEvent(event, paymentTransactionImpl);
        }

        /**
         * The interface is read once into a local, so the null check and the call use the same
         * reference even if the field changes meanwhile.
         */
        void onPaymentTransactionError(int errorId, String transaction, String message) {
            CPApplicationInterface callbacks = applicationInterface;
            if (callbacks == null) {
                return;
            }
            callbacks
                    .onPaymentTransactionError(CPError.values()[errorId], PaymentTransactionImpl.getOrCreate(transaction), message);
        }

        /**
         * Forwards the client event, and for CLIENT_DELETED also posts a ClientCloseRunnable to
         * the main looper, so closing runs on the main thread after this callback returns; it is
         * skipped when appContext is null.
         */
        void onClientEvent(int index) {
            if (CpClientCallbacks.isClosing.get()) {
                return;
            }
            if (applicationInterface != null) {
                final CPApplicationInterface.ClientEvent clientEvent =
                        CPApplicationInterface.ClientEvent.values()[index];
                applicationInterface.onClientEvent(clientEvent);
                if (clientEvent == CPApplicationInterface.ClientEvent.CLIENT_DELETED) {
                    final ClientCloseRunnable closeRunnable = new ClientCloseRunnable();
                    Context context = CpClientCallbacks.appContext;
                    if (context != null) {
                        new Handler(context.getMainLooper()).post(closeRunnable);
                        return;
                    }
                    return;
                }
                return;
            }
        }

        /**
         * While closing, returns the ordinal of UNAUTHORIZED without asking the application;
         * otherwise returns the ordinal of the application's decision.
         */
        int authorizePayment(String transaction) {
            if (CpClientCallbacks.isClosing.get()) {
                return CPApplicationInterface.AuthorizationResponse.UNAUTHORIZED.ordinal();
            }
            return applicationInterface.authorizePaymentTransaction(PaymentTransactionImpl.getOrCreate(transaction)).ordinal();
        }

        /**
         * Maps index to a CPError and passes it with the warning to the engine state's initialize
         * listener, skipping delivery when the engine state or listener is null.
         */
        void onInitializeCompleted(int index, String warning) {

            if (CpClientCallbacks.isClosing.get()) {
                return;
            }

            final CPError error = CPError.values()[index];

            CpClientCallbacks callbacks = engineState;

            if (callbacks != null) {

                final CPClient.OnInitializeListener listener = callbacks.initializeListener;

                if (listener != null) {

                    listener.onInitializeCompleted(error, warning);
                }
            }
        }

        /**
         * Parses payload as JSON and combines it with the stack trace text into a Throwable for
         * the application; a parse or delivery failure goes to SentryReporter.reportException
         * rather than being thrown.
         */
        void reportDiagnostics(String stackTraceText, String payload, String extra) {
            if (CpClientCallbacks.isClosing.get()) {
                return;
            }
            try {
                JSONObject details = new JSONObject(payload);
                Throwable diagnosticData =
                        StackTraceParser.parseStackTrace(stackTraceText, details);
                if (applicationInterface != null) {
                    applicationInterface.onOptionalDiagnosticData(diagnosticData);
                }
            } catch (Exception e) {
                SentryReporter.reportException(e);
            }
        }

        /**
         * The error is looked up with CPOperationError.getByValue, not by array position as in the
         * other callbacks.
         */
        void onOperationError(final int index, final String message) {
            if (CpClientCallbacks.isClosing.get()) {
                return;
            }
            if (applicationInterface != null) {
                applicationInterface.onOperationError(CPOperationError.getByValue(index), message);
            }
        }

        /**
         * index is a position in OperationEvent.values(), so an out-of-range value throws.
         */
        void onOperationEvent(final int index) {
            if (CpClientCallbacks.isClosing.get()) {
                return;
            }
            if (applicationInterface != null) {
                applicationInterface
                        .onOperationEvent(CPApplicationInterface.OperationEvent.values()[index]);
            }
        }
    }

}
