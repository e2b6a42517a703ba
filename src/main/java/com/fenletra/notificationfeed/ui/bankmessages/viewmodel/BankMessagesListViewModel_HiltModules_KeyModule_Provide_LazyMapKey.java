/*
 * Holds the fully qualified class name used as the lazy key for the KeyModule binding, plus a null
 * field typed as the view model.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

public final class BankMessagesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BankMessagesListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesListViewModel";
}
