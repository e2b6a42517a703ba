/*
 * An empty final class with no fields or methods, so it carries no data or behavior.
 */
package com.fenletra.helix.services.creditcardchangelimit;

public final class CreditCardChangeLimitHolder {
}
