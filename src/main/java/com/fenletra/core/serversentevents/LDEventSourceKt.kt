/*
 * Holds a string name for the LaunchDarkly-backed event source.
 */
package com.fenletra.core.serversentevents

const val LD_EVENT_SOURCE = "LaunchDarklyEventSource"
