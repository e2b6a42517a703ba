/*
 * A final class whose only constructor is private, so it is never instantiated.
 */
package com.fenletra.repository.userbehaviouralvalidation;

public final class ResourceHolder {
    private ResourceHolder() {}
}
