package com.qualevik.fido.client.sdk.core;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.tlv.TlvException;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Create a request for deregistering an authenticator, either for a specific
 * user or for all registered users of the authenticator.
 */
public class SingleShotDeregistrationRequest {

    /**
     * Standalone deregistration builder; it does not share OfflineRequest's logic but mirrors its
     * extension and serialization handling.
     */
    private Gson gson;
    private DeregistrationRequest[] requests;
    private List<Extension> extensions;

    /**
     * Create a de-registration request for deregistering an authenticator
     * for all users that have that authenticator registered.
     * @param context The app's context
     * @param appID - The identity of the relying party.
     * @param aaid - The AAID of the authenticator to deregister.
     * @throws Exception
     */
    public SingleShotDeregistrationRequest(Context context, String appID, String aaid)  throws Exception{
        if (aaid == null) {
            throw new IllegalArgumentException("aaid is null.");
        }
        // The key store lookup uses the facet ID when appID is null or empty, while the header
        // gets the raw appID.
        String _appID = (appID != null && !appID.isEmpty()) ? appID : UafMessageUtils.getFacetId(context);
        DeregistrationRequest[] dereg = new DeregistrationRequest[1];
        dereg[0] = new DeregistrationRequest();
        // An empty appID is not null, so it differs from the facet ID and is written into the
        // header as-is.
        dereg[0].header = buildOperationHeader(context, appID);
        dereg[0].authenticators = findAuthenticators(_appID, aaid);
        this.requests = dereg;
    }

    private DeregisterAuthenticator[] findAuthenticators(String appID, String aaid) throws Exception {
        KeyEntry[] keyEntries = SdkState.getInstance().getKeyStore().findKeysByAppIdAndUsername(aaid, appID);
        // Throws when nothing matches, so a built request always lists at least one authenticator.
        if (keyEntries == null || keyEntries.length == 0) {
            throw new TlvException("No registrations found for AAID: " + aaid + " and appID: " + appID);
        }
        return toDeregisterAuthenticators(keyEntries);
    }

    /**
     * Add an extension
     * @param id ID of the extension
     * @param data Data of the extension
     * @return This SingleShotDeregistrationRequest
     */
    public SingleShotDeregistrationRequest addExtension(String id, String data) {
        return addExtension(id, data, false);
    }

    /**
     * Extensions are kept in order and copied into the header on toString().
     */
    public SingleShotDeregistrationRequest addExtension(String id, String data, boolean fail_if_unknown) {
        if (id == null) {
            throw new IllegalArgumentException("id is null.");
        }

        if (data == null) {
            throw new IllegalArgumentException("data is null.");
        }

        if (extensions == null) {
            extensions = new ArrayList<>();
        }

        Extension extension = new Extension();
        extension.id = id;
        extension.data = data;
        extension.fail_if_unknown = fail_if_unknown;
        extensions.add(extension);
        return this;
    }

    /**
     * Create a de-registration request for deregistering an authenticator for
     * the specified user.
     * @param context The app's context
     * @param appID The identity of the relying party.
     * @param username The username of the user.
     * @param aaid The AAID of the authenticator to deregister.
     * @throws Exception
     */
    public SingleShotDeregistrationRequest(Context context, String appID, String username, String aaid) throws Exception{
        if (aaid == null) {
            throw new IllegalArgumentException("aaid is null.");
        }
        if (username == null) {
            throw new IllegalArgumentException("username is null.");
        }
        String _appID = (appID != null && !appID.isEmpty()) ? appID : UafMessageUtils.getFacetId(context);
        DeregistrationRequest[] dereg = new DeregistrationRequest[1];
        dereg[0] = new DeregistrationRequest();
        dereg[0].header = buildOperationHeader(context, appID);
        dereg[0].authenticators = findAuthenticatorsForUser(_appID, username, aaid);
        this.requests = dereg;
    }

    private DeregisterAuthenticator[] findAuthenticatorsForUser(String appID, String username, String aaid) throws Exception {
        KeyEntry[] keyEntries = SdkState.getInstance().getKeyStore().findKeysByAaidAppIdAndUsername(aaid, appID, username);
        if (keyEntries == null || keyEntries.length == 0) {
            throw new TlvException("No registrations found for AAID: " + aaid + ", appID: " + appID +
                    " and username: " + username);
        }
        return toDeregisterAuthenticators(keyEntries);
    }

    /**
     * One DeregisterAuthenticator per key entry, so an AAID with several keys appears several
     * times with different key IDs.
     */
    private DeregisterAuthenticator[] toDeregisterAuthenticators(KeyEntry[] keyEntries) {
        List<DeregisterAuthenticator> deregisterAuthenticators = new ArrayList<>();
        for (KeyEntry keyEntry : keyEntries) {
            DeregisterAuthenticator authenticator = new DeregisterAuthenticator();
            authenticator.aaid = keyEntry.getAaid();
            authenticator.keyID = keyEntry.getKeyId();
            deregisterAuthenticators.add(authenticator);
        }
        return deregisterAuthenticators.toArray(new DeregisterAuthenticator[deregisterAuthenticators.size()]);
    }

    private OperationHeader buildOperationHeader(Context context, String appID) throws Exception{
        OperationHeader header = new OperationHeader();
        header.op = Operation.Dereg;
        header.upv = new Version(1, 0);
        // appID is written only when non-null and different from the facet ID.
        if (appID != null) {
            String defaultAppID = UafMessageUtils.getFacetId(context);
            if (!appID.equals(defaultAppID)) {
                header.appID = appID;
            }
        }
        return header;
    }

    /**
     * @return Request as a String
     */
    @Override
    public String toString() {
        // The header's extension array is overwritten from the list at each call.
        if (extensions != null) {
            requests[0].header.exts = extensions.toArray(new Extension[extensions.size()]);
        }
        return getGson().toJson(requests);
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gson;
    }

    /**
     * Create a de-registration request for deregistering an authenticator
     * for all users that have that authenticator registered.
     * @param context The app's context
     * @param appID - The identity of the relying party.
     * @param aaid - The AAID of the authenticator to deregister.
     * @return The request
     * @throws Exception
     */
    public static SingleShotDeregistrationRequest createWithAuthenticatorForAllAccounts(Context context, String appID, String aaid) throws Exception {
        return new SingleShotDeregistrationRequest(context, appID, aaid);
    }

    /**
     * Create a de-registration request for deregistering an authenticator for
     * the specified user.
     * @param context The app's context
     * @param appID The identity of the relying party.
     * @param username The username of the user.
     * @param aaid The AAID of the authenticator to deregister.
     * @return The request
     * @throws Exception
     */
    public static SingleShotDeregistrationRequest createWithAuthenticatorForSingleAccount(Context context, String appID, String username, String aaid) throws Exception {
        return new SingleShotDeregistrationRequest(context, appID, username, aaid);
    }
}
