/*
 * Contract a component implements to inject a DroppedBillsFragment's fields.
 */
package com.fenletra.billsense.ui.billerlist.view;

public interface DroppedBillsFragment_GeneratedInjector {
    void injectDroppedBillsFragment(DroppedBillsFragment droppedBillsFragment);
}
