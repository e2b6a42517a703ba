/*
 * Entry point the activity component implements to inject an EditBillActivity.
 */
package com.fenletra.billsense.ui.editbill.view;

public interface EditBillActivity_GeneratedInjector {
    void injectEditBillActivity(EditBillActivity editBillActivity);
}
