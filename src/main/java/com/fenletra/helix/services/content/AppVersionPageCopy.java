package com.fenletra.helix.services.content;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * A holder class for the copy shown on the app version and auto update pages.
 */
public class AppVersionPageCopy implements Serializable {
    /**
     * Each field is bound to the JSON key of the same name, so renaming a Java field does not
     * change which key it is read from.
     */
    @JsonFieldName("appVersionPageTitle")
    public final String appVersionPageTitle;
    @JsonFieldName("currentAppVersion")
    public final String currentAppVersion;
    @JsonFieldName("updateAppText")
    public final String updateAppText;
    @JsonFieldName("updateAppAccessibilityText")
    public final String updateAppAccessibilityText;
    @JsonFieldName("autoUpdateText")
    public final String autoUpdateText;
    @JsonFieldName("autoUpdatePageTitle")
    public final String autoUpdatePageTitle;
    @JsonFieldName("autoUpdateInfo")
    public final String  autoUpdateInfo;
    @JsonFieldName("autoUpdateAccessibilityInfo")
    public final String autoUpdateAccessibilityInfo;
    @JsonFieldName("autoUpdateCallToAction")
    public final String autoUpdateCallToAction;

    /**
     * Arguments are stored exactly as given, with no null or empty checks, so any piece of copy
     * may be null and callers must allow for that.
     */
    public AppVersionPageCopy(String appVersionPageTitle, String currentAppVersion, String updateAppText,
                              String updateAppAccessibilityText, String autoUpdateText, String autoUpdatePageTitle,
                              String autoUpdateInfo, String autoUpdateAccessibilityInfo, String autoUpdateCallToAction) {
        this.appVersionPageTitle = appVersionPageTitle;
        this.currentAppVersion = currentAppVersion;
        this.updateAppText = updateAppText;
        this.updateAppAccessibilityText = updateAppAccessibilityText;
        this.autoUpdateText = autoUpdateText;
        this.autoUpdatePageTitle = autoUpdatePageTitle;
        this.autoUpdateInfo = autoUpdateInfo;
        this.autoUpdateAccessibilityInfo = autoUpdateAccessibilityInfo;
        this.autoUpdateCallToAction = autoUpdateCallToAction;
    }
}
