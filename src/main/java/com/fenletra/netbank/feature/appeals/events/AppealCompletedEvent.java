/*
 * Event that carries the Appeal object given at construction and returns it through getAppeal.
 */
package com.fenletra.netbank.feature.appeals.events;

import com.fenletra.helix.services.content.Appeal;
import com.fenletra.netbank.events.factory.Event;

public class AppealCompletedEvent extends Event {
    private Appeal mAppeal;

    public AppealCompletedEvent(Appeal appeal) {
        mAppeal = appeal;
    }

    public Appeal getAppeal() {
        return mAppeal;
    }
}
