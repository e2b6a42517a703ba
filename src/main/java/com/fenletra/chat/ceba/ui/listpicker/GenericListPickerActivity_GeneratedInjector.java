/*
 * Declares the single method a component uses to inject a GenericListPickerActivity.
 */
package com.fenletra.chat.ceba.ui.listpicker;

public interface GenericListPickerActivity_GeneratedInjector {
  void injectGenericListPickerActivity(GenericListPickerActivity genericListPickerActivity);
}
