/*
 * Event subclass that adds no fields of its own, so it carries no data.
 */
package com.fenletra.netbank.ui.membershipcards.events;

import com.fenletra.netbank.events.factory.Event;

public class MembershipCardLoadedEvent extends Event {

}
