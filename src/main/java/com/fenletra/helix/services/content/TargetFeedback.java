/*
 * Immutable record of one feedback event: location, campaign, experience, offer and an action
 * type. It is serialized by Gson under capitalized keys such as "Location" and "Action". With no
 * getters, its values are reachable only through that serialization.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Module class depicting target feedback data.
 *
 */

public class TargetFeedback
{
    /**
     * SOURCE retention drops this marker at compile time; it only labels the parameter and
     * performs no checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {}

    /**
     * The intended values for the actionType argument.
     */
    public static final String ACTION_TYPE_VIEW = "View";
    public static final String ACTION_TYPE_CLICK = "Click";
    public static final String ACTION_TYPE_REMIND = "Remind";
    public static final String ACTION_TYPE_EXCLUDE = "Exclude";


    @SerializedName("Location")    private final String location;
    @SerializedName("Campaign")    private final String campaign;
    @SerializedName("Experience")    private final String experience;
    @SerializedName("Offer")    private final String offer;
    @SerializedName("Action")    private final String actionType;

    /**
     * Stores the arguments as given; none of them is validated, including actionType.
     */
    public TargetFeedback(String location, String campaign, String experience, String offer, @ActionType String actionType)
    {
        this.location = location;
        this.campaign = campaign;
        this.experience = experience;
        this.offer = offer;
        this.actionType = actionType;
    }

}
