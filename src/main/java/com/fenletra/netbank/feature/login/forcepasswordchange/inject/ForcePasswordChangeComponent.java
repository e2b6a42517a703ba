package com.fenletra.netbank.feature.login.forcepasswordchange.inject;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.ChangePasswordPresenter;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordSuccessScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.CurrentPasswordScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordInfoScene;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordScene;

import dagger.Component;

/**
 * Legacy component of the forced password change: the activity takes its presenter from it and each
 * scene builds one to fill its injected fields, all from the app component's bindings.
 */
@ForcePasswordChangeScope
@Component(dependencies = AppComponent.class)
public interface ForcePasswordChangeComponent {

    ChangePasswordPresenter getChangePasswordPresenter();

    void inject(ChangePasswordScene scene);

    void inject(ChangePasswordSuccessScene scene);

    void inject(CurrentPasswordScene scene);

    void inject(NewPasswordInfoScene scene);

    void inject(NewPasswordScene scene);
}
