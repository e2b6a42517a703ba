/*
 * Assembles the upcoming-payments object graph: the Builder collects a required AppComponent and
 * an optional UpcomingPaymentsModule, and build passes both to a private implementation. That
 * implementation fills activity fields through the MembersInjector helpers and gets presenters
 * from the module's static factory methods, fetching shared services from AppComponent on each
 * call. It keeps no fields beyond the module and AppComponent, so each non-empty inject call and
 * each presenter getter constructs new presenter and model objects. Callers must set appComponent
 * before build, or build fails.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

import dagger.internal.Preconditions;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.payments.upcoming.model.UpcomingPaymentsModel;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillSummaryPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.presenter.SimpleBillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity_MembersInjector;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillerRegistrationActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.ComplexBillerRegistrationActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.ComplexBillerRegistrationActivity_MembersInjector;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.SimpleBillerRegistrationActivity;
import com.fenletra.netbank.feature.payments.upcoming.view.activity.SimpleBillerRegistrationActivity_MembersInjector;

public final class DaggerUpcomingPaymentsComponent {
  /**
   * Not instantiable; the only entry point is builder().
   */
  private DaggerUpcomingPaymentsComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate builders never share settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UpcomingPaymentsModule upcomingPaymentsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away on null, so passing null never falls
     * back to the default module; to get the default, leave this method uncalled.
     */
    public Builder upcomingPaymentsModule(UpcomingPaymentsModule upcomingPaymentsModule) {
      this.upcomingPaymentsModule = Preconditions.checkNotNull(upcomingPaymentsModule);
      return this;
    }

    /**
     * Required input: build throws IllegalStateException if this was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The default module is filled in before the AppComponent check. For example,
     * builder().appComponent(app).build() returns an implementation holding a new
     * UpcomingPaymentsModule, while builder().build() throws IllegalStateException naming
     * AppComponent.
     */
    public UpcomingPaymentsComponent build() {
      if(upcomingPaymentsModule == null) {
        this.upcomingPaymentsModule = new UpcomingPaymentsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpcomingPaymentsComponentImpl(upcomingPaymentsModule, appComponent);
    }
  }

  /**
   * Holds only the two final dependencies set in the constructor; every object it hands out is
   * built on demand from them.
   */
  private static final class UpcomingPaymentsComponentImpl implements UpcomingPaymentsComponent {
    private final AppComponent appComponent;

    private final UpcomingPaymentsModule upcomingPaymentsModule;

    private final UpcomingPaymentsComponentImpl upcomingPaymentsComponentImpl = this;

    UpcomingPaymentsComponentImpl(UpcomingPaymentsModule upcomingPaymentsModule,
        AppComponent appComponent) {

      this.upcomingPaymentsModule = upcomingPaymentsModule;
      this.appComponent = appComponent;
    }

    /**
     * Injects nothing into BillerRegistrationActivity; a BillerRegistrationPresenter is obtained
     * instead by calling getBillerRegistrationPresenter.
     */
    @Override
    public void inject(BillerRegistrationActivity activity) {
    }

    @Override
    public void inject(BillSummaryActivity activity) {
      injectBillSummaryActivity(activity);
    }

    @Override
    public void inject(ComplexBillerRegistrationActivity activity) {
      injectComplexBillerRegistrationActivity(activity);
    }

    @Override
    public void inject(SimpleBillerRegistrationActivity activity) {
      injectSimpleBillerRegistrationActivity(activity);
    }

    @Override
    public BillerRegistrationPresenter getBillerRegistrationPresenter() {
      // Builds a new presenter on each call from the TransferBucket that AppComponent returns;
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null.
      return UpcomingPaymentsModule_ProvideBillerRegistrationPresenterFactory.provideBillerRegistrationPresenter(upcomingPaymentsModule, Preconditions.checkNotNullFromComponent(appComponent.getTransferBucket()));
    }

    /**
     * Sets four fields in order: the presenter first, which builds its own model, then analytics,
     * notification helper and login navigation. A null from AppComponent at any step throws and
     * leaves the earlier fields already set.
     */
    private BillSummaryActivity injectBillSummaryActivity(BillSummaryActivity instance) {
      BillSummaryActivity_MembersInjector.injectBillSummaryPresenter(instance, billSummaryPresenter());
      BillSummaryActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      BillSummaryActivity_MembersInjector.injectNotificationHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getAndroidNotificationHelper()));
      BillSummaryActivity_MembersInjector.injectLoginNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginNav()));
      return instance;
    }

    /**
     * Passes the helix configuration, the TransferBucket and a new model from
     * upcomingPaymentsModel(), in the order the module method expects.
     */
    BillSummaryPresenter billSummaryPresenter() {
      return UpcomingPaymentsModule_ProvideBillSummaryPresenterFactory.provideBillSummaryPresenter(upcomingPaymentsModule, Preconditions.checkNotNullFromComponent(appComponent.getHelixConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.getTransferBucket()), upcomingPaymentsModel());
    }

    /**
     * Calls the model's constructor directly rather than a module method, using three AppComponent
     * services; because each call makes a new model, two presenters built here never share one.
     */
    UpcomingPaymentsModel upcomingPaymentsModel() {
      return new UpcomingPaymentsModel(Preconditions.checkNotNullFromComponent(appComponent.getBillManagementService()), Preconditions.checkNotNullFromComponent(appComponent.getPushManager()), Preconditions.checkNotNullFromComponent(appComponent.getBillsCache()));
    }

    /**
     * This presenter takes no inputs, so the step reads nothing from AppComponent and cannot fail
     * on a null service.
     */
    private ComplexBillerRegistrationActivity injectComplexBillerRegistrationActivity(ComplexBillerRegistrationActivity instance) {
      ComplexBillerRegistrationActivity_MembersInjector.injectComplexBillerRegistrationPresenter(instance, UpcomingPaymentsModule_ProvideComplexBillerRegistrationPresenterFactory.provideComplexBillerRegistrationPresenter(upcomingPaymentsModule));
      return instance;
    }

    private SimpleBillerRegistrationActivity injectSimpleBillerRegistrationActivity(SimpleBillerRegistrationActivity instance) {
      // The presenter is built fresh for this activity instance by
      // simpleBillerRegistrationPresenter().
      SimpleBillerRegistrationActivity_MembersInjector.injectPresenter(instance, simpleBillerRegistrationPresenter());
      return instance;
    }

    /**
     * Needs only the TransferBucket, checked for null the same way as in the other presenter
     * builders.
     */
    SimpleBillerRegistrationPresenter simpleBillerRegistrationPresenter() {
      return UpcomingPaymentsModule_ProvideSimpleBillerRegistrationPresenterFactory.provideSimpleBillerRegistrationPresenter(upcomingPaymentsModule, Preconditions.checkNotNullFromComponent(appComponent.getTransferBucket()));
    }
  }
}
