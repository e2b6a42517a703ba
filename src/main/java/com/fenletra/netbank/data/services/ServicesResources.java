/*
 * Empty holder class with no members. Its private constructor stops any instance from being made.
 */
package com.fenletra.netbank.data.services;

public final class ServicesResources {

    private ServicesResources() {
    }
}
