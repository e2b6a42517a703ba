package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content service's answer to a {@link LocationContentRequest} for several locations: the offers found, and an
 * error for each location that has none.
 */
public class GetMultipleTargetedContentResponse {
    @SerializedName("ContentCollection")
    public List<TargetedOffer> contentCollection;

    @SerializedName("Errors")
    public List<Errors> errors;
}
