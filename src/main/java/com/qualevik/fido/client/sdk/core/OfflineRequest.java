/*
 * Shared base for offline registration and authentication requests: holds an array of UAF request
 * messages plus optional extensions and serializes them to JSON. Subclasses either pass a server
 * message to the validating constructor, or use the no-argument constructor and build the message
 * with getOperationHeader plus getOpenPolicy or getPolicy, then call setRequest. Extensions are
 * collected separately and copied into the first message's header only when toString runs, so
 * addExtension may be called at any point before serialization.
 */
package com.qualevik.fido.client.sdk.core;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.model.UafRequestWithPolicy;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.tlv.TlvException;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OfflineRequest<T extends UafRequestWithPolicy> {

    /**
     * Created lazily by getGson with HTML escaping disabled, so characters such as < and = stay
     * literal in the JSON.
     */
    private Gson gson;
    private T[] requests;
    /**
     * Null until the first addExtension call; while null, toString leaves the header's extensions
     * untouched.
     */
    private List<Extension> extensions;

    public OfflineRequest() {
    }

    public OfflineRequest(Context ctx, String serverRequest, boolean isReg) {
        Operation operation = (isReg) ? Operation.Reg : Operation.Auth;
        // The string is validated as a request for the chosen operation; exactly one message must
        // come back, otherwise a protocol error is logged and thrown.
        UafProtocolMessageBase[] messages = UafMessageUtils.validateUafMessage(ctx, serverRequest, UafMessageUtils.OpDirection.Request, operation, true);
        if (messages.length != 1) {
            LogUtils.INSTANCE.logError(ctx, "Invalid number of UAF messages in the request.");
            throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.PROTOCOL_ERROR_CODE));
        } else {
            requests = (T[]) messages;
            // The server challenge is cleared, so the serialized request carries none.
            requests[0].challenge = null;
        }
    }

    /**
     * Add an extension
     * @param id ID of the extension
     * @param data Data of the extension
     * @return This OfflineRequest
     */
    public OfflineRequest addExtension(String id, String data) {
        return addExtension(id, data, false);
    }

    public OfflineRequest addExtension(String id, String data, boolean fail_if_unknown) {
        if (id == null) {
            throw new IllegalArgumentException("id is null.");
        }

        if (data == null) {
            throw new IllegalArgumentException("data is null.");
        }

        // Extensions keep insertion order, and a repeated id is added again rather than merged.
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

    private Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gson;
    }

    protected Policy getOpenPolicy(Context context, String appID, String username) throws Exception {
        Policy policy = new Policy();
        if (username == null) {
            policy.accepted = new MatchCriteria[1][];
            policy.accepted[0] = new MatchCriteria[1];
            policy.accepted[0][0] = new MatchCriteria();
            policy.accepted[0][0].assertionSchemes = new String[1];
            // With no username the open policy is a single criteria: the UAFV1TLV assertion
            // scheme, authentication algorithms 1 through 9, and the fixed userVerification value
            // set below.
            policy.accepted[0][0].assertionSchemes[0] = "UAFV1TLV";
            policy.accepted[0][0].authenticationAlgorithms = new Integer[9];
            for (int i = 0; i < 9; i++) {
                policy.accepted[0][0].authenticationAlgorithms[i] = 1 + i;
            }
            policy.accepted[0][0].userVerification = 1023L;
        } else {
            // A null or empty appID falls back to the facet ID for the key lookup; finding no keys
            // throws TlvException.
            if (appID == null || appID.isEmpty()) {
                appID = UafMessageUtils.getFacetId(context);
            }
            KeyEntry[] keyEntries = SdkState.getInstance().getKeyStore().findKeysByAaidAndKeyId(appID, username);
            if (keyEntries == null || keyEntries.length == 0) {
                throw new TlvException("No registrations found for user: " + username);
            }
            // Keys are grouped by AAID so each AAID becomes one accepted alternative listing all
            // its key IDs; e.g. keys (A,k1), (A,k2), (B,k3) give A with [k1,k2] and B with [k3].
            // HashMap iteration leaves the order of alternatives unspecified.
            Map<String, List<String>> entries = new HashMap<>();
            for (KeyEntry keyEntry : keyEntries) {
                addKeyId(keyEntry, entries);
            }
            policy.accepted = new MatchCriteria[entries.size()][];
            int matchIndex = 0;
            for (Map.Entry<String, List<String>> entry : entries.entrySet()) {
                policy.accepted[matchIndex] = new MatchCriteria[1];
                policy.accepted[matchIndex][0] = new MatchCriteria();
                policy.accepted[matchIndex][0].aaid = new String[]{entry.getKey()};
                policy.accepted[matchIndex][0].keyIDs = entry.getValue().toArray(new String[entry.getValue().size()]);
                matchIndex++;
            }
        }
        return policy;
    }

    protected OperationHeader getOperationHeader(Context context, boolean registration, String appID) throws Exception {

        OperationHeader header = new OperationHeader();
        header.op = (registration) ? Operation.Reg : Operation.Auth;
        header.upv = new Version(1, 0);
        String defaultAppID = UafMessageUtils.getFacetId(context);
        // appID goes into the header only when it differs from the facet ID; null or the facet ID
        // itself leaves header.appID null.
        if (appID != null && !appID.equals(defaultAppID)) {
            header.appID = appID;
        }
        return header;
    }

    protected Policy getPolicy(String[] aaid) {
        Policy policy = new Policy();
        // One accepted alternative per AAID, each a single criteria naming that AAID; e.g.
        // {"A","B"} gives [[A],[B]]. A null entry is copied in unchanged.
        policy.accepted = new MatchCriteria[aaid.length][];
        int matchIndex = 0;
        for (String aa : aaid) {
            policy.accepted[matchIndex] = new MatchCriteria[1];
            policy.accepted[matchIndex][0] = new MatchCriteria();
            policy.accepted[matchIndex][0].aaid = new String[1];
            policy.accepted[matchIndex][0].aaid[0] = aa;
            matchIndex++;
        }
        return policy;
    }

    /**
     * @return Request as a String
     */
    @Override
    public String toString() {
        if (extensions != null) {
            // Each call overwrites the first message's header extensions with the current list, so
            // a later call also includes extensions added since the previous one.
            requests[0].header.exts = extensions.toArray(new Extension[extensions.size()]);
        }
        return getGson().toJson(requests);
    }

    private void addKeyId(KeyEntry keyEntry, Map<String, List<String>> entries) {
        List<String> list = entries.get(keyEntry.getAaid());
        if (list == null) {
            list = new ArrayList<>();
            entries.put(keyEntry.getAaid(), list);
        }
        list.add(keyEntry.getKeyId());
    }

    /**
     * toString reads requests[0], so a subclass using the no-argument constructor must call this
     * before serializing.
     */
    protected void setRequest(T[] request) {
        this.requests = request;
    }

}
