/*
 * Contract the fragment component fulfils to inject an open account fragment.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.view;

public interface OpenAccountFragment_GeneratedInjector {
    void injectOpenAccountFragment(OpenAccountFragment openAccountFragment);
}
