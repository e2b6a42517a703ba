/*
 * Entry point the activity component implements to inject an EditBillPropertyActivity.
 */
package com.fenletra.billsense.ui.editbill.view;

public interface EditBillPropertyActivity_GeneratedInjector {
    void injectEditBillPropertyActivity(EditBillPropertyActivity editBillPropertyActivity);
}
