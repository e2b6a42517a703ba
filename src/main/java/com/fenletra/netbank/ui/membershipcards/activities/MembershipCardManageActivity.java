/*
 * Shows one membership card's details in a fragment and applies the save and delete actions that
 * come from that fragment and the toolbar menu. The card is read from the EXTRA_MEMBERSHIP_CARD
 * parcelable; both actions set a status number, write the card through MembershipCardsUtils with
 * the content resolver, and, when launched from the loyalty cards tile with a partly authenticated
 * user, clear the loyalty card session cache and send the card to MembershipCardsFacade. Each
 * action ends with RESULT_OK and finish.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardDetailsFragment;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.storage.SessionCache;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class MembershipCardManageActivity
        extends Hilt_MembershipCardManageActivity<BaseMvpView, EmptyPresenter>
        implements MembershipCardDetailsFragment.OnFragmentInteractionListener {

    /**
     * Used both to read the incoming card and to return the saved card in the result.
     */
    public static final String EXTRA_MEMBERSHIP_CARD = "MembershipCard";

    /**
     * Boolean intent extra; only when it is true, and the user is partly authenticated, are save
     * and delete also sent to MembershipCardsFacade.
     */
    public static final String EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE = "EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE";

    /**
     * Read from the intent on every creation, so it is also set after a recreation.
     */
    private MembershipCard mMembershipCard;

    @Inject
    LoyaltyCardPreferences loyaltyCardPreferences;

    @Inject
    MembershipCardsFacade membershipCardsFacade;

    @Override
    public EmptyPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Finishing without setResult returns the default RESULT_CANCELED, so backing out changes
     * nothing for the caller.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        mMembershipCard = getIntent().getParcelableExtra(EXTRA_MEMBERSHIP_CARD);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            setTitle(R.string.membership_card_details_title);
            EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);
            final MembershipCardDetailsFragment membershipCardDetailsFragment = MembershipCardDetailsFragment.newInstance(mMembershipCard);

            getSupportFragmentManager().beginTransaction().
                    replace(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder, membershipCardDetailsFragment, MembershipCardDetailsFragment.TAG)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
            OmnitureAnalyticsUtils.queueTrackPageByName("loyaltycards-editmode", "cards-accounts");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.membership_card_manage, menu);
        return true;
    }

    /**
     * Requires mMembershipCard from the intent; it is called only from the delete confirmation
     * dialog.
     */
    public void onDeleteCardClicked() {
        // A card with an id is marked with status 3 and updated. Otherwise, just delete the card.
        if (mMembershipCard.getMembershipCardId() > 0) {
            mMembershipCard.setCardStatus(3);
            MembershipCardsUtils.updateMembershipCard(getContentResolver(), mMembershipCard);
        } else {
            MembershipCardsUtils.deleteMembershipCard(getContentResolver(), mMembershipCard, true);
        }
        // The click counter keyed by the card's uuid is removed in both branches, whether the card
        // was marked or deleted.
        loyaltyCardPreferences.deleteLoyaltyCardClickCounter(mMembershipCard.getUuid());
        // The flag is put in the process-wide SessionCache whether or not the remote sync below
        // runs.
        SessionCache.getInstance().put("SESSION_CACHE_REQUIRE_LOYALTY_CARDS_UPDATE", Boolean.TRUE);
        //sync request call
        if (getIntent().getBooleanExtra(EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE, false) && uiAuthTools.isUserPartlyAuthenticated()) {
            // Remote removal runs only for the tile launch with a partly authenticated user;
            // otherwise the deletion stays in the content resolver and the session flag.
            MembershipCardsUtils.clearLoyaltyCardsSessionCache();
            final ArrayList<MembershipCard> cards = new ArrayList<>();
            cards.add(mMembershipCard);
            membershipCardsFacade.removeMembershipCards(cards);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete_membership_card) {
            // Only the positive button deletes; the dialog is cancelable, so back or an outside
            // tap closes it and keeps the card.
            DialogUtils.showTwoButtonDialog(this, null,
                    getString(R.string.membership_delete_card_dialog_title, mMembershipCard.getCardName()),
                    com.fenletra.netbank.ui.base.R.string.btn_yes,
                    com.fenletra.netbank.ui.base.R.string.btn_no,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                OmnitureAnalyticsUtils.queueTrackInteraction(null, "delete");
                                onDeleteCardClicked();
                            }
                        }
                    },
                    null).setCancelable(true);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the fragment listener interface; a scan press takes no action in this activity.
     */
    @Override
    public void onScanButtonPressed() {
    }

    @Override
    public void onSaveButtonPressed(MembershipCard inputCard) {
        // The status depends on the id: a card with id 7 gets status 2, while a card with id 0
        // gets status 1.
        if (inputCard.getMembershipCardId() > 0) {
            inputCard.setCardStatus(2);
        } else {
            inputCard.setCardStatus(1);
        }
        MembershipCardsUtils.updateMembershipCard(getContentResolver(), inputCard);
        //sync request call
        if (getIntent().getBooleanExtra(EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE, false) && uiAuthTools.isUserPartlyAuthenticated()) {
            MembershipCardsUtils.clearLoyaltyCardsSessionCache();
            final ArrayList<MembershipCard> cards = new ArrayList<>();
            cards.add(inputCard);
            membershipCardsFacade.updateMembershipCards(cards);
        }

        // The updated card goes back under EXTRA_MEMBERSHIP_CARD so the caller can refresh its
        // copy.
        Intent data = new Intent();
        data.putExtra(EXTRA_MEMBERSHIP_CARD, inputCard);
        setResult(RESULT_OK, data);
        finish();
    }

}
