package com.fenletra.netbank.ui.instalmentfinance.applink;

/**
 * Type the fragment's component is cast to for injecting the fragment.
 */
public interface InstalmentFinanceAppLinkFragment_GeneratedInjector {
    void injectInstalmentFinanceAppLinkFragment(InstalmentFinanceAppLinkFragment fragment);
}
