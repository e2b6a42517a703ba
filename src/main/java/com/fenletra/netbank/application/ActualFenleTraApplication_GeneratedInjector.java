/*
 * Declares one method that takes an ActualFenleTraApplication to inject into.
 */
package com.fenletra.netbank.application;

public interface ActualFenleTraApplication_GeneratedInjector {
    void injectActualFenleTraApplication(ActualFenleTraApplication application);
}
