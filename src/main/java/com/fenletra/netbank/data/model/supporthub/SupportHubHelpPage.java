package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;
import java.util.List;

/**
 * The topic icon is read only from the "Icon_XXXHDPI" key; other densities are ignored. mTopics
 * has no JsonFieldName.
 */
public class SupportHubHelpPage implements Serializable {
    public List<Topic> mTopics;

    public static class Topic implements Serializable {
        @JsonFieldName("SubTopicList")
        public List<SupportHubSubTopic> mSubTopicList;
        @JsonFieldName("TopicControlId")
        public String mTopicControlId;
        @JsonFieldName("Icon_XXXHDPI")
        public SupportHubTopicIcon mTopicIcon;
        @JsonFieldName("TopicName")
        public String mTopicName;
        /**
         * The order arrives as a string, so sorting on it directly compares text, not numbers.
         */
        @JsonFieldName("TopicOrder")
        public String mTopicOrder;
    }
}
