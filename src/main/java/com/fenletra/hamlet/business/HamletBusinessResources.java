/*
 * Empty class that cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.hamlet.business;

public final class HamletBusinessResources {
    private HamletBusinessResources() {
    }
}
