package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content service's answer to a {@link LocationContentRequest} for one location.
 */
public class GetTargetedContentResponse {
    /** Null when the response carries no content. */
    @SerializedName("ContentCollection")
    public List<TargetedOffer> contentCollection;
}
