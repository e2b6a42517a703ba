/*
 * Contract the activity component implements so it can fill BillerListActivity's injected fields.
 */
package com.fenletra.billsense.ui.billerlist.view;

public interface BillerListActivity_GeneratedInjector {
    void injectBillerListActivity(BillerListActivity billerListActivity);
}
