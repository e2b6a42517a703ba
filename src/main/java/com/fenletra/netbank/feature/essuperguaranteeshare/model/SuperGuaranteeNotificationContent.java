/*
 * Immutable value object for one piece of notification content, with Gson mapping each JSON key to
 * a public field; the presenter reads primaryActionUrl from it to open the suggested link.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.model;

import com.google.gson.annotations.SerializedName;

public class SuperGuaranteeNotificationContent {
    @SerializedName(value = "description")
    public final String description;
    /**
     * The JSON key "image_fullImagePath" fills this field, and the constructor sets it from its
     * first parameter, imagePath.
     */
    @SerializedName(value = "image_fullImagePath")
    public final String imageImagePath;
    @SerializedName(value = "primaryActionText")
    public final String primaryActionText;
    @SerializedName(value = "primaryActionUrl")
    public final String primaryActionUrl;
    @SerializedName(value = "title")
    public final String title;

    /**
     * The parameters come in a different order from the field declarations, with imagePath first
     * and description third, so callers must follow this order.
     */
    public SuperGuaranteeNotificationContent(String imagePath, String title, String description, String primaryActionText, String primaryActionUrl) {
        this.imageImagePath = imagePath;
        this.title = title;
        this.description = description;
        this.primaryActionText = primaryActionText;
        this.primaryActionUrl = primaryActionUrl;
    }
}
