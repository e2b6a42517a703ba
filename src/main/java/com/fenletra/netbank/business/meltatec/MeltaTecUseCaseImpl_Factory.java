/*
 * Builds MeltaTecUseCaseImpl objects for Dagger from a repository, a feature switch and a manager.
 * Each get() resolves the three Providers in that order and passes the results to newInstance,
 * which calls the constructor. create returns a new factory wrapping the three Providers, and no
 * instance is cached between calls.
 */
package com.fenletra.netbank.business.meltatec;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch;
import com.fenletra.repository.meltatec.MeltaTecRepository;

public final class MeltaTecUseCaseImpl_Factory implements Factory<MeltaTecUseCaseImpl> {
  private final Provider<MeltaTecRepository> repositoryProvider;

  private final Provider<MeltaTecSwitch> switchProvider;

  private final Provider<MeltaTecManager> meltaTecManagerProvider;

  public MeltaTecUseCaseImpl_Factory(Provider<MeltaTecRepository> repositoryProvider,
      Provider<MeltaTecSwitch> switchProvider, Provider<MeltaTecManager> meltaTecManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.switchProvider = switchProvider;
    this.meltaTecManagerProvider = meltaTecManagerProvider;
  }

  @Override
  public MeltaTecUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the repository is resolved first and the
    // manager last. An exception from any Provider stops the build before the constructor runs.
    return newInstance(repositoryProvider.get(), switchProvider.get(), meltaTecManagerProvider.get());
  }

  public static MeltaTecUseCaseImpl_Factory create(
      Provider<MeltaTecRepository> repositoryProvider, Provider<MeltaTecSwitch> switchProvider,
      Provider<MeltaTecManager> meltaTecManagerProvider) {
    return new MeltaTecUseCaseImpl_Factory(repositoryProvider, switchProvider, meltaTecManagerProvider);
  }

  /**
   * The switch parameter is named meltaTecSwitch because switch is a reserved word in Java and
   * cannot be used as an identifier. The parameter order here fixes the order get() must follow.
   */
  public static MeltaTecUseCaseImpl newInstance(MeltaTecRepository repository,
      MeltaTecSwitch meltaTecSwitch, MeltaTecManager meltaTecManager) {
    return new MeltaTecUseCaseImpl(repository, meltaTecSwitch, meltaTecManager);
  }
}
