/*
 * Shows one selected membership card full screen. The card is read from the fragment arguments,
 * then the logo or card name, the barcode or plain number, and the optional detail rows are filled
 * in. Text and tap-and-pay button colours are chosen from the card's colour resources.
 * onCreateView builds the layout once and then calls updateMembershipCard, which fills each detail
 * row through updateContent. The background is either applied at once (when opened from the
 * loyalty cards tile, which also recolours the action bar and status bar) or revealed with a
 * circular animation after layout. The host activity must implement OnClickedListener, which
 * receives tap-and-pay clicks between onAttach and onDetach.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import androidx.core.util.Pair;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.ui.membershipcards.utils.TapAndPayUtils;
import com.fenletra.storage.DataStorage;
import com.squareup.picasso.Picasso;
import javax.inject.Inject;

/**
 * MembershipCardViewFragment is a fragment for showing the view of the particular membership card
 * the user has selected.
 */
public class MembershipCardViewFragment extends Hilt_MembershipCardViewFragment {

    public static final String TAG = "MembershipCardViewFragment";
    
    /**
     * Argument key for whether the device is HCE capable; it is read only when deciding whether
     * the tap-and-pay buttons appear.
     */
    public static final String BUNDLE_IS_HCE_CAPABLE = "IsHceCapable";
    
    /**
     * Argument key for whether the screen was opened from the loyalty cards tile, which selects
     * the immediate background instead of the circular reveal.
     */
    public static final String BUNDLE_IS_COMING_FROM_LOYALTY_CARDS_TILE = "isComingFromLoyaltyCardsTile";

    /**
     * Read from the arguments in onCreateView; every later step dereferences it, so the arguments
     * must hold a card.
     */
    private MembershipCard membershipCard;

    /**
     * The host activity, cast in onAttach and cleared in onDetach, so the null check in the click
     * listener ignores clicks after detaching.
     */
    private OnClickedListener mOnClickedListener;

    /**
     * Root of the card layout, exposed through getPair; it is null until onCreateView runs.
     */
    private View membershipCardView;

    private TextView membershipNumber;
    private TextView membershipNumberTitle;

    private TextView cardholder;

    private TextView memberSince;
    private TextView memberSinceTitle;

    private TextView issueNumber;
    private TextView issueNumberTitle;

    private TextView expires;
    private TextView expiresTitle;

    private TextView notes;
    private TextView notesTitle;

    /**
     * Set only when the card has no code value; updateMembershipCard uses its being non-null to
     * send the membership number here instead of to the regular row.
     */
    private TextView cardNumber;

    private ImageView mBarcodeImageView;
    
    private boolean isComingFromLoyaltyCardsTile;

    /**
     * Inflated fragment layout, kept as a field so the posted reveal runnable can look up the card
     * layout after layout has happened.
     */
    private View view;
    
    /**
     * Root view whose background is painted and which is made visible at the end of onCreateView
     * in either branch.
     */
    private View myView;

    /**
     * Preferences storage that TapAndPayUtils reads to decide whether tap-and-pay is already
     * personalised; it must be injected before onCreateView runs.
     */
    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;
    
    
    /**
     * Returns the new instance of {@link MembershipCardViewFragment}.
     *
     * @param mLastSelectedMembershipCard the membership card selected by the user.
     * @param isComingFromLoyaltyCardsTile boolean indicating if the fragment is opened from the loyalty cards tile.
     * @param bundleIsHceCapable boolean indicating if the device is HCE capable.
     */
    public static MembershipCardViewFragment newInstance(final MembershipCard mLastSelectedMembershipCard, final boolean isComingFromLoyaltyCardsTile, final boolean bundleIsHceCapable) {

        // The card and both flags travel in the arguments bundle so they are restored along with
        // the fragment; the "MembershipCard" key must match the one read in onCreateView.
        final MembershipCardViewFragment fragment = new MembershipCardViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MembershipCard", mLastSelectedMembershipCard);
        bundle.putBoolean(BUNDLE_IS_COMING_FROM_LOYALTY_CARDS_TILE, isComingFromLoyaltyCardsTile);
        bundle.putBoolean(BUNDLE_IS_HCE_CAPABLE, bundleIsHceCapable);
        fragment.setArguments(bundle);


        return fragment;
    }

