/*
 * Analytics calls made for search. The three queueSearchInteraction overloads take one, two or
 * five values.
 */
package com.fenletra.netbank.feature.search;

public interface SearchAnalytics {
    void queueSearchInteraction(String linkParam, String frwrdUrl);

    void queueSearchInteraction(String milestone, String evar, String context, int state, String infoBoxType);

    void queueSearchInteraction(String linkParam);

    void queueTrackInteraction(String valueToTrack, String descriptor);

    void queueTrackPageByName(String valueToTrack, String context);
}
