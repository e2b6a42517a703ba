/*
 * Creates NbcModel instances for Dagger from one BillHubContentManager provider: create stores it,
 * get resolves it, and newInstance runs the constructor.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NbcModel_Factory implements Factory<NbcModel> {
  private final Provider<BillHubContentManager> contentManagerProvider;

  @Override
  public NbcModel get() {
    // The manager is fetched on every call, and a fresh NbcModel is returned each time.
    return newInstance(contentManagerProvider.get());
  }

  public NbcModel_Factory(Provider<BillHubContentManager> contentManagerProvider) {
    this.contentManagerProvider = contentManagerProvider;
  }

  public static NbcModel_Factory create(
      Provider<BillHubContentManager> contentManagerProvider) {
    return new NbcModel_Factory(contentManagerProvider);
  }

  public static NbcModel newInstance(BillHubContentManager contentManager) {
    return new NbcModel(contentManager);
  }
}