    /**
     * Pairs the card view with the transition name "membership_card" for a shared element
     * transition; the view is null if this is called before onCreateView.
     */
    public Pair<View, String> getPair() {
        return Pair.create(membershipCardView, "membership_card");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast, with a message naming the activity, when the host does not implement
        // OnClickedListener, rather than failing later on a click.
        try {
            mOnClickedListener = (OnClickedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + OnClickedListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, so until onCreateView returns the view has
        // no parent and no measured size.
        view = inflater.inflate(R.layout.fragment_membership_card_view, container, false);

        // getArguments() is non-null only when the fragment was built through newInstance or was
        // given equivalent arguments.
        membershipCard = getArguments().getParcelable("MembershipCard");
        isComingFromLoyaltyCardsTile = getArguments().getBoolean(BUNDLE_IS_COMING_FROM_LOYALTY_CARDS_TILE);
        
        membershipCardView = view.findViewById(R.id.membership_card);

        final ImageView logoImageView = (ImageView) view.findViewById(R.id.membership_card_logo_image_view);
        // if there is no logo image path, display the card name instead.
        if (membershipCard.getResources() == null || membershipCard.getResources().getLogoLargeFullImagePath() == null) {
            // With no resources or no large logo path, the logo slot is hidden with INVISIBLE, so
            // it still reserves its space, and the card name is shown as text instead.
            logoImageView.setVisibility(View.INVISIBLE);

            TextView cardNameTextView = view.findViewById(R.id.card_name_not_supported_text_view);
            cardNameTextView.setVisibility(View.VISIBLE);
            cardNameTextView.setText(membershipCard.getCardName());
        } else {
            // membership card has logo image path so let Picasso to download the image and show it to users.
            logoImageView.setContentDescription(membershipCard.getCardName());
            // Picasso loads the image asynchronously and scales it to fit inside the image view's
            // bounds while keeping its aspect ratio.
            Picasso.get()
                    .load(membershipCard.getResources().getLogoLargeFullImagePath())
                    .fit()
                    .centerInside()
                    .into(logoImageView);
        }

        // Set when the number is shown in the no-barcode text view, so that the regular membership
        // number row is hidden further down.
        boolean noBarcodeFoundView = false;

        // display membership card number text when barcode data is not available.
        if (membershipCard.getCodeValue() == null || membershipCard.getCodeValue().isEmpty()) {
            // A null or empty code value puts the membership number in the dedicated no-barcode
            // view and converts it to words for the content description.
            cardNumber = view.findViewById(R.id.membership_number_no_barcode_text_view);
            cardNumber.setVisibility(View.VISIBLE);
            cardNumber.setText(membershipCard.getMembershipNumber());
            cardNumber.setContentDescription(AccessibilityUtils.convertNumberToWords(membershipCard.getMembershipNumber()));
            noBarcodeFoundView = true;
        }

        // there is a code format on the card then get the barcode bitmap, set the image view and
        // set the barcode number text view.
        if (membershipCard.getCodeFormat() != null && !membershipCard.getCodeFormat().isEmpty()) {
            // Barcode width is 80% of the screen width: a screen 1080 pixels wide gives (int)(1080
            // * 0.8) = 864 pixels. The height comes from a dimension resource.
            final int barcodeImageWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            final int barcodeImageHeight = getResources().getDimensionPixelSize(R.dimen.membership_card_enlarged_barcode_height);
            final Bitmap barcodeMapBitmap = MembershipCardsUtils.getBarcodeBitmap(membershipCard.getCodeFormat(), membershipCard.getCodeValue(), barcodeImageWidth, barcodeImageHeight);
            mBarcodeImageView = view.findViewById(R.id.membership_card_barcode_image_view);
            mBarcodeImageView.setImageBitmap(barcodeMapBitmap);

            // The code value is also shown as text under the barcode, with a spelled-out content
            // description for screen readers.
            TextView mBarcodeNumber = view.findViewById(R.id.barcode_number_text_view);
            mBarcodeNumber.setText(membershipCard.getCodeValue());
            mBarcodeNumber.setContentDescription(AccessibilityUtils.convertNumberToWords(membershipCard.getCodeValue()));
        }


        cardholder = view.findViewById(R.id.cardholder_value);

        membershipNumberTitle = view.findViewById(R.id.membership_number_title);
        membershipNumber = view.findViewById(R.id.membership_number_value);

        // The number is already shown above, so the regular number row is hidden here;
        // updateMembershipCard then leaves it untouched because cardNumber is set.
        if (noBarcodeFoundView) {
            membershipNumberTitle.setVisibility(View.GONE);
            membershipNumber.setVisibility(View.GONE);
        }

        issueNumberTitle = view.findViewById(R.id.issue_number_title);
        issueNumber = view.findViewById(R.id.issue_number_value);

        memberSinceTitle = view.findViewById(R.id.member_since_title);
        memberSince = view.findViewById(R.id.member_since_value);

        expiresTitle = view.findViewById(R.id.expires_title);
        expires = view.findViewById(R.id.expires_value);

        notesTitle = view.findViewById(R.id.notes_title);
        notes = view.findViewById(R.id.notes_value);
        
        // Text counts as black only when the resources give the colour "000000", compared
        // case-insensitively; any other value, or none, selects the light style.
        boolean textIsBlackChecker = membershipCard.getResources() != null && membershipCard.getResources().getTextColour()!= null && membershipCard.getResources().getTextColour().equalsIgnoreCase("000000");
        boolean noBackgroundColour = membershipCard.getResources() == null || membershipCard.getResources().getBackgroundColour() == null;
        
        // Without a background colour, the theme text colour is used whatever textColour says;
        // otherwise textIsBlackChecker picks the static dark or light colour.
        final int textColourColor = ContextCompat.getColor(requireContext(), textIsBlackChecker ? com.fenletra.honeycomb.R.color.textDarkStatic : com.fenletra.honeycomb.R.color.textLightStatic);
        updateTextColor(noBackgroundColour ? ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.text) : textColourColor, cardholder, membershipNumberTitle, membershipNumber,
                issueNumberTitle, issueNumber, memberSinceTitle, memberSince,
                expiresTitle, expires, notesTitle, notes);

        // The layout holds three versions of the tap-and-pay button, and at most one is made
        // visible, following the same three cases as the text colour.
        final Button tapAndPayLink = view.findViewById(R.id.tap_and_pay_link);
        final Button tapAndPayLinkDarkStatic = view.findViewById(R.id.tap_and_pay_link_dark_static);
        final Button tapAndPayLinkLightStatic = view.findViewById(R.id.tap_and_pay_link_light_static);

        // The buttons appear only when the device is HCE capable and the stored preferences show
        // tap-and-pay as not personalised; otherwise all three are removed with GONE.
        if (getArguments().getBoolean(BUNDLE_IS_HCE_CAPABLE)
                && !TapAndPayUtils.isGermanShepherdPersonalised(appPreferences)) {
            // One listener is passed for all three buttons; its null check ignores clicks that
            // arrive after onDetach has cleared the host.
            final View.OnClickListener clickListener = view -> {
                if (mOnClickedListener != null) {
                    mOnClickedListener.onTapAndPayLinkClicked();
                }
            };
            c.C(tapAndPayLink, clickListener);
            c.C(tapAndPayLinkDarkStatic, clickListener);
            c.C(tapAndPayLinkLightStatic, clickListener);
            
            
            // If there is no background colour displays the default button
            if(noBackgroundColour){
                tapAndPayLink.setVisibility(View.VISIBLE);
                // Hidden variants use INVISIBLE, so they keep their space in the layout, unlike
                // the GONE used when tap-and-pay is unavailable.
                tapAndPayLinkDarkStatic.setVisibility(View.INVISIBLE);
                tapAndPayLinkLightStatic.setVisibility(View.INVISIBLE);
            }
            // If the text color is black then displays dark button
            else if(textIsBlackChecker){
                tapAndPayLink.setVisibility(View.INVISIBLE);
                tapAndPayLinkDarkStatic.setVisibility(View.VISIBLE);
                tapAndPayLinkLightStatic.setVisibility(View.INVISIBLE);
            }
            // Else displays light button
            else{
                tapAndPayLink.setVisibility(View.INVISIBLE);
                tapAndPayLinkDarkStatic.setVisibility(View.INVISIBLE);
                tapAndPayLinkLightStatic.setVisibility(View.VISIBLE);
            }
            
            
        } else {
            tapAndPayLink.setVisibility(View.GONE);
            tapAndPayLinkDarkStatic.setVisibility(View.GONE);
            tapAndPayLinkLightStatic.setVisibility(View.GONE);
        }

        // Fills the detail rows; it must run after the findViewById calls above, or updateContent
        // would receive null views.
        updateMembershipCard(membershipCard);
        /*If from loyalty cards tile then there is no animation;
        the background is set here and the view is made visible at the end*/
        if(isComingFromLoyaltyCardsTile){
            // This runs before the fragment view is attached, so getRootView ends at the inflated
            // layout itself.
            myView = view.findViewById(R.id.membership_card_layout).getRootView();
            if(membershipCard.getResources() == null || membershipCard.getResources().getBackgroundColour() == null) {
                myView.setBackgroundResource(com.fenletra.honeycomb.R.color.backgroundSecondary);
            }else {
                // The stored colour is hex without a leading "#", so "1A2B3C" becomes "#1A2B3C";
                // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                final int backgroundColour = Color.parseColor("#" + membershipCard.getResources().getBackgroundColour());
                myView.setBackgroundColor(backgroundColour);
                final AppCompatActivity activity = (AppCompatActivity) this.getActivity();
                if (activity != null) {
                    if (activity.getSupportActionBar() != null) {
                        // The action bar takes the card colour with no shadow and the status bar
                        // gets a 15% darker shade; both are skipped when the activity has no
                        // support action bar.
                        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(backgroundColour));
                        activity.getSupportActionBar().setElevation(0);
                        activity.getWindow().setStatusBarColor(darkenColorForStatusBar(backgroundColour));
                    }
                }
            }
            // Made visible here on the path without animation; the reveal path does this inside
            // the posted runnable.
            myView.setVisibility(View.VISIBLE);
        }else {
            // Posted so the code runs after the view is attached and laid out; before that,
            // getWidth and getHeight are 0, and getRootView stops at the inflated layout instead
            // of the window's root.
            view.post(new Runnable() {
                @Override
                public void run() {
                    myView = view.findViewById(R.id.membership_card_layout).getRootView();
                    if(membershipCard.getResources() == null || membershipCard.getResources().getBackgroundColour() == null) {
                        myView.setBackgroundResource(com.fenletra.honeycomb.R.color.backgroundSecondary);
                    }else {
                        myView.setBackgroundColor(Color.parseColor("#" + membershipCard.getResources().getBackgroundColour()));
                    }
                    // get the center for the clipping circle
                    int cx = (myView.getLeft() + myView.getRight()) / 2;
                    // For a root at 0,0 sized 1080 by 1920, cx is 540, cy is 960 and finalRadius
                    // is 1920. The larger side always covers the whole view from its centre,
                    // because the half-diagonal (about 1101 here) is never longer.
                    int cy = (myView.getTop() + myView.getBottom()) / 2;

                    // get the final radius for the clipping circle
                    int finalRadius = Math.max(myView.getWidth(), myView.getHeight());

                    // create the animator for this view (the start radius is zero)
                    Animator anim =
                            ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
                    // make the view visible and start the animation

                    myView.setVisibility(View.VISIBLE);
                    // The reveal grows from radius 0 to finalRadius over 500 ms, and the view is
                    // made visible just before it starts so there is content to clip.
                    anim.setDuration(500);
                    anim.start();
                }
            });
        }
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the click listener stops calling back into an activity that no longer hosts
        // this fragment.
        mOnClickedListener = null;
    }

