package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSharingViewModel_HiltModules {
  private AccountSharingViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel multibinding map keyed by its class.
     */
    public abstract ViewModel binds(AccountSharingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The key module exists only so the view model's class key is present in
     * the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
