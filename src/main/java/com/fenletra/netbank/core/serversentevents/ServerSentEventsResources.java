/*
 * Empty holder class; its private constructor blocks any instance.
 */
package com.fenletra.netbank.core.serversentevents;

public final class ServerSentEventsResources {
  private ServerSentEventsResources() {
  }
}
