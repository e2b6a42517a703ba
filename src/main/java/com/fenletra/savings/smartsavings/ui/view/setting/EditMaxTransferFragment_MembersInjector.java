/*
 * Fills an EditMaxTransferFragment's two fields from two Providers. injectMembers sets the
 * authentication enforcer first, then the amount input helper. It draws a value from each provider
 * on every call. The static setters can also be called one at a time, and they write the fields
 * directly.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class EditMaxTransferFragment_MembersInjector implements MembersInjector<EditMaxTransferFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<MaxTransferAmountInputHelper> editTextInputHelperProvider;

  @Override
public void injectMembers(EditMaxTransferFragment editMaxTransferFragment) {
    injectAuthenticationEnforcer(editMaxTransferFragment, authenticationEnforcerProvider.get());
    // Runs after the enforcer is set. If the first provider throws, this field stays unset.
    injectEditTextInputHelper(editMaxTransferFragment, editTextInputHelperProvider.get());
  }

  public EditMaxTransferFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<MaxTransferAmountInputHelper> editTextInputHelperProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    // Both providers are kept as given, and nothing is fetched until injectMembers runs.
    this.editTextInputHelperProvider = editTextInputHelperProvider;
  }

  public static MembersInjector<EditMaxTransferFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<MaxTransferAmountInputHelper> editTextInputHelperProvider) {
    return new EditMaxTransferFragment_MembersInjector(authenticationEnforcerProvider, editTextInputHelperProvider);
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.EditMaxTransferFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(EditMaxTransferFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.EditMaxTransferFragment.editTextInputHelper")
  public static void injectEditTextInputHelper(EditMaxTransferFragment instance,
      MaxTransferAmountInputHelper editTextInputHelper) {
    // Direct write to the fragment's field, so the field must stay non-private.
    instance.editTextInputHelper = editTextInputHelper;
  }
}
