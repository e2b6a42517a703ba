/*
 * Supplies an AutoPayViewModel by calling AutoPaySetupModule.provideAutoPaySetupViewModel with an
 * AccountStatementsRepository. get fetches the repository from its provider on each call and
 * delegates to the static method. The component's SwitchingProvider also calls that static method
 * directly, passing the repository from UiAppComponent instead of a provider.
 */
package com.fenletra.netbank.ui.autopaysetup.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.autopaysetup.view.AutoPayViewModel;
import com.fenletra.statements.data.api.repo.AccountStatementsRepository;

public final class AutoPaySetupModule_ProvideAutoPaySetupViewModelFactory implements Factory<AutoPayViewModel> {

    private final AutoPaySetupModule module;

    private final Provider<AccountStatementsRepository> accountStatementsRepositoryProvider;

    public AutoPaySetupModule_ProvideAutoPaySetupViewModelFactory(AutoPaySetupModule module,
            Provider<AccountStatementsRepository> accountStatementsRepositoryProvider) {
        this.module = module;
        this.accountStatementsRepositoryProvider = accountStatementsRepositoryProvider;
    }

    public static AutoPaySetupModule_ProvideAutoPaySetupViewModelFactory create(
            AutoPaySetupModule module,
            Provider<AccountStatementsRepository> accountStatementsRepositoryProvider) {
        return new AutoPaySetupModule_ProvideAutoPaySetupViewModelFactory(module, accountStatementsRepositoryProvider);
    }

    public static AutoPayViewModel provideAutoPaySetupViewModel(AutoPaySetupModule instance,
            AccountStatementsRepository accountStatementsRepository) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers never receive a null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideAutoPaySetupViewModel(accountStatementsRepository));
    }

    @Override
    public AutoPayViewModel get() {
        return provideAutoPaySetupViewModel(module, accountStatementsRepositoryProvider.get());
    }
}
