package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;

/**
 * Holds the "Version" value from the "App version" JSON object.
 */
public class SupportHubAppVersion implements Serializable {
    @JsonFieldName("Version")
    public String mVersion;
}
