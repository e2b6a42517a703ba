/*
 * Contract a component implements to inject a BillsCalendarActivity's fields.
 */
package com.fenletra.billsense.ui.billscalendar.view;

public interface BillsCalendarActivity_GeneratedInjector {
  void injectBillsCalendarActivity(BillsCalendarActivity billsCalendarActivity);
}
