/*
 * Declares a final class that holds no members and that only its own code can instantiate.
 */
package com.fenletra.buynowpaylater.data;

public final class DataConstants {
    private DataConstants() {}
}
