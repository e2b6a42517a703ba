/*
 * Supplies AccountAddressFragmentArgs to Dagger by calling
 * ContactDetailsModule.provideAccountAddressFragmentArgs with a SavedStateHandle fetched from the
 * stored provider. Each get() fetches the handle again and calls the module method again. The
 * static create and provide methods let callers build the factory, or run the provision directly,
 * without an existing instance.
 */
package com.fenletra.profile.ui.contactdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.profile.ui.contactdetails.AccountAddressFragmentArgs;

public final class ContactDetailsModule_ProvideAccountAddressFragmentArgsFactory implements Factory<AccountAddressFragmentArgs> {
    private final ContactDetailsModule module;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public AccountAddressFragmentArgs get() {
        return provideAccountAddressFragmentArgs(this.module, this.savedStateHandleProvider.get());
    }

    public ContactDetailsModule_ProvideAccountAddressFragmentArgsFactory(ContactDetailsModule contactDetailsModule, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = contactDetailsModule;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static ContactDetailsModule_ProvideAccountAddressFragmentArgsFactory create(ContactDetailsModule contactDetailsModule, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ContactDetailsModule_ProvideAccountAddressFragmentArgsFactory(contactDetailsModule, savedStateHandleProvider);
    }

    public static AccountAddressFragmentArgs provideAccountAddressFragmentArgs(ContactDetailsModule contactDetailsModule, SavedStateHandle savedStateHandle) {
        // checkNotNullFromProvides throws if the module method returns null, so get() never hands
        // out null arguments and a missing value surfaces at injection time.
        return Preconditions.checkNotNullFromProvides(contactDetailsModule.provideAccountAddressFragmentArgs(savedStateHandle));
    }
}
