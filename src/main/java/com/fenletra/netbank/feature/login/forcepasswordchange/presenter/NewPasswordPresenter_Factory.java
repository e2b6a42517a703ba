package com.fenletra.netbank.feature.login.forcepasswordchange.presenter;

import com.fenletra.business.authentication.AuthenticationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private NewPasswordPresenter_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    return newInstance(authenticationManagerProvider.get());
  }

  public static NewPasswordPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new NewPasswordPresenter_Factory(authenticationManagerProvider);
  }

  public static NewPasswordPresenter newInstance(AuthenticationManager authenticationManager) {
    return new NewPasswordPresenter(authenticationManager);
  }
}
