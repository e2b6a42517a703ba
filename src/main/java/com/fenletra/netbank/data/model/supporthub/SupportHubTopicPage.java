package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;
import java.util.List;

/**
 * Content entries for topic pages. ShowFaq and ShowNav are strings compared with SupportHub's
 * "True" constants. subTopic has no JSON name and links back to the owning subtopic.
 */
public class SupportHubTopicPage implements Serializable {
    public List<ContentId> mContentIds;

    public static class ContentId implements Serializable {
        @JsonFieldName("ContentId")
        public String mContentId;
        @JsonFieldName("FaqLinks")
        public List<SupportHubFaqLinks> mFaqLinks;
        @JsonFieldName("ShowFaq")
        public String mShowFaq;
        @JsonFieldName("ShowNav")
        public String mShowNav;
        @JsonFieldName("NavLinks")
        public List<SupportHubNavLinks> mSupportHubNavLinks;
        public SupportHubSubTopic subTopic;
    }
}
