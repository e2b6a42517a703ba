/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.business.findus.model;

public final class FindusModelConstants {
}
