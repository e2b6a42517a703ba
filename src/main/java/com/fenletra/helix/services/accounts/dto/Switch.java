/*
 * One named on/off flag read from JSON, whose keys "isEnabled" and "name" match the field names
 * exactly.
 */
package com.fenletra.helix.services.accounts.dto;

import com.google.gson.annotations.SerializedName;

public class Switch {
    @SerializedName("isEnabled")
    public final boolean isEnabled;

    @SerializedName("name")
    public final String name;

    public Switch(boolean isEnabled, String name) {
        this.isEnabled = isEnabled;
        this.name = name;
    }
}
