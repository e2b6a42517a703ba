/*
 * Contract the activity component implements to inject a DroppedBillsActivity's fields.
 */
package com.fenletra.billsense.ui.billerlist.view;

public interface DroppedBillsActivity_GeneratedInjector {
    void injectDroppedBillsActivity(DroppedBillsActivity droppedBillsActivity);
}
