/*
 * Dagger factory for SessionCache that delegates to the module's unscoped providesSessionCache. It
 * fails fast if the module returns null and keeps no copy, so each get() asks the module again.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.storage.SessionCache;

public final class AccountSettingModule_ProvidesSessionCacheFactory implements Factory<SessionCache> {
    private final AccountSettingModule module;

    @Override
    public SessionCache get() {
        return providesSessionCache(module);
    }

    public AccountSettingModule_ProvidesSessionCacheFactory(AccountSettingModule module) {
        this.module = module;
    }

    public static AccountSettingModule_ProvidesSessionCacheFactory create(AccountSettingModule module) {
        return new AccountSettingModule_ProvidesSessionCacheFactory(module);
    }

    /**
     * Also called directly by the generated component when building the account settings
     * presenter.
     */
    public static SessionCache providesSessionCache(AccountSettingModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesSessionCache());
    }
}
