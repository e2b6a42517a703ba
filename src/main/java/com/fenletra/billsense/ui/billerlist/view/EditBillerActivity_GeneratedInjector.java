/*
 * Contract the activity component implements to inject an EditBillerActivity's fields.
 */
package com.fenletra.billsense.ui.billerlist.view;

public interface EditBillerActivity_GeneratedInjector {
    void injectEditBillerActivity(EditBillerActivity editBillerActivity);
}
