/*
 * Empty final class: it declares no members and cannot be subclassed.
 */
package com.fenletra.netbank.services.dto;

public final class EventDtoMarker {
}
