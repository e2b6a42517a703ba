/*
 * Empty base that ties confirmation presenters to TokenisationConfirmationAbstractView views,
 * adding nothing to BaseMvpPresenter.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationConfirmationAbstractView;

public abstract class TokenisationConfirmationAbstractPresenter<V extends TokenisationConfirmationAbstractView>
    extends BaseMvpPresenter<V>
{
}
