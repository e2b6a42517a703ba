package com.fenletra.netbank.feature.login.forcepasswordchange.inject;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.ChangePasswordPresenter;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.CurrentPasswordPresenter;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.NewPasswordPresenter;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordScene_MembersInjector;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordSuccessScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordSuccessScene_MembersInjector;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.CurrentPasswordScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.CurrentPasswordScene_MembersInjector;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordInfoScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordInfoScene_MembersInjector;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordScene_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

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
public final class DaggerForcePasswordChangeComponent {
  private DaggerForcePasswordChangeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ForcePasswordChangeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ForcePasswordChangeComponentImpl(appComponent);
    }
  }

  private static final class ForcePasswordChangeComponentImpl implements ForcePasswordChangeComponent {
    private final AppComponent appComponent;

    private final ForcePasswordChangeComponentImpl forcePasswordChangeComponentImpl = this;

    ForcePasswordChangeComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

    }

    CurrentPasswordPresenter currentPasswordPresenter() {
      return new CurrentPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAuthenticationManager()));
    }

    NewPasswordPresenter newPasswordPresenter() {
      return new NewPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAuthenticationManager()));
    }

    @Override
    public ChangePasswordPresenter getChangePasswordPresenter() {
      return new ChangePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContentService()), Preconditions.checkNotNullFromComponent(appComponent.getAuthenticationManager()));
    }

    @Override
    public void inject(ChangePasswordScene scene) {
      injectChangePasswordScene(scene);
    }

    @Override
    public void inject(ChangePasswordSuccessScene scene) {
      injectChangePasswordSuccessScene(scene);
    }

    @Override
    public void inject(CurrentPasswordScene scene) {
      injectCurrentPasswordScene(scene);
    }

    @Override
    public void inject(NewPasswordInfoScene scene) {
      injectNewPasswordInfoScene(scene);
    }

    @Override
    public void inject(NewPasswordScene scene) {
      injectNewPasswordScene(scene);
    }

    @CanIgnoreReturnValue
    private ChangePasswordScene injectChangePasswordScene(ChangePasswordScene instance) {
      ChangePasswordScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      ChangePasswordScene_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangePasswordSuccessScene injectChangePasswordSuccessScene(
        ChangePasswordSuccessScene instance2) {
      ChangePasswordSuccessScene_MembersInjector.injectAnalytics(instance2, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance2;
    }

    @CanIgnoreReturnValue
    private CurrentPasswordScene injectCurrentPasswordScene(CurrentPasswordScene instance3) {
      CurrentPasswordScene_MembersInjector.injectAnalytics(instance3, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      CurrentPasswordScene_MembersInjector.injectPresenter(instance3, currentPasswordPresenter());
      return instance3;
    }

    @CanIgnoreReturnValue
    private NewPasswordInfoScene injectNewPasswordInfoScene(NewPasswordInfoScene instance4) {
      NewPasswordInfoScene_MembersInjector.injectAnalytics(instance4, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance4;
    }

    @CanIgnoreReturnValue
    private NewPasswordScene injectNewPasswordScene(NewPasswordScene instance5) {
      NewPasswordScene_MembersInjector.injectAnalytics(instance5, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      NewPasswordScene_MembersInjector.injectPresenter(instance5, newPasswordPresenter());
      return instance5;
    }
  }
}
