package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of BirthCertificateNumberViewModel; not instantiable.
 */
public final class BirthCertificateNumberViewModel_HiltModules {
  private BirthCertificateNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BirthCertificateNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; presence in the key set is what matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
