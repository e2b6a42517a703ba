/*
 * Shows the settings screen for a card whose temporary lock is on, offering unlock, cancel (lost
 * or stolen) and damaged-card actions. onCreate reads an account id, a reference id and a CardLock
 * from the arguments and looks up the Card through CardsHelper; onCreateView uses that card to
 * decide which buttons appear and what they do. Every unlock route ends, after a confirmation
 * dialog, in cardsServiceFacade.deleteTempLock, and the result comes back as a CardLockUnlockEvent
 * on EventBus. The fragment listens for these events from onCreate until onDestroy. Travel money
 * cards take their own route: only the unlock button shows, analytics differ, and success opens a
 * confirmation activity instead of CardUnlockedFragment.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import de.greenrobot.event.EventBus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.events.CardLockUnlockEvent;
import com.fenletra.netbank.events.RetrieveLostStolenDetailsEvent;
import com.fenletra.netbank.model.CardLock;
import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.model.MailingAddress;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.activities.ConfirmationActivity;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.storage.DataStorage;

import org.json.JSONObject;

/**
 * showProgressDialog, hideProgressDialog and loadFragment are inherited; this class holds all the
 * screen's logic itself rather than in a presenter.
 */
public class CardTempLockedSettingsFragment extends Hilt_CardTempLockedSettingsFragment {
    /**
     * Bundle keys shared by newInstance, getFragmentArguments and onSaveInstanceState, so
     * arguments and saved state are read by the same code.
     */
    private static final String BUNDLE_ACCOUNT_ID = "accountId";
    private static final String BUNDLE_ATC_REFERENCE_ID = "atcReferenceId";
    private static final String BUNDLE_CARD_LOCK = "cardLock";
    /**
     * Key for CardsHelper.getCardById; every lookup of card starts from this value.
     */
    private int accountId;
    /**
     * Injected by the members injector; holds the one-time multi-card notice flag.
     */
    @AccountsPreferencesStorage
    DataStorage appPreferences;
    private String atcReferenceId;
    /**
     * Null when no card matches accountId; onCreateView then returns the bare layout and the
     * card-dependent branches are skipped.
     */
    private Card card;
    private CardLock cardLock;
    /**
     * Set in onCreateView from the card and read later by the cancel button's lost-or-stolen
     * request.
     */
    String cardNumberHash;
    /**
     * Injected service that sends the unlock and lost-or-stolen requests; their results arrive as
     * EventBus events handled below.
     */
    CardsServiceFacade cardsServiceFacade;
    private MailingAddress mailingAddress;

