/*
 * Dagger factory for COPModel, which needs a name-check confirmation repository, an NppRepository
 * and a COPBackupContentProvider. Its get method pulls one value from each provider and passes
 * them to newInstance, which calls the COPModel constructor directly. The static create method
 * only wraps the three providers, so nothing is resolved until get runs.
 */
package com.fenletra.netbank.business.payments.cop;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.payments.data.repository.NameCheckConfirmationRepository;
import com.fenletra.repository.payments.NppRepository;

public final class COPModel_Factory implements Factory<COPModel> {
  private final Provider<NameCheckConfirmationRepository> nameCheckConfirmationRepositoryProvider;

  private final Provider<NppRepository> nppRepositoryProvider;

  /**
   * Despite its name, this field is a Provider that wraps COPBackupContentProvider rather than the
   * content provider itself, and get unwraps it.
   */
  private final Provider<COPBackupContentProvider> copBackupContentProvider;

  public COPModel_Factory(
      Provider<NameCheckConfirmationRepository> nameCheckConfirmationRepositoryProvider,
      Provider<NppRepository> nppRepositoryProvider,
      Provider<COPBackupContentProvider> copBackupContentProvider) {
    this.nameCheckConfirmationRepositoryProvider = nameCheckConfirmationRepositoryProvider;
    this.nppRepositoryProvider = nppRepositoryProvider;
    this.copBackupContentProvider = copBackupContentProvider;
  }

  @Override
  public COPModel get() {
    // The three values are fetched in constructor order, name check, then NPP, then backup
    // content, and a new COPModel is made on every call.
    return newInstance(nameCheckConfirmationRepositoryProvider.get(), nppRepositoryProvider.get(), copBackupContentProvider.get());
  }

  public static COPModel_Factory create(
      Provider<NameCheckConfirmationRepository> nameCheckConfirmationRepositoryProvider,
      Provider<NppRepository> nppRepositoryProvider,
      Provider<COPBackupContentProvider> copBackupContentProvider) {
    return new COPModel_Factory(nameCheckConfirmationRepositoryProvider, nppRepositoryProvider, copBackupContentProvider);
  }

  public static COPModel newInstance(NameCheckConfirmationRepository nameCheckConfirmationRepository,
      NppRepository nppRepository, COPBackupContentProvider copBackupContentProvider) {
    return new COPModel(nameCheckConfirmationRepository, nppRepository, copBackupContentProvider);
  }
}
