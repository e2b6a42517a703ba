/*
 * Places a single card fragment under the toolbar, passing it the card and the loyalty-tile flag
 * from the intent and the device's isHceCapable result. The fragment is created only on a fresh
 * start. Brightness is raised in onResume and lowered in onPause, so it is raised only while the
 * activity is in the foreground. The activity acts as the fragment's click listener: for the tap
 * and pay link, MembershipCardsUtils decides whether the warning dialog comes first, and both
 * paths end in openTapAndPay.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenletra.digitalwallet.tapandpay.ui.navigation.TapAndPayInbound;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.ui.membershipcards.dialogs.MembershipCardTapAndPayLinkDialog;
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardViewFragment;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shows one membership card full screen (its barcode, number and details) in
 * {@link MembershipCardViewFragment}, with the screen at full brightness for scanning. The
 * fragment's tap and pay link opens tap and pay, after a warning the user may turn off.
 */
@AndroidEntryPoint
public class MembershipCardViewActivity
        extends Hilt_MembershipCardViewActivity<BaseMvpView, EmptyPresenter>
        implements MembershipCardViewFragment.OnClickedListener {

    /**
     * Keys written by createIntent and read in onCreate; the card is read back with
     * getParcelableExtra, so it travels as a Parcelable.
     */
    public static final String EXTRA_MEMBERSHIP_CARD = "MembershipCard";

    public static final String EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE = "EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE";

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    TapAndPayInbound tapAndPayInbound;

    public static Intent createIntent(Context context, MembershipCard membershipCard,
                                      boolean isComingFromLoyaltyCardsTile) {
        return new Intent(context, MembershipCardViewActivity.class)
                .putExtra(EXTRA_MEMBERSHIP_CARD, membershipCard)
                .putExtra(EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE, isComingFromLoyaltyCardsTile);
    }

    @Override
    public EmptyPresenter createPresenter() {
        // A shared stateless presenter, since this screen has no presenter logic.
        return EmptyPresenter.INSTANCE;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        // After a recreation the fragment manager restores the card fragment itself.
        if (savedInstanceState == null) {
            // A missing card gives a null title and is passed to the fragment as null.
            final MembershipCard membershipCard = getIntent().getParcelableExtra(EXTRA_MEMBERSHIP_CARD);
            setTitle(membershipCard != null ? membershipCard.getCardName() : null);
            final MembershipCardViewFragment membershipCardViewFragment = MembershipCardViewFragment.newInstance(
                    membershipCard,
                    getIntent().getBooleanExtra(EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE, false),
                    deviceUtils.isHceCapable());

            // The fragment is added under its TAG so it can be looked up later; TRANSIT_NONE shows
            // it without an animation.
            getSupportFragmentManager().beginTransaction()
                    .replace(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder, membershipCardViewFragment,
                            MembershipCardViewFragment.TAG)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the raised brightness is undone whenever the activity leaves the
        // foreground.
        MembershipCardsUtils.setScreenBrightness(getWindow(), true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MembershipCardsUtils.setScreenBrightness(getWindow(), false);
    }

    @Override
    public void onTapAndPayLinkClicked() {
        // When the helper says a warning is due, tap and pay opens only from the dialog's button;
        // otherwise it opens at once.
        if (MembershipCardsUtils.showTapAndPayLinkWarning(this)) {
            MembershipCardTapAndPayLinkDialog.showMembershipCardTapAndPayLinkDialog(this, v -> openTapAndPay());
        } else {
            openTapAndPay();
        }
    }

    private void openTapAndPay() {
        // The intent comes from the tap and pay module's inbound navigation, so this screen does
        // not name that module's activity.
        startActivity(tapAndPayInbound.createTapAndPayIntent(this));
    }
}
