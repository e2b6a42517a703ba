/*
 * Empty holder class whose private constructor stops outside code from creating instances.
 */
package com.fenletra.content.services;

public final class ContentServicesResources {

  private ContentServicesResources() { }

}
