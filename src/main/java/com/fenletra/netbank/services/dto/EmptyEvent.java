package com.fenletra.netbank.services.dto;

import com.fenletra.netbank.events.factory.Event;

/**
 * Empty event.
 */
public class EmptyEvent extends Event {
}
