package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata({})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationSetUpActivity_MembersInjector implements MembersInjector<TokenisationSetUpActivity> {
  private final Provider<TokenisationSetUpPresenter> presenterProvider;

  public TokenisationSetUpActivity_MembersInjector(
      Provider<TokenisationSetUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenisationSetUpActivity> create(
      Provider<TokenisationSetUpPresenter> presenterProvider) {
    return new TokenisationSetUpActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(TokenisationSetUpActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationSetUpActivity.presenter")
  public static void injectPresenter(TokenisationSetUpActivity instance,
      TokenisationSetUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
