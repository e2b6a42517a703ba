/*
 * Sub-topic with a content id string, a ContentId object and a Topic; its fields have no
 * @SerializedName, so Gson matches them by field name.
 */
package com.fenletra.netbank.data.model.supporthub;

import java.io.Serializable;

public class SupportHubSubTopic implements Serializable {
    public SupportHubTopicPage.ContentId content;
    public String contentId;
    public String order;
    public String subtopicControlId;
    public String title;
    public SupportHubHelpPage.Topic topic;
}
