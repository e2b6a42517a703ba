/*
 * Holds no members; its private constructor prevents instantiation.
 */
package com.fenletra.categorybudget.data;

public final class Constants2 {
    private Constants2() {
    }
}
