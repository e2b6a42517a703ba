/*
 * Declares one method that fills a HowMuchCanYouAffordFragment's injected members.
 */
package com.fenletra.promisetopay.ui.view;

public interface HowMuchCanYouAffordFragment_GeneratedInjector {
    void injectHowMuchCanYouAffordFragment(HowMuchCanYouAffordFragment howMuchCanYouAffordFragment);
}
