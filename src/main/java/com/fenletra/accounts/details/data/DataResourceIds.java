/*
 * Empty final class; its private constructor forbids creating instances.
 */
package com.fenletra.accounts.details.data;

public final class DataResourceIds {

    private DataResourceIds() {
    }
}
