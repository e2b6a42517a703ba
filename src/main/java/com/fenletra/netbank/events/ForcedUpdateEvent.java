package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Event fired when a forced update is required.
 */

public class ForcedUpdateEvent extends Event { }
