/*
 * Shows a call-us screen for card actions the app cannot complete. The type argument chooses the
 * icon, message text, analytics page and action bar title. The card is looked up by account id; if
 * it is not found, the activity is finished. A call button opens the phone dialer with the bank
 * number. Non-credit cards also get a button that starts the cardless cash flow through an
 * authentication check. The host activity must implement DismissDialogListener or attaching
 * throws.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.navigation.CardlessCashNav;
import com.fenletra.netbank.ui.legacycardsettings.R;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import timber.log.Timber;

public class CardSettingsCallUsFragment extends Hilt_CardSettingsCallUsFragment {
    /**
     * The public constants are the values callers pass as type to newInstance; onCreateView and
     * onResume compare the argument against them with equals.
     */
    public static final String MAX_REPLACEMENTS_REACHED = "MAX_REPLACEMENTS_REACHED";
    public static final String LOST_STOLEN_UNAVAILABLE = "LOST_STOLEN_UNAVAILABLE";
    private static final String BUNDLE_ACCOUNT_ID = "accountId";
    private static final String BUNDLE_TYPE = "type";
    public static final String INVALID_ADDRESS_DAMAGED = "INVALID_ADDRESS_DAMAGED";
    public static final String INVALID_ADDRESS_CANCELLED = "INVALID_ADDRESS_CANCELLED";
    public static final String CARD_IN_MIGRATION = "CARD_IN_MIGRATION";

    /**
     * Assigned in onAttach and set to null in onDetach.
     */
    private DismissDialogListener mDismissListener;
    CardlessCashNav cardlessCashNav;

    public static CardSettingsCallUsFragment newInstance(final int accountId, String type) {
        final CardSettingsCallUsFragment callUsFragment = new CardSettingsCallUsFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ACCOUNT_ID, accountId);
        bundle.putString(BUNDLE_TYPE, type);
        callUsFragment.setArguments(bundle);

        return callUsFragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mDismissListener = (DismissDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + DismissDialogListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mDismissListener = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_card_settings_call_us, container, false);
        final int accountId = getArguments().getInt(BUNDLE_ACCOUNT_ID);
        final Card card = CardsHelper.getCardById(accountId);

        // With no card for the id, the activity is finished and the bare inflated view is
        // returned, so none of the setup below runs.
        if (card == null) {
            getActivity().finish();
            return v;
        }

        // isPrimary holds card.isSingleCardHolder(), which decides whether the second card image
        // can appear.
        final boolean isPrimary = card.isSingleCardHolder();
        final boolean isCreditCard = card.isCreditCard();
        final String cardImageName = card.getCardImageName();
        final String type = getArguments().getString(BUNDLE_TYPE);
        final ImageView cardImageView = (ImageView) v.findViewById(R.id.card_image_view);
        final ImageView additionalCardImageView = (ImageView) v.findViewById(R.id.additional_card_image_view);
        final ImageView iconImageView = (ImageView) v.findViewById(R.id.icon_image_view);
        final TextView information1TextView = (TextView) v.findViewById(R.id.information1_text_view);
        final TextView information2TextView = (TextView) v.findViewById(R.id.information2_text_view);
        final View cardlessCashTitle = v.findViewById(R.id.cardless_cash_title);
        // Both image views get the same card image; the second one stays at its layout visibility
        // unless the check below shows it.
        BitmapUitls.setCardBitmap(cardImageView, cardImageName);
        BitmapUitls.setCardBitmap(additionalCardImageView, cardImageName);

        // For example, a card that is not single-holder with type LOST_STOLEN_UNAVAILABLE shows
        // the second image. The same card with MAX_REPLACEMENTS_REACHED or INVALID_ADDRESS_DAMAGED
        // does not.
        if (!isPrimary && !MAX_REPLACEMENTS_REACHED.equals(type) && !INVALID_ADDRESS_DAMAGED.equals(type)) {
            additionalCardImageView.setVisibility(View.VISIBLE);
        }

        // A type matching none of the four branches, such as CARD_IN_MIGRATION or null, leaves the
        // icon and both text views as the layout defines them.
        if (MAX_REPLACEMENTS_REACHED.equals(type)) {
            information1TextView.setText(R.string.card_settings_call_us_fragment_six_months_information1);
            information2TextView.setText(R.string.card_settings_call_us_fragment_six_months_information2);
            iconImageView.setImageResource(R.drawable.card_damaged);
        } else if (LOST_STOLEN_UNAVAILABLE.equals(type)) {
            information1TextView.setText(R.string.card_cancelled_failed_10to6);
            information2TextView.setVisibility(View.GONE);
            iconImageView.setImageResource(com.fenletra.honeycomb.R.drawable.icon_control_close24);
        } else if (INVALID_ADDRESS_DAMAGED.equals(type)) {
            information1TextView.setText(getString(R.string.cards_invalid_address_error));
            information2TextView.setVisibility(View.GONE);
            iconImageView.setImageResource(R.drawable.card_damaged);
        } else if (INVALID_ADDRESS_CANCELLED.equals(type)) {
            information1TextView.setText(getString(R.string.cards_invalid_address_error));
            information2TextView.setVisibility(View.GONE);
            iconImageView.setImageResource(com.fenletra.honeycomb.R.drawable.icon_control_close24);
        }

        final Button callUsButton = (Button) v.findViewById(R.id.call_us_button);
        c.C(callUsButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. With no dialer installed, the exception is logged instead of crashing.
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(com.fenletra.netbank.ui.base.R.string.call_number)));
                // The new-task flag lets the dial intent start outside this activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Timber.w(e);
                }
            }
        });

        // Only non-credit cards get the cardless cash title and button.
        if (!isCreditCard) {
            final TextView button = (TextView) v.findViewById(R.id.cardless_cash_button);
            cardlessCashTitle.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            // The string resource holds HTML markup, which Html.fromHtml turns into styled text
            // for the button.
            button.setText(Html.fromHtml(getString(R.string.card_cancelled_fragment_cardless_cash_button)));

            c.C(button, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Skips the navigation when the fragment is no longer added, so a late click
                    // does not reach a detached activity.
                    if (CardSettingsCallUsFragment.this.isAdded()) {
                        getBaseMvpActivity().startActivityWithAuthenticationCheck(
                                cardlessCashNav.createCardlessCashEmptyIntent());
                    }
                }
            });
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only MAX_REPLACEMENTS_REACHED and LOST_STOLEN_UNAVAILABLE record a page view; the other
        // types record nothing here.
        final String type = getArguments().getString(BUNDLE_TYPE);

        if (MAX_REPLACEMENTS_REACHED.equals(type)) {
            OmnitureAnalyticsUtils.queueTrackPageByName("damaged-cap-limit", "cards-accounts");
        } else if (LOST_STOLEN_UNAVAILABLE.equals(type)) {
            OmnitureAnalyticsUtils.queueTrackPageByName("cancel-card:10PM-6AM", "cards-accounts");
        }

        // Requires an AppCompatActivity whose support action bar has a custom view containing
        // action_bar_title; otherwise the cast or the lookup fails.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        final View view = actionBar.getCustomView();
        final TextView titleTextView = (TextView) view.findViewById(R.id.action_bar_title);

        // Here type is the receiver of equals, so it must be non-null, unlike the constant-first
        // comparisons in onCreateView.
        if (type.equals(INVALID_ADDRESS_DAMAGED) || type.equals(MAX_REPLACEMENTS_REACHED)) {
            titleTextView.setText(getString(R.string.action_bar_title_damaged_card));
        } else if (type.equals(INVALID_ADDRESS_CANCELLED) || type.equals(LOST_STOLEN_UNAVAILABLE)) {
            titleTextView.setText(getString(R.string.action_bar_title_cancel_card));
        } else {
            // Types outside the four named cases set the activity title instead of the custom
            // action bar text view.
            getActivity().setTitle(R.string.action_bar_title_damaged_card);
        }
    }
}
