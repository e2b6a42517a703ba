/*
 * Parses the "ui", "data" and "container" arrays of a payload into three lists of invoke records
 * that share a common base. A null payload leaves all three lists empty. Elements must be JSON
 * objects, or getJSONObject throws. Absent strings become "" and authRequired defaults to false;
 * only data invokes add a type field.
 */
package com.fenletra.helix.app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Invokes {

    final List<UIInvoke> uiInvokes = new ArrayList<>();
    final List<DataInvoke> dataInvokes = new ArrayList<>();
    final List<ContainerInvoke> containerInvokes = new ArrayList<>();

    Invokes(JSONObject payload) throws JSONException {

        if (payload == null) {
            return;
        }

        JSONArray uis = payload.optJSONArray("ui");

        if (uis != null) {
            for (int i = 0; i < uis.length(); i++) {
                uiInvokes.add(new UIInvoke(uis.getJSONObject(i)));
            }
        }

        JSONArray datas = payload.optJSONArray("data");

        if (datas != null) {
            for (int i = 0; i < datas.length(); i++) {
                dataInvokes.add(new DataInvoke(datas.getJSONObject(i)));
            }
        }

        JSONArray containers = payload.optJSONArray("container");

        if (containers != null) {
            for (int i = 0; i < containers.length(); i++) {
                containerInvokes.add(new ContainerInvoke(containers.getJSONObject(i)));
            }
        }
    }

    static class Invoke {

        final boolean authRequired;

        final String resolvesTo;
        final String uid;
        final String id;

        Invoke(JSONObject payload) {

            this.authRequired = payload.optBoolean("authRequired");

            this.id = payload.optString("id");
            this.uid = payload.optString("uid");
            this.resolvesTo = payload.optString("resolvesTo");
        }
    }

    static class UIInvoke extends Invoke {

        UIInvoke(JSONObject payload) {

            super(payload);
        }
    }

    static class DataInvoke extends Invoke {

        final String type;

        DataInvoke(JSONObject payload) {
            super(payload);
            this.type = payload.optString("type");
        }
    }

    static class ContainerInvoke extends Invoke {

        ContainerInvoke(JSONObject payload) {
            super(payload);
        }
    }
}
