/*
 * Event that carries only an integer appeal id, set once when the event is constructed.
 */
package com.fenletra.netbank.feature.appeals.events;

import com.fenletra.netbank.events.factory.Event;

public class AppealInitiateEvent extends Event {
    private int mAppealId;

    public AppealInitiateEvent(int appealId) {
        this.mAppealId = appealId;
    }

    public int getAppealId() {
        return mAppealId;
    }
}
