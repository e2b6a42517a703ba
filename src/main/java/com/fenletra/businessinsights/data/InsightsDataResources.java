/*
 * Non-instantiable holder: the private constructor blocks instances, and the class declares no
 * other members.
 */
package com.fenletra.businessinsights.data;

public final class InsightsDataResources {

    private InsightsDataResources() {
    }

}
