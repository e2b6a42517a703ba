package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A model class representing an aggregate of {@link TargetFeedback} list wrapped with an app analytics tracker id.
 *
 */

public class TargetFeedbackRequest
{
    /**
     * The tracker id is serialised as WebtrackerID next to the Feedback list.
     */
    @SerializedName("WebtrackerID")    private final String analyticsTrackerId;
    @SerializedName("Feedback")    private final List<TargetFeedback> targetFeedbackList;

    /**
     * The list is stored as passed, so changes the caller makes later show up in the serialised
     * request.
     */
    public TargetFeedbackRequest(List<TargetFeedback> targetFeedbackList, String analyticsTrackerId)
    {
        this.analyticsTrackerId = analyticsTrackerId;
        this.targetFeedbackList = targetFeedbackList;
    }

}
