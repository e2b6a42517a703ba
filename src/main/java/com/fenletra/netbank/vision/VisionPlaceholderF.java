/*
 * Declares an empty final class in the vision package, with no members.
 */
package com.fenletra.netbank.vision;

public final class VisionPlaceholderF {}
