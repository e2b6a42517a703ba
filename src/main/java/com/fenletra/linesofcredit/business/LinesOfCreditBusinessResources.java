/*
 * An empty final class whose private constructor stops code outside it from creating instances.
 */
package com.fenletra.linesofcredit.business;

public final class LinesOfCreditBusinessResources {
    private LinesOfCreditBusinessResources() {}
}
