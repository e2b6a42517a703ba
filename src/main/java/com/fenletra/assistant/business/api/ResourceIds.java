/*
 * Non-instantiable holder class: its only constructor is private and empty.
 */
package com.fenletra.assistant.business.api;

public final class ResourceIds {

    private ResourceIds() {
    }
}
