/*
 * Declares no members, and the private constructor keeps anyone from creating an instance of this
 * final class.
 */
package com.fenletra.business.switchblade;

@SuppressWarnings({"checkstyle:javadoctype", "checkstyle:javadocmethod"})
public final class SwitchbladeResources {
    private SwitchbladeResources() {

    }
}
