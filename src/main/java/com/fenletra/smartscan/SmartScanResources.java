/*
 * Final holder class whose private constructor blocks any instances.
 */
package com.fenletra.smartscan;

public final class SmartScanResources {

    private SmartScanResources() {
    }
}
