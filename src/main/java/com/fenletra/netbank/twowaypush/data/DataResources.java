/*
 * Declares an empty final class; the private constructor keeps anyone from creating an instance.
 */
package com.fenletra.netbank.twowaypush.data;

public final class DataResources {

    private DataResources() {
    }
}
