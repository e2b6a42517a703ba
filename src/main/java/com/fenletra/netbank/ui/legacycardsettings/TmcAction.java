/*
 * Holds one card action's two flags and its first reason, filled from a JSON object by parseAction
 * and read through the three getters.
 */
package com.fenletra.netbank.ui.legacycardsettings;

import com.google.gson.annotations.Expose;

import org.json.JSONArray;
import org.json.JSONObject;

public class TmcAction {

    @Expose
    private boolean mCanExecute;

    @Expose
    private boolean mAvailable;

    @Expose
    private String mReason;

    public boolean canExecute() {
        return mCanExecute;
    }

    public String getReason() {
        return mReason;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    /**
     * A null object changes nothing. Absent flags become false, and only the first entry of
     * Reasons is kept. A missing or empty Reasons array leaves mReason as it was, which is null
     * before any reason has been parsed.
     */
    public void parseAction(JSONObject jo) {
        if (jo == null) return;

        mCanExecute = jo.optBoolean("CanExecute", false);
        mAvailable = jo.optBoolean("IsAvailable", false);
        JSONArray jaReasons = jo.optJSONArray("Reasons");
        if (jaReasons != null && jaReasons.length() > 0) {
            mReason = jaReasons.opt(0).toString();
        }
    }

}
