/*
 * Supplies ConfirmAddressFragmentArgs to Dagger by calling
 * ContactDetailsModule.provideConfirmAddressFragmentArgs with a SavedStateHandle taken from the
 * stored provider. Every get() asks the provider again and reruns the module method, so nothing is
 * cached here. The static create and provide methods let callers build the factory, or run the
 * provision directly, without an instance.
 */
package com.fenletra.profile.ui.contactdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.profile.ui.contactdetails.view.ConfirmAddressFragmentArgs;

public final class ContactDetailsModule_ProvideConfirmAddressFragmentArgsFactory implements Factory<ConfirmAddressFragmentArgs> {
    private final ContactDetailsModule module;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public ConfirmAddressFragmentArgs get() {
        return provideConfirmAddressFragmentArgs(this.module, this.savedStateHandleProvider.get());
    }

    public ContactDetailsModule_ProvideConfirmAddressFragmentArgsFactory(ContactDetailsModule contactDetailsModule, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = contactDetailsModule;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static ContactDetailsModule_ProvideConfirmAddressFragmentArgsFactory create(ContactDetailsModule contactDetailsModule, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ContactDetailsModule_ProvideConfirmAddressFragmentArgsFactory(contactDetailsModule, savedStateHandleProvider);
    }

    public static ConfirmAddressFragmentArgs provideConfirmAddressFragmentArgs(ContactDetailsModule contactDetailsModule, SavedStateHandle savedStateHandle) {
        // A null result from the module method makes checkNotNullFromProvides throw, so get()
        // never yields null and the failure shows up at injection time.
        return Preconditions.checkNotNullFromProvides(contactDetailsModule.provideConfirmAddressFragmentArgs(savedStateHandle));
    }
}