    private void updateTextColor(final int color, final TextView... textViews) {
        // Applies one colour to each passed view; every view must be non-null.
        for (final TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }
    
    /**
     * Updates the content of the view, if the content is not null or empty then makes the view and
     * the title visible else gone.
     *
     * @param content   content that to be shown in view.
     * @param titleView View which is the title of the view.
     * @param view      View to be updated with content.
     */
    public void updateContent(final String content, View titleView, TextView view) {
        // Null or empty content hides the row and its title, leaving any old text in place but
        // unseen. titleView may be null, as for the cardholder row, but view may not.
        if (content == null || content.isEmpty()) {
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
            
            view.setVisibility(View.GONE);
        } else {
            view.setText(content);
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
            
            view.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Updates the membership card data in the view.
     *
     * @param membershipCard membership card to be shown.
     */
    public void updateMembershipCard(final MembershipCard membershipCard) {
        // Cardholder has no title view, so only its value row is shown or hidden.
        updateContent(membershipCard.getCardholder(), null, cardholder);
        // cardNumber is set only when onCreateView found no code value, so the number goes either
        // to that standalone view or to the regular row, never both.
        if (cardNumber != null) {
            cardNumber.setText(membershipCard.getMembershipNumber());
            cardNumber.setContentDescription(AccessibilityUtils.convertNumberToWords(membershipCard.getMembershipNumber()));
        } else {
            updateContent(membershipCard.getMembershipNumber(), membershipNumberTitle, membershipNumber);
            // The content description is set even when the row is hidden.
            membershipNumber.setContentDescription(AccessibilityUtils.convertNumberToWords(membershipCard.getMembershipNumber()));
        }
        
        updateContent(membershipCard.getMemberSince(), memberSinceTitle, memberSince);
        
        updateContent(membershipCard.getIssueNumber(), issueNumberTitle, issueNumber);
        updateContent(membershipCard.getExpires(), expiresTitle, expires);
        updateContent(membershipCard.getNotes(), notesTitle, notes);
    }
    
    private int darkenColorForStatusBar(int color) {
        // Keeps alpha and scales each colour channel by 0.85 with rounding: for 0xFF3366CC, red 51
        // becomes 43, green 102 becomes 87 and blue 204 becomes 173.
        int alpha = Color.alpha(color);
        float factor = 0.85f;
        
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        
        red = Math.round(red * factor);
        green = Math.round(green * factor);
        blue = Math.round(blue * factor);
        
        return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }
    
    
    /**
     * Interface for the callbacks
     */
    public interface OnClickedListener {
        /**
         * Called when a visible tap-and-pay button is clicked while the fragment is attached.
         */
        void onTapAndPayLinkClicked();
    }
}
