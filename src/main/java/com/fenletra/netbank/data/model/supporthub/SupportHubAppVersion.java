/*
 * Carries the version string read from the "Version" key of the support hub's "App version" entry.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportHubAppVersion implements Serializable {
    @SerializedName("Version")
    public String mVersion;
}
