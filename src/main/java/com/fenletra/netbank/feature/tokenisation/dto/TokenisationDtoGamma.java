/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

public final class TokenisationDtoGamma {
}
