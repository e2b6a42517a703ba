/*
 * Class with no members whose private constructor rules out any instance.
 */
package com.fenletra.hamlet.data;

public final class HamletDataResources {
    private HamletDataResources() {
    }
}
