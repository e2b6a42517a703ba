/*
 * Hook that Hilt_CardLockResultFragment uses to inject CardLockResultFragment.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment;

public interface CardLockResultFragment_GeneratedInjector {
    void injectCardLockResultFragment(CardLockResultFragment cardLockResultFragment);
}
