/*
 * Event that wraps the AppealDetails instance passed at construction and returns it unchanged
 * through getAppealDetails; it stores nothing else.
 */
package com.fenletra.netbank.feature.appeals.events;

import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.appeals.services.dto.AppealDetails;

public class AppealDetailEvent extends Event {

    private AppealDetails mAppealDetails;

    public AppealDetailEvent(AppealDetails appealDetails) {
        mAppealDetails = appealDetails;
    }

    public AppealDetails getAppealDetails() {
        return mAppealDetails;
    }
}
