/*
 * An empty final class whose private constructor stops code outside it from creating instances.
 */
package com.fenletra.linesofcredit.business.api;

public final class LinesOfCreditApiResources {
    private LinesOfCreditApiResources() {}
}
