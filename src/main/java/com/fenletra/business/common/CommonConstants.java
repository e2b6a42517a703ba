/*
 * A final class whose only constructor is private, so it can never be instantiated.
 */
package com.fenletra.business.common;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class CommonConstants {
    // not instantiable
    private CommonConstants() { }
}
