/*
 * Holds no members, and the private constructor blocks creating any instance.
 */
package com.fenletra.foundation.warningsaserrorsplugin;

public final class WarningsAsErrorsPluginResources {
    private WarningsAsErrorsPluginResources() {
    }
}
