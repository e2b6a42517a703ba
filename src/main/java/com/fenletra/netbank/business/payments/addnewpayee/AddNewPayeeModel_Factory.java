/*
 * Dagger factory that builds AddNewPayeeModel around an NppRepository taken from its provider on
 * each get call, with create and newInstance as static entry points.
 */
package com.fenletra.netbank.business.payments.addnewpayee;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.repository.payments.NppRepository;

public final class AddNewPayeeModel_Factory implements Factory<AddNewPayeeModel> {
  private final Provider<NppRepository> nppRepositoryProvider;

  public AddNewPayeeModel_Factory(Provider<NppRepository> nppRepositoryProvider) {
    this.nppRepositoryProvider = nppRepositoryProvider;
  }

  @Override
  public AddNewPayeeModel get() {
    // A new model is built on every call, and whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(nppRepositoryProvider.get());
  }

  public static AddNewPayeeModel_Factory create(Provider<NppRepository> nppRepositoryProvider) {
    return new AddNewPayeeModel_Factory(nppRepositoryProvider);
  }

  public static AddNewPayeeModel newInstance(NppRepository nppRepository) {
    return new AddNewPayeeModel(nppRepository);
  }
}
