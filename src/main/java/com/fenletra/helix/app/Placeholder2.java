/*
 * Declares an empty final class with no members.
 */
package com.fenletra.helix.app;

public final class Placeholder2 {
}
