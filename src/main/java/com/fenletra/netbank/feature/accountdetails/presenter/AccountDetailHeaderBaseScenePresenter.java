/*
 * Base for account-detail header presenters: it holds the statement model, secure preference store
 * and Gson that subclasses pass up, and onActivate records the account that subclasses then read.
 */
package com.fenletra.netbank.feature.accountdetails.presenter;

import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.statements.business.usecase.StatementModel;
import com.google.gson.Gson;

public abstract class AccountDetailHeaderBaseScenePresenter {
    protected final Gson mGson;
    protected final SecurePreference mSecurePreference;
    protected final StatementModel mModel;
    protected Account account;

    public AccountDetailHeaderBaseScenePresenter(StatementModel model, SecurePreference securePreference,
                                                 Gson gson) {
        mGson = gson;
        mSecurePreference = securePreference;
        mModel = model;
    }

    /**
     * Replaces the stored account on each call; a subclass that overrides this must call super to
     * keep the field set.
     */
    public void onActivate(Account account) {
        this.account = account;
    }
}
