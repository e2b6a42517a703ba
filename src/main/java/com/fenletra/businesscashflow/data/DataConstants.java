/*
 * Holds no members, and the private constructor stops any instance from being created.
 */
package com.fenletra.businesscashflow.data;

public final class DataConstants {
    private DataConstants() {
    }
}
