/*
 * The activity component implements this entry point, and inject casts the component to it in
 * order to fill the activity's fields.
 */
package com.fenletra.overseaspayments.ui.activity;

public interface OverseasPaymentsProxyActivity_GeneratedInjector {
  void injectOverseasPaymentsProxyActivity(
      OverseasPaymentsProxyActivity overseasPaymentsProxyActivity);
}
