/*
 * Shows one membership card with its logo, barcode, favourite toggle and scanning help, or an 'add
 * card' page when no card is given. newInstance stores the card and favourite flag in arguments.
 * onAttach restores the flag and casts the host to OnClickedCardListener. onCreateView chooses the
 * layout by whether the card argument is null and wires clicks to that listener. onActivityCreated
 * tints the card background. onResume shows a cached barcode or starts an async load, whose
 * subscription onStop clears. The provider lives only in a field, so a recreated fragment builds a
 * default one when loading.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import androidx.core.util.Pair;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.utils.BarcodeProvider;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Fragment showing a single membership card, or the 'add membership card' page
 */
public class MembershipCardFragment extends Fragment {

    private static final String BUNDLE_MEMBERSHIP_CARD = "membershipCard";
    private static final String BUNDLE_FAVOURITE = "favourite";

    private MembershipCard mMembershipCard;
    private boolean mIsFavourite;

    /**
     * Set by newInstance but not saved in arguments, so after the system recreates the fragment it
     * stays null until loadBarcode creates a default one.
     */
    private BarcodeProvider mProvider;

    private ImageView mFavouriteImageView;
    private ImageView mBarcodeImageView;
    private View mMembershipCardBackground;
    private View mMembershipCardView;

    /**
     * Pixel size requested for the barcode bitmap, read from dimension resources in onCreateView;
     * it stays 0 on the add page, where no barcode is loaded.
     */
    private int mBarcodeWidth;
    private int mBarcodeHeight;

    /**
     * Last barcode bitmap produced; it is kept across stop and resume so onResume can reuse it
     * unless it has been recycled.
     */
    private Bitmap mBarcode;

    /**
     * The host activity, cast in onAttach and cleared in onDetach; click handlers that check it
     * for null do nothing after detach.
     */
    private OnClickedCardListener mClickedCardListener;

