/*
 * Non-instantiable holder class with only a private, empty constructor.
 */
package com.fenletra.moneymanagement.shared.data.api;

public final class DataApiResources {
    private DataApiResources() {}
}
