package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Errors" list of a CMS response; callers check whether the list is empty and read its description.
 */
public class Errors {
    /** The location (mbox) the error is about, in targeted content responses. */
    @SerializedName("Location")
    public String location;
    public String errorDescription;
}
