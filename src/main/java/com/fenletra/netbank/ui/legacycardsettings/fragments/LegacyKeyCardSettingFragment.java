/*
 * Shows the settings of one debit card, built in onCreateView from the arguments that newInstance
 * packed: card id, lock info, withdrawal limit and limit-error flag. After the texts and tap
 * forwarding are bound, the view renders the lock switch, the daily withdrawal limit and, for a
 * youth card only, a parental-control row. The presenter loads that row's status. The host pushes
 * later changes through the public update methods. The presenter reports the youth limit through
 * the LegacyKeyCardView callbacks, which also set the locked flag read when the parental row is
 * tapped. Because each onCreateView reads the arguments again, a recreated view starts from the
 * original values, not from values set by the update methods.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.model.CardLock;
import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.model.CardsWithdrawalLimit;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity;
import com.fenletra.netbank.ui.legacycardsettings.databinding.CardSettingsLazyActionBinding;
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentNoncreditcardSettingsBinding;
import com.fenletra.netbank.ui.legacycardsettings.navigation.LegacyCardSettingsOutbound;
import com.fenletra.netbank.ui.legacycardsettings.presenter.LegacyKeyCardPresenter;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.ui.legacycardsettings.view.LegacyKeyCardView;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

import javax.inject.Inject;

/**
 * Settings of a debit or key card: the card lock, choose PIN, lost/stolen/damaged, gambling lock,
 * the payment tiles, the daily withdrawal limit and, for a youth card, its parental spend limit.
 * Taps go to the host through {@link NonCreditCardSettingsListener}.
 */
