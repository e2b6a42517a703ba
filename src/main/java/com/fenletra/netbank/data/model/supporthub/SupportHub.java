/*
 * Top-level Gson model of support hub content: app version, domain path, FAQ list, help page
 * topics and topic page content, each mapped from the JSON key in its @SerializedName. The string
 * constants hold key names and value markers such as "True" and "_blank" used across these models.
 * Beside the parsed data it keeps an in-memory index from FAQ id to FAQ link, which indexFaq fills
 * and getFaqById reads, so a lookup returns null until the matching link has been indexed.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupportHub implements Serializable {
    public static final String APP_VERSION = "App version";
    public static final String FAQ = "FAQ";
    public static final String FAQ_CONTROL_ID = "FaqControlId";
    public static final String FAQ_ID = "FaqId";
    public static final String FAQ_TITLE = "Title";
    public static final String HELP_PAGE = "Help Page";
    public static final String NAV_LINKS_TARGET_BLANK = "_blank";
    public static final String NAV_LINKS_TARGET_SELF = "_self";
    public static final String ORDER = "Order";
    public static final String SHOW_FAQ_TRUE = "True";
    public static final String SHOW_NAV_TRUE = "True";
    public static final String SUB_TOPIC_CONTENT_ID = "ContentId";
    public static final String SUB_TOPIC_CONTROL_ID = "SubTopicControlId";
    public static final String SUB_TOPIC_TITLE = "Title";
    public static final String TOPIC_PAGE = "Topic Page";
    @SerializedName("App version")
    public SupportHubAppVersion mAppVersion;
    @SerializedName("DomainPath")
    public String mDomainPath;
    /**
     * indexFaq is the only method here that adds to this map.
     */
    private Map<String, SupportHubFaqLinks> mIdToFaqIndex = new HashMap();
    public List<String> mIconUrls;
    @SerializedName("FAQ")
    public SupportHubFAQ mSupportHubFaq;
    @SerializedName("Help Page")
    public SupportHubHelpPage mSupportHubHelpPage;
    @SerializedName("Topic Page")
    public SupportHubTopicPage mSupportHubTopicPage;

    public SupportHubFaqLinks getFaqById(String id) {
        return this.mIdToFaqIndex.get(id);
    }

    public void indexFaq(SupportHubFaqLinks faqLink) {
        // Keyed by faqId: a second link with the same id replaces the first, and HashMap accepts a
        // null faqId as a key.
        this.mIdToFaqIndex.put(faqLink.faqId, faqLink);
    }
}
