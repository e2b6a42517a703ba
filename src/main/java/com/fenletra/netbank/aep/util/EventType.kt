/*
 * Pairs each tracked event kind with the event type string it carries.
 */
package com.fenletra.netbank.aep.util

enum class EventType(val type: String) {
    VIEW("web.webpagedetails.pageViews"),
    CLICK("web.webinteraction.linkClicks"),
    OFFER_DISPLAY("decisioning.propositionDisplay");
}
