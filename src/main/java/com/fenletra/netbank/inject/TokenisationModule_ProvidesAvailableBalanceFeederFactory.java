package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag;
import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;

/**
 * Factory whose product is a WalletsAndAccountDataProvider, although the module method is named
 * providesAvailableBalanceFeeder.
 */
public final class TokenisationModule_ProvidesAvailableBalanceFeederFactory implements d_2<WalletsAndAccountDataProvider> {
    private final TokenisationModule module;

    private final h_2<TokenisationManager> tokenisationManagerProvider;

    private final h_2<AccountRepository> accountRepositoryProvider;

    private final h_2<AccountMappedAccountNameFlag> accountNameFromFromCacheFlagProvider;

    /**
     * Fetches the manager, the account repository and the AccountMappedAccountNameFlag, in that
     * order, on every call. Nothing is reused between calls.
     */
    @Override
    public WalletsAndAccountDataProvider get() {
        return providesAvailableBalanceFeeder(module, tokenisationManagerProvider
                .get(), accountRepositoryProvider
                .get(), accountNameFromFromCacheFlagProvider
                .get());
    }

    /**
     * The flag provider is held under the name accountNameFromFromCacheFlagProvider. Its type, not
     * its name, decides what gets injected.
     */
    public TokenisationModule_ProvidesAvailableBalanceFeederFactory(
            TokenisationModule module, h_2<TokenisationManager> tokenisationManagerProvider,
            h_2<AccountRepository> accountRepositoryProvider,
            h_2<AccountMappedAccountNameFlag> accountNameFromFromCacheFlagProvider
    ) {
        this.module = module;
        this.tokenisationManagerProvider = tokenisationManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.accountNameFromFromCacheFlagProvider = accountNameFromFromCacheFlagProvider;
    }

    public static TokenisationModule_ProvidesAvailableBalanceFeederFactory create(
            TokenisationModule module,
            h_2<TokenisationManager> tokenisationManagerProvider,
            h_2<AccountRepository> accountRepositoryProvider,
            h_2<AccountMappedAccountNameFlag> accountNameFromFromCacheFlagProvider
    ) {
        return new TokenisationModule_ProvidesAvailableBalanceFeederFactory(
                module,
                tokenisationManagerProvider,
                accountRepositoryProvider,
                accountNameFromFromCacheFlagProvider
        );
    }

    /**
     * The three dependencies are forwarded in the same order to the module. The module's result
     * goes through g_2.f before it is returned.
     */
    public static WalletsAndAccountDataProvider providesAvailableBalanceFeeder(
            TokenisationModule module, TokenisationManager tokenisationManager,
            AccountRepository accountRepository,
            AccountMappedAccountNameFlag accountNameFromFromCacheFlag
    ) {
        return g_2.f(module
                .providesAvailableBalanceFeeder(tokenisationManager, accountRepository,
                accountNameFromFromCacheFlag));
    }
}
