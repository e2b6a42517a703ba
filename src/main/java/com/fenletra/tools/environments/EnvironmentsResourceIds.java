/*
 * Holds no members, and its private constructor keeps any instance from being created.
 */
package com.fenletra.tools.environments;

public final class EnvironmentsResourceIds {

    private EnvironmentsResourceIds() {
        // Empty constructor.
    }
}
