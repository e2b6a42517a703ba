package com.fenletra.netbank.feature.login.forcepasswordchange.presenter;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.helix.services.content.ContentService;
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
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ContentService> contentServiceProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private ChangePasswordPresenter_Factory(Provider<ContentService> contentServiceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(contentServiceProvider.get(), authenticationManagerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ContentService> contentServiceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new ChangePasswordPresenter_Factory(contentServiceProvider, authenticationManagerProvider);
  }

  public static ChangePasswordPresenter newInstance(ContentService contentService,
      AuthenticationManager authenticationManager) {
    return new ChangePasswordPresenter(contentService, authenticationManager);
  }
}
