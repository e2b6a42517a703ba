/*
 * Dagger module that supplies the search screen's presenter and the objects it depends on, several
 * of them built around the SearchActivity given to the constructor. The presenter provider takes
 * the other bindings as parameters, so the SSO and in-app deep-link launchers, both schedulers,
 * the main-thread executor and analytics all reach SearchPresenter through it. The @MainThread and
 * @IoThread qualifiers keep the two Scheduler bindings apart. No method is scoped, so each call
 * returns a new object; the exceptions are the two RxJava schedulers, which are shared library
 * instances.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Scheduler;

import android.os.Handler;
import android.os.Looper;

import com.fenletra.digitalplatform.services.search.SearchService;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.netbank.executor.HandlerExecutor;
import com.fenletra.netbank.executor.ScheduledExecutor;
import com.fenletra.netbank.feature.search.SearchActivity;
import com.fenletra.netbank.feature.search.SearchAnalytics;
import com.fenletra.netbank.feature.search.SearchAnalyticsImpl;
import com.fenletra.netbank.feature.search.SearchPresenter;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLink;
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLinkImpl;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLinkImpl;

@Module
public class SearchModule {

    /**
     * Every provider that needs the activity passes this same reference, so the presenter and
     * launchers it builds are tied to the activity supplied when the module was created.
     */
    private SearchActivity mSearchActivity;

    public SearchModule(SearchActivity searchActivity) {
        this.mSearchActivity = searchActivity;
    }

    @Provides
    public SearchPresenter provideSearchPresenter(AuthTools authTools,
                                                  SearchService searchService,
                                                  SSODeepLink ssoDeepLink,
                                                  @MainThread Scheduler mainThreadScheduler,
                                                  @IoThread Scheduler backgroundThreadScheduler,
                                                  InAppDeepLink inAppLauncher,
                                                  @MainThread ScheduledExecutor mainThreadDelayedExecutor,
                                                  SearchAnalytics searchAnalytics,
                                                  LoginNav loginNav) {
        // The activity goes first, followed by the injected arguments in the order they were
        // received.
        return new SearchPresenter(mSearchActivity,
                authTools,
                searchService,
                ssoDeepLink,
                mainThreadScheduler,
                backgroundThreadScheduler,
                inAppLauncher,
                mainThreadDelayedExecutor,
                searchAnalytics,
                loginNav);
    }

    @Provides
    public SSODeepLink provideSsoLauncher(AuthenticationService authenticationService,
                                          AuthTools authTools) {
        // The SSO launcher gets the activity together with the authentication service and
        // AuthTools supplied by the app component.
        return new SSODeepLinkImpl(mSearchActivity, authenticationService, authTools);
    }

    /**
     * Provides a scheduler for work to be performed on the UI thread.
     */
    @Provides
    @MainThread
    public Scheduler providesMainThreadScheduler() {
        // AndroidSchedulers.mainThread() runs work on the Android main looper, where view updates
        // must happen.
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    /**
     * Provides a scheduler for work to be performed on the IO thread.
     */
    @Provides
    @IoThread
    public Scheduler providesBackgroundScheduler() {
        // Schedulers.io() is RxJava's shared thread pool, which grows as needed and is meant for
        // blocking I/O.
        return io.reactivex.schedulers.Schedulers.io();
    }

    @Provides
    public InAppDeepLink providesInAppDeepLinkLauncher(HelixApp helixApp) {
        // The in-app launcher is built from the activity and the app object supplied by the app
        // component.
        return new InAppDeepLinkImpl(mSearchActivity, helixApp);
    }

    @Provides
    @MainThread
    public ScheduledExecutor providesScheduledExecutor() {
        // The Handler is bound to the main looper, so delayed tasks run on the UI thread whichever
        // thread schedules them; each call creates a new Handler and executor.
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }

    @Provides
    public SearchAnalytics providesSearchAnalytics() {
        // Takes no inputs; a new analytics instance is created per call.
        return new SearchAnalyticsImpl();
    }
}
