/*
 * An empty holder class with a private constructor, so it declares no members and cannot be
 * instantiated.
 */
package com.fenletra.profile.data;

public final class ProfileDataResources {
    private ProfileDataResources() {
    }
}
