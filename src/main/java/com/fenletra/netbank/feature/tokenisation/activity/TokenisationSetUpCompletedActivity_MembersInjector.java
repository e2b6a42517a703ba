package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpCompletedPresenter;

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
public final class TokenisationSetUpCompletedActivity_MembersInjector implements MembersInjector<TokenisationSetUpCompletedActivity> {
  private final Provider<TokenisationSetUpCompletedPresenter> tokenisationSetUpCompletedPresenterProvider;

  public TokenisationSetUpCompletedActivity_MembersInjector(
      Provider<TokenisationSetUpCompletedPresenter> tokenisationSetUpCompletedPresenterProvider) {
    this.tokenisationSetUpCompletedPresenterProvider = tokenisationSetUpCompletedPresenterProvider;
  }

  public static MembersInjector<TokenisationSetUpCompletedActivity> create(
      Provider<TokenisationSetUpCompletedPresenter> tokenisationSetUpCompletedPresenterProvider) {
    return new TokenisationSetUpCompletedActivity_MembersInjector(tokenisationSetUpCompletedPresenterProvider);}

  @Override
  public void injectMembers(TokenisationSetUpCompletedActivity instance) {
    injectTokenisationSetUpCompletedPresenter(instance, tokenisationSetUpCompletedPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationSetUpCompletedActivity.tokenisationSetUpCompletedPresenter")
  public static void injectTokenisationSetUpCompletedPresenter(
      TokenisationSetUpCompletedActivity instance,
      TokenisationSetUpCompletedPresenter tokenisationSetUpCompletedPresenter) {
    instance.tokenisationSetUpCompletedPresenter = tokenisationSetUpCompletedPresenter;
  }
}
