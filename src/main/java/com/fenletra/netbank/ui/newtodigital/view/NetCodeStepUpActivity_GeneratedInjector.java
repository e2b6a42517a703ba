/*
 * Contract the activity component implements to fill a NetCodeStepUpActivity's injected fields.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface NetCodeStepUpActivity_GeneratedInjector {
  void injectNetCodeStepUpActivity(NetCodeStepUpActivity netCodeStepUpActivity);
}
