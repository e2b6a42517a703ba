/*
 * Holds a welcome title and caption read by Gson from JSON.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

public class WelcomeMsg {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("caption")
    private String mCaption;

    public String getCaption() {
        return mCaption;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Trims both strings in place, leaving nulls untouched, and returns this so the call can be
     * chained.
     */
    public WelcomeMsg strip() {
        if (mTitle != null) {
            mTitle = mTitle.trim();
        }
        if (mCaption != null) {
            mCaption = mCaption.trim();
        }
        return this;
    }
}
