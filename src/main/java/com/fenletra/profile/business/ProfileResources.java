/*
 * Non-instantiable holder with a private constructor and no other members.
 */
package com.fenletra.profile.business;

public final class ProfileResources {

    private ProfileResources() {}
}
