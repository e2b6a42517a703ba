/*
 * Topic page model holding content entries; each ContentId maps its id, FAQ links, navigation
 * links and show flags from JSON.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupportHubTopicPage implements Serializable {
    public List<ContentId> mContentIds;

    public static class ContentId implements Serializable {
        @SerializedName("ContentId")
        public String mContentId;
        @SerializedName("FaqLinks")
        public List<SupportHubFaqLinks> mFaqLinks;
        /**
         * ShowFaq and ShowNav arrive as strings, not booleans; SupportHub defines "True" constants
         * for them.
         */
        @SerializedName("ShowFaq")
        public String mShowFaq;
        @SerializedName("ShowNav")
        public String mShowNav;
        @SerializedName("NavLinks")
        public List<SupportHubNavLinks> mSupportHubNavLinks;
        public SupportHubSubTopic subTopic;
    }
}
