/*
 * Help page model: a list of topics, each with name, control id, order, icon and sub-topics mapped
 * from the JSON keys shown.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupportHubHelpPage implements Serializable {
    public List<Topic> mTopics;

    public static class Topic implements Serializable {
        @SerializedName("SubTopicList")
        public List<SupportHubSubTopic> mSubTopicList;
        @SerializedName("TopicControlId")
        public String mTopicControlId;
        /**
         * Only the "Icon_XXXHDPI" key is mapped, so icons under any other key are not read into
         * this field.
         */
        @SerializedName("Icon_XXXHDPI")
        public SupportHubTopicIcon mTopicIcon;
        @SerializedName("TopicName")
        public String mTopicName;
        /**
         * Kept as a string, so comparing orders as text puts "10" before "2".
         */
        @SerializedName("TopicOrder")
        public String mTopicOrder;
    }
}
