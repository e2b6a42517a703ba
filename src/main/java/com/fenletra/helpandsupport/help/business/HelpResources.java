/*
 * Non-instantiable holder: the private constructor blocks instances, and the class declares no
 * members.
 */
package com.fenletra.helpandsupport.help.business;

public final class HelpResources {

    private HelpResources() {

    }
}
