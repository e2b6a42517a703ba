/*
 * Supplies the transfer redraw warning presenter through Dagger. get() fetches the DataStorage,
 * the content service and the account statements service from their providers and hands them to
 * the module's provideTransferRedrawWarningPresenter. The scheduled-transaction presenter factory
 * takes this same presenter type through a provider of its own. Every get() resolves all three
 * providers again, and the factory keeps no built instance.
 */
package com.fenletra.netbank.feature.payments.scheduled.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.payments.view.TransferRedrawWarningPresenter;
import com.fenletra.statements.data.service.AccountStatementsService;
import com.fenletra.storage.DataStorage;

public final class ScheduledTransactionModule_ProvideTransferRedrawWarningPresenterFactory implements Factory<TransferRedrawWarningPresenter> {

    /**
     * Module that performs the construction; the factory only collects the three arguments it
     * needs.
     */
    private final ScheduledTransactionModule module;

    /**
     * Provider of the DataStorage passed as the module method's first argument.
     */
    private final Provider<DataStorage> appPreferencesProvider;

    private final Provider<ContentService> contentServiceProvider;

    private final Provider<AccountStatementsService> accountStatementServiceProvider;

    public ScheduledTransactionModule_ProvideTransferRedrawWarningPresenterFactory(ScheduledTransactionModule module,
                                                                                   Provider<DataStorage> appPreferencesProvider,
                                                                                   Provider<ContentService> contentServiceProvider,
                                                                                   Provider<AccountStatementsService> accountStatementServiceProvider) {
        this.module = module;
        this.appPreferencesProvider = appPreferencesProvider;
        this.contentServiceProvider = contentServiceProvider;
        this.accountStatementServiceProvider = accountStatementServiceProvider;
    }

    /**
     * Calls the three providers in the order of the module method's parameters and passes their
     * results straight through, delegating to the static method so the null check applies on both
     * paths.
     */
    @Override
    public TransferRedrawWarningPresenter get() {
        return provideTransferRedrawWarningPresenter(module, appPreferencesProvider.get(), contentServiceProvider.get(), accountStatementServiceProvider.get());
    }

    /**
     * Creates the factory without resolving any provider; resolution is deferred until get() is
     * called.
     */
    public static ScheduledTransactionModule_ProvideTransferRedrawWarningPresenterFactory create(ScheduledTransactionModule module,
                                                                                                 Provider<DataStorage> appPreferencesProvider,
                                                                                                 Provider<ContentService> contentServiceProvider,
                                                                                                 Provider<AccountStatementsService> accountStatementServiceProvider) {
        return new ScheduledTransactionModule_ProvideTransferRedrawWarningPresenterFactory(module, appPreferencesProvider, contentServiceProvider, accountStatementServiceProvider);
    }

    /**
     * Wraps the module call in Preconditions.checkNotNull, so a null presenter raises a
     * NullPointerException here instead of reaching the object being injected.
     */
    public static TransferRedrawWarningPresenter provideTransferRedrawWarningPresenter(ScheduledTransactionModule instance,
                                                                                       DataStorage appPreferences,
                                                                                       ContentService contentService,
                                                                                       AccountStatementsService accountStatementService) {
        return Preconditions.checkNotNull(instance.provideTransferRedrawWarningPresenter(appPreferences, contentService, accountStatementService));
    }
}
