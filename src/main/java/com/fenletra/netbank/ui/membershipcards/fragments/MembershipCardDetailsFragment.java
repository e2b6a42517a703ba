/*
 * Shows one membership card and lets the user complete or edit its details before saving it. The
 * newInstance factories put the card into the fragment arguments, and for the add flow they also
 * add an exception code and an add flag. onCreateView reads these to set the mWillNotScan,
 * mNoBarcode and mCameraPermissionDenied flags, then builds the card face, an optional number
 * field and one row for each optional detail the card already holds. saveButtonPressed copies the
 * field text back into the card, checks it, redraws the card as read-only and hands it to the
 * host's OnFragmentInteractionListener. After an add, animations keyed by the int codes below drop
 * the card, then show either onboarding text or a favourite star before telling
 * MembershipCardAddActivity that the animation is done.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.ui.animationextension.AnimHelper;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.AnimComplete;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardDetailsFragment extends Fragment implements AnimHelper.AnimationProgress {

    public static String TAG = "MembershipCardDetails";
    /**
     * Codes passed to AnimHelper.animate and received back in onAnimationComplete, so each must
     * stay distinct. Animations that need no follow-up step pass -1 together with a null listener
     * instead.
     */
    private final int CARD_ADDED = 1;
    private final int STAR = 2;
    private final int TITLE_TEXT_DELAY_ANIMATION = 3;
    /**
     * Set in onAttach from the host activity and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private MembershipCard mMembershipCard;
    /**
     * Card face inflated from the ViewStub in onCreateView. It holds the editable name and number
     * fields, the barcode image and the static name and number text views.
     */
    private View membershipCardView;
    private View favouriteImageView;
    private View title;
    private View body;
    private View doneButton;
    /**
     * Set from the "Exception" argument by a switch, so at most one of the three flags is true.
     */
    private boolean mWillNotScan;
    private boolean mCameraPermissionDenied;
    private boolean mNoBarcode;
    private Button scanButton;
    /**
     * Each field stays null until its row is created. addMoreInfoButtonClicked and
     * updateAddMoreInfoButton treat null as "not shown yet" and offer that row, and
     * saveButtonPressed stores null for it.
     */
    private TextInputLayout cardNameEditText;
    private TextInputLayout cardNumberEditText;
    private TextInputLayout cardholderEditText;
    private TextInputLayout membershipNumberEditText;
    private TextInputLayout issueNumberEditText;
    private TextInputLayout memberSinceEditText;
    private TextInputLayout expiresEditText;
    private TextInputLayout notesEditText;
    /**
     * Container for the optional detail rows. addLabel inserts each new row just before its last
     * child.
     */
    private LinearLayout mCardInfo;
    /**
     * True unless the card number field already holds the membership number, in which case no
     * separate membership number row is offered.
     */
    private boolean addMembershipNumber;
    private View mContent;
    private Button saveButton;
    private Button addMoreInfoButton;

    /**
     * Factory for showing an existing card. It sets no "Exception" or "IsAdd" values, so
     * onCreateView reads -1 and false, sets no flag and skips the drop animation.
     */
    public static MembershipCardDetailsFragment newInstance(final MembershipCard membershipCard) {
        MembershipCardDetailsFragment fragment = new MembershipCardDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("MembershipCard", membershipCard);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the add flow. onCreateView maps exception 1 to will-not-scan, 2 to no-barcode
     * and 3 to camera-permission-denied; any other value sets no flag. Setting IsAdd to true
     * starts animateCardDrop once the view is posted.
     */
    public static MembershipCardDetailsFragment newInstance(final MembershipCard membershipCard, int exception) {
        MembershipCardDetailsFragment fragment = new MembershipCardDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("MembershipCard", membershipCard);
        args.putInt("Exception", exception);
        args.putBoolean("IsAdd", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the input type, prefills the text and adds the row to mCardInfo. The length limit is
     * applied only when initialText is non-empty, so rows created empty from onSelected pass null
     * and get no filter here.
     */
    private void addLabel(TextInputLayout textInputLayout, String initialText, String defaultHint, int limitLength,
                          int inputTypeFlag) {
        EditText edit = textInputLayout.getEditText();
        edit.setInputType(inputTypeFlag);

        if (initialText != null && !initialText.isEmpty()) {
            edit.setText(initialText);
            setMaxLength(edit, limitLength);
        }
        textInputLayout.setHint(defaultHint);
        // The index is childCount - 1, so the row lands just above the last child. For example,
        // with three children the new row goes to index 2 and the old last child moves to index 3.
        mCardInfo.addView(textInputLayout, mCardInfo.getChildCount() - 1);
    }

    /**
     * Builds two parallel lists, one of dialog titles and one of MoreInfo values. Index i in
     * titles matches index i in moreInfos, and the click handler depends on this to turn the
     * tapped position back into a MoreInfo.
     */
    private void addMoreInfoButtonClicked() {
        final List<CharSequence> titles = new ArrayList<>();
        final List<MembershipCardsUtils.MoreInfo> moreInfos = new ArrayList<>();

        if (cardholderEditText == null) {
            moreInfos.add(MembershipCardsUtils.MoreInfo.CARDHOLDER);
            titles.add(getString(R.string.membership_more_info_cardholder));
        }

        // The membership number is offered only while addMembershipNumber is true, meaning the
        // card number field is not already used for it.
        if (addMembershipNumber && membershipNumberEditText == null) {
            moreInfos.add(MembershipCardsUtils.MoreInfo.MEMBERSHIP_NUMBER);
            titles.add(getString(R.string.membership_card_more_info_membership_number));
        }

        if (issueNumberEditText == null) {
            moreInfos.add(MembershipCardsUtils.MoreInfo.ISSUE_NUMBER);
            titles.add(getString(R.string.membership_card_more_info_issue_number));
        }

        if (memberSinceEditText == null) {
            moreInfos.add(MembershipCardsUtils.MoreInfo.MEMBER_SINCE);
            titles.add(getString(R.string.membership_card_more_info_member_since));
        }

        if (expiresEditText == null) {
            moreInfos.add(MembershipCardsUtils.MoreInfo.EXPIRES);
            titles.add(getString(R.string.membership_card_more_info_expires));
        }

        if (notesEditText == null) {
            moreInfos.add(MembershipCardsUtils.MoreInfo.NOTES);
            titles.add(getString(R.string.membership_card_more_info_notes));
        }

        // When every optional row already exists, nothing is offered, so neither the dialog nor
        // the analytics call happens.
        if (titles.size() <= 0) {
            return;
        }

        DialogUtils.showItemsDialog(this, R.string.membership_card_more_info_dialog_title,
                titles.toArray(new CharSequence[titles.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // which is the tapped position in titles, and it maps to the same position
                        // in moreInfos.
                        onSelected(moreInfos.get(which));
                    }
                },
                "MembershipCardMoreInfoDialog")
                .setTheme(com.fenletra.honeycomb.R.style.DialogTheme);

        OmnitureAnalyticsUtils.queueTrackInteraction(null, "add-more-info");
    }

    /**
     * The card starts higher than its laid-out position by the membership_card_added_drop
     * dimension and slides to 0 over 400 ms. The -1 code with a null listener means no callback
     * follows.
     */
    private void animateCardDrop() {
        final TranslateAnimation animate = new TranslateAnimation(0, 0,
                -getResources().getDimension(R.dimen.membership_card_added_drop), 0);

        AnimHelper.animate(animate, membershipCardView, 400, AnimHelper.INTERPOLATOR_TYPE.NONE, -1, null);
    }

    /**
     * The editable number field becomes INVISIBLE, so it keeps its space in the layout. The static
     * number text is filled only when the card has no code value; otherwise that view is left as
     * it is.
     */
    private void displayMembershipNumber() {
        if (cardNumberEditText != null) {
            cardNumberEditText.setVisibility(View.INVISIBLE);
        }
        TextView membershipNum = (TextView) membershipCardView.findViewById(R.id.
                membership_number_no_barcode_text_view);
        if (mMembershipCard.getCodeValue() == null || mMembershipCard.getCodeValue().isEmpty()) {
            membershipNum.setVisibility(View.VISIBLE);
            membershipNum.setText(mMembershipCard.getMembershipNumber());
            membershipNum.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(mMembershipCard.getMembershipNumber()));
        }
    }

    private void onScanButton() {
        if (mListener != null) {
            mListener.onScanButtonPressed();
        }
    }

    /**
     * Focus is taken at once, but the keyboard is requested 100 ms later. The delayed runnable
     * looks up getActivity() only when it runs.
     */
    private void requestFocusAndShowKeyboard(final TextInputLayout textInputLayout) {
        textInputLayout.getEditText().requestFocus();
        textInputLayout.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(textInputLayout.getEditText(), 0);
            }
        }, 100);
    }

    /**
     * The order is: hide the keyboard, copy the name and number into the card, resolve any
     * barcode, validate, copy the optional fields, switch the card face to read-only and notify
     * the listener. The validation returns after the card fields have already been overwritten.
     */
    private void saveButtonPressed() {
        // Both the focused view and its window token are checked before asking InputMethodManager
        // to hide the keyboard.
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        if (cardNameEditText != null) {
            mMembershipCard.setCardName(String.valueOf(cardNameEditText.getEditText().getText()));
        }

        // Text from the separate membership number row overwrites the card's membership number.
        // The card number field may overwrite it again below.
        if (membershipNumberEditText != null) {
            mMembershipCard.setMembershipNumber(String.valueOf(membershipNumberEditText.getEditText().getText()));
        }

        Bitmap barcodeBitmap = null;

        // In the will-not-scan case, the typed text becomes a barcode only if the card's resources
        // give a barcode type and getBarcodeBitmap returns a bitmap. It then sets codeValue and
        // codeFormat; otherwise the text is stored as the membership number.
        if (mWillNotScan) {
            if (mMembershipCard.getResources() != null && mMembershipCard.getResources().getBarcodeType() != null) {
                barcodeBitmap = MembershipCardsUtils.getBarcodeBitmap(mMembershipCard.getResources().getBarcodeType(),
                        String.valueOf(cardNumberEditText.getEditText().getText()),
                        getResources().getDimensionPixelSize(R.dimen.membership_card_barcode_width),
                        getResources().getDimensionPixelSize(R.dimen.membership_card_barcode_height));
                if (barcodeBitmap == null) {
                    mMembershipCard.setMembershipNumber(String.valueOf(cardNumberEditText.getEditText().getText()));
                } else {
                    mMembershipCard.setCodeValue(String.valueOf(cardNumberEditText.getEditText().getText()));
                    mMembershipCard.setCodeFormat(mMembershipCard.getResources().getBarcodeType());
                }
            } else {
                mMembershipCard.setMembershipNumber(String.valueOf(cardNumberEditText.getEditText().getText()));
            }
        } else if (mNoBarcode || cardNumberEditText != null) {
            mMembershipCard.setMembershipNumber(String.valueOf(cardNumberEditText.getEditText().getText()));
        }

        // A missing name posts an ErrorEvent with an empty first argument on the default EventBus
        // and stops the save. The card object still keeps the values copied above.
        if (mMembershipCard.getCardName() == null || mMembershipCard.getCardName().isEmpty()) {
            ErrorEvent error = new ErrorEvent("", getString(R.string.membership_card_name_is_required), null);
            EventBus.getDefault().post(error);
            return;
        }

        // At least one of a membership number or a code format is required. For example, an empty
        // membership number passes if codeFormat is set, but empty or null values for both post an
        // error.
        if (((mMembershipCard.getMembershipNumber() == null || mMembershipCard.getMembershipNumber().isEmpty()))
                && ((mMembershipCard.getCodeFormat() == null || mMembershipCard.getCodeFormat().isEmpty()))) {
            ErrorEvent error = new ErrorEvent(
                    "", getString(R.string.membership_card_membership_number_or_barcode_is_required), null);
            EventBus.getDefault().post(error);
            return;
        }

        // A row is absent only when the card had no value while the view was built and the user
        // added none, so null is written for that detail.
        mMembershipCard.setCardholder(cardholderEditText != null ? cardholderEditText.getEditText().getText()
                .toString() : null);
        mMembershipCard.setIssueNumber(issueNumberEditText != null ? issueNumberEditText.getEditText().getText()
                .toString() : null);
        mMembershipCard.setMemberSince(memberSinceEditText != null ? memberSinceEditText.getEditText().getText()
                .toString() : null);
        mMembershipCard.setExpires(expiresEditText != null ? expiresEditText.getEditText().getText()
                .toString() : null);
        mMembershipCard.setNotes(notesEditText != null ? notesEditText.getEditText().getText()
                .toString() : null);

        // The editable name field is swapped for static text showing the saved name, so the card
        // now looks read-only.
        if (cardNameEditText != null) {
            cardNameEditText.setVisibility(View.INVISIBLE);
            TextView cardNameTv = (TextView) membershipCardView.findViewById(R.id.
                    card_name_not_supported_text_view);
            cardNameTv.setVisibility(View.VISIBLE);
            cardNameTv.setText(mMembershipCard.getCardName());
        }
        // This mirrors the branch choice made above. A generated barcode replaces the number
        // field, which is set to GONE; otherwise the number is shown as text.
        if (mWillNotScan) {
            if (barcodeBitmap != null) {
                cardNumberEditText.setVisibility(View.GONE);
                displayBarcode(barcodeBitmap);
            } else {
                displayMembershipNumber();
            }
        } else if (mNoBarcode || cardNumberEditText != null) {
            displayMembershipNumber();
        }

        // The else branch shows the save-options dialog. Its click handler only records analytics:
        // index 0 as "save-add-another" and any other index as "save-done".
        if (mListener != null) {
            mListener.onSaveButtonPressed(mMembershipCard);
        } else {
            DialogUtils.showItemsDialog(this, 0, R.array.membership_card_save_options,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            OmnitureAnalyticsUtils.queueTrackInteraction(
                                    null,
                                    i == 0 ? "save-add-another"
                                            : "save-done");
                        }
                    },
                    "MembershipCardSaveOptionDialog")
                    .setTheme(com.fenletra.honeycomb.R.style.DialogTheme);
        }

        // Reached only when both validations pass, so failed saves are not tracked as "save".
        OmnitureAnalyticsUtils.queueTrackInteraction(null, "save");
    }

    /**
     * Replaces all filters on the EditText with a single length filter, so any earlier filter on
     * that field is dropped.
     */
    private void setMaxLength(final EditText editText, final int maxChars) {
        final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxChars);
        editText.setFilters(new InputFilter[]{lengthFilter});
    }

    /**
     * Uses the same null checks as addMoreInfoButtonClicked. Keeping the two in step means the
     * button is visible exactly when the dialog would have at least one item.
     */
    private void updateAddMoreInfoButton() {
        if (cardholderEditText == null || (addMembershipNumber && membershipNumberEditText == null)
                || issueNumberEditText == null || memberSinceEditText == null
                || expiresEditText == null || notesEditText == null) {
            addMoreInfoButton.setVisibility(View.VISIBLE);
        } else {
            addMoreInfoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Second drop stage, called from outside. It makes the content background transparent, hides
     * the save button and the info rows, and slides the card down by
     * membership_card_added_drop_part_2 over 400 ms. The CARD_ADDED code makes onAnimationComplete
     * continue the sequence, and the method relies on views that onCreateView has already set.
     */
    public void animate() {
        mContent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        saveButton.setVisibility(View.INVISIBLE);
        mCardInfo.setVisibility(View.INVISIBLE);

        final TranslateAnimation animate = new TranslateAnimation(0, 0, 0,
                getResources().getDimension(R.dimen.membership_card_added_drop_part_2));

        AnimHelper.animate(animate, membershipCardView, 400, AnimHelper.INTERPOLATOR_TYPE.NONE, CARD_ADDED, this);
    }

    /**
     * The host must implement OnFragmentInteractionListener. Otherwise the cast fails, and the
     * exception is rethrown with a message naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement " + OnFragmentInteractionListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_membership_card_details, container, false);

        // The arguments come from a newInstance factory. "IsAdd" defaults to false when the first
        // factory was used.
        mMembershipCard = getArguments().getParcelable("MembershipCard");
        boolean isAdd = getArguments().getBoolean("IsAdd", false);
        mContent = view.findViewById(R.id.membership_card_details_content);
        ViewStub stub = (ViewStub) view.findViewById(R.id.layout_stub_membership_card);
        stub.setLayoutResource(R.layout.membership_card);
        membershipCardView = stub.inflate();
        // The first factory stores no "Exception" value, so the default of -1 falls through to the
        // switch's default branch.
        int exception = getArguments().getInt("Exception", -1);
        switch (exception) {
            case 1:
                // Will not scan
                mWillNotScan = true;
                break;
            case 2:
                mNoBarcode = true;
                break;
            case 3:
                // Camera permission denied
                mCameraPermissionDenied = true;
                break;
            default:
                break;
        }
        mCardInfo = (LinearLayout) view.findViewById(R.id.membership_card_info);

        // The card view's background is a LayerDrawable whose layer with the same id is a
        // GradientDrawable. Each branch below recolours it.
        GradientDrawable bg = (GradientDrawable) ((LayerDrawable) membershipCardView.findViewById(
                R.id.membership_card_background).
                getBackground()).findDrawableByLayerId(R.id.membership_card_background);
        ImageView logoImg = (ImageView) membershipCardView.findViewById(R.id.membership_card_logo_image_view);
        // With no resources or no name, the user must type the name. The field takes focus, is
        // capped at 120 characters and the card gets the secondary background colour.
        if (mMembershipCard.getResources() == null || mMembershipCard.getCardName() == null) {
            cardNameEditText = (TextInputLayout) membershipCardView.findViewById(R.id.membership_card_name);
            cardNameEditText.setVisibility(View.VISIBLE);
            cardNameEditText.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            cardNameEditText.getEditText().requestFocus();
            setMaxLength(cardNameEditText.getEditText(), 120);
            bg.setColor(ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.backgroundSecondary));
        } else {
            // If a large logo path exists, Picasso loads the logo scaled to fit inside the image
            // view. The card is coloured from the resources' background colour, and "#" is
            // prepended because Color.parseColor expects a leading '#'.
            if (mMembershipCard.getResources().getLogoLargeFullImagePath() != null) {
                Picasso.get()
                        .load(mMembershipCard.getResources().getLogoLargeFullImagePath())
                        .fit()
                        .centerInside()
                        .into(logoImg);
                bg.setColor(Color.parseColor("#" + mMembershipCard.getResources().getBackgroundColour()));
                logoImg.setContentDescription(mMembershipCard.getCardName());
            } else {
                logoImg.setVisibility(View.INVISIBLE);
                TextView cardNameTv = (TextView) membershipCardView.findViewById(R.id.
                        card_name_not_supported_text_view);
                cardNameTv.setVisibility(View.VISIBLE);
                cardNameTv.setText(mMembershipCard.getCardName());
                bg.setColor(ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.backgroundSecondary));
            }
        }

        // Defaults to true. Every branch below that uses the card number field for the membership
        // number resets it to false.
        addMembershipNumber = true;
        if (mWillNotScan || mCameraPermissionDenied) {
            // When the card's resources give a barcode type, the number field asks for a barcode
            // number and addMembershipNumber stays true, so a separate membership number row can
            // still be added.
            if (mMembershipCard.getResources() != null && mMembershipCard.getResources().getBarcodeType() != null) {
                cardNumberEditText = (TextInputLayout) membershipCardView.findViewById(R.id.
                        membership_card_number);
                cardNumberEditText.setVisibility(View.VISIBLE);
                cardNumberEditText.setHint("Enter barcode number");
            } else {
                cardNumberEditText = (TextInputLayout) membershipCardView.findViewById(R.id.
                        membership_card_number);
                cardNumberEditText.setVisibility(View.VISIBLE);
                cardNumberEditText.setHint("Enter membership number");
                addMembershipNumber = false;
            }

            // Only the camera-permission-denied case also shows the scan button, whose click
            // reaches the listener through onScanButton.
            if (mCameraPermissionDenied) {
                scanButton = (Button) view.findViewById(R.id.scan_loyalty_card_button);
                scanButton.setVisibility(View.VISIBLE);
                com.appdynamics.eumagent.runtime.c.C(scanButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onScanButton();
                    }
                });
            }
        } else if (mNoBarcode) {
            cardNumberEditText = (TextInputLayout) membershipCardView.findViewById(R.id.membership_card_number);
            cardNumberEditText.setVisibility(View.VISIBLE);
            cardNumberEditText.setHint("Enter membership number");
            addMembershipNumber = false;
        } else if (mMembershipCard.getCodeValue() == null) {
            cardNumberEditText = (TextInputLayout) membershipCardView.findViewById(R.id.membership_card_number);
            cardNumberEditText.setVisibility(View.VISIBLE);
            cardNumberEditText.setHint("Enter membership number");
            cardNumberEditText.getEditText().setText(mMembershipCard.getMembershipNumber());
            cardNumberEditText.setContentDescription(AccessibilityUtils.convertNumberToWords(mMembershipCard.getMembershipNumber()));
            addMembershipNumber = false;
        }

        // Number fields are capped at 60 characters. The number field takes focus only when no
        // name field was shown, because the name field already requested focus.
        if (cardNumberEditText != null) {
            setMaxLength(cardNumberEditText.getEditText(), 60);
            if (cardNameEditText == null) {
                cardNumberEditText.getEditText().requestFocus();
            }
        }

        // A card that already has a code format shows its barcode. If no bitmap can be made from
        // the stored value, the membership number is shown as text instead.
        if (mMembershipCard.getCodeFormat() != null && !mMembershipCard.getCodeFormat().isEmpty()) {
            Bitmap bitmap = MembershipCardsUtils.getBarcodeBitmap(mMembershipCard.getCodeFormat(),
                    mMembershipCard.getCodeValue(),
                    getResources().getDimensionPixelSize(R.dimen.membership_card_barcode_width),
                    getResources().getDimensionPixelSize(R.dimen.membership_card_barcode_height));
            if (bitmap != null) {
                displayBarcode(bitmap);
            } else {
                displayMembershipNumber();
            }
        }

        saveButton = (Button) view.findViewById(R.id.save_card_button);
        com.appdynamics.eumagent.runtime.c.C(saveButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveButtonPressed();
            }
        });

        addMoreInfoButton = (Button) view.findViewById(R.id.add_more_info_button);
        com.appdynamics.eumagent.runtime.c.C(addMoreInfoButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMoreInfoButtonClicked();
            }
        });

        // Each optional row is created only when the card already holds a non-empty value for it.
        // The rest can be added later through the more-info dialog.
        if (mMembershipCard.getCardholder() != null && !mMembershipCard.getCardholder().isEmpty()) {
            TextInputLayout textInputLayout = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                    R.layout.edit_text_membership_cards, null);
            cardholderEditText = textInputLayout;

            addLabel(cardholderEditText, mMembershipCard.getCardholder(),
                    getActivity().getString(R.string.membership_more_info_cardholder), 120, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        // The membership number gets its own row only when the number field is not already holding
        // it and the card has one.
        if (addMembershipNumber && mMembershipCard.getMembershipNumber() != null &&
                !mMembershipCard.getMembershipNumber().isEmpty()) {
            TextInputLayout textInputLayout = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                    R.layout.edit_text_membership_cards, null);
            membershipNumberEditText = textInputLayout;
            membershipNumberEditText.setContentDescription(AccessibilityUtils.convertNumberToWords(mMembershipCard.getMembershipNumber()));

            addLabel(membershipNumberEditText, mMembershipCard.getMembershipNumber(),
                    getActivity().getString(R.string.membership_card_more_info_membership_number), 120,
                    InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        if (mMembershipCard.getIssueNumber() != null && !mMembershipCard.getIssueNumber().isEmpty()) {
            TextInputLayout textInputLayout = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                    R.layout.edit_text_membership_cards, null);
            issueNumberEditText = textInputLayout;

            addLabel(issueNumberEditText, mMembershipCard.getIssueNumber(),
                    getActivity().getString(R.string.membership_card_more_info_issue_number), 60, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (mMembershipCard.getMemberSince() != null && !mMembershipCard.getMemberSince().isEmpty()) {
            TextInputLayout textInputLayout = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                    R.layout.edit_text_membership_cards, null);
            memberSinceEditText = textInputLayout;

            addLabel(memberSinceEditText, mMembershipCard.getMemberSince(),
                    getActivity().getString(R.string.membership_card_more_info_member_since), 60, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (mMembershipCard.getExpires() != null && !mMembershipCard.getExpires().isEmpty()) {
            TextInputLayout textInputLayout = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                    R.layout.edit_text_membership_cards, null);
            expiresEditText = textInputLayout;

            addLabel(expiresEditText, mMembershipCard.getExpires(),
                    getActivity().getString(R.string.membership_card_more_info_expires), 60, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        // Notes allow up to 4000 characters and capitalise sentences, unlike the other rows, which
        // capitalise words.
        if (mMembershipCard.getNotes() != null && !mMembershipCard.getNotes().isEmpty()) {
            TextInputLayout textInputLayout = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                    R.layout.edit_text_membership_cards, null);
            notesEditText = textInputLayout;

            addLabel(notesEditText, mMembershipCard.getNotes(),
                    getActivity().getString(R.string.membership_card_more_info_notes),
                    4000, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        // Run after all prefilled rows exist, so the button is hidden when nothing is left to add.
        updateAddMoreInfoButton();

        title = view.findViewById(R.id.title_text);
        body = view.findViewById(R.id.body_text);
        doneButton = view.findViewById(R.id.done_button);
        // Ends the onboarding step. The handler posts an AnimComplete event, calls
        // seenL4CardAddedOnboarding and notifies the host, which must be a
        // MembershipCardAddActivity for the cast to succeed.
        com.appdynamics.eumagent.runtime.c.C(doneButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AnimComplete(1000, 10));
                MembershipCardsUtils.seenL4CardAddedOnboarding(getActivity());
                OmnitureAnalyticsUtils.queueTrackInteraction(null, "ok-got-it");
                ((MembershipCardAddActivity) getActivity()).onAnimationComplete();
            }
        });
        // The star on the card face is always hidden. The separate favourite_button is faded in
        // later in onAnimationComplete.
        membershipCardView.findViewById(R.id.favourite_image_view).setVisibility(View.GONE);
        // view.post delays the drop until the view is attached, so the animation runs on a view
        // that is already in the hierarchy.
        if (isAdd) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    animateCardDrop();
                }
            });
        }
        favouriteImageView = view.findViewById(R.id.favourite_button);
        return view;
    }

    /**
     * The text below the barcode comes from the card's codeValue, so the card must hold the value
     * before this is called. saveButtonPressed sets it before calling here.
     */
    public void displayBarcode(Bitmap barcodeBitmap) {
        ImageView barcodeImg = (ImageView) membershipCardView.findViewById(R.id.membership_card_barcode_image_view);
        barcodeImg.setImageBitmap(barcodeBitmap);
        TextView membershipNum = (TextView) membershipCardView.findViewById(R.id.barcode_number_text_view);
        membershipNum.setText(mMembershipCard.getCodeValue());
        membershipNum.setContentDescription(AccessibilityUtils.convertNumberToWords(mMembershipCard.getCodeValue()));
    }

    /**
     * Steps through the sequence. CARD_ADDED leads to either the onboarding title, which then
     * triggers TITLE_TEXT_DELAY_ANIMATION, or the star, which triggers STAR. STAR notifies the
     * host after 200 ms, while the title path ends at the done button.
     */
    @Override
    public void onAnimationComplete(int animateCode) {
        switch (animateCode) {
            case CARD_ADDED:
                // When showL4CardAddedOnboarding returns true, the onboarding title fades in over
                // an opaque background. Otherwise the favourite star fades in over 100 ms.
                if (MembershipCardsUtils.showL4CardAddedOnboarding(getActivity())) {
                    OmnitureAnalyticsUtils.queueTrackPageByName("onboarding:loyalty-cards-present",
                            "loyalty-cards-view");
                    mContent.setBackgroundColor(getResources().getColor(com.fenletra.honeycomb.R.color.background));
                    title.setVisibility(View.VISIBLE);
                    AnimHelper.animate(new AlphaAnimation(0, 1),
                            title, 1000, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, TITLE_TEXT_DELAY_ANIMATION, this);
                } else {
                    favouriteImageView.setVisibility(View.VISIBLE);
                    AnimHelper.animate(new AlphaAnimation(0, 1), favouriteImageView, 100,
                            AnimHelper.INTERPOLATOR_TYPE.NONE, STAR, this);
                }
                break;
            case STAR:
                // The handler uses LooperProvider's current-or-main looper to delay the host
                // callback by 200 ms. The AnimComplete event is posted right away, before that
                // callback runs.
                final Handler handler = new Handler(LooperProvider.getCurrentOrMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MembershipCardAddActivity) getActivity()).onAnimationComplete();
                    }
                }, 200);

                EventBus.getDefault().post(new AnimComplete(1000, 200));

                break;
            // The body and done button fade in together over 1000 ms with no callback. The flow
            // continues only when the done button is tapped.
            case TITLE_TEXT_DELAY_ANIMATION:
                body.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.VISIBLE);
                AnimHelper.animate(new AlphaAnimation(0, 1), body, 1000, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
                AnimHelper.animate(new AlphaAnimation(0, 1), doneButton, 1000, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no listener call reaches a detached activity. saveButtonPressed then falls
        // back to the save-options dialog.
        mListener = null;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.c.n(this);
        super.onResume();
    }

    /**
     * Creates an empty row for the chosen detail, with the same length limit and input type as the
     * prefilled rows. It focuses the row, shows the keyboard, and then refreshes the button
     * because that detail is no longer offered.
     */
    public void onSelected(MembershipCardsUtils.MoreInfo moreInfo) {
        switch (moreInfo) {
            case CARDHOLDER:
                TextInputLayout titleEditText = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                        R.layout.edit_text_membership_cards, null);
                cardholderEditText = titleEditText;
                addLabel(cardholderEditText, null, getActivity().getString(
                        R.string.membership_more_info_cardholder), 120, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                requestFocusAndShowKeyboard(cardholderEditText);
                break;
            case MEMBERSHIP_NUMBER:
                TextInputLayout orgEditText = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                        R.layout.edit_text_membership_cards, null);
                membershipNumberEditText = orgEditText;
                addLabel(membershipNumberEditText, null, getActivity().getString(
                        R.string.membership_card_more_info_membership_number), 120, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                requestFocusAndShowKeyboard(membershipNumberEditText);
                break;
            case ISSUE_NUMBER:
                TextInputLayout placeNameEditText = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                        R.layout.edit_text_membership_cards, null);
                issueNumberEditText = placeNameEditText;
                addLabel(issueNumberEditText, null, getActivity().getString(
                        R.string.membership_card_more_info_issue_number), 60, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                requestFocusAndShowKeyboard(issueNumberEditText);
                break;
            case MEMBER_SINCE:
                TextInputLayout addressLine1EditText = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                        R.layout.edit_text_membership_cards, null);
                memberSinceEditText = addressLine1EditText;
                addLabel(memberSinceEditText, null, getActivity().getString(
                        R.string.membership_card_more_info_member_since), 60, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                requestFocusAndShowKeyboard(memberSinceEditText);
                break;
            case EXPIRES:
                TextInputLayout addressLine2EditText = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                        R.layout.edit_text_membership_cards, null);
                expiresEditText = addressLine2EditText;
                addLabel(expiresEditText, null, getActivity().getString(
                        R.string.membership_card_more_info_expires), 60, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                requestFocusAndShowKeyboard(expiresEditText);
                break;
            case NOTES:
                TextInputLayout suburbNameEditText = (TextInputLayout) getActivity().getLayoutInflater().inflate(
                        R.layout.edit_text_membership_cards, null);
                notesEditText = suburbNameEditText;
                addLabel(notesEditText, null, getActivity().getString(
                        R.string.membership_card_more_info_notes), 4000, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                requestFocusAndShowKeyboard(notesEditText);
                break;
            default:
                break;
        }

        // Hides the button once the last missing detail has been added.
        updateAddMoreInfoButton();
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.c.t(this);
        super.onStop();
    }

    /**
     * Implemented by the host activity, which onAttach enforces. It receives the edited card on
     * save and scan requests from the scan button.
     */
    public interface OnFragmentInteractionListener {
        void onSaveButtonPressed(MembershipCard membershipCard);

        void onScanButtonPressed();
    }
}
