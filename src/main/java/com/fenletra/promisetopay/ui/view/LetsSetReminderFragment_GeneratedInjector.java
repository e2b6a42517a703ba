/*
 * Declares one method that fills a LetsSetReminderFragment's injected members.
 */
package com.fenletra.promisetopay.ui.view;

public interface LetsSetReminderFragment_GeneratedInjector {
    void injectLetsSetReminderFragment(LetsSetReminderFragment letsSetReminderFragment);
}
