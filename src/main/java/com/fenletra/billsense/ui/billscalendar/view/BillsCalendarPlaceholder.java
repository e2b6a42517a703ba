/*
 * Empty final class that declares no fields or methods.
 */
package com.fenletra.billsense.ui.billscalendar.view;

public final class BillsCalendarPlaceholder {}
