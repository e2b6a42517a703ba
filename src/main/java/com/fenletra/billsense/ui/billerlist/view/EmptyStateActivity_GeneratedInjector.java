/*
 * Contract the activity component implements to inject an EmptyStateActivity's fields.
 */
package com.fenletra.billsense.ui.billerlist.view;

public interface EmptyStateActivity_GeneratedInjector {
    void injectEmptyStateActivity(EmptyStateActivity emptyStateActivity);
}
