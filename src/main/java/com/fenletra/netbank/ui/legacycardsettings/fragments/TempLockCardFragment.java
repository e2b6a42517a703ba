/*
 * Shows the temporary card lock screen for one card, looked up by the account id passed in the
 * arguments. It inflates a travel-money layout or a standard one, fills in the card images, and on
 * the lock button asks the user to confirm in a two-button dialog. A confirmed lock calls
 * cardsServiceFacade.createTempLock and shows a progress dialog. The reply arrives as a
 * CardLockUnlockEvent on EventBus, which the fragment is registered for from onCreate until
 * onDestroy. On success it launches ConfirmationActivity for a result, and when that returns it
 * pops itself and posts CardTempLockedEvent.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import de.greenrobot.event.EventBus;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.events.CardLockUnlockEvent;
import com.fenletra.netbank.events.CardTempLockedEvent;
import com.fenletra.netbank.model.CardLock;
import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.activities.ConfirmationActivity;
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentTempLockCardBinding;
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentTempLockTmcBinding;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.tools.BitmapUitls;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.storage.DataStorage;

import javax.inject.Inject;
import org.json.JSONObject;

public class TempLockCardFragment extends Hilt_TempLockCardFragment {

  /**
   * Bundle keys: newInstance writes them and onCreateView reads them back.
   */
  private static final String BUNDLE_CARD_LOCK = "cardLock";

  private static final String BUNDLE_ATC_REFERENCE_ID = "atcReferenceId";

  private static final String BUNDLE_ACCOUNT_ID = "accountId";

  /**
   * Matched in onActivityResult to recognise the return from the confirmation screen started after
   * a successful lock.
   */
  private static final int REQUEST_CODE_CONFRIM = 0x106;

  /**
   * Set in onCreateView and read later by onEventMainThread and onResume, so those methods depend
   * on the view having been created with a known card.
   */
  private Card mCard;

  /**
   * Uses the AccountsPreferencesStorage binding; here it only clears and sets the
   * "TmcMultiAccountNotificationDisplayed" flag.
   */
  @Inject
  @AccountsPreferencesStorage
  DataStorage appPreferences;

  @Inject
  CardsServiceFacade cardsServiceFacade;

  /**
   * View references come from whichever binding onCreateView inflates: the travel-money layout
   * fills missingCardText, while the standard layout fills the heading, body and disclaimer views.
   */
  ImageView additionalCardImageView;
  TextView missingCardText;
  ImageView cardImage;
  TextView headingTextView;
  TextView bodyTextView;
  TextView disclaimerTextView;
  TextView buttonTemporaryLockCard;

  /**
   * The arguments go into a Bundle so they are still there when the fragment is re-created;
   * cardLock is stored as a Serializable.
   */
  public static TempLockCardFragment newInstance(int accountId, String atcReferenceId, CardLock cardLock) {
    TempLockCardFragment fragment = new TempLockCardFragment();
    Bundle args = new Bundle();
    args.putInt(BUNDLE_ACCOUNT_ID, accountId);
    args.putString(BUNDLE_ATC_REFERENCE_ID, atcReferenceId);
    args.putSerializable(BUNDLE_CARD_LOCK, cardLock);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public MvpPresenter createPresenter() {
    // The screen keeps its logic in the fragment and uses the shared EmptyPresenter.INSTANCE.
    return EmptyPresenter.INSTANCE;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the request code is checked, so the confirmation screen returning with any result code,
    // including a cancel, pops this fragment and posts the event.
    if (REQUEST_CODE_CONFRIM == requestCode) {
      getActivity().getSupportFragmentManager().popBackStackImmediate();
      // The event carries no card data; all three values are null.
      EventBus.getDefault().post(new CardTempLockedEvent(null, null, null));
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration happens in onCreate to pair with the unregister in onDestroy, so replies are
    // received across view re-creation.
    EventBus.getDefault().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    final CardLock cardLock = (CardLock) getArguments().getSerializable(BUNDLE_CARD_LOCK);
    final String atcReferenceId = getArguments().getString(BUNDLE_ATC_REFERENCE_ID);
    final int mAccountId = getArguments().getInt(BUNDLE_ACCOUNT_ID);
    // The card is looked up by account id each time the view is built; if none is found, the host
    // activity is finished and no view is returned.
    mCard = CardsHelper.getCardById(mAccountId);

    if (mCard == null) {
      getActivity().finish();
      return null;
    }

    boolean isSingleCardHolder = mCard.isSingleCardHolder();

    String imageName = mCard.getCardImageName();

    View rootView = null;
    boolean isTravelMoney = mCard.isTravelMoney();

    if (isTravelMoney) {
      FragmentTempLockTmcBinding binding = FragmentTempLockTmcBinding.inflate(inflater, container, false);

      rootView = binding.getRoot();

      missingCardText = binding.missingCardText;
      buttonTemporaryLockCard = binding.tempLockCardButton;
      cardImage = binding.cardImageView;
      additionalCardImageView = binding.additionalCardImageView;

      // LinkMovementMethod makes links in the HTML text clickable.
      missingCardText.setMovementMethod(LinkMovementMethod.getInstance());

      missingCardText.setText(Html.fromHtml(getString(LegacyCardSettingsResources.string.missing_card_fragment_text)));
    } else {
      FragmentTempLockCardBinding binding = FragmentTempLockCardBinding.inflate(inflater, container, false);

      rootView = binding.getRoot();

      headingTextView = binding.heading;
      bodyTextView = binding.body;
      disclaimerTextView = binding.disclaimer;
      buttonTemporaryLockCard = binding.tempLockCardButton;
      cardImage = binding.cardImageView;
      additionalCardImageView = binding.additionalCardImageView;
    }

    // Both image views show the same card image; the additional one becomes visible only when the
    // card holder is not single.
    BitmapUitls.setCardBitmap(cardImage, imageName);
    BitmapUitls.setCardBitmap(additionalCardImageView, imageName);

    // For debit cards the heading is hidden, and the body and disclaimer texts are replaced with
    // the debit versions.
    if (mCard.isDebitCard()) {
      headingTextView.setVisibility(View.GONE);
      bodyTextView.setText(LegacyCardSettingsResources.string.temp_lock_debit_card_desc);
      disclaimerTextView.setText(LegacyCardSettingsResources.string.temp_lock_debit_card_disclaimer);
    }

    if (!isSingleCardHolder) {
      additionalCardImageView.setVisibility(View.VISIBLE);
    }

    // Lock button behaviour: a travel-money card confirms inline and locks with a null CardLock.
    // Other cards go to showConfirmDialog only when isSingleCardHolder is true. A non-travel card
    // without a single holder does nothing on tap.
    com.appdynamics.eumagent.runtime.c.C(buttonTemporaryLockCard, v -> {
      if (isTravelMoney) {
        OmnitureAnalyticsUtils.queueTrackInteraction("temp-lock-card", "start-temp-lock", "SS912", "start-selfservice");
        // The card is fetched again at tap time rather than reusing mCard, so the dialog shows the
        // card data current at that moment.
        final Card currentCard = CardsHelper.getCardById(mAccountId);
        String accountName = currentCard.getLinkedAccount().getAccountName();
        String cardNumberLast4 = currentCard.getCardNumber();
        final String cardNumberHash = currentCard.getCardNumberHash();

        // The debit message uses only the card number, while the other message also includes the
        // linked account name.
        String message = currentCard.isDebitCard() ?
          getString(LegacyCardSettingsResources.string.temp_lock_debit_card_dialog_apply_temp_lock, cardNumberLast4) :
          getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_apply_temp_lock, accountName, cardNumberLast4);

        DialogUtils.showTwoButtonDialog(getActivity(),
          getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_apply_temp_lock_title),
          message,
          LegacyCardSettingsResources.string.btn_lock_card, BaseResources.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              switch (which) {

                case DialogInterface.BUTTON_POSITIVE:
                  OmnitureAnalyticsUtils.queueTrackInteraction("temp-lock-card", "confirm-temp-lock-lockcard", "SS912", "complete-selfservice");
                  showProgressDialog();
                  // The reply comes back asynchronously as a CardLockUnlockEvent, and
                  // onEventMainThread hides the progress dialog shown here.
                  cardsServiceFacade.createTempLock(cardNumberHash, null, atcReferenceId, 0);
                  break;
                case DialogInterface.BUTTON_NEGATIVE:
                  OmnitureAnalyticsUtils.queueTrackInteraction("temp-lock-card", "confirm-temp-lock-cancel");
                  break;
                default:

              }
            }
          }, null);

      } else if (isSingleCardHolder) {
        OmnitureAnalyticsUtils.queueTrackInteraction("temp-lock-card", "start-temp-lock");
        showConfirmDialog(mAccountId, atcReferenceId, cardLock);
      }
    });

    // Joins the visible button text and the button label as "%1$s. %2$s"; for example "Lock card"
    // and "Button" become "Lock card. Button".
    buttonTemporaryLockCard.setContentDescription(String.format("%1$s. %2$s", buttonTemporaryLockCard.getText(), getString(BaseResources.string.button_label)));

    // The flag is cleared every time the view is built and is set again only after a successful
    // travel-money lock while another active card remains.
    appPreferences.remove("TmcMultiAccountNotificationDisplayed");

    return rootView;
  }

  @Override
  public void onDestroy() {
    // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * EventBus delivers each CardLockUnlockEvent here on the main thread. The progress dialog is
   * hidden for every such event, but only the "createTempLock" request is acted on.
   */
  public void onEventMainThread(CardLockUnlockEvent event) {
    hideProgressDialog();

    JSONObject responseJSON = event.getJSON();

    switch (event.getRequest()) {
      case "createTempLock":

        // CardLockInfo is built from the raw response JSON and decides between success and the
        // error dialog.
        CardLockInfo cardLockInfo = new CardLockInfo(responseJSON);

        if (cardLockInfo.isUpdateSuccessful()) {
          // The local card object is marked blocked first, so the isCardBlocked check that follows
          // sees the new state.
          mCard.blockCard();

          if (mCard.isTravelMoney() && mCard.isCardBlocked()) {
            // Looks for another active card on the same linked account, excluding this card's id;
            // only if one exists is the notification flag set.
            Card otherCard = CardsHelper.getOtherActiveCardByLinkedAccountId(mCard.getLinkedAccount().getAccountId(), mCard.getCardId());

            if (otherCard != null && otherCard.isCardActive()) {
              appPreferences.set("TmcMultiAccountNotificationDisplayed", Boolean.TRUE);
            }
          }

          // The confirmation screen gets its layout, title, an empty second text and an icon. Its
          // result returns to onActivityResult under REQUEST_CODE_CONFRIM.
          startActivityForResult(ConfirmationActivity.newIntent(getContext(),
              LegacyCardSettingsResources.layout.activity_confirmation, getString(LegacyCardSettingsResources.string.card_locked_fragment_card_locked), "",
              LegacyCardSettingsResources.drawable.unlock_lock),
            REQUEST_CODE_CONFRIM);
          getActivity().overridePendingTransition(BaseResources.anim.fade_in_short, BaseResources.anim.fade_out_short);
        } else {
          // On failure a generic error dialog is shown and the fragment stays on screen, so the
          // user can try again.
          ErrorDialog.newInstance(
            getString(BaseResources.string.friendly_error_title),
            getString(BaseResources.string.failed_server_response))
            .show(getActivity(), null);
        }
        break;
    }// switch
  }

  /**
   * Builds and shows the lock confirmation for a non-travel card. Amex cards are named by card
   * name, and other cards by their linked account name.
   */
  private void showConfirmDialog(int accountId, String atcReferenceId, CardLock cardLock) {
    final Card card = CardsHelper.getCardById(accountId);

    String accountName = null;
    String cardNumberLast4 = null;
    String cardNumberHash = null;

    if (card != null) {

      if (card.isAmexCard()) {
        accountName = card.getCardName();
      } else {
        accountName = card.getLinkedAccount().getAccountName();
      }

      cardNumberLast4 = card.getCardNumber();
      cardNumberHash = card.getCardNumberHash();
    }

    // A final copy is needed so the anonymous click listener can capture the hash.
    final String fromAccountHash = cardNumberHash;

    String message;

    if (card.isDebitCard()) {
      message = getString(LegacyCardSettingsResources.string.temp_lock_debit_card_dialog_apply_temp_lock, cardNumberLast4);
    } else {
      message = getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_apply_temp_lock, accountName, cardNumberLast4);
    }

    DialogUtils.showTwoButtonDialog(getActivity(),
      getString(LegacyCardSettingsResources.string.temp_lock_card_dialog_apply_temp_lock_title),
      message,
      LegacyCardSettingsResources.string.btn_lock_card, BaseResources.string.btn_cancel, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          switch (which) {

            case DialogInterface.BUTTON_POSITIVE:
              OmnitureAnalyticsUtils.queueTrackInteraction("temp-lock-card", "confirm-temp-lock-lockcard");
              showProgressDialog();
              // Unlike the travel-money path, this call passes the CardLock received in the
              // arguments.
              cardsServiceFacade.createTempLock(fromAccountHash, cardLock, atcReferenceId, 0);
              break;
            case DialogInterface.BUTTON_NEGATIVE:
              OmnitureAnalyticsUtils.queueTrackInteraction("temp-lock-card", "confirm-temp-lock-cancel");
              break;
            default:

          }
        }
      }, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Records the page view each time the screen resumes.
    OmnitureAnalyticsUtils.queueTrackPageByName("temp-lock-card", "cards-accounts");

    // Requires the host to be an AppCompatActivity whose action bar has a custom view containing
    // the action_bar_title view.
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    View actionBarView = actionBar.getCustomView();
    TextView tvActionBarTitle = (TextView) actionBarView.findViewById(LegacyCardSettingsResources.ViewIds.action_bar_title);
    tvActionBarTitle.setText(LegacyCardSettingsResources.string.action_bar_title_lock_card);

    // Travel-money cards override the default lock-card title set just above.
    if (mCard.isTravelMoney()) {
      tvActionBarTitle.setText(LegacyCardSettingsResources.string.tmc_settings_lost_stolen_damaged_card_title);
    }

    // Announces the final title text to accessibility services.
    AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), tvActionBarTitle.getText().toString());
  }

}
