/*
 * Has no members, and its private constructor means no instance can be created.
 */
package com.fenletra.hamlet.business.api;

public final class HamletBusinessApiResources {
    private HamletBusinessApiResources() {
    }
}
