/*
 * Non-instantiable holder: the private constructor blocks instances, and the class declares no
 * other members.
 */
package com.fenletra.loginsession.cache;

public final class LoginSessionResources {
    private LoginSessionResources() {

    }
}
