/*
 * Shows the membership cards wallet as the only page of an authenticated screen with the app
 * toolbar, and is the listener that the wallet and card fragments call back. onCreate places
 * MembershipWalletFragment in the placeholder on a fresh start. Card clicks then open the view or
 * add screens. Favourites are saved through MembershipCardsUtils and passed back into that same
 * fragment. The tap-and-pay link goes to the tokenisation screen, behind a warning dialog when
 * MembershipCardsUtils asks for one.
 */
package com.fenletra.netbank.feature.cards.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity;
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardViewActivity;
import com.fenletra.netbank.ui.membershipcards.dialogs.MembershipCardTapAndPayLinkDialog;
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardFragment;
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipWalletFragment;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.UiAuthTools;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The legacy wallet: hosts the loyalty (membership) cards wallet under the app toolbar.
 */
@AndroidEntryPoint
public class WalletActivity extends Hilt_WalletActivity
        implements MembershipWalletFragment.OnLoyaltyCardsTabSelectedListener, MembershipCardFragment.OnClickedCardListener {

    /**
     * Key under which createIntent stores its showLoyaltyCards flag.
     */
    private static final String SHOW_LOYALTY_CARDS = "showLoyaltyCards";

    /** The wallet's position of the loyalty cards tab, the only page this wallet shows. */
    private static final int LOYALTY_CARDS_TAB_POSITION = 1;

    /**
     * These injected fields stay null until the Hilt base class injects them while super.onCreate
     * runs, so they can be used only after that call.
     */
    @Inject
    CustomerInfo mCustomerInfo;

    @Inject
    BaseDialogsUtil baseDialogsUtil;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    LoyaltyCardPreferences loyaltyCardPreferences;

    @Inject
    MembershipCardsFacade membershipCardsFacade;

    @Inject
    UiAuthTools uiAuthTools;

    @Inject
    LoginNav loginNav;

    public static Intent createIntent(Context context, boolean showLoyaltyCards) {
        return new Intent(context, WalletActivity.class).putExtra(SHOW_LOYALTY_CARDS, showLoyaltyCards);
    }

    /**
     * The anonymous subclass overrides nothing, so the screen runs on BaseMvpPresenter's default
     * behaviour with no logic of its own.
     */
    @Override
    public BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<BaseMvpView>() {
        };
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because injection of the fields above happens inside this call.
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        setTitle(R.string.loyalty_cards_title);
        // After recreation the fragment manager restores the wallet itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.master_fragment_placeholder, MembershipWalletFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public int getSelectedTabPosition() {
        // Always 1, so the wallet fragment is told that the loyalty cards tab is the selected one.
        return LOYALTY_CARDS_TAB_POSITION;
    }

    @Override
    public void onLoyaltyCardsNotAvailable() {
        // The wallet fragment shows its add-card page itself; this single-page wallet has nothing else to switch.
    }

    @Override
    public void onTapAndPayLinkClicked() {
        if (MembershipCardsUtils.showTapAndPayLinkWarning(this)) {
            // The dialog's click handler opens tokenisation, so the customer leaves only after
            // confirming. When no warning is needed, the screen opens straight away.
            MembershipCardTapAndPayLinkDialog.showMembershipCardTapAndPayLinkDialog(this, v -> openTapAndPay());
        } else {
            openTapAndPay();
        }
    }

    private void openTapAndPay() {
        startActivity(getUiAppComponent().getTokenisationNav().createTokenisationIntent());
    }

    @Override
    public void onAddMembershipCardClicked() {
        startActivity(new Intent(this, MembershipCardAddActivity.class));
    }

    @Override
    public void onFavouriteClicked(MembershipCard membershipCard) {
        // Saves the favourite first. The cast below then assumes the placeholder still holds the
        // MembershipWalletFragment that onCreate put there.
        MembershipCardsUtils.setFavourite(this, membershipCard.getUuid());
        ((MembershipWalletFragment) getSupportFragmentManager().findFragmentById(R.id.master_fragment_placeholder)).setFavourite();
    }

    @Override
    public void onMembershipCardClicked(MembershipCard membershipCard, Pair<View, String> sharedElement) {
        // Counted once per click, before the view screen opens.
        loyaltyCardPreferences.incrementLoyaltyCardNumberOfTimesClicked(membershipCard.getUuid());
        // The shared-element pair drives the scene transition into the card view screen.
        startActivity(MembershipCardViewActivity.createIntent(this, membershipCard, false),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElement).toBundle());
    }
}
