/*
 * Builds the origination component: a Builder collects an optional OriginationModule and a
 * required AppComponent, and build() hands both to a private implementation of
 * OriginationComponent. Every activity inject method passes the activity to a private helper. That
 * helper builds the presenter through a static OriginationModule factory method and sets it, plus
 * any AppComponent-supplied objects, through the matching MembersInjector. Nothing is cached:
 * every inject call asks the module and the AppComponent afresh, so two activities injected from
 * one component get presenters from separate module calls.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Preconditions;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.CreateNewCustomerActivity_MembersInjector;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity_MembersInjector;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ReadTncActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ReadTncActivity_MembersInjector;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ScanDriverLicenceActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ScanDriverLicenceActivity_MembersInjector;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CreateCustomerPresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ErrorViewPresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ReadTncPresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.TncFragment;

public final class DaggerOriginationComponent {
  private DaggerOriginationComponent() {
  }

  /**
   * Starts a fresh Builder on each call; appComponent(...) must be set before build(), while
   * originationModule(...) may be skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OriginationModule originationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Dagger's Preconditions. A skipped call
     * leaves the field null, which build() then replaces with a default module.
     */
    public Builder originationModule(OriginationModule originationModule) {
      this.originationModule = Preconditions.checkNotNull(originationModule);
      return this;
    }

    /**
     * Null is rejected here as well, so the only way to reach build() without an AppComponent is
     * never to call this method.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Can be called more than once; each call returns a new component holding the same module and
     * AppComponent references.
     */
    public OriginationComponent build() {
      // A missing module is replaced by a default-constructed one and stored in the builder, so
      // later build() calls on this builder reuse that same instance.
      if (originationModule == null) {
        this.originationModule = new OriginationModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called; the module default
      // is applied first, so only a missing AppComponent fails here.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OriginationComponentImpl(originationModule, appComponent);
    }
  }

  /**
   * Holds the two dependencies for its lifetime and resolves every binding on demand; no field
   * stores a presenter or any AppComponent value.
   */
  private static final class OriginationComponentImpl implements OriginationComponent {
    private final OriginationModule originationModule;

    private final AppComponent appComponent;

    private final OriginationComponentImpl originationComponentImpl = this;

    OriginationComponentImpl(OriginationModule originationModule,
        AppComponent appComponentParam) {
      this.originationModule = originationModule;
      this.appComponent = appComponentParam;
    }


    @Override
    public void inject(ReadTncActivity readTncActivity) {
      injectReadTncActivity(readTncActivity);
    }

    @Override
    public void inject(CreateNewCustomerActivity createNewCustomerActivity) {
      injectCreateNewCustomerActivity(createNewCustomerActivity);
    }

    @Override
    public void inject(ErrorViewActivity errorViewActivity) {
      injectErrorViewActivity(errorViewActivity);
    }

    @Override
    public void inject(ScanDriverLicenceActivity scanDriverLicenceActivity) {
      injectScanDriverLicenceActivity(scanDriverLicenceActivity);
    }

    @Override
    public void inject(TncFragment tncFragment) {

    }

    /**
     * Asks readTncPresenter() for a new presenter on each injection; the returned object is the
     * same instance that was passed in.
     */
    private ReadTncActivity injectReadTncActivity(ReadTncActivity instance) {
      ReadTncActivity_MembersInjector.injectMPresenter(instance, readTncPresenter());
      return instance;
    }

    /**
     * Sets six members in order: first the presenter, which itself pulls four objects from the
     * AppComponent, then five AppComponent values. A null from any getter throws a
     * NullPointerException partway through, leaving the members set before it already in place.
     */
    private CreateNewCustomerActivity injectCreateNewCustomerActivity(
        CreateNewCustomerActivity instance) {
      CreateNewCustomerActivity_MembersInjector.injectMPresenter(instance, createCustomerPresenter());
      CreateNewCustomerActivity_MembersInjector.injectMCachedContent(instance, Preconditions.checkNotNullFromComponent(appComponent.getCachedContentUtils()));
      CreateNewCustomerActivity_MembersInjector.injectMHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getHandler()));
      CreateNewCustomerActivity_MembersInjector.injectZeroProductOriginationNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getZpoNavigation()));
      CreateNewCustomerActivity_MembersInjector.injectDeviceRegistrationHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getDeviceRegistrationHandler()));
      CreateNewCustomerActivity_MembersInjector.injectLoginNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginNav()));
      return instance;
    }

    /**
     * Builds the presenter from the AppComponent's auth tools, then sets login and zero-product
     * navigation straight from the AppComponent.
     */
    private ErrorViewActivity injectErrorViewActivity(ErrorViewActivity instance) {
      ErrorViewActivity_MembersInjector.injectMPresenter(instance, errorViewPresenter());
      ErrorViewActivity_MembersInjector.injectLoginNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginNav()));
      ErrorViewActivity_MembersInjector.injectZeroProductOriginationNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getZpoNavigation()));
      return instance;
    }

    /**
     * Only this presenter is built from the module alone, with no AppComponent inputs; analytics
     * is the one AppComponent value set.
     */
    private ScanDriverLicenceActivity injectScanDriverLicenceActivity(
        ScanDriverLicenceActivity instance) {
      ScanDriverLicenceActivity_MembersInjector.injectMPresenter(instance, OriginationModule_ProvideScanDriverLicencePresenterFactory.provideScanDriverLicencePresenter(originationModule));
      ScanDriverLicenceActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance;
    }

    /**
     * The switchblade manager is fetched from the AppComponent and null-checked before the module
     * method receives it.
     */
    ReadTncPresenter readTncPresenter() {
      return OriginationModule_ProvideOriginationTncPresenterFactory.provideOriginationTncPresenter(originationModule, Preconditions.checkNotNullFromComponent(appComponent.getSwitchbladeManager()));
    }

    /**
     * Passes customer service, auth tools, preferences and registration model in the parameter
     * order of provideCreateCustomerPresenter, with preferences filling the DataStorage slot. Each
     * is null-checked, so a null getter result fails before the module method runs.
     */
    CreateCustomerPresenter createCustomerPresenter() {
      return OriginationModule_ProvideCreateCustomerPresenterFactory.provideCreateCustomerPresenter(originationModule, Preconditions.checkNotNullFromComponent(appComponent.getLegacyCustomerService()), Preconditions.checkNotNullFromComponent(appComponent.getAppAuthTools()), Preconditions.checkNotNullFromComponent(appComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getRegistrationModel()));
    }

    /**
     * Auth tools are fetched again here rather than shared with other presenters, so each
     * presenter gets whatever the AppComponent returns at that moment.
     */
    ErrorViewPresenter errorViewPresenter() {
      return OriginationModule_ProvideErrorViewPresenterFactory.provideErrorViewPresenter(originationModule, Preconditions.checkNotNullFromComponent(appComponent.getAppAuthTools()));
    }
  }
}
