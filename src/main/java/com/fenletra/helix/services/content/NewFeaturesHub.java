/*
 * Gson model for a JSON object whose "newFeaturesHub" array becomes a list of NewFeature entries.
 * Each entry holds only strings: image paths, app version, deep link, texts and feature name.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * POJO model class depicting the new features hub.
 *
 */

public final class NewFeaturesHub
{
    /**
     * Stays null when the key is absent from the JSON.
     */
    @SerializedName("newFeaturesHub") public List<NewFeature> newFeatures;


    /**
     * Class depicting a new feature
     */
    public static class NewFeature implements Serializable
    {
        @SerializedName("icon_fullImagePath") public String iconPath;
        @SerializedName("appVersion") public String appVersion;
        @SerializedName("deepLink") public String deepLink;
        @SerializedName("description") public String description;
        @SerializedName("detailDescription") public String detailDescription;
        @SerializedName("pictogram_fullImagePath") public String pictogramPath;
        @SerializedName("featureName") public String featureName;
    }
}
