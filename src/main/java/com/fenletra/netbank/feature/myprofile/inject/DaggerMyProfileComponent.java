/*
 * Builds the profile feature's component. The builder takes a required app component and an
 * optional module, and the component injects the presenter into the proxy activity. The presenter
 * is created on first request through a provider keyed by id, then cached by DoubleCheck, so every
 * injection through one component gets the same instance. Its service and storage come from the
 * app component and are checked for null before the module's provides method runs.
 */
package com.fenletra.netbank.feature.myprofile.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.myprofile.MyProfilePresenter;
import com.fenletra.netbank.feature.myprofile.view.MyProfileProxyActivity;
import com.fenletra.netbank.feature.myprofile.view.MyProfileProxyActivity_MembersInjector;

@SuppressWarnings("all")
public final class DaggerMyProfileComponent {
  private DaggerMyProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyProfileModule myProfileModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, when it is set, rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myProfileModule(MyProfileModule myProfileModule) {
      this.myProfileModule = Preconditions.checkNotNull(myProfileModule);
      return this;
    }

    public MyProfileComponent build() {
      // The module is optional. Without one, a default instance is created.
      if (myProfileModule == null) {
        this.myProfileModule = new MyProfileModule();
      }
      // The app component is required, and build throws if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyProfileComponentImpl(myProfileModule, appComponent);
    }
  }

  private static final class MyProfileComponentImpl implements MyProfileComponent {
    private final MyProfileModule myProfileModule;

    private final AppComponent appComponent;

    /**
     * A reference to this component is handed to the switching provider, which reads the
     * component's fields through the static accessors below.
     */
    private final MyProfileComponentImpl myProfileComponentImpl = this;

    Provider<MyProfilePresenter> providesMyProfilePresenterProvider;

    MyProfileComponentImpl(MyProfileModule myProfileModule, AppComponent appComponentParam) {
      this.myProfileModule = myProfileModule;
      this.appComponent = appComponentParam;
      initialize(myProfileModule, appComponentParam);

    }

    static AppComponent getAppComponent(MyProfileComponentImpl instance) {
      return instance.appComponent;
    }

    static MyProfileModule getMyProfileModule(MyProfileComponentImpl instance) {
      return instance.myProfileModule;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyProfileModule myProfileModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes get build the presenter once and return that cached instance on every
      // later call.
      this.providesMyProfilePresenterProvider = DoubleCheck.provider(new SwitchingProvider<MyProfilePresenter>(myProfileComponentImpl, 0));
    }

    private MyProfileProxyActivity injectMyProfileProxyActivity(
        MyProfileProxyActivity instance) {
      // Each inject call stores the same cached presenter in the activity.
      MyProfileProxyActivity_MembersInjector.injectMPresenter(instance, providesMyProfilePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MyProfileProxyActivity activity) {
      injectMyProfileProxyActivity(activity);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MyProfileComponentImpl myProfileComponentImpl;

      private final int id;

      SwitchingProvider(MyProfileComponentImpl myProfileComponentImpl, int id) {
        this.myProfileComponentImpl = myProfileComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the only binding. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.myprofile.MyProfilePresenter 
          // The app component's getAppPreferences supplies the storage argument. Both values are
          // checked for null before the factory calls the module.
          return (T) MyProfileModule_ProvidesMyProfilePresenterFactory.providesMyProfilePresenter(getMyProfileModule(myProfileComponentImpl), Preconditions.checkNotNullFromComponent(getAppComponent(myProfileComponentImpl).getMyProfileService()), Preconditions.checkNotNullFromComponent(getAppComponent(myProfileComponentImpl).getAppPreferences()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
