/*
 * Holds the fully qualified class name used as the lazy key for the KeyModule binding, plus a null
 * static field declared with the view model type.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

public final class BankMessagesDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BankMessagesDetailsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesDetailsViewModel";
}
