/*
 * Declares a final class with no members and no behaviour.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

public final class ValidateMobileNumberInjectUtils {
}
