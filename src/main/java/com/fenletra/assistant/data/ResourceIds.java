/*
 * Non-instantiable final holder class with no members; its private constructor blocks creation
 * from outside.
 */
package com.fenletra.assistant.data;

public final class ResourceIds {
    private ResourceIds() {}
}
