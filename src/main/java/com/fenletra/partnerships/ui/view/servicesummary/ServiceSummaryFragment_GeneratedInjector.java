/*
 * The call a Dagger component implements to inject ServiceSummaryFragment's fields.
 */
package com.fenletra.partnerships.ui.view.servicesummary;

public interface ServiceSummaryFragment_GeneratedInjector {
  void injectServiceSummaryFragment(ServiceSummaryFragment serviceSummaryFragment);
}