    /**
     * Cleared in onStop; it stays usable, so loads after a restart still run.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Creates a new instance of MembershipCard Fragment
     *
     * @param membershipCard Membership Card data
     * @return the Fragment instance representing the passed data
     */
    public static MembershipCardFragment newInstance(MembershipCard membershipCard,
                                                     BarcodeProvider provider, boolean isFavourite) {
        MembershipCardFragment fragment = new MembershipCardFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_MEMBERSHIP_CARD, membershipCard);
        args.putBoolean(BUNDLE_FAVOURITE, isFavourite);
        fragment.setArguments(args);
        // Also set on the instance so isFavourite answers before attach; onAttach reads the
        // argument back after recreation.
        fragment.mIsFavourite = isFavourite;
        fragment.mProvider = provider;
        return fragment;
    }

    /**
     * Creates a new instance of MembershipCard Fragment
     *
     * @param membershipCard Membership Card data
     * @return the Fragment instance representing the passed data
     */
    public static MembershipCardFragment newInstance(MembershipCard membershipCard,
                                                     BarcodeProvider provider) {
        MembershipCardFragment fragment = new MembershipCardFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_MEMBERSHIP_CARD, membershipCard);
        // No favourite key is stored, so onAttach keeps the field's current value (false for a new
        // instance) until onCreateView sets it from the saved favourite.
        fragment.setArguments(args);
        fragment.mProvider = provider;
        return fragment;
    }

    /**
     * Creates the dummy Fragment instance
     *
     * @return the Fragment instance representing the 'add membership card' screen
     */
    public static MembershipCardFragment newInstance(BarcodeProvider provider) {
        MembershipCardFragment fragment = new MembershipCardFragment();
        // With empty arguments the card reads as null in onCreateView, which selects the add page.
        fragment.setArguments(new Bundle());
        fragment.mProvider = provider;
        return fragment;
    }

    /**
     * Returns card name
     *
     * @return card name
     */
    public String getCardName() {
        // Null both for the add page and before onCreateView has read the card from arguments.
        return mMembershipCard == null ? null : mMembershipCard.getCardName();
    }

    /**
     * Returns whether card is favourite or not
     *
     * @return true if the card is the favourite one
     */
    public boolean isFavourite() {
        return mIsFavourite;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mMembershipCardBackground has already been found whenever a
        // card is set; the add page has no background to tint.
        if (mMembershipCard != null) {
            LayerDrawable backgroundLayerDrawable =
                    (LayerDrawable) mMembershipCardBackground.getBackground();
            GradientDrawable gradientDrawable =
                    (GradientDrawable) backgroundLayerDrawable
                            .findDrawableByLayerId(R.id.membership_card_background);

            if (mMembershipCard.getResources() != null &&
                    mMembershipCard.getResources().getBackgroundColour() != null) {

                // The colour is stored without a leading hash, so FF3366, for example, becomes
                // #FF3366 before parsing; Color.parseColor throws on a string it cannot read.
                gradientDrawable
                        .setColor(Color.parseColor("#" + mMembershipCard.getResources().getBackgroundColour()));
            } else {
                gradientDrawable
                        .setColor(ContextCompat
                                .getColor(requireContext(), com.fenletra.honeycomb.R.color.backgroundSecondary));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            // The stored flag wins when present; otherwise the default is the current field, so a
            // value set directly by newInstance survives.
            mIsFavourite = getArguments().getBoolean(BUNDLE_FAVOURITE, mIsFavourite);
        }
        // force the favourite image view to match the member variable
        setFavourite(mIsFavourite);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mClickedCardListener = (OnClickedCardListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getName() + " must implement " +
                    OnClickedCardListener.class.getName());
        }
    }

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every newInstance overload sets arguments; a missing card argument returns null and
        // selects the add page.
        mMembershipCard = getArguments().getParcelable(BUNDLE_MEMBERSHIP_CARD);
        View view;
        if (mMembershipCard == null) {
            // no card: show the 'add membership card' page
            view = inflater.inflate(R.layout.fragment_membership_card_add_page, container, false);
            Button btnAddMembershipCard = view.findViewById(R.id.btn_add_membership_card);
            // The click is reported only while a listener is attached.
            c.C(btnAddMembershipCard, v -> {
                if (mClickedCardListener != null) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("", "add-card");
                    mClickedCardListener.onAddMembershipCardClicked();
                }
            });
        } else {
            view = inflater.inflate(R.layout.fragment_membership_card, container, false);
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            // inflate Membership Card into ViewStub
            ViewStub stub = view.findViewById(R.id.layout_stub_membership_card);
            stub.setLayoutResource(R.layout.membership_card);
            stub.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mMembershipCardView = stub.inflate();

            ImageView logo = mMembershipCardView.findViewById(R.id.membership_card_logo_image_view);

            // Without a large logo path, the logo is made invisible (it keeps its space) and the
            // card name is shown as text in its place.
            if (mMembershipCard.getResources() != null &&
                    mMembershipCard.getResources().getLogoLargeFullImagePath() != null) {
                logo.setContentDescription(mMembershipCard.getCardName());
                Picasso.get().load(mMembershipCard.getResources()
                        .getLogoLargeFullImagePath()).fit().centerInside().into(logo);
            } else {
                logo.setVisibility(View.INVISIBLE);
                TextView cardNotSupportedText = view
                        .findViewById(R.id.card_name_not_supported_text_view);
                cardNotSupportedText.setVisibility(View.VISIBLE);
                cardNotSupportedText.setText(mMembershipCard.getCardName());
            }

            TextView membershipNumberNoBarcodeText = view
                    .findViewById(R.id.membership_number_no_barcode_text_view);
            // When the code value is null or empty, the membership number is shown as text
            // instead.
            if (mMembershipCard.getCodeValue() == null || mMembershipCard.getCodeValue().isEmpty()) {
                membershipNumberNoBarcodeText.setVisibility(View.VISIBLE);
                membershipNumberNoBarcodeText.setText(mMembershipCard.getMembershipNumber());
                membershipNumberNoBarcodeText.setContentDescription(AccessibilityUtils
                        .convertNumberToWords(mMembershipCard.getMembershipNumber()));
            }

            mMembershipCardBackground = mMembershipCardView
                    .findViewById(R.id.membership_card_background);
            // Gives the listener the inflated card view paired with the name membership_card as
            // its shared element.
            c.C(mMembershipCardBackground, v -> {
                mClickedCardListener.onMembershipCardClicked(
                        mMembershipCard,
                        Pair.create(mMembershipCardView, "membership_card"));
                OmnitureAnalyticsUtils.queueTrackInteraction(null, "enlarge");
            });
            // Falls back to an empty description when the card has no resources.
            mMembershipCardBackground
                    .setContentDescription(mMembershipCard.getResources() != null ?
                            mMembershipCard.getResources().getCardName() : "");

            TextView barcodeNumberTextView = mMembershipCardView
                    .findViewById(R.id.barcode_number_text_view);
            barcodeNumberTextView.setText(mMembershipCard.getCodeValue());
            barcodeNumberTextView.setContentDescription(AccessibilityUtils
                    .convertNumberToWords(mMembershipCard.getCodeValue()));

            mFavouriteImageView = mMembershipCardView.findViewById(R.id.favourite_image_view);
            // The listener hears about the card on every tap, even when it was already the
            // favourite.
            c.C(mFavouriteImageView, v -> {
                // when a user taps favourite, only set as favourite, don't set as not favourite
                setFavourite(true);

                if (mClickedCardListener != null) {
                    mClickedCardListener.onFavouriteClicked(mMembershipCard);
                }

                OmnitureAnalyticsUtils.queueTrackInteraction(null, "favourite");
            });

            mBarcodeImageView = mMembershipCardView
                    .findViewById(R.id.membership_card_barcode_image_view);

            // Overrides the argument value: the card is favourite exactly when its UUID matches
            // the stored favourite, ignoring case.
            setFavourite(mMembershipCard.getUuid().equalsIgnoreCase(
                    MembershipCardsUtils.getFavourite(getActivity())));

            final View problemScanningTextView = view
                    .findViewById(R.id.problem_scanning_text_view);

            c.C(problemScanningTextView, v -> {
                DialogUtils.showOneButtonDialog(this,
                        null,
                        getString(R.string.membership_card_problem_scanning_dialog_body),
                        com.fenletra.netbank.ui.base.R.string.btn_okay,
                        null,
                        null).setCancelable(true);

                OmnitureAnalyticsUtils.queueTrackInteraction(null, "problem-scanning");
            });

            // Read here so the sizes are known before onResume calls loadBarcode.
            mBarcodeWidth = getResources()
                    .getDimensionPixelSize(R.dimen.membership_card_barcode_width);
            mBarcodeHeight = getResources()
                    .getDimensionPixelSize(R.dimen.membership_card_barcode_height);
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment no longer holds the activity once detached.
        mClickedCardListener = null;
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();

        // A bitmap kept from a previous resume is reused; the barcode is reloaded only when the
        // bitmap is missing or recycled, for example after onStop cancelled a load that had not
        // finished.
        if (mBarcode != null && !mBarcode.isRecycled()) {
            mBarcodeImageView.setImageBitmap(mBarcode);
        } else {
            loadBarcode();
        }
    }

    private void loadBarcode() {
        // The add page has no card, so the format is empty and no load starts.
        String codeFormat = mMembershipCard != null ? mMembershipCard.getCodeFormat() : "";

        if (mProvider == null) {
            mProvider = new BarcodeProvider();
        }

        // The work runs on the io scheduler and the bitmap is delivered on the main thread; errors
        // are only logged.
        if (mProvider != null && !TextUtils.isEmpty(codeFormat)) {
            //Load barcode
            compositeDisposable.add(mProvider
                            .getBarcodeBitmap(codeFormat,
                                    mMembershipCard.getCodeValue(),
                                    mBarcodeWidth,
                                    mBarcodeHeight)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    barcodeBitmap -> {
                                        mBarcode = barcodeBitmap;

                                        // The bitmap is stored even when there is no view to show
                                        // it, so onResume can reuse it.
                                        if (mBarcodeImageView != null) {
                                            mBarcodeImageView.setImageBitmap(mBarcode);
                                        }
                                    },
                                    Timber::e
                            )
            );
        }
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();

        // Cancels a barcode load still in flight so it cannot deliver while the fragment is
        // stopped; mBarcode then stays null and onResume loads again.
        compositeDisposable.clear();

    }

    /**
     * Sets the fragment's favourite value
     *
     * @param isFavourite True if favourite, false otherwise
     */
    public void setFavourite(boolean isFavourite) {
        // The value is always stored, but the icon and description change only when the view
        // exists and the fragment is added, so calls made before onCreateView just set the field.
        mIsFavourite = isFavourite;
        if (mFavouriteImageView != null && isAdded()) {
            mFavouriteImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            getResources(),
                            isFavourite ? R.drawable.btn_favourite_on : R.drawable.btn_favourite_off,
                            null
                    )
            );
            mFavouriteImageView
                    .setContentDescription(isFavourite ? "Favourite ON" : "Favourite OFF");
        }
    }

    /**
     * Must be implemented by the host activity; onAttach throws ClassCastException otherwise.
     */
    public interface OnClickedCardListener {
        void onAddMembershipCardClicked();

        void onFavouriteClicked(MembershipCard membershipCard);

        void onMembershipCardClicked(MembershipCard membershipCard, Pair<View, String> sharedElement);
    }
}
