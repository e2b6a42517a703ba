/*
 * Describes one link in a menu: its sort order, label, tracking name, identifier and action URI,
 * read from JSON by Gson. The three string constants name the link kinds that can be compared
 * against a link's type value elsewhere.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TravelHubLink {
    public static final String DEEPLINK = "deeplink";
    public static final String EXTERNAL = "external";
    public static final String OTHER = "other";

    /**
     * SOURCE retention discards this annotation at compile time, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkType {
    }

    @SerializedName("order")
    public final String order;

    @SerializedName("label")
    public final String label;

    @SerializedName("trackingName")
    public final String trackingName;

    @SerializedName("identifier")
    public final String identifier;

    /**
     * Gson writes this field as "customAndroidActionUri" and also accepts a plain "actionUri" key
     * when reading.
     */
    @SerializedName(alternate = "actionUri", value = "customAndroidActionUri")
    public final String actionUri;

    public TravelHubLink(String order, String label, String trackingName, String identifier, String actionUri) {
        this.order = order;
        this.label = label;
        this.trackingName = trackingName;
        this.identifier = identifier;
        this.actionUri = actionUri;
    }
}
