/*
 * Holds the text for the app version and auto update pages. Gson fills it through the
 * @SerializedName keys, or the constructor does. Every field is final, so an instance never
 * changes once it is built.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A holder class for the copy shown on the app version and auto update pages.
 */
public class AppVersionPageCopy implements Serializable {
    /**
     * Each serialized name equals its field name. Renaming a field keeps the JSON key only while
     * this annotation stays unchanged.
     */
    @SerializedName("appVersionPageTitle")
    public final String appVersionPageTitle;
    @SerializedName("currentAppVersion")
    public final String currentAppVersion;
    @SerializedName("updateAppText")
    public final String updateAppText;
    @SerializedName("updateAppAccessibilityText")
    public final String updateAppAccessibilityText;
    @SerializedName("autoUpdateText")
    public final String autoUpdateText;
    @SerializedName("autoUpdatePageTitle")
    public final String autoUpdatePageTitle;
    @SerializedName("autoUpdateInfo")
    public final String  autoUpdateInfo;
    @SerializedName("autoUpdateAccessibilityInfo")
    public final String autoUpdateAccessibilityInfo;
    @SerializedName("autoUpdateCallToAction")
    public final String autoUpdateCallToAction;

    /**
     * Arguments are assigned in the order given, and all nine are Strings. Swapping two at a call
     * site still compiles, but the page then shows the wrong text.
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
