package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Posted to clear in-app push notifications.
 */

public class PushInAppClearEvent extends Event { }
