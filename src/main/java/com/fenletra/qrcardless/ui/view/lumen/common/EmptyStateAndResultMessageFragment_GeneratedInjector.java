/*
 * Declares the hook a component uses to fill this fragment's injected members.
 */
package com.fenletra.qrcardless.ui.view.lumen.common;

public interface EmptyStateAndResultMessageFragment_GeneratedInjector {
    void injectEmptyStateAndResultMessageFragment(EmptyStateAndResultMessageFragment emptyStateAndResultMessageFragment);
}
