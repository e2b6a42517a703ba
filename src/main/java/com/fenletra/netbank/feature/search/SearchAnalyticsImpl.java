/*
 * Implements SearchAnalytics by passing every call unchanged to the matching static
 * OmnitureAnalyticsUtils method. Callers can then depend on the interface instead of the static
 * helper.
 */
package com.fenletra.netbank.feature.search;

import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class SearchAnalyticsImpl implements SearchAnalytics {
    @Override
    public void queueSearchInteraction(String milestone, String evar, String context, int state, String infoBoxType) {
        OmnitureAnalyticsUtils.queueSearchInteraction(milestone, evar, context, state, infoBoxType);
    }

    @Override
    public void queueSearchInteraction(String linkParam, String frwrdUrl) {
        OmnitureAnalyticsUtils.queueSearchInteraction(linkParam, frwrdUrl);
    }

    @Override
    public void queueSearchInteraction(String linkParam) {
        // The one-argument overload goes through the two-argument utility call with a null forward
        // URL.
        OmnitureAnalyticsUtils.queueSearchInteraction(linkParam, null);
    }

    @Override
    public void queueTrackInteraction(String valueToTrack, String descriptor) {
        OmnitureAnalyticsUtils.queueTrackInteraction(valueToTrack, descriptor);
    }

    @Override
    public void queueTrackPageByName(String valueToTrack, String context) {
        OmnitureAnalyticsUtils.queueTrackPageByName(valueToTrack, context);
    }
}
