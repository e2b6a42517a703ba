/*
 * Fills the two navigation-related fields of a ContactDetailsFragment from Dagger providers. The
 * injector keeps one provider per field, set through create or the constructor. Each injectMembers
 * call asks both providers for a value at that moment and writes it through the public static
 * helpers, which can also set a single field. No value is cached between calls, so injecting two
 * fragments queries each provider twice.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

/**
 * Members Injector for {@link ContactDetailsFragment}.
 */
public final class ContactDetailsFragment_MembersInjector implements
        MembersInjector<ContactDetailsFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<StepUpNav> stepUpNavProvider;

    public ContactDetailsFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.stepUpNavProvider = stepUpNavProvider;
    }

    public static MembersInjector<ContactDetailsFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<StepUpNav> stepUpNavProvider
    ) {
        return new ContactDetailsFragment_MembersInjector(
                authenticationEnforcerProvider,
                stepUpNavProvider
        );
    }

    @Override
    public void injectMembers(ContactDetailsFragment instance) {
        // The order is enforcer, then navigator. A failure in the second provider leaves the first
        // field already written on the fragment.
        injectAuthenticationEnforcer(
                instance,
                authenticationEnforcerProvider.get()
        );
        injectStepUpNav(
                instance,
                stepUpNavProvider.get()
        );
    }

    /**
     * The annotation names the exact fragment field that this method assigns, as a fully qualified
     * string. Renaming the field without updating this string leaves the recorded signature wrong.
     */
    @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.ContactDetailsFragment.authenticationEnforcer")
    public static void injectAuthenticationEnforcer(ContactDetailsFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Assigns the field directly, so the field in ContactDetailsFragment must stay visible to
        // this package.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.ContactDetailsFragment.stepUpNav")
    public static void injectStepUpNav(ContactDetailsFragment instance, StepUpNav stepUpNav) {
        instance.stepUpNav = stepUpNav;
    }
}
