/*
 * Collects FIDO UAF extension id/data pairs for one operation in separate lists: copies of the
 * request extensions plus the request bundle, and the init, authenticator, SDK and per-AAID
 * response lists. getValue and the regex lookups (getBundleFor, getAaidBundle,
 * getAaidExtensionsBundle, getBundleForVendor) read the request side and strip the domain prefix
 * from matched keys. getAllExtensions and serializeExtensions merge the lists in a fixed order,
 * and getExtensionsTlv hashes the serialised form into one non-critical extension TLV.
 * encryptAndStore lazily builds one cipher and adds its IV and encrypted DEK as init extensions at
 * most once. clear() drops the lists, the cipher and the encrypted flag.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.ados.AdosKeyStore;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.exception.NoDekException;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.tlv.TlvEncoder;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.fido.client.sdk.util.SdkVersion;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultExtensionStore implements ExtensionStore {

    /**
     * Keys handed to the encryptor by encryptInitExtensions; storeResponse passes the empty noKeys
     * array instead.
     */
    private static final String[] responseKeys = { "com.qualevik.sdk.response.deviceInfo", "com.qualevik.sdk.response.deviceInfo.ext", "com.qualevik.sdk.response.location"};
    private static final String[] noKeys = new String[0];

    /**
     * Lazily created by addInitBundle; addEncryptionExtensions also appends the capture scheme, IV
     * and encrypted DEK entries here.
     */
    private List<Extension> initExtensions;
    /**
     * Store-owned copies from setRequestExtensions; addInitBundle and addAuthExtensions remove
     * entries whose id they supersede, and addEncryptionExtensions may append a DEK id.
     */
    private List<Extension> requestExtensions;
    /**
     * Filled by addAuthExtensions with copies, at most one per id; hasExtension searches only this
     * list.
     */
    private List<Extension> authExtensions;
    private List<Extension> sdkExtensions;
    /**
     * Held by reference; it is the fallback source in getValue and the base of getBundleFor and
     * getAaidBundle.
     */
    private Bundle requestBundle;
    private SecureRandom random;
    /**
     * Set once the IV and encrypted DEK extensions are appended, so later encryptAndStore calls do
     * not add them again until clear().
     */
    private boolean encrypted;
    /**
     * Maps an AAID to its response extensions; created on the first storeResponse, and each list
     * is refilled in place by later responses for that AAID.
     */
    private Map<String, List<Extension>> aaidExtensions;
    /**
     * Built once by getOrCreateCipher with a single random IV and reused until clear().
     */
    private PiiDataEncryptor cipher;
    /**
     * Maps an AAID or vendor to the id segment used by getAaidBundle, getAaidExtensionsBundle and
     * getBundleForVendor; clear() keeps it.
     */
    private VendorKeyMapper keyMapper = new AuthenticatorFactorNameProvider();

    /**
     * Replaces the stored extensions for this AAID with the key attestation (if requested) plus
     * every bundle entry prefixed with "com.qualevik.", unless "com.qualevik.sdk.noDaonExts" is "true". A
     * null bundle leaves the stored list untouched.
     */
    @Override
    public void storeResponse(Context context, String aaid, String suffix, Bundle bundle) {

        if (aaidExtensions == null ) {
            aaidExtensions = new HashMap<>();
        }
        if (bundle != null) {
            List<Extension> extensions = aaidExtensions.get(aaid);
            if (extensions == null) {
                extensions = new ArrayList<>();
                aaidExtensions.put(aaid, extensions);
            } else {
                // Reusing the list keeps the map entry and drops the previous response, so values
                // never accumulate across responses for one AAID.
                extensions.clear();
            }
            extensions.addAll(extractKeyAttestation(aaid, suffix, bundle));
            // When this flag is true, only the key attestation, if any, is stored, and nothing is
            // encrypted.
            if (!Boolean.parseBoolean(getValue("com.qualevik.sdk.noDaonExts", "false"))) {
                addBundleExtensionsMapped(bundle, extensions, new DomainPrefixMapper());
                // Encryption is attempted with the empty key array; a missing DEK or any failure
                // is only logged, and the extensions stay stored either way.
                encryptAndStore(context, extensions, noKeys);
            }
        }
    }

    /**
     * Used only by storeResponse: a bundle key such as deviceInfo becomes the domain prefix, a
     * dot, then deviceInfo.
     */
    private class DomainPrefixMapper implements KeyMapper {

        @Override
        public String mapKey(String key) {
            return "com.qualevik." +  key;
        }
    }

    /**
     * Private counterpart of VendorKeyMapper, used by addBundleExtensionsMapped; a null mapper
     * there keeps keys unchanged.
     */
    private interface KeyMapper {
        String mapKey(String key);
    }

    /**
     * A null array leaves an empty list, not null. Copying means the removals done later by
     * addInitBundle and addAuthExtensions, and the DEK id append, never touch the caller's array
     * or Extension objects; the id and data strings are shared.
     */
    @Override
    public void setRequestExtensions(Extension[] extensions) {

        //Create copies of the supplied extensions
        requestExtensions = new ArrayList<>();
        if (extensions != null) {
            for (Extension extension : extensions) {
                Extension ext = new Extension();
                ext.id = extension.id;
                ext.data = extension.data;
                requestExtensions.add(ext);
            }
        }
    }

    @Override
    public void setRequestBundle(Bundle bundle) {
        requestBundle = bundle;
    }

    /**
     * Returns null, never an empty array, when nothing is stored for the AAID; otherwise a new
     * array over the stored Extension objects.
     */
    @Override
    public Extension[] getAaidExtensions(String aaid) {

        if (aaidExtensions == null) {
            return null;
        }

        if (!aaidExtensions.containsKey(aaid)) {
            return null;
        }

        List<Extension> extensions = aaidExtensions.get(aaid);
        if (extensions.size() == 0) {
            return null;
        }

        return extensions.toArray(new Extension[extensions.size()]);
    }

    /**
     * Precedence is request extensions, then request bundle, then the default. Example: extension
     * a=1 and bundle a=2 gives 1; with neither present and default false, it gives false. A null
     * default yields null, which getPreference uses to detect an absent value. A non-string bundle
     * value reads as null.
     */
    @Override
    public String getValue(final String key, final String defaultValue) {

        String value = null;

        if (requestExtensions != null) {
            value = findValue(key, requestExtensions);
        }

        if (value == null) {
            if (requestBundle != null) {
                value = requestBundle.getString(key);
            }
        }

        if (value ==  null) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * String.replace removes every occurrence of the prefix, not just a leading one, and keys
     * without it are copied unchanged. Example: prefix a. turns key a.b into b and leaves x.y as
     * x.y. Keys that become equal after stripping overwrite each other in key iteration order.
     */
    protected Bundle removePrefix(final String prefix, final Bundle bundle) {

        Bundle b = new Bundle();

        for (String key: bundle.keySet()) {
            String value = bundle.getString(key);
            key = key.replace(prefix, "");
            b.putString(key, value);
        }
        return b;
    }

    /**
     * Finds extension items whose id matches a regex
     * @param regex The regex to match the extension id to
     * @param extensions The list of extensions
     * @return Bundle populated with extensions whose id matches the regex. Key = extension id, value = extension data
     */
    protected Bundle toBundleMatching(final String regex, final List<Extension> extensions) {

        Bundle b = new Bundle();

        if (extensions != null) {
            for (Extension extension: extensions) {
                // String.matches must cover the whole id, so prefix regexes end in .*; an anchored
                // regex without it, as in extractKeyAttestation, selects one exact id. A later
                // extension with the same id overwrites an earlier one.
                if (extension.id.matches(regex)) {
                    b.putString(extension.id, extension.data);
                }
            }
        }
        return b;
    }

    /**
     * Boolean.parseBoolean accepts only true, in any letter case; anything else, including an
     * absent value, keeps the request bundle out of getAllExtensions and serializeExtensions.
     */
    protected boolean shouldSendInitParams() {
        return Boolean.parseBoolean(getValue("com.qualevik.sdk.initParamsToServer", "false"));
    }

    /**
     * For each bundle key, one request extension with that id is removed (findExtension returns
     * the first match), so the value is not reported twice by getAllExtensions. The bundle entries
     * are then added unless initExtensions already holds the id. A null bundle still creates the
     * empty list.
     */
    @Override
    public void addInitBundle(Bundle bundle) {

        if (initExtensions == null) {
            initExtensions = new ArrayList<>();
        }
        if (bundle != null) {

            for (String key : bundle.keySet()) {
                Extension requestExtension = findExtension(key, requestExtensions);
                if (requestExtension != null) {
                    requestExtensions.remove(requestExtension);
                }
            }

            addBundleExtensions(bundle, initExtensions);

        }
    }

    /**
     * Writes each key's bytes followed by its value's bytes in the platform default charset, with
     * no separators or lengths, in keySet iteration order. A null bundle yields an empty array.
     */
    protected byte[] serializeBundle(final Bundle bundle) throws Exception {

        if (bundle == null) {
            return new byte[0];
        }

        ByteArrayOutputStream b = new ByteArrayOutputStream();

        for (String key : bundle.keySet()) {
            b.write(key.getBytes());
            b.write(bundle.getString(key).getBytes());
        }

        return b.toByteArray();

    }

    /**
     * Looks only at authenticator extensions from addAuthExtensions; the request, init, SDK and
     * AAID lists are ignored. A null id or a missing list gives false.
     */
    @Override
    public boolean hasExtension(final String id) {
        if (id == null) {
            return false;
        }
        return (authExtensions != null) ? findExtension(id, authExtensions) != null : false;
    }

    /**
     * Created on first use and kept across clear(), which does not reset it.
     */
    private SecureRandom getRandom() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    /**
     * Removes "key.attestation" from the bundle even when it is not used, so it never reaches the
     * generic "com.qualevik." mapping in storeResponse.
     */
    protected List<Extension> extractKeyAttestation(final String aaid, final String suffix, final Bundle bundle) {

        //don't expect to find the attestation with the suffix in the key
        String attestation = bundle.getString("key.attestation");
        bundle.remove("key.attestation");

        String attribute = "fido.uaf.android.key_attestation";
        // Escaping the dots and anchoring with ^ but no trailing .* makes the whole-key match in
        // filterByRegex and toBundleMatching accept only the exact attribute key.
        String key = "^" + attribute.replace(".", "\\.");
        Bundle b = getBundleFor(key);

        // The request must contain the attribute key in its bundle or extensions. Its value is
        // ignored; the stored data is the attestation string from the response bundle.
        if (attestation != null && b.containsKey(attribute)) {
            Extension ext = new Extension();
            ext.id = attribute;
            ext.data = attestation;

            List<Extension> extensions = new ArrayList<>();
            extensions.add(ext);
            return extensions;
        }
        return new ArrayList<>();
    }

    /**
     * The DEK chain value only serves as a presence test: a request value is used first, else
     * AdosKeyStore.getDecChain. The DEK itself comes from AdosKeyStore.getDek and is added only
     * when a chain exists. A fresh 16-byte IV from SecureRandom goes into the same bundle, and
     * because the cipher is cached, later calls reuse that IV until clear().
     */
    protected PiiDataEncryptor getOrCreateCipher(final Context context) throws Exception {
        if (cipher == null) {
            cipher = new PiiDataEncryptor();
            Bundle b = new Bundle();

            String dekChain = getValue("com.qualevik.sdk.ados.decChain", null);
            if (dekChain == null) {
                dekChain = AdosKeyStore.getDecChain(context);

            }

            if (dekChain != null) {
                b.putByteArray("dek", AdosKeyStore.getDek(context));
            }
            //Generate IV
            byte[] iv = new byte[16];
            getRandom().nextBytes(iv);
            b.putByteArray("iv", iv);
            cipher.init(b);
        }
        return cipher;
    }

    /**
     * Encrypts the init extensions with the responseKeys list; on success the scheme, IV and
     * encrypted DEK are appended to the init extensions themselves.
     */
    @Override
    public void encryptInitExtensions(Context context) {
        encryptAndStore(context, initExtensions, responseKeys);
    }

    /**
     * Does nothing when the list or key array is null or SdkVersion.isSupported rejects this
     * store. A NoDekException is logged as a warning and any other exception as an error with its
     * stack trace; nothing reaches the caller.
     */
    protected void encryptAndStore(Context context, List<Extension> extensions, String[] useKeys) {
        if (extensions != null && useKeys != null && SdkVersion.isSupported(context, this)) {
            try {
                PiiDataEncryptor encryptor = getOrCreateCipher(context);
                Bundle b = encryptor.encryptData(extensions, useKeys);
                addEncryptionExtensions(context, b);
            } catch (NoDekException nde) {
                LogUtils.INSTANCE.logWarn(context, "PII encryption not supported. No DEK supplied");
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Failed to encrypt PII data: " + e.getMessage());
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            }
        }
    }

    /**
     * Later putAll calls overwrite earlier keys. The order is: AAID bundle entries; then the
     * injection-detection entry with the domain prefix removed, so it becomes
     * requireInjectionDetectionPayload; then AAID extension entries; then the license bytes
     * decoded as a String in the default charset.
     */
    @Override
    public Bundle buildBundle(String aaid) {

        Bundle b = getAaidBundle(aaid);

        b.putAll(removePrefix("com.qualevik.", getBundleFor("^" + "com.qualevik.requireInjectionDetectionPayload".replace(".", "\\."))));

        //Request extensions matching the mapped aaid prefix and the aaid prefix
        Bundle extBundle = getAaidExtensionsBundle(aaid);
        b.putAll(extBundle);
        b.putString("license", new String(SdkState.getInstance().getInitConfig().getLicense()));
        return b;
    }

    /**
     * Data of the first extension with exactly this id, or null when absent or when the list is
     * null.
     */
    protected String findValue(String key, List<Extension> extensions) {
        Extension ext = findExtension(key, extensions);
        return (ext == null) ? null : ext.data;
    }

    /**
     * Runs at most once per clear() cycle, and only when the encryptor result carries both iv and
     * edek; otherwise encrypted stays false and a later call may try again. Both values are
     * URL-safe Base64 with NO_WRAP, so they contain no line breaks. The DEK id is added to the
     * request extensions only when the request did not already supply one and AdosKeyStore returns
     * one.
     */
    protected void addEncryptionExtensions(final Context context, final Bundle data) {

        if (!encrypted) {
            byte[] iv = data.getByteArray("iv");
            byte[] edek = data.getByteArray("edek");
            if (iv != null && edek != null) {
                Extension extension = new Extension();
                extension.id = "com.qualevik.capture.schemeId";
                extension.data = "CDEM1";
                initExtensions.add(extension);

                extension = new Extension();
                extension.id = "com.qualevik.capture.iv";
                extension.data = Base64.encodeToString(iv, Base64.NO_WRAP | Base64.URL_SAFE);
                initExtensions.add(extension);

                extension = new Extension();
                extension.id = "com.qualevik.capture.edek";
                extension.data = Base64.encodeToString(edek, Base64.NO_WRAP | Base64.URL_SAFE);
                initExtensions.add(extension);

                if (findExtension("com.qualevik.sdk.ados.dekId", this.requestExtensions) == null) {

                    String dekId = AdosKeyStore.getDekId(context);
                    if (dekId != null) {
                        Extension dekIdExt = new Extension();
                        dekIdExt.id = "com.qualevik.sdk.ados.dekId";
                        dekIdExt.data = dekId;
                        requestExtensions.add(dekIdExt);
                    }
                }


                encrypted = true;
            }
        }
    }

    /**
     * If the "com.qualevik.authRequest.retriesRemaining" value is lower than the bundle's
     * "retriesRemaining", the lower value replaces it. For example, 2 against 5 gives 2. A
     * non-numeric value throws NumberFormatException.
     */
    private Bundle applyRetriesRemaining(Bundle b, List<Extension> extensions) {
        String userRetriesRemainingVal = null;
        String authRetriesRemainingVal = null;

        for (Extension extension: extensions) {
            if (extension.id.matches("com.qualevik.authRequest.retriesRemaining")) {
                userRetriesRemainingVal = extension.data;
            } else if (extension.id.matches("com.qualevik.user.retriesRemaining")) {
                authRetriesRemainingVal = extension.data;
            }
        }

        if (userRetriesRemainingVal != null) {
            String retriesRemainingVal = b.getString("retriesRemaining");
            if (retriesRemainingVal != null) {
                if (Integer.parseInt(userRetriesRemainingVal) < Integer.parseInt(retriesRemainingVal)) {
                    b.putString("retriesRemaining", userRetriesRemainingVal);
                }
            }
        }
        return b;
    }

    /**
     * Finds all values from the supplied bundle whose keys match the regex
     * @param regex the regex to match against
     * @param bundle the bundle
     * @return a new Bundle with the matching entries
     */
    protected Bundle filterByRegex(String regex, Bundle bundle) {

        Bundle b = new Bundle();

        if (bundle != null) {
            for (String key: bundle.keySet()) {
                // String.matches requires the whole key to match; a null bundle yields an empty
                // result.
                if (key.matches(regex)) {
                    String value = bundle.getString(key);
                    b.putString(key, value);
                }
            }
        }

        return b;
    }

    /**
     * A value from the request is written to SDKPreferences and returned, so it persists for later
     * calls. Without one, a stored preference is returned as is. With neither, the default is
     * stored and returned. Example: a request with updateTime=30000 stores and returns 30000, and
     * a later request without it reads 30000 back.
     */
    @Override
    public String getPreference(final Context context, final String preferenceKey, final String defaultValue) {

        boolean storePreference = true;

        String preferenceValue = getValue(preferenceKey, null);

        if (preferenceValue == null) {
            preferenceValue = SDKPreferences.instance().getString(context, preferenceKey);
            if (preferenceValue != null) {
                storePreference = false;
            } else {
                preferenceValue = defaultValue;
            }
        }

        //Save the value unless it was read from the stored preferences
        if (storePreference) {
            SDKPreferences.instance().putString(context, preferenceKey, preferenceValue);
        }

        return preferenceValue;
    }

    /**
     * Concatenates, in this order, the request bundle (only when shouldSendInitParams), request,
     * authenticator, init and this authenticator's AAID extensions; the digest depends on this
     * order. SDK extensions are not part of it. An AAID with no stored list contributes nothing,
     * because serializeList returns an empty array for null.
     */
    protected byte[] serializeExtensions(Authenticator authenticator) throws Exception {

        ByteArrayOutputStream b = new ByteArrayOutputStream();

        if (requestBundle != null && shouldSendInitParams()) {
            byte[] data = serializeBundle(requestBundle);
            b.write(data);
        }

        if (requestExtensions != null) {
            byte[] data = serializeList(requestExtensions);
            b.write(data);
        }

        if (authExtensions != null) {
            byte[] data = serializeList(authExtensions);
            b.write(data);
        }

        if (initExtensions != null) {
            byte[] data = serializeList(initExtensions);
            b.write(data);
        }

        if (aaidExtensions != null) {
            byte[] data = serializeList(aaidExtensions.get(authenticator.getAaid()));
            b.write(data);
        }

        return b.toByteArray();
    }

    @Override
    public void addAuthExtensions(Extension[] extensions) {

        // Created even when extensions is null, so hasExtension can search an empty list.
        if (authExtensions == null) {
            authExtensions = new ArrayList<>();
        }

        if (extensions != null) {

            //Skip authentication extensions identical to a request extension, otherwise drop the request extension.
            final List<Extension> extensionList = new ArrayList<>(Arrays.asList(extensions));

            // Example: request x=1 with auth x=1 drops the auth entry and keeps the request one;
            // request x=1 with auth x=2 drops the request entry, and the auth copy is added below.
            for (Extension ext: extensions) {
                Extension reqExt = findExtension(ext.id, requestExtensions);
                if (reqExt != null) {
                    if (ext.data.equals(reqExt.data)) {
                        //Extension is identical, just remove it from the authentication extensions
                        extensionList.remove(ext);
                    } else {
                        //Remove the request extension (to avoid duplicates)
                        //Let the new authentication extension come through.
                        requestExtensions.remove(reqExt);
                    }
                }
            }

            for (Extension ext : extensionList) {
                // An id already in authExtensions keeps its first value; later entries with that
                // id, from this call or an earlier one, are skipped.
                if (findExtension(ext.id, authExtensions) == null) {
                    //Don't allow duplicates
                    //Create copies
                    Extension authExt = new Extension();
                    authExt.id = ext.id;
                    authExt.data = ext.data;
                    authExtensions.add(authExt);
                }
            }
        }
    }

    /**
     * Layout: extension-id tag, id length, id bytes, extension-data tag, digest length, digest
     * bytes, with each tag and length written by TlvEncoder.encodeInt. Only the digest of
     * registeredExtensions is carried, not the extensions themselves.
     */
    protected byte[] buildExtensionsHashTlv(Authenticator authenticator, byte[] registeredExtensions) throws Exception {

        ByteArrayOutputStream ext = new ByteArrayOutputStream();

        ext.write(TlvEncoder.encodeInt(TlvTag.TAG_EXTENSION_ID.value));
        byte[] id = "com.qualevik.sdk.extensionsHash".getBytes();
        ext.write(TlvEncoder.encodeInt(id.length));
        ext.write(id);

        ext.write(TlvEncoder.encodeInt(TlvTag.TAG_EXTENSION_DATA.value));

        byte[] digest = computeExtensionsHash(authenticator, registeredExtensions);

        ext.write(TlvEncoder.encodeInt(digest.length));
        ext.write(digest);

        return ext.toByteArray();
    }

    /**
     * Converts the entries of a Bundle to Extension entries and places them in the list
     *
     * @param bundle the bundle to convert
     * @param extensionList the list receiving the extensions
     */
    protected void addBundleExtensions(final Bundle bundle, final List<Extension> extensionList) {
        addBundleExtensionsMapped(bundle, extensionList, null);
    }

    /**
     * The first entry wins: an entry is skipped if its mapped id is already in the list, including
     * entries added earlier in this same call. Values are read with getString.
     */
    protected void addBundleExtensionsMapped(final Bundle bundle, final List<Extension> extensionList, final KeyMapper keyMapper) {

        for (String key: bundle.keySet()) {
            Extension e = new Extension();

            if (keyMapper == null) {
                e.id = key;
            } else {
                e.id = keyMapper.mapKey(key);
            }
            e.data = bundle.getString(key);

            //Don't allow duplicates
            Boolean found = false;
            for (int i = 0; i < extensionList.size(); i++) {
                Extension ext = extensionList.get(i);
                if (ext.id.equals(e.id)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                extensionList.add(e);
            }
        }
    }

    public VendorKeyMapper getKeyMapper() {
        return keyMapper;
    }

    /**
     * The SDK list is read only by getAllExtensions; serializeExtensions does not include it.
     */
    @Override
    public void addSdkExtensions(Bundle bundle) {

        // When "com.qualevik.sdk.noDaonExts" is "true", SDK extensions are never collected.
        if (Boolean.parseBoolean(getValue("com.qualevik.sdk.noDaonExts", "false"))) {
            return;
        }

        if (sdkExtensions == null) {
            sdkExtensions = new ArrayList<>();
        }

        if (bundle != null) {
            addBundleExtensions(bundle, sdkExtensions);
        }
    }

    /**
     * Returns the first extension whose id equals id, or null for a null list or no match.
     */
    protected Extension findExtension(String id, List<Extension> extensions) {
        if (extensions == null) {
            return null;
        }
        for (Extension ext : extensions) {
            if (ext.id.equals(id)) {
                return ext;
            }
        }
        return null;
    }

    /**
     * Same rule as the list version, applied to the header extension array of a response.
     * String.matches treats the unescaped dots in the id patterns as any character.
     */
    private Bundle applyRetriesRemaining(Bundle b, Extension[] extensions) {

        String userRetriesRemainingVal = null;
        String authRetriesRemainingVal = null;

        for (Extension extension: extensions) {
            if (extension.id.matches("com.qualevik.authRequest.retriesRemaining")) {
                userRetriesRemainingVal = extension.data;
            } else if (extension.id.matches("com.qualevik.user.retriesRemaining")) {
                authRetriesRemainingVal = extension.data;
            }
        }

        if (userRetriesRemainingVal != null) {
            String retriesRemainingVal = b.getString("retriesRemaining");
            if (retriesRemainingVal != null) {
                if (Integer.parseInt(userRetriesRemainingVal) < Integer.parseInt(retriesRemainingVal)) {
                    b.putString("retriesRemaining", userRetriesRemainingVal);
                }
            }
        }
        return b;
    }

    /**
     * Keys under "com.qualevik.<mapped vendor>." and "com.qualevik.<vendor>." are returned with that
     * prefix removed; on a name clash the unmapped vendor key wins because it is merged last.
     */
    @Override
    public Bundle getBundleForVendor(final String vendor, final Bundle bundle) {

        String domainPrefix = "com.qualevik".replace(".", "\\.");
        // Example with vendor V mapped to M: domain.M.pin becomes pin, and domain.V.pin also
        // becomes pin, overwriting the first. The vendor and mapped strings go into the regex
        // unescaped, so any dots in them match any character.
        String aaidPrefix = getKeyMapper().mapKey(vendor);

        String domainRegex = "^" + domainPrefix + "\\." + aaidPrefix + "\\..*";
        Bundle aaidBundle = filterByRegex(domainRegex, bundle);
        Bundle b = removePrefix("com.qualevik." + aaidPrefix + ".", aaidBundle);

        String aaidRegex = "^" + domainPrefix + "\\." + vendor + "\\..*";
        Bundle domainBundle = filterByRegex(aaidRegex, bundle);
        b.putAll(removePrefix("com.qualevik." + vendor + ".", domainBundle));

        return b;
    }

    /**
     * The regex must match the whole key. Request extension entries overwrite bundle entries with
     * the same key, matching getValue's precedence.
     */
    @Override
    public Bundle getBundleFor(final String key) {

        Bundle b = filterByRegex(key, requestBundle);
        b.putAll(toBundleMatching(key, requestExtensions));
        return b;
    }

    /**
     * Order: request bundle entries (only when shouldSendInitParams, as new Extension objects),
     * then request, authenticator, SDK and init extensions. AAID response lists are not included.
     * The other entries are the stored objects, not copies. Returns null instead of an empty
     * array.
     */
    @Override
    public Extension[] getAllExtensions() {

        List<Extension> extensions = new ArrayList<>();

        if (requestBundle != null && shouldSendInitParams()) {
            addBundleExtensions(requestBundle, extensions);
        }

        if (requestExtensions != null) {
            extensions.addAll(requestExtensions);
        }

        if (authExtensions != null) {
            extensions.addAll(authExtensions);
        }

        if (sdkExtensions != null) {
            extensions.addAll(sdkExtensions);
        }

        if (initExtensions != null) {
            extensions.addAll(initExtensions);
        }

        Extension[] result;
        if (extensions.size() == 0) {
            result = null;
        } else {
            result = extensions.toArray(new Extension[extensions.size()]);
        }

        return result;
    }

    /**
     * Wraps the hash TLV in a non-critical extension tag with its length. Returns null when
     * nothing was serialised; any exception from serialising or hashing becomes a
     * RuntimeException.
     */
    @Override
    public byte[] getExtensionsTlv(final Authenticator authenticator) {

        try {
            byte[] registeredExtensions = serializeExtensions(authenticator);

            if (registeredExtensions != null && registeredExtensions.length != 0) {

                ByteArrayOutputStream b = new ByteArrayOutputStream();
                b.write(TlvEncoder.encodeInt(TlvTag.TAG_EXTENSION_NON_CRITICAL.value));

                byte[] tagData = buildExtensionsHashTlv(authenticator, registeredExtensions);
                b.write(TlvEncoder.encodeInt(tagData.length));
                b.write(tagData);

                return b.toByteArray();
            }

        } catch (Exception e) {
            throw new RuntimeException("Failed to create extension digest extension TLV.", e);
        }

        return null;
    }

    /**
     * Same format as serializeBundle: id bytes then data bytes for each extension, with no
     * separators, in list order.
     */
    protected byte[] serializeList(final List<Extension> extensions) throws Exception {

        if (extensions == null) {
            return new byte[0];
        }

        ByteArrayOutputStream b = new ByteArrayOutputStream();

        for (Extension ext : extensions) {
            b.write(ext.id.getBytes());
            b.write(ext.data.getBytes());
        }

        return b.toByteArray();
    }

    /**
     * Delegates to CryptoUtils.sha256 with the authenticator's authentication algorithm; a
     * subclass can override how the digest is computed.
     */
    protected byte[] computeExtensionsHash(Authenticator authenticator, byte[] data) throws Exception {
        return  CryptoUtils.sha256(authenticator.getAuthenticationAlgorithm(), data);
    }

    @Override
    public Bundle getResponseExtensions(Context context, String uafMessage, String vendor) {

        UafProtocolMessageBase[] uafProtocolMessages = UafMessageUtils.validateUafMessage(
                context, uafMessage, UafMessageUtils.OpDirection.Response, null);

        // Anything other than one message is logged and raised as a protocol error before any
        // extension is read.
        if (uafProtocolMessages.length != 1) {
            LogUtils.INSTANCE.logError(context, "Invalid number of UAF messages in the request.");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        UafProtocolMessageBase uafProtocolMessage =
                uafProtocolMessages[UafMessageUtils.getMostPreferredMessageIndex(uafProtocolMessages)];

        String domain = "com.qualevik";
        // Example with vendor V: the header extension domain.V.pin=1 becomes pin=1 in the result;
        // ids under other vendors are dropped.
        String regex = "^" + domain.replace(".", "\\.") + "\\." + vendor + "\\..*";

        Bundle all = new Bundle();
        for (Extension extension: uafProtocolMessage.header.exts) {
            if (extension.id.matches(regex)) {
                all.putString(extension.id, extension.data);
            }
        }
        Bundle result = removePrefix(domain + "." + vendor + ".", all);

        // Modifies result in place; the returned bundle is not needed.
        applyRetriesRemaining(result, uafProtocolMessage.header.exts);
        return result;
    }

    /**
     * Resets all per-operation state, including the cipher and encrypted flag; the SecureRandom
     * and key mapper are kept.
     */
    @Override
    public void clear() {
        requestBundle = null;
        requestExtensions = null;
        authExtensions = null;
        sdkExtensions = null;
        initExtensions = null;
        aaidExtensions = null;
        cipher = null;
        encrypted = false;
    }

    /**
     * Same prefix stripping as getBundleForVendor, applied to the request bundle; unmapped-AAID
     * keys overwrite mapped ones on a clash.
     */
    protected Bundle getAaidBundle(String aaid) {

        //Request bundle entries prefixed with the mapped aaid and with the aaid
        String domainPrefix = ("com.qualevik").replace(".", "\\.");
        String aaidPrefix = getKeyMapper().mapKey(aaid);

        String domainRegex = "^" + domainPrefix + "\\." +  aaidPrefix + "\\..*";
        Bundle aaidBundle = filterByRegex(domainRegex, requestBundle);
        Bundle b = removePrefix("com.qualevik" + "." + aaidPrefix + ".", aaidBundle);

        String aaidRegex = "^" + domainPrefix + "\\." + aaid + "\\..*";
        Bundle domainBundle = filterByRegex(aaidRegex, requestBundle);
        b.putAll(removePrefix("com.qualevik" + "." + aaid + ".", domainBundle));

        return b;
    }

    /**
     * Same as getAaidBundle but over the request extensions; afterwards, a lower request retries
     * value replaces retriesRemaining in the result.
     */
    protected Bundle getAaidExtensionsBundle(String aaid) {

        //Request extensions prefixed with the mapped aaid and with the aaid
        String domainPrefix = ("com.qualevik").replace(".", "\\.");
        String aaidPrefix = getKeyMapper().mapKey(aaid);

        String domainRegex = "^" + domainPrefix + "\\." +  aaidPrefix + "\\..*";
        Bundle aaidBundle = toBundleMatching(domainRegex, requestExtensions);
        Bundle b = removePrefix("com.qualevik" + "." + aaidPrefix + ".", aaidBundle);

        String aaidRegex = "^" + domainPrefix + "\\." + aaid + "\\..*";
        Bundle domainBundle = toBundleMatching(aaidRegex, requestExtensions);
        b.putAll(removePrefix("com.qualevik" + "." + aaid + ".", domainBundle));

        applyRetriesRemaining(b, requestExtensions);
        return b;
    }
}
