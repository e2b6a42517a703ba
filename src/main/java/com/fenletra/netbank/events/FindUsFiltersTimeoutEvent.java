package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Event fired when the find-us filters screen times out.
 */

public class FindUsFiltersTimeoutEvent extends Event { }
