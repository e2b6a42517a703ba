/*
 * Parses the "ui" and "data" arrays of a payload into UI and data expose records that share common
 * fields, and indexes every record by uid. Lookup by uid tries the exact map first and then falls
 * back to a case-insensitive scan over the UI records followed by the data records.
 */
package com.fenletra.helix.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Exposes {

    final List<UIExpose> uiExposes = new ArrayList<>();
    final List<DataExpose> dataExposes = new ArrayList<>();

    /**
     * When two records share a uid, the later put wins, so a data expose replaces a UI expose in
     * this map while both stay in the lists.
     */
    private final Map<String, Expose> uidToExposeDic = new HashMap<>();

    /**
     * A null payload leaves all collections empty. getJSONObject throws if any array element is
     * not an object, which stops the parse partway.
     */
    Exposes(JSONObject payload, AppManifest manifest) throws JSONException {

        if (payload == null) {
            return;
        }

        JSONArray uis = payload.optJSONArray("ui");

        if (uis != null) {
            for (int i = 0; i < uis.length(); i++) {
                UIExpose uiExpose = new UIExpose(uis.getJSONObject(i), manifest);
                uiExposes.add(uiExpose);
                uidToExposeDic.put(uiExpose.uid, uiExpose);
            }
        }

        JSONArray datas = payload.optJSONArray("data");

        if (datas != null) {
            for (int i = 0; i < datas.length(); i++) {
                DataExpose dataExpose = new DataExpose(datas.getJSONObject(i), manifest);
                dataExposes.add(dataExpose);
                uidToExposeDic.put(dataExpose.uid, dataExpose);
            }
        }
    }

    Expose getExposeFromUid(String uid) {

        Expose expose = uidToExposeDic.get(uid);

        if (expose != null) {
            return expose;
        }

        // Fallback for case differences; for example, "ABC" finds a record stored as "abc". The
        // first match wins, with UI records checked before data records.
        List<Expose> exposes = getExposes();
        for (int i = 0; i < exposes.size(); i++) {

            if (exposes.get(i).uid.equalsIgnoreCase(uid)) {
                return exposes.get(i);
            }
        }

        return null;
    }

    /**
     * Builds a new list on every call, with UI records first, so changes to it do not affect this
     * object.
     */
    List<Expose> getExposes() {

        List<Expose> exposes = new ArrayList<>();

        exposes.addAll(uiExposes);
        exposes.addAll(dataExposes);

        return exposes;
    }

    abstract static class Expose {

        final String interfaceId;
        final String interfaceVersion;
        final JSONArray permittedConsumers;
        final boolean authRequired;

        final String resolvesTo;
        final String uid;

        final AppManifest appManifest;

        /**
         * Absent string fields become empty strings, so a record without a uid is indexed under
         * "". permittedConsumers is null when absent, and authRequired defaults to false.
         */
        Expose(JSONObject payload, AppManifest appManifest) {

            this.interfaceId = payload.optString("interfaceId");
            this.interfaceVersion = payload.optString("interfaceVersion");
            this.permittedConsumers = payload.optJSONArray("permittedConsumers");

            this.resolvesTo = payload.optString("resolvesTo");
            this.uid = payload.optString("uid");

            this.authRequired = payload.optBoolean("authRequired");

            this.appManifest = appManifest;
        }
    }

    static class DataExpose extends Expose {

        DataExpose(JSONObject payload, AppManifest appManifest) {

            super(payload, appManifest);
        }
    }

    static class UIExpose extends Expose {

        final Context context;  // Optional
        final String httpVerb;
        final String label;     // Optional
        final JSONObject parameters;
        final boolean tokenless;
        final String transportType;     // Optional
        final String tokenTransport;    // Optional
        final String group;     // Optional

        /**
         * tokenless defaults to true and tokenTransport defaults to "none"; parameterTransport is
         * stored as transportType and defaults to "".
         */
        UIExpose(JSONObject payload, AppManifest appManifest) throws JSONException {

            super(payload, appManifest);

            // context is never null; a missing "context" object yields one with both lists empty.
            this.context = new Context(payload.optJSONObject("context"));
            this.httpVerb = payload.optString("httpVerb");
            this.label = payload.optString("label");
            this.parameters = payload.optJSONObject("parameters");
            this.tokenless = payload.optBoolean("tokenless", true);

            this.group = payload.optString("group");
            this.transportType = payload.optString("parameterTransport", "");
            this.tokenTransport = payload.optString("tokenTransport", "none");
        }

        static class Context {

            final List<JSONArray> requiredContext = new ArrayList<>();
            final List<JSONArray> providedContext = new ArrayList<>();

            /**
             * Only entries that are themselves arrays are kept. For example, required [["a","b"],
             * "x"] keeps one entry and skips "x" without an error.
             */
            Context(JSONObject payload) throws JSONException {

                if (payload != null) {
                    JSONArray required = payload.optJSONArray("required");

                    if (required != null) {
                        for (int i = 0; i < required.length(); i++) {
                            JSONArray name = required.optJSONArray(i);

                            if (name != null) {
                                requiredContext.add(name);
                            }
                        }
                    }

                    JSONArray provided = payload.optJSONArray("provided");

                    if (provided != null) {
                        for (int i = 0; i < provided.length(); i++) {
                            JSONArray name = provided.optJSONArray(i);

                            if (name != null) {
                                providedContext.add(name);
                            }
                        }
                    }
                }
            }
        }
    }
}
