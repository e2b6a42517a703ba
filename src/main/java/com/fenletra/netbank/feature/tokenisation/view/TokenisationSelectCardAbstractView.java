/*
 * Shared base for card-picker screens. The presenter supplies the selectable TokenisedCard list,
 * starts the enter animation, or sends the user to login.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;

import java.util.List;

public interface TokenisationSelectCardAbstractView extends BaseMvpView {
    void setSelectableCards(List<TokenisedCard> selectableCards);

    void showLogin();

    void startEnterAnimation();
}
