/*
 * Builds the WalletsAndAccountDataProvider binding by handing a TokenisationManager, an
 * AccountRepository and an AccountMappedAccountNameFlag to
 * TokenisationModule.providesAvailableBalanceFeeder. get pulls one value from each stored
 * provider, in that order, and forwards them with the module to the static method. That method
 * returns the module's result after checking it is not null. Because get never stores the result,
 * repeated calls each invoke the module, and any reuse of instances is decided by the module or
 * the providers.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag;
import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;

public final class TokenisationModule_ProvidesAvailableBalanceFeederFactory implements Factory<WalletsAndAccountDataProvider> {
    private final TokenisationModule module;

    private final Provider<TokenisationManager> tokenisationManagerProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Supplies the AccountMappedAccountNameFlag, which is passed through untouched as the module
     * method's last argument.
     */
    private final Provider<AccountMappedAccountNameFlag> accountNameFromFromCacheFlagProvider;

    @Override
    public WalletsAndAccountDataProvider get() {
        return providesAvailableBalanceFeeder(module, tokenisationManagerProvider
                .get(), accountRepositoryProvider
                .get(), accountNameFromFromCacheFlagProvider
                .get());
    }

    public TokenisationModule_ProvidesAvailableBalanceFeederFactory(
            TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<AccountMappedAccountNameFlag> accountNameFromFromCacheFlagProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.accountNameFromFromCacheFlagProvider = accountNameFromFromCacheFlagProvider;
    }

    public static TokenisationModule_ProvidesAvailableBalanceFeederFactory create(
            TokenisationModule module,
            Provider<TokenisationManager> tokenisationManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<AccountMappedAccountNameFlag> accountNameFromFromCacheFlagProvider
    ) {
        return new TokenisationModule_ProvidesAvailableBalanceFeederFactory(
                module,
                tokenisationManagerProvider,
                accountRepositoryProvider,
                accountNameFromFromCacheFlagProvider
        );
    }

    /**
     * Callers holding concrete instances can use this without the provider wrappers; the result is
     * the same as from get.
     */
    public static WalletsAndAccountDataProvider providesAvailableBalanceFeeder(
            TokenisationModule module, TokenisationManager tokenisationManager,
            AccountRepository accountRepository,
            AccountMappedAccountNameFlag accountNameFromFromCacheFlag
    ) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module
                .providesAvailableBalanceFeeder(tokenisationManager, accountRepository,
                accountNameFromFromCacheFlag));
    }
}
