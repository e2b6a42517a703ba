/*
 * Hilt_CheckApplicationFragment casts its component to this type to inject the fragment.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.view;

public interface CheckApplicationFragment_GeneratedInjector {
    void injectCheckApplicationFragment(CheckApplicationFragment checkApplicationFragment);
}
