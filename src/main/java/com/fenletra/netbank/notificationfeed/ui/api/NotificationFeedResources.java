package com.fenletra.netbank.notificationfeed.ui.api;

/**
 * Non-instantiable holder class with no members.
 */
public final class NotificationFeedResources {

    /**
     * Private so the class cannot be instantiated; nothing else in this holder is ever built.
     */
    private NotificationFeedResources() {
        //not called
    }

}