    private void displayTmcMultiCardNotification() {
        // Shown once: the flag is removed after the dialog is displayed.
        if (this.appPreferences.get("TmcMultiAccountNotificationDisplayed", false)) {
            DialogUtils.showOneButtonDialog(this, null, getString(LegacyCardSettingsResources.string.tmc_temp_lock_card_dialog_additional_cardholder_information), R.string.honeycomb_cta_i_understand, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("cards-accounts", "temp-lock-card");
                }
            }, null);
            this.appPreferences.remove("TmcMultiAccountNotificationDisplayed");
        }
    }

    /**
     * A missing account id reads as 0 and a missing reference id or lock as null; card is resolved
     * right after the fields are set.
     */
    private void getFragmentArguments(Bundle bundle) {
        this.atcReferenceId = bundle.getString(BUNDLE_ATC_REFERENCE_ID);
        this.accountId = bundle.getInt(BUNDLE_ACCOUNT_ID);
        this.cardLock = (CardLock) bundle.getSerializable(BUNDLE_CARD_LOCK);
        loadAccountInfo();
    }

    /**
     * Reloads card first so the check reflects current CardsHelper data; returns true if the card
     * is a primary credit card holder's or a single holder's, and false when no card is found.
     */
    private boolean isPrimaryOrSingleHolder() {
        boolean primaryCreditCardHolder;
        loadAccountInfo();
        boolean singleCardHolder = false;
        boolean defaultResult = false;
        if (this.card != null) {
            singleCardHolder = this.card.isSingleCardHolder();
            primaryCreditCardHolder = this.card.isPrimaryCreditCardHolder();
        } else {
            primaryCreditCardHolder = false;
        }
        if (primaryCreditCardHolder || singleCardHolder) {
            return true;
        }
        return defaultResult;
    }

    private void loadAccountInfo() {
        this.card = CardsHelper.getCardById(this.accountId);
    }

    /**
     * Packs the inputs as arguments so they are still there when the fragment is recreated; the
     * CardLock travels as a Serializable value.
     */
    public static CardTempLockedSettingsFragment newInstance(int accountId, String atcReferenceId, CardLock cardLock) {
        CardTempLockedSettingsFragment cardTempLockedSettingsFragment = new CardTempLockedSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ACCOUNT_ID, accountId);
        bundle.putString(BUNDLE_ATC_REFERENCE_ID, atcReferenceId);
        bundle.putSerializable(BUNDLE_CARD_LOCK, cardLock);
        cardTempLockedSettingsFragment.setArguments(bundle);
        return cardTempLockedSettingsFragment;
    }

    /**
     * The name comes from the card itself for Amex cards and from the linked account otherwise.
     * The message depends on holder type: a single-holder debit card shows only its number, a
     * single-holder non-debit card uses the remove-temp-lock text with name and number, and any
     * other case, including a null card, uses the _ach text.
     */
    private void showConfirmDialog() {
        DialogInterface.OnClickListener onClickListener;
        final String finalCardNumberHash;
        String message;
        String cardNumber = null;
        Card card = this.card;
        String cardName = null;
        String hash = null;
        boolean singleCardHolder = false;
        if (card != null) {
            if (card.isAmexCard()) {
                cardName = this.card.getCardName();
            } else {
                cardName = this.card.getLinkedAccount().getAccountName();
            }
            cardNumber = this.card.getCardNumber();
            hash = this.card.getCardNumberHash();
            singleCardHolder = this.card.isSingleCardHolder();
        }
        if (singleCardHolder) {
            if (this.card.isDebitCard()) {
                message = cardNumber;
            } else {
                message = getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock, cardName, cardNumber);
            }
        } else {
            message = getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock_ach, cardName, cardNumber);
        }
        String title = getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock_title);
        int positiveButton = LegacyCardSettingsResources.string.btn_unlock_card;
        int negativeButton = BaseResources.string.btn_cancel;
        // Copied into a final local so the listener captures the hash as it was when the dialog
        // was built.
        finalCardNumberHash = hash;
        onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // -1 is DialogInterface.BUTTON_POSITIVE; cancel does nothing. The progress dialog
                // stays up until the CardLockUnlockEvent handler hides it.
                if (which == -1) {
                    CardTempLockedSettingsFragment.this.showProgressDialog();
                    CardTempLockedSettingsFragment cardTempLockedSettingsFragment = CardTempLockedSettingsFragment.this;
                    // Passes the stored cardLock, whereas the travel money route passes null.
                    cardTempLockedSettingsFragment.cardsServiceFacade.deleteTempLock(finalCardNumberHash, cardTempLockedSettingsFragment.cardLock, cardTempLockedSettingsFragment.atcReferenceId, "0", "a");
                }
            }
        };
        DialogUtils.showTwoButtonMinWidthDialog(getActivity(), title, message, positiveButton, negativeButton, onClickListener, null);
    }

    /**
     * Primary or single holders get a two-button notice whose unlock choice leads into
     * showConfirmDialog, so unlocking from here takes two confirmations. Any other holder gets a
     * one-button notice and nothing further happens.
     */
    private void showExceptionDialog() {
        DialogInterface.OnClickListener onClickListener;
        if (isPrimaryOrSingleHolder()) {
            String title = getString(BaseResources.string.friendly_error_title);
            String message = getString(LegacyCardSettingsResources.string.temp_lock_card_damage_pch);
            int positiveButton = LegacyCardSettingsResources.string.btn_unlock_card;
            int negativeButton = BaseResources.string.btn_cancel;
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (-1 == which) {
                        CardTempLockedSettingsFragment.this.showConfirmDialog();
                    }
                }
            };
            DialogUtils.showTwoButtonDialog(this, title, message, positiveButton, negativeButton, onClickListener, null);
            return;
        }
        DialogUtils.showOneButtonDialog(this, null, getString(LegacyCardSettingsResources.string.temp_lock_card_damage_ach), BaseResources.string.btn_okay, null, null, DialogUtils.isCustom());
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    /**
     * Registers with EventBus before any request can be sent, so later responses reach the
     * onEventMainThread handlers.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        // Arguments take precedence; the saved-state bundle is used only when the fragment has no
        // arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            bundle = arguments;
        }
        getFragmentArguments(bundle);
    }

    /**
     * For travel money cards only unlock is offered, plus a linked text line; other cards also get
     * cancel and damaged-card buttons.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(LegacyCardSettingsResources.layout.fragment_card_temp_locked_settings, viewGroup, false);
        Card card = this.card;
        if (card == null) {
            return view;
        }
        this.cardNumberHash = card.getCardNumberHash();
        this.card.isSecondaryCreditCardHolder();
        this.card.isPrimaryCreditCardHolder();
        this.card.isSingleCardHolder();
        ImageView cardImageView = (ImageView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_image_view);
        ImageView additionalCardImageView = (ImageView) view.findViewById(LegacyCardSettingsResources.ViewIds.additional_card_image_view);
        // Both image views show the same card image.
        BitmapUitls.setCardBitmap(cardImageView, this.card.getCardImageName());
        BitmapUitls.setCardBitmap(additionalCardImageView, this.card.getCardImageName());
        // Read once here, so the button setup and the click handler agree on the card type.
        final boolean isTravelMoney = this.card.isTravelMoney();
        final TextView unlockCardButton = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.unlock_card_button);
        com.appdynamics.eumagent.runtime.c.C(unlockCardButton, new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                DialogInterface.OnClickListener onClickListener;
                if (isTravelMoney) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("card-settings-tmccard", "card-unlocked-start", "SS916", "start-selfservice");
                    // The travel money route looks the card up again by accountId instead of using
                    // the field, and takes the hash from that copy.
                    final Card cardById = CardsHelper.getCardById(CardTempLockedSettingsFragment.this.accountId);
                    final String cardNumberHash = cardById.getCardNumberHash();
                    String title = CardTempLockedSettingsFragment.this.getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock_title);
                    String message = CardTempLockedSettingsFragment.this.getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock, cardById.getLinkedAccount().getAccountName(), cardById.getCardNumber());
                    int positiveButton = LegacyCardSettingsResources.string.btn_unlock_card;
                    int negativeButton = BaseResources.string.btn_cancel;
                    onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // -2 (BUTTON_NEGATIVE) records a cancel and -1 (BUTTON_POSITIVE)
                            // starts the unlock with a null lock; any other value does nothing.
                            if (i != -2) {
                                if (i == -1) {
                                    OmnitureAnalyticsUtils.queueTrackInteraction("card-settings-tmccard", "confirm-unlock-unlockcard", "SS916", "complete-selfservice");
                                    CardTempLockedSettingsFragment.this.showProgressDialog();
                                    CardTempLockedSettingsFragment cardTempLockedSettingsFragment = CardTempLockedSettingsFragment.this;
                                    cardTempLockedSettingsFragment.cardsServiceFacade.deleteTempLock(cardNumberHash, null, cardTempLockedSettingsFragment.atcReferenceId, "0", "a");
                                    return;
                                }
                                return;
                            }
                            OmnitureAnalyticsUtils.queueTrackInteraction("card-settings-tmccard", "confirm-unlock-cancel");
                        }
                    };
                    DialogUtils.showTwoButtonMinWidthDialog(CardTempLockedSettingsFragment.this.getActivity(), title, message, positiveButton, negativeButton, onClickListener, null);
                    return;
                }
                // All other cards go through the shared confirmation in showConfirmDialog.
                OmnitureAnalyticsUtils.queueTrackInteraction("card-settings", "card-unlocked-start");
                CardTempLockedSettingsFragment.this.showConfirmDialog();
            }
        });
        // Gives screen readers one phrase built from three strings, each ending in a period:
        // locked text L, unlock label U and button label B read as "L. U. B.".
        unlockCardButton.setContentDescription(String.format("%1$s. %2$s. %3$s.", getString(LegacyCardSettingsResources.string.card_locked_settings_fragment_card_locked), getString(LegacyCardSettingsResources.string.btn_unlock_card), getString(BaseResources.string.button_label)));
        TextView unlockLineText = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.text_unlock_line);
        if (isTravelMoney) {
            unlockCardButton.setText(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock_title);
            // The text is parsed as HTML, and LinkMovementMethod makes its links respond to taps.
            unlockLineText.setText(Html.fromHtml(getString(LegacyCardSettingsResources.string.unlock_card_fragment_text)));
            unlockLineText.setMovementMethod(LinkMovementMethod.getInstance());
            unlockLineText.setVisibility(View.VISIBLE);
        } else {
            unlockCardButton.setText(LegacyCardSettingsResources.string.temp_lock_card_dialog_remove_temp_lock_title);
            unlockLineText.setVisibility(View.GONE);
        }
        View cancelCardButton = view.findViewById(LegacyCardSettingsResources.ViewIds.cancel_card_button);
        if (isTravelMoney) {
            cancelCardButton.setVisibility(View.GONE);
        } else {
            cancelCardButton.setVisibility(View.VISIBLE);
            com.appdynamics.eumagent.runtime.c.C(cancelCardButton, new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("card-settings", "cancel-card");
                    CardTempLockedSettingsFragment cardTempLockedSettingsFragment = CardTempLockedSettingsFragment.this;
                    // Starts the lost-or-stolen lookup without showing a progress dialog; the
                    // answer arrives as a RetrieveLostStolenDetailsEvent.
                    cardTempLockedSettingsFragment.cardsServiceFacade.retrieveLostAndStolenDetails(cardTempLockedSettingsFragment.getActivity(), CardTempLockedSettingsFragment.this.cardNumberHash);
                }
            });
        }
        View damagedCardButton = view.findViewById(LegacyCardSettingsResources.ViewIds.damaged_card_button);
        if (isTravelMoney) {
            damagedCardButton.setVisibility(View.GONE);
        } else {
            damagedCardButton.setVisibility(View.VISIBLE);
            com.appdynamics.eumagent.runtime.c.C(damagedCardButton, new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    CardTempLockedSettingsFragment.this.showExceptionDialog();
                }
            });
        }
        TextView cardStatusView = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.card_status);
        TextView additionalCardholderHintView = (TextView) view.findViewById(LegacyCardSettingsResources.ViewIds.additional_cardholder_hint);
        view.findViewById(LegacyCardSettingsResources.ViewIds.additional_cardholder_text);
        // Runs once the views are built, so the one-time notice appears over this screen.
        displayTmcMultiCardNotification();
        return view;
    }

    /**
     * Pairs with the registration in onCreate so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers every CardLockUnlockEvent here on the main thread. Only deleteTempLock
     * results are acted on; any other request just hides the progress dialog.
     */
    public void onEventMainThread(CardLockUnlockEvent cardLockUnlockEvent) {
        hideProgressDialog();
        JSONObject json = cardLockUnlockEvent.getJSON();
        String request = cardLockUnlockEvent.getRequest();
        CardLockInfo cardLockInfo = new CardLockInfo(json);
        boolean isLocked = false;
        // The lock state comes from the Non-Recurring Transaction entry; when the response has no
        // such entry, the card counts as unlocked.
        CardLock transactionLock = cardLockInfo.getCardLock("Non-Recurring Transaction");
        if (transactionLock != null) {
            isLocked = transactionLock.getIsLocked().booleanValue();
        }
        if (request.equals("deleteTempLock")) {
            // A travel money card with a successful update is marked unblocked locally and leaves
            // for the confirmation activity. If the update failed, the card falls through to the
            // lock check like any other.
            if (this.card.isTravelMoney() && cardLockInfo.isUpdateSuccessful()) {
                this.card.unblockCard();
                ConfirmationActivity.displayConfirmationWithCircle(LegacyCardSettingsResources.layout.activity_confirmation, getString(LegacyCardSettingsResources.string.card_unlocked_fragment_card_unlocked), "", LegacyCardSettingsResources.drawable.lock_unlock, getActivity());
                return;
            } else if (!isLocked) {
                loadFragment(CardUnlockedFragment.newInstance(this.accountId), "CardUnlockedFragment");
                return;
            } else {
                String title = getString(BaseResources.string.friendly_error_title);
                String message = getString(BaseResources.string.failed_server_response);
                ErrorDialog.newInstance(title, message).show(getActivity(), null);
                return;
            }
        }
    }

    /**
     * Every lost-or-stolen response, whatever it contains, leads to the call-us screen with the
     * LOST_STOLEN_UNAVAILABLE reason.
     */
    public void onEventMainThread(RetrieveLostStolenDetailsEvent retrieveLostStolenDetailsEvent) {
        hideProgressDialog();
        loadFragment(CardSettingsCallUsFragment.newInstance(this.accountId, "LOST_STOLEN_UNAVAILABLE"), "CallUsFragment");
    }

    /**
     * Tracks the page by card type, refreshes the host's settings UI for unblocked travel money
     * cards, then sets the action bar title and announces it for accessibility.
     */
    @Override
    public void onResume() {
        boolean travelMoney;
        String suffix;
        super.onResume();
        Card card = this.card;
        boolean refreshNeeded = true;
        // The suffix selects the analytics page; a credit card, for example, tracks
        // "card-settings-creditcard". Debit is tested first, and an unknown type or a null card
        // tracks plain "card-settings".
        if (card != null) {
            if (card.isDebitCard()) {
                suffix = "-debitcard";
            } else if (this.card.isCreditCard()) {
                suffix = "-creditcard";
            } else if (this.card.isKeyCard()) {
                suffix = "-keycard";
            } else {
                suffix = "";
            }
            travelMoney = this.card.isTravelMoney();
            // A refresh is needed only for a travel money card that is not blocked.
            if (!this.card.isTravelMoney() || this.card.isCardBlocked()) {
                refreshNeeded = false;
            }
            if (refreshNeeded) {
                // The 50 ms post runs on the main thread after onResume returns. The host activity
                // must implement NonCreditCardSettingsListener, or the cast throws
                // ClassCastException.
                getView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((LegacyKeyCardSettingFragment.NonCreditCardSettingsListener) CardTempLockedSettingsFragment.this.getActivity()).refreshSettingsUI();
                    }
                }, 50L);
            }
        } else {
            suffix = "";
            travelMoney = false;
        }
        // Travel money cards are not page-tracked here.
        if (!travelMoney) {
            OmnitureAnalyticsUtils.queueTrackPageByName("card-settings" + suffix, "cards-accounts");
        }
        // Needs an AppCompatActivity whose support action bar has a custom view containing
        // action_bar_title; otherwise this line throws.
        TextView titleView = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(LegacyCardSettingsResources.ViewIds.action_bar_title);
        titleView.setText(LegacyCardSettingsResources.string.action_bar_title_card_settings);
        AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), titleView.getText().toString());
    }

    /**
     * Saves the same three keys that getFragmentArguments reads, so onCreate can rebuild state
     * when it has no arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(BUNDLE_ATC_REFERENCE_ID, this.atcReferenceId);
        bundle.putInt(BUNDLE_ACCOUNT_ID, this.accountId);
        bundle.putSerializable(BUNDLE_CARD_LOCK, this.cardLock);
    }
}
