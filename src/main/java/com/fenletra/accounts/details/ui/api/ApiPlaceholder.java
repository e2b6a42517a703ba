/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.fenletra.accounts.details.ui.api;

public final class ApiPlaceholder {}
