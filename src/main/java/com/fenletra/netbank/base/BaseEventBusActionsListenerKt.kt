/*
 * Subscriber priority the base listener registers with on the event bus.
 */
package com.fenletra.netbank.base

const val EVENT_BUS_ACTIVITY_PRIORITY = 1
