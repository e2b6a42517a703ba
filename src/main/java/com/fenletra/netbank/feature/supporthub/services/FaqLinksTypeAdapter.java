/*
 * Fills a SupportHubFaqLinks from the key/value pairs that AbstractTypeAdapter reads from a JSON
 * array of objects. The base class creates the object through newInstance() and calls addKeyValue
 * once for each object that has both a key and a value. Keys match case-sensitively, unknown keys
 * are ignored, and a repeated key overwrites the earlier value.
 */
package com.fenletra.netbank.feature.supporthub.services;

import com.fenletra.netbank.data.model.supporthub.SupportHubFaqLinks;

public class FaqLinksTypeAdapter extends AbstractTypeAdapter<SupportHubFaqLinks> {

    private static final String ORDER_KEY = "Order";
    private static final String TITLE_KEY = "Title";
    private static final String FAQ_ID_KEY = "FaqId";
    private static final String FAQ_CONTROL_ID_KEY = "FaqControlId";

    @Override
    protected SupportHubFaqLinks newInstance() {
        return new SupportHubFaqLinks();
    }

    @Override
    protected void addKeyValue(SupportHubFaqLinks t, String key, String value) {

        // Returning on a null key keeps the equals() calls below from being reached with null.
        if (null == key) {
            return;
        }

        // FAQ link order
        if (key.equals(ORDER_KEY)) {
            t.order = value;
        } else if (key.equals(TITLE_KEY)) {
            t.title = value;
        } else if (key.equals(FAQ_ID_KEY)) {
            t.faqId = value;
        } else if (key.equals(FAQ_CONTROL_ID_KEY)) {
            t.faqControlId = value;
        }
    }

}