public class LegacyKeyCardSettingFragment extends Hilt_LegacyKeyCardSettingFragment<LegacyKeyCardView, LegacyKeyCardPresenter>
        implements LegacyKeyCardView {

    private static final String BUNDLE_CARD_ID = "cardId";
    private static final String BUNDLE_CARD_LOCK_INFO = "cardLockInfo";
    private static final String BUNDLE_WITHDRAWAL_LIMIT = "cardsWithdrawalLimit";
    private static final String BUNDLE_WITHDRAWAL_LIMIT_ERROR = "cardWithdrawalHasError";
    /**
     * Name of the lock entry looked up in CardLockInfo. The switch reflects only this entry.
     */
    private static final String NON_RECURRING_LOCK = "Non-Recurring Transaction";

    /**
     * Decides whether a tap on the withdrawal row opens the limit picker or asks for a biometric
     * step-up first.
     */
    @Inject
    UiAuthTools authTools;

    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;

    @Inject
    LegacyCardSettingsOutbound legacyCardSettingsOutbound;

    /**
     * Returned by createPresenter, so the presenter is the injected instance, not one built here.
     */
    @Inject
    LegacyKeyCardPresenter legacyKeyCardPresenter;

    /**
     * Null until onCreateView. The public update methods check it, so a call that comes before the
     * view exists only stores its data.
     */
    FragmentNoncreditcardSettingsBinding viewBinding;

    /**
     * Set only for a youth card. While it is null, showParentalControlStatus ignores presenter
     * results.
     */
    private CardSettingsLazyActionBinding parentalControlBinding;

    private NonCreditCardSettingsListener listener;

    private int cardId;

    private Card card;

    private CardLockInfo cardLockInfo;

    private CardsWithdrawalLimit cardsWithdrawalLimit;

    private boolean cardWithdrawalHasError;

    /**
     * Written by the youth-limit callbacks and read when the parental row is tapped. It stays
     * false until the presenter reports a lock, and the error callback leaves it as it was.
     */
    private boolean isYouthCardLocked;

    /**
     * Callbacks of the card settings to the host.
     */
    public interface NonCreditCardSettingsListener {
        void onChoosePINClicked();

        void onGamblingLockClicked();

        void onLostStolenDamagedClicked();

        void onTmcMisplacedCardClicked();

        void onContactlessPaymentsClicked();

        void onOnlinePaymentsClicked();

        void onOverseasShoppingClicked();

        void onTravelMoneyChoosePINClicked();

        void onTapLockCard(boolean isCustomerRequestLock);

        void refreshSettingsUI();
    }

    /**
     * The lock info and the limit go into the arguments as Serializable, so both types must stay
     * serializable.
     */
    public static LegacyKeyCardSettingFragment newInstance(int cardId, CardLockInfo cardLockInfo,
            CardsWithdrawalLimit cardsWithdrawalLimit, boolean cardWithdrawalHasError) {
        LegacyKeyCardSettingFragment fragment = new LegacyKeyCardSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CARD_ID, cardId);
        bundle.putSerializable(BUNDLE_CARD_LOCK_INFO, cardLockInfo);
        bundle.putSerializable(BUNDLE_WITHDRAWAL_LIMIT, cardsWithdrawalLimit);
        bundle.putBoolean(BUNDLE_WITHDRAWAL_LIMIT_ERROR, cardWithdrawalHasError);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LegacyKeyCardPresenter createPresenter() {
        return legacyKeyCardPresenter;
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the activation form, a host without the interface is accepted. The listener is
        // then null, and the forwarded taps do nothing.
        super.onAttach(context);
        listener = context instanceof NonCreditCardSettingsListener ? (NonCreditCardSettingsListener) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentNoncreditcardSettingsBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // All four values are read again on each view creation, replacing anything the update
        // methods stored earlier.
        cardId = args.getInt(BUNDLE_CARD_ID);
        cardLockInfo = (CardLockInfo) args.getSerializable(BUNDLE_CARD_LOCK_INFO);
        cardsWithdrawalLimit = (CardsWithdrawalLimit) args.getSerializable(BUNDLE_WITHDRAWAL_LIMIT);
        cardWithdrawalHasError = args.getBoolean(BUNDLE_WITHDRAWAL_LIMIT_ERROR);
        // A card that isn't found leaves the default image and skips the parental row, since
        // showParentalControl returns early on null.
        card = CardsHelper.getCardById(cardId);

        if (card != null) {
            BitmapUitls.setCardBitmap(viewBinding.cardImageView, card.getCardImageName());
            // The second card image appears only when the card has more than one cardholder.
            viewBinding.additionalCardImageView.setVisibility(card.isSingleCardHolder() ? View.GONE : View.VISIBLE);
        }

        viewBinding.cardSettingsButtonChoosePin.setText(LegacyCardSettingsResources.string.btn_choosepin);
        viewBinding.nonCreditCardSettingsLockCard.cardLockTextView.setText(LegacyCardSettingsResources.string.card_settings_lock_card);
        viewBinding.txtLostStolen.setText(LegacyCardSettingsResources.string.card_settings_lost_stolen_damaged_card);
        viewBinding.gamblingTitle.setText(LegacyCardSettingsResources.string.card_settings_gambling_lock);
        viewBinding.contactlessPaymentsTitle.setText(LegacyCardSettingsResources.string.card_settings_contactless_payments);
        viewBinding.onlinePaymentsTitle.setText(LegacyCardSettingsResources.string.card_settings_online_payments);
        viewBinding.overseasShoppingTitle.setText(LegacyCardSettingsResources.string.card_settings_instore_international);
        viewBinding.txtCurrentWithdrawalLimitHeading.setText(LegacyCardSettingsResources.string.card_withdrawal_limits_title);

        // Each tile only forwards to the host, and only while a listener is attached.
        viewBinding.cardSettingsButtonChoosePin.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChoosePINClicked();
            }
        });
        viewBinding.creditcardFragmentLostStolenDamaged.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLostStolenDamagedClicked();
            }
        });
        viewBinding.gamblingControl.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGamblingLockClicked();
            }
        });
        viewBinding.contactlessPaymentsTile.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactlessPaymentsClicked();
            }
        });
        viewBinding.onlinePaymentsTile.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOnlinePaymentsClicked();
            }
        });
        viewBinding.overseasShoppingTile.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOverseasShoppingClicked();
            }
        });
        // The withdrawal row is the only tap handled inside this fragment.
        viewBinding.lytCardWithdrawalLimit.setOnClickListener(v -> onWithdrawalLimitClicked());

        // The lock switch gets its listener inside updateLockStatus, so taps on the switch are not
        // reported until this call has run.
        updateCardLockStatus(cardLockInfo);
        showWithdrawalLimit();
        showParentalControl();
        return viewBinding.getRoot();
    }

    /**
     * The limits change after a step-up; the host fetches them again and shows the picker.
     */
    private void onWithdrawalLimitClicked() {
        // Missing or failed limits show the error dialog instead of the picker.
        if (cardsWithdrawalLimit == null || cardWithdrawalHasError) {
            showFullScreenErrorDialog();
            return;
        }
        // The cast requires the host to be CardSettingsActivity, and any other host throws
        // ClassCastException here.
        CardSettingsActivity activity = (CardSettingsActivity) requireActivity();
        if (authTools.userIsSteppedUp()) {
            activity.showCardLimitsDialog(cardsWithdrawalLimit);
        } else {
            activity.requestBiometricStepUp();
        }
    }

    private void showWithdrawalLimit() {
        // Three cases show the unavailable text: no limit object, the error flag set, or no
        // current daily limit.
        if (cardsWithdrawalLimit == null || cardWithdrawalHasError
                || cardsWithdrawalLimit.getCurrentDailyWithdrawalLimit() == null) {
            viewBinding.txtCurrentWithdrawalLimit.setText(LegacyCardSettingsResources.string.card_settings_status_unavailable);
        } else {
            showLimit(cardsWithdrawalLimit.getCurrentDailyWithdrawalLimit());
        }
    }

    /**
     * The limit must not be null. Double.parseDouble(null) throws NullPointerException, which
     * isn't caught, and both callers check for null first. A numeric string such as "2000" is
     * shown as currency with no decimals, and non-numeric text is shown as it is.
     */
    private void showLimit(String limit) {
        try {
            viewBinding.txtCurrentWithdrawalLimit.setText(Format.formatCurrencyNoDecimals(Double.parseDouble(limit)));
        } catch (NumberFormatException e) {
            viewBinding.txtCurrentWithdrawalLimit.setText(limit);
        }
    }

    /**
     * A youth card shows its parental spend limit, read by the presenter; the row opens the youth
     * card controls.
     */
    private void showParentalControl() {
        if (card == null || !card.isYouthCard()) {
            return;
        }
        // The row is inflated only here, so non-youth cards never create it.
        parentalControlBinding = CardSettingsLazyActionBinding.bind(viewBinding.parentalControl.inflate());
        parentalControlBinding.actionLabel.setText(LegacyCardSettingsResources.string.card_settings_parental_controls);
        // The spinner stays visible until one of the presenter callbacks fills in the status.
        parentalControlBinding.itemProgress.setVisibility(View.VISIBLE);
        parentalControlBinding.getRoot().setOnClickListener(v -> {
            // The locked flag is read at tap time, so the intent carries the latest status the
            // presenter reported. A null intent starts nothing.
            Intent intent = legacyCardSettingsOutbound.createYouthCardControlIntent(cardId, isYouthCardLocked);
            if (intent != null) {
                startActivity(intent);
            }
        });
        // The result comes back through the update callbacks below, not as a return value.
        presenter.getYouthCardSpendLimit(card.toDomainCard());
    }

    private void showParentalControlStatus(String status) {
        if (parentalControlBinding != null) {
            parentalControlBinding.itemProgress.setVisibility(View.GONE);
            parentalControlBinding.actionDesc.setText(status);
        }
    }

    /**
     * Puts the lock switch to the given state without reporting it as the customer's tap.
     */
    public void updateLockStatus(boolean isTempLock) {
        if (viewBinding == null) {
            return;
        }
        // The listener is removed before setChecked, so the programmatic change does not fire
        // onTapLockCard. It is then attached again for real taps.
        viewBinding.nonCreditCardSettingsLockCard.cardLockSwitch.setOnCheckedChangeListener(null);
        viewBinding.nonCreditCardSettingsLockCard.cardLockSwitch.setChecked(isTempLock);
        viewBinding.nonCreditCardSettingsLockCard.cardLockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onTapLockCard(isChecked);
            }
        });
    }

    public void updateCardLockStatus(CardLockInfo cardLockInfo) {
        this.cardLockInfo = cardLockInfo;
        // No lock info, no entry under this name, or a null locked value all leave the switch off.
        // Boolean.TRUE.equals treats null as false.
        CardLock cardLock = cardLockInfo != null ? cardLockInfo.getCardLock(NON_RECURRING_LOCK) : null;
        updateLockStatus(cardLock != null && Boolean.TRUE.equals(cardLock.getIsLocked()));
    }

    /**
     * The limits fetched after a step-up: shown, then offered for change.
     */
    public void showRetrievedDebitCardLimitView(CardsWithdrawalLimit cardsWithdrawalLimit) {
        this.cardsWithdrawalLimit = cardsWithdrawalLimit;
        // Clearing the error flag lets the next tap on the row open the picker instead of the
        // error dialog.
        this.cardWithdrawalHasError = false;
        // Without a view the new limit is only stored, and the picker is not shown.
        if (viewBinding == null) {
            return;
        }
        showWithdrawalLimit();
        if (cardsWithdrawalLimit != null) {
            ((CardSettingsActivity) requireActivity()).showCardLimitsDialog(cardsWithdrawalLimit);
        }
    }

    /**
     * The new daily limit, once the bank has taken it.
     */
    public void updateCardLimitView(String selectedLimit) {
        // Updating the stored limit means the next picker and the next redraw start from the new
        // value.
        if (cardsWithdrawalLimit != null) {
            cardsWithdrawalLimit.setDailyWithdrawalLimit(selectedLimit);
        }
        if (viewBinding != null && selectedLimit != null) {
            showLimit(selectedLimit);
        }
    }

    public void showFullScreenErrorDialog() {
        showGenericErrorLegacy();
    }

    @Override
    public void updateYouthCardLimitAmount(double amount, String frequency) {
        isYouthCardLocked = false;
        // The status line is the formatted amount, one space, then the frequency text exactly as
        // the presenter passed it.
        showParentalControlStatus(Format.formatCurrencyNoDecimals(amount) + " " + frequency);
    }

    @Override
    public void updateYouthCardLimitLocked() {
        isYouthCardLocked = true;
        showParentalControlStatus(getString(LegacyCardSettingsResources.string.card_settings_parental_control_locked));
    }

    @Override
    public void updateYouthCardLimitNotSet() {
        isYouthCardLocked = false;
        showParentalControlStatus(getString(LegacyCardSettingsResources.string.card_settings_parental_control_no_limit_set));
    }

    @Override
    public void updateYouthCardLimitError() {
        // The spinner is replaced by the error text. The locked flag keeps its last value.
        showParentalControlStatus(getString(LegacyCardSettingsResources.string.card_settings_parental_control_error));
    }
}
