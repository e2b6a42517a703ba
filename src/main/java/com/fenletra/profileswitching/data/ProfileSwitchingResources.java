/*
 * Has no fields or methods, and its private constructor blocks instantiation from outside.
 */
package com.fenletra.profileswitching.data;

public final class ProfileSwitchingResources {

    private ProfileSwitchingResources() {
    }
}
