/*
 * FAQ link with body, ids, order and title as strings, plus a topic page content entry; SupportHub
 * indexes these by faqId.
 */
package com.fenletra.netbank.data.model.supporthub;

import java.io.Serializable;

public class SupportHubFaqLinks implements Serializable {
    public SupportHubTopicPage.ContentId contentId;
    public String faqBody;
    public String faqControlId;
    public String faqId;
    public String order;
    public String title;
}
