/*
 * Shows the user's membership cards as a swipeable pager with a letter-labelled slider. It loads
 * the cards through a CursorLoader and sends card status changes to MembershipCardsFacade.
 * onActivityCreated starts the loader, and onLoadFinished passes the cursor to
 * updateMembershipCardsView. That method rebuilds the pages with the favourite first, restores the
 * last viewed card, sizes the slider and hands pending adds, updates and removals to the facade.
 * The pager and slider stay in step through mCurrentItem and the listenForViewPagerOnPageChange
 * flag, and the static shouldReload and lastUuid in MembershipCardsUtils are shared with other
 * code.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.business.membershipcards.data.MembershipCardDataContract;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.ui.animationextension.AnimHelper;
import com.fenletra.netbank.ui.legacywidgets.CustomFragmentStatePagerAdapter;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.dialogs.MembershipCardsOnboardingL4FeatureDialog;
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardLoadedEvent;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.ui.membershipcards.utils.BarcodeProvider;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.UiAuthTools;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class MembershipWalletFragment extends Hilt_MembershipWalletFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Callbacks the host activity must supply; onAttach casts the activity to this type and throws
     * ClassCastException if it does not implement it.
     */
    public interface OnLoyaltyCardsTabSelectedListener {

        /**
         * Compared with MEMBERSHIP_CARDS_TAB_POSITION after a load to decide whether the
         * onboarding dialog may be offered.
         */
        int getSelectedTabPosition();

        /**
         * Called only when the loaded cursor is null or empty, after the placeholder page has been
         * installed.
         */
        void onLoyaltyCardsNotAvailable();

        void onTapAndPayLinkClicked();
    }

    /**
     * Arguments key under which setAlpha parks an alpha requested before the views exist; onResume
     * applies it and then removes it.
     */
    private static final String KEY_ALPHA = "alpha";

    /**
     * Tab index the host must report as selected for a finished load to try the feature
     * onboarding.
     */
    private static final int MEMBERSHIP_CARDS_TAB_POSITION = 1;

    /**
     * Loader id passed to initLoader and matched again in onCreateLoader and onLoadFinished.
     */
    private static final int URL_MEMBERSHIP_CARDS_LOADER = 1;

    private int currentState;

    @Inject
    DeviceUtils deviceUtils;

    /**
     * Pages last handed to the pager adapter; replaced on every load and reordered in place by
     * setFavourite.
     */
    private List<Fragment> fragments;

    /**
     * Set just before the onboarding dialog is posted, so this instance offers the dialog at most
     * once.
     */
    private boolean hasShownFeatureOnboarding;

    private boolean isSeekBarTrackingTouch;

    /**
     * While false, onPageSelected still records the page but does not move the slider; it is
     * cleared around programmatic page jumps whose slider value is set directly.
     */
    private boolean listenForViewPagerOnPageChange;

    /**
     * Stops initLoader from being requested again until updateMembershipCardsView finishes and
     * clears it.
     */
    private boolean loadingMembershipCards;

    /**
     * Gate for showFeatureOnboarding, which does nothing until onActivityCreated has run.
     */
    private boolean mActivityCreated;

    @Inject
    UiAuthTools mAuthTools;

    /**
     * Page index shared by both controls, so the slider listener can skip values that match the
     * page already shown.
     */
    private int mCurrentItem;

    private boolean mMembershipCardsTabsSelectedFirstTime = true;

    /**
     * Number of real card pages from the last load, not counting the placeholder; a value of 0
     * blocks the onboarding.
     */
    private int mMembershipCardsCount;

    private CustomFragmentStatePagerAdapter mMembershipCardsPagerAdapter;

    private ViewPager mMembershipCardsViewPager;

    private OnLoyaltyCardsTabSelectedListener mLoyaltyCardsTabListener;

    /**
     * Created once in onCreate and passed to every card page this fragment builds.
     */
    private BarcodeProvider mProvider;

    private Slider mSeekBar;

    private View mTapAndPayLink;

    private View mView;

    @Inject
    MembershipCardsFacade membershipCardsFacade;

    /**
     * Turned off by setAlpha(0) while the pager is hidden, and back on by a non-zero alpha or at
     * the end of fadeIn.
     */
    private boolean shouldShowFeatureOnboarding = true;

    /**
     * Shows the {@link MembershipCardsOnboardingL4FeatureDialog} once, when cards are present
     * and the onboarding should still be shown
     */
    private void showFeatureOnboarding() {
        // All five conditions must hold: the activity is created, the dialog has not been shown
        // yet, at least one card exists, the card-added onboarding is not pending, and the feature
        // onboarding is still pending.
        if (mActivityCreated && !hasShownFeatureOnboarding && mMembershipCardsCount > 0 &&
                !MembershipCardsUtils.showL4CardAddedOnboarding(getActivity()) &&
                MembershipCardsUtils.showL4FeatureOnboarding(getActivity())) {

            // Without a view there is nothing to post to; the flag stays false so that a later
            // call can try again.
            View view = getView();
            if (view != null) {
                // Set before posting so that a second call arriving before the Runnable runs
                // cannot queue a second dialog.
                hasShownFeatureOnboarding = true;
                // Posting defers the dialog to the view's message queue, outside the lifecycle or
                // load callback that triggered it.
                view.post(() -> {
                    MembershipCardsOnboardingL4FeatureDialog dialog =
                            MembershipCardsOnboardingL4FeatureDialog.newInstance(deviceUtils.isHceCapable());
                    // When the dialog invokes its listener, the onboarding is recorded as seen so
                    // MembershipCardsUtils stops requesting it, and an analytics page view is
                    // queued.
                    dialog.setListener(() -> {
                        MembershipCardsUtils.seenL4FeatureOnboarding(getActivity());
                        OmnitureAnalyticsUtils.queueTrackPageByName(
                                "loyaltycards-view", "cards-accounts");
                    });
                    dialog.show(getParentFragmentManager(), "MembershipCardsOnboardingL4FeatureDialog");
                });
            }
        }
    }

    /**
     * Starts loading the Membership Cards and shows the pager
     */
    private void showMembershipCardsViewIfSelected() {
        // Until a load completes, only the first call arms shouldReload and requests the loader;
        // onLoadFinished ignores results unless shouldReload is true.
        if (!loadingMembershipCards) {
            loadingMembershipCards = true;
            MembershipCardsUtils.shouldReload = true;
            LoaderManager.getInstance(this).initLoader(URL_MEMBERSHIP_CARDS_LOADER, null, this);
        }
        // The pager is made visible even when a load is already pending.
        mMembershipCardsViewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the view after a data change
     */
    private void updateMembershipCardsView(Cursor data) {
        // A new list on every call, so the previous cursor's pages are dropped when the adapter
        // receives it.
        fragments = new ArrayList<>();
        int membershipCardsSize;
        // Index of the card named by MembershipCardsUtils.lastUuid, or -1 while that card has not
        // been met in this cursor.
        int lastScrollPos = -1;
        // Once true, no further rows are compared against the favourite uuid.
        boolean favouritePlaced = false;
        // Rows are sorted into these three lists by card_status and handed to the facade at the
        // end.
        ArrayList<MembershipCard> toAdd = new ArrayList<>();
        ArrayList<MembershipCard> toUpdate = new ArrayList<>();
        ArrayList<MembershipCard> toRemove = new ArrayList<>();
        if (data != null && data.getCount() > 0) {
            data.moveToFirst();
            String favourite = MembershipCardsUtils.getFavourite(getActivity());
            // With no stored favourite nothing is promoted; marking it as placed keeps
            // equalsIgnoreCase from being called on null.
            if (favourite == null) {
                favouritePlaced = true;
            }
            do {
                MembershipCard membershipCard = new MembershipCard(data);

                // Any card with a status of 3 should not be added
                if (membershipCard.getCardStatus() != 3) {
                    // Index the card gets when appended; it becomes 0 if the card is the
                    // favourite.
                    int addedPos = fragments.size();
                    // The favourite goes to the front and is built with the extra true argument;
                    // every other card keeps the cursor's name order.
                    if (!favouritePlaced && favourite.equalsIgnoreCase(membershipCard.getUuid())) {
                        fragments.add(0,
                                MembershipCardFragment.newInstance(membershipCard, mProvider, true));
                        // Inserting at index 0 shifts a last-viewed card that was already placed;
                        // for example, a card appended at index 2 moves to index 3.
                        if (lastScrollPos >= 0) {
                            lastScrollPos++;
                        }
                        addedPos = 0;
                        favouritePlaced = true;
                    } else {
                        fragments.add(MembershipCardFragment.newInstance(membershipCard, mProvider));
                    }
                    // lastUuid is cleared once it is matched, so the next reload does not jump
                    // back to the same card.
                    if (MembershipCardsUtils.lastUuid != null &&
                            MembershipCardsUtils.lastUuid.equalsIgnoreCase(membershipCard.getUuid())) {
                        lastScrollPos = addedPos;
                        MembershipCardsUtils.lastUuid = null;
                    }
                }

                // Every row, shown or not, is routed by status: 1 goes to toAdd; 2 goes to toAdd
                // when its card id is 0 and to toUpdate otherwise; 3 goes to toRemove; any other
                // status is left alone.
                switch (membershipCard.getCardStatus()) {
                    case 1:
                        toAdd.add(membershipCard);
                        break;
                    case 2:
                        if (membershipCard.getMembershipCardId() == 0) {
                            toAdd.add(membershipCard);
                        } else {
                            toUpdate.add(membershipCard);
                        }
                        break;
                    case 3:
                        toRemove.add(membershipCard);
                        break;
                    default:
                        break;
                }
            } while (data.moveToNext());

            membershipCardsSize = fragments.size();
            mMembershipCardsCount = membershipCardsSize;

            // With two or more pages the slider spans 0 to size-1; for example, 5 cards give 0..4,
            // and a previous value of 6 is clamped to 4 so it stays inside the new range.
            if (membershipCardsSize > 1) {
                mView.findViewById(R.id.margin_bottom).setVisibility(View.VISIBLE);
                mSeekBar.setVisibility(View.VISIBLE);
                mSeekBar.setValueTo(membershipCardsSize - 1);
                mSeekBar.setValue(Math.min(mSeekBar.getValue(), membershipCardsSize - 1));
            } else {
                mView.findViewById(R.id.margin_bottom).setVisibility(View.INVISIBLE);
                mSeekBar.setVisibility(View.INVISIBLE);
                mSeekBar.setAlpha(0f);
            }

            mMembershipCardsPagerAdapter.setFragments(fragments);
            // The last viewed card is restored with the page listener muted and the slider set
            // directly; the loaded event is posted on EventBus only in this case.
            if (lastScrollPos >= 0) {
                listenForViewPagerOnPageChange = false;
                mMembershipCardsViewPager.setCurrentItem(lastScrollPos);
                mSeekBar.setValue(lastScrollPos);
                listenForViewPagerOnPageChange = true;

                de.greenrobot.event.EventBus.getDefault().post(new MembershipCardLoadedEvent());

            }
            // Every row has status 3, so no card pages were built; the placeholder page becomes
            // the only page, and the link and slider are hidden.
            if (data.getCount() == toRemove.size()) {
                mTapAndPayLink.setVisibility(View.GONE);
                mView.findViewById(R.id.margin_bottom).setVisibility(View.GONE);
                mSeekBar.setVisibility(View.GONE);

                fragments.add(MembershipCardFragment.newInstance(mProvider));
                mMembershipCardsPagerAdapter.setFragments(fragments);
            } else {
                // The tap-and-pay link appears only on devices that DeviceUtils reports as HCE
                // capable.
                mTapAndPayLink.setVisibility(deviceUtils.isHceCapable() ? View.VISIBLE : View.GONE);

                MembershipCardFragment fragment =
                        (MembershipCardFragment) mMembershipCardsPagerAdapter.getItem(
                                mMembershipCardsViewPager.getCurrentItem());
            }

        } else {
            // For a null or empty cursor, the placeholder page is shown, the count is zeroed and
            // the host is told that no cards are available.
            mTapAndPayLink.setVisibility(View.GONE);
            mView.findViewById(R.id.margin_bottom).setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);

            fragments.add(MembershipCardFragment.newInstance(mProvider));
            mMembershipCardsPagerAdapter.setFragments(fragments);
            mMembershipCardsCount = 0;
            mLoyaltyCardsTabListener.onLoyaltyCardsNotAvailable();
        }

        // Lets showMembershipCardsViewIfSelected start another load.
        loadingMembershipCards = false;

        if (mMembershipCardsTabsSelectedFirstTime) {
            mMembershipCardsTabsSelectedFirstTime = false;
        }

        // Pending changes go to the facade only for a partly authenticated user, and each call is
        // skipped when its list is empty.
        if (mAuthTools.isUserPartlyAuthenticated()) {
            if (toAdd.size() > 0) {
                membershipCardsFacade.addMembershipCards(toAdd);
            }
            if (toUpdate.size() > 0) {
                membershipCardsFacade.updateMembershipCards(toUpdate);
            }
            if (toRemove.size() > 0) {
                membershipCardsFacade.removeMembershipCards(toRemove);
            }
        }

        // Onboarding is tried only while the pager is not hidden by setAlpha(0) and the host has
        // the membership cards tab selected.
        if (shouldShowFeatureOnboarding &&
                mLoyaltyCardsTabListener.getSelectedTabPosition() == MEMBERSHIP_CARDS_TAB_POSITION) {
            showFeatureOnboarding();
        }
    }

    ////////////////////////////////
    // Implementation of Fragment
    ////////////////////////////////

    public static MembershipWalletFragment newInstance() {
        MembershipWalletFragment fragment;
        fragment = new MembershipWalletFragment();

        // An empty arguments bundle is attached so that setAlpha can store a pending alpha before
        // the views exist.
        final Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before the load starts so that the onboarding check after the load can pass;
        // the views from onCreateView already exist at this point.
        mActivityCreated = true;
        showMembershipCardsViewIfSelected();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The rethrown exception names both the activity class and the interface it failed to
        // implement.
        try {
            mLoyaltyCardsTabListener = (OnLoyaltyCardsTabSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.getClass().getName() + " must implement " +
                            OnLoyaltyCardsTabSelectedListener.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept if already set, so every card page built by this instance shares one provider.
        if (mProvider == null) {
            mProvider = new BarcodeProvider();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // Only the membership cards id gets a loader; any other id returns null.
        switch (id) {
            case URL_MEMBERSHIP_CARDS_LOADER:
                String[] projectionFields = new String[] {"uuid",
                        "card_name",
                        "code_format",
                        "code_value",
                        "cardholder",
                        "membership_number",
                        "issue_number",
                        "member_since",
                        "expires",
                        "notes",
                        "card_id",
                        "card_status",
                        "card_type",
                        "barcode_type",
                        "background_colour",
                        "text_colour",
                        "logo_large",
                        "logo_thumbnail"};
                // Queries the listed columns of every row, ordered by card_name
                // case-insensitively; updateMembershipCardsView keeps this order for non-favourite
                // cards.
                return new CursorLoader(getActivity(),
                        MembershipCardDataContract.MembershipCards.CONTENT_URI,
                        projectionFields,
                        null,
                        null,
                        "card_name COLLATE NOCASE");
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_membership_wallet, container, false);

        mMembershipCardsViewPager = mView.findViewById(R.id.membership_cards_view_pager);

        mSeekBar = mView.findViewById(R.id.membership_cards_seek_bar);
        // Whole steps starting at 0; the upper bound is set on each load in
        // updateMembershipCardsView.
        mSeekBar.setValueFrom(0f);
        mSeekBar.setStepSize(1f);
        // The label shows the upper-cased first letter of the card name at the rounded position,
        // so a card named "gym club" shows G; positions past the adapter's count and missing names
        // give an empty label.
        mSeekBar.setLabelFormatter(value -> {
            int item = Math.round(value);
            if (mMembershipCardsPagerAdapter.getCount() > item) {
                MembershipCardFragment fragment =
                        (MembershipCardFragment) mMembershipCardsPagerAdapter.getItem(item);
                String cardName = fragment.getCardName();
                if (cardName != null && !cardName.isEmpty()) {
                    return cardName.substring(0, 1).toUpperCase();
                }
            }
            return "";
        });

        // Only user drags move the pager, so programmatic setValue calls cannot feed back; the
        // check against mCurrentItem skips the page already shown.
        mSeekBar.addOnChangeListener((slider, value, fromUser) -> {
            int item = Math.round(value);
            if (fromUser && item != mCurrentItem) {
                mMembershipCardsViewPager.setCurrentItem(item, true);
                mCurrentItem = item;
            }
        });

        mMembershipCardsPagerAdapter =
                new CustomFragmentStatePagerAdapter(getChildFragmentManager());

        // -64dp is converted to pixels (for example, -128 on a display with density 2), so
        // neighbouring pages overlap the current one instead of being spaced apart.
        final int pageMargin =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -64,
                        getResources().getDisplayMetrics());
        mMembershipCardsViewPager.setPageMargin(pageMargin);
        // Keeps one page on each side of the current page attached.
        mMembershipCardsViewPager.setOffscreenPageLimit(1);
        mMembershipCardsViewPager.setAdapter(mMembershipCardsPagerAdapter);

        // Enabled before the listener is registered, so the slider follows swipes from the start.
        listenForViewPagerOnPageChange = true;
        mMembershipCardsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated even while slider sync is muted, so the slider listener always compares
                // against the page actually shown.
                mCurrentItem = position;
                if (listenForViewPagerOnPageChange) {
                    mSeekBar.setValue(position);
                }
            }
        });

        mTapAndPayLink = mView.findViewById(R.id.tap_and_pay_link);

        // The click is forwarded to the host activity through the listener set in onAttach.
        mTapAndPayLink.setOnClickListener(view -> mLoyaltyCardsTabListener.onTapAndPayLinkClicked());

        return mView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that the fragment no longer references the detached activity.
        mLoyaltyCardsTabListener = null;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case URL_MEMBERSHIP_CARDS_LOADER:
                // Results are applied only while shouldReload is set;
                // showMembershipCardsViewIfSelected arms it before requesting the loader.
                if (MembershipCardsUtils.shouldReload) {
                    updateMembershipCardsView(data);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applies an alpha that setAlpha stored before the views existed, then removes it so it is
        // applied only once.
        final Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(KEY_ALPHA)) {
                setAlpha(args.getInt(KEY_ALPHA));
                args.remove(KEY_ALPHA);
            }
        }
    }

    @Override
    public void onSelected() {
        // For a signed-in user, a progress dialog is shown and cards are requested through the
        // facade; the onboarding attempt runs either way.
        if (mAuthTools != null && mAuthTools.userIsAuthenticated()) {
            forceShowProgressDialog();
            membershipCardsFacade.getMembershipCards();
        }
        showFeatureOnboarding();

        Activity activity = getActivity();
        if (activity != null) {
            // The brightness helper is called only while the fragment still has an activity.
            MembershipCardsUtils.setScreenBrightness(activity.getWindow(), true);
        }
    }

    ////////////////////////////////
    // Self-defined public methods
    ////////////////////////////////

    public void setAlpha(int alpha) {
        // Before onCreateView the value is parked in the arguments for onResume; this relies on
        // the bundle attached in newInstance.
        if (mMembershipCardsViewPager == null) {
            final Bundle args = getArguments();
            if (args != null) {
                args.putInt(KEY_ALPHA, alpha);
            }
        } else {
            // The int is applied as a View alpha, where 0 is fully transparent and 1 is opaque.
            mMembershipCardsViewPager.setAlpha(alpha);

            if (deviceUtils.isHceCapable()) {
                mTapAndPayLink.setAlpha(alpha);
            }

            mSeekBar.setAlpha(alpha);
            // A zero alpha also stops loads from showing the onboarding until the pager is visible
            // again.
            shouldShowFeatureOnboarding = alpha != 0;
        }
    }

    public void fadeIn(int duration) {
        // Each view fades from 0 to 1 over the given duration, and the callback passed to
        // AnimHelper then pins its alpha to 1.
        final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        AnimHelper.animate(fadeIn,
                mMembershipCardsViewPager,
                duration,
                AnimHelper.INTERPOLATOR_TYPE.NONE,
                -1,
                t -> {
                    mMembershipCardsViewPager.setAlpha(1f);
                    // Onboarding is allowed again once the pager has faded in.
                    shouldShowFeatureOnboarding = true;
                });

        if (deviceUtils.isHceCapable()) {
            final Animation fadeInTapAndPay = new AlphaAnimation(0.0f, 1.0f);
            AnimHelper.animate(fadeInTapAndPay,
                    mTapAndPayLink,
                    duration,
                    AnimHelper.INTERPOLATOR_TYPE.NONE,
                    -1,
                    t -> mTapAndPayLink.setAlpha(1f));
        }

        // The slider fades in only when there is more than one page, matching the hidden state it
        // gets for a single page.
        if (mMembershipCardsPagerAdapter.getCount() > 1) {
            final Animation fadeInSeek = new AlphaAnimation(0.0f, 1.0f);
            AnimHelper.animate(fadeInSeek,
                    mSeekBar,
                    duration,
                    AnimHelper.INTERPOLATOR_TYPE.NONE,
                    -1,
                    t -> mSeekBar.setAlpha(1f));
        }
    }

    /**
     * Makes the card on screen the first page and moves the previous first card back into name
     * order; it does nothing when the first page is already shown.
     */
    public void setFavourite() {
        int currentItem = mMembershipCardsViewPager.getCurrentItem();
        if (currentItem != 0) {
            MembershipCardFragment fragmentToDefault =
                    (MembershipCardFragment) mMembershipCardsPagerAdapter.getItem(0);
            // The card at index 0 loses its favourite flag before the list is reordered.
            fragmentToDefault.setFavourite(false);
            int insertPosition = 2;

            // Mutes page-to-slider sync while the pages are reordered.
            listenForViewPagerOnPageChange = false;

            // The current card moves to index 0, which pushes the old first card to index 1.
            fragments.add(0, fragments.remove(currentItem));

            // Scans from index 2 for the first page whose name sorts after the demoted card,
            // ignoring case; pages with a null name are passed over, and if none sorts later,
            // insertPosition ends at the list size.
            for (; insertPosition < fragments.size(); insertPosition++) {
                MembershipCardFragment currentSortedFragment =
                        (MembershipCardFragment) mMembershipCardsPagerAdapter.getItem(insertPosition);
                if (fragmentToDefault.getCardName() != null &&
                        currentSortedFragment.getCardName() != null &&
                        fragmentToDefault.getCardName().compareToIgnoreCase(
                                currentSortedFragment.getCardName()) < 0) {
                    break;
                }
            }
            // Removing index 1 shifts later pages down by one, so inserting at insertPosition - 1
            // puts the demoted card just before the page found; a match at 4 places it at 3, and
            // no match appends it at the end.
            fragments.add(insertPosition - 1, fragments.remove(1));

            mMembershipCardsPagerAdapter.setFragments(fragments);
            // Jumps to the new first page and sets the slider to 0 directly while sync is still
            // muted.
            mMembershipCardsViewPager.setCurrentItem(0, true);
            mSeekBar.setValue(0);
            listenForViewPagerOnPageChange = true;
        }
    }
}
