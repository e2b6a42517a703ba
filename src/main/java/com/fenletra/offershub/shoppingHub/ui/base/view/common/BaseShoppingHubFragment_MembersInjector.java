/*
 * Fills the two injected fields of a BaseShoppingHubFragment after the fragment already exists,
 * rather than through its constructor. injectMembers resolves the AppDJourneyDelegate provider and
 * then the AuthenticationEnforcer provider. It writes each result straight into the fragment's
 * fields through the static inject methods. The four type parameters only carry the fragment's
 * generic signature through and do not change what is injected.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.common;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class BaseShoppingHubFragment_MembersInjector<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> implements MembersInjector<BaseShoppingHubFragment<VS, E, I, VM>> {
  private final Provider<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseShoppingHubFragment_MembersInjector(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  // Returns a new injector on each call. The caller supplies or infers the type arguments, because
  // none of the parameters mention them.
  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> MembersInjector<BaseShoppingHubFragment<VS, E, I, VM>> create(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseShoppingHubFragment_MembersInjector<VS, E, I, VM>(appDJourneyDelegateProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseShoppingHubFragment<VS, E, I, VM> instance) {
    // The delegate is set before the enforcer. If the first provider throws, neither field is
    // written.
    injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAppDJourneyDelegate(
      BaseShoppingHubFragment<VS, E, I, VM> instance, AppDJourneyDelegate appDJourneyDelegate) {
    // Assigns the field directly, so the field must not be private and must be reachable from this
    // package.
    instance.appDJourneyDelegate = appDJourneyDelegate;
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAuthenticationEnforcer(
      BaseShoppingHubFragment<VS, E, I, VM> instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
