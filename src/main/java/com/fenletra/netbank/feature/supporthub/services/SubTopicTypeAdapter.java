/*
 * Fills a SupportHubSubTopic from the key/value pairs that AbstractTypeAdapter reads from a JSON
 * array. The base class creates the object through newInstance() and calls addKeyValue for each
 * object that holds both a key and a value. Matching is case-sensitive, so "order" would not set
 * the order; unknown keys are dropped, and the last occurrence of a key wins.
 */
package com.fenletra.netbank.feature.supporthub.services;

import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;

public class SubTopicTypeAdapter extends AbstractTypeAdapter<SupportHubSubTopic> {

    private static final String ORDER_KEY = "Order";
    private static final String TITLE_KEY = "Title";
    private static final String CONTENT_ID_KEY = "ContentId";
    private static final String SUBTOPIC_CONTROL_ID_KEY = "SubTopicControlId";

    @Override
    protected SupportHubSubTopic newInstance() {
        return new SupportHubSubTopic();
    }

    @Override
    protected void addKeyValue(SupportHubSubTopic t, String key, String value) {

        // Returns on a null key before any equals() call is made on it.
        if (null == key) {
            return;
        }

        // Sub Topic Order
        if (key.equals(ORDER_KEY)) {
            t.order = value;
        } else if (key.equals(TITLE_KEY)) {
            t.title = value;
        } else if (key.equals(CONTENT_ID_KEY)) {
            t.contentId = value;
        } else if (key.equals(SUBTOPIC_CONTROL_ID_KEY)) {
            t.subtopicControlId = value;
        }
    }

}
