/*
 * Shows an account's icon, name, up to two identifier lines, an offers badge and an overflow
 * button. The constructor inflates the layout named by the customLayout attribute, caches its
 * children and, in the layout editor, fills in sample text. Two setAccount overloads, one for the
 * service DTO Account and one for the domain Account, route each identifier through
 * updateCardNumberAndStatus for text, visibility and a lock icon, and through
 * setAccountContentDescription for the spoken description. The offer and overflow methods change
 * visibility independently of setAccount.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.accounts.dto.Account;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.AccountNumberFormatter;
import com.fenletra.netbank.utils.AccountUtilsKt;

import java.util.List;

/**
 * An account view showing an image representative of the account's type, the account number
 * and the account name.
 * <p/>
 * Sets the content description to provide clearer talkback info
 */
public class AccountHeaderView extends Hilt_AccountHeaderView {

    /**
     * Sample values that are written into the views only when isInEditMode() is true.
     */
    public static final String ACCOUNT_NAME = "Account Name";
    public static final String ACCOUNT_ID = "123456 789012";
    public static final String ACCOUNT_ID_2 = "345678 901234";
    private ImageView mAccountImageView;
    private View mOffersBadgeView;
    private TextView mOffersBadgeTextView;
    private TextView mAccountNameTextView;
    private TextView mAccountIdentifierTextView;
    private TextView mAccountIdentifierTextView2;
    private ImageButton mOverflowButton;

    public AccountHeaderView(Context context) {
        this(context, null);
    }

    public AccountHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutId is protected and called from this constructor, so an override runs before
        // the subclass's own field initializers.
        inflater.inflate(getLayoutId(attrs), this, true);
        mAccountImageView = (ImageView) findViewById(R.id.account_image);
        mOffersBadgeView = findViewById(R.id.account_offers_badge);
        mOffersBadgeTextView = findViewById(R.id.account_offers_badge_text);
        mAccountNameTextView = (TextView) findViewById(R.id.account_name);
        mAccountIdentifierTextView = (TextView) findViewById(R.id.account_identifier);
        mAccountIdentifierTextView2 = (TextView) findViewById(R.id.account_identifier_2);
        mOverflowButton = findViewById(R.id.overflow_button);

        // The following displays placeholders for use in the layout editor only.
        if (isInEditMode()) {
            mAccountNameTextView.setText(ACCOUNT_NAME);
            mAccountIdentifierTextView.setText(ACCOUNT_ID);
            mAccountIdentifierTextView2.setText(ACCOUNT_ID_2);
        }
    }

    /**
     * Reads the customLayout resource attribute from the app namespace; null attrs or a missing
     * attribute both give view_account_header.
     */
    protected int getLayoutId(AttributeSet attrs) {
        int layoutId = R.layout.view_account_header;
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res-auto",
                    "customLayout",
                    R.layout.view_account_header
            );
        }
        return layoutId;
    }

    public ImageButton getOverflowButton() {
        return mOverflowButton;
    }

    public void hideOffer() {
        mOffersBadgeView.setVisibility(GONE);
    }

    public void hideOverflowButton() {
        mOverflowButton.setVisibility(GONE);
    }

    public void setOnOverflowButtonClickedListener(OnClickListener listener) {
        // Attaching a listener also shows the button, undoing any earlier hideOverflowButton().
        c.C(mOverflowButton, listener);
        mOverflowButton.setVisibility(VISIBLE);
    }

    public void setOverflowButton(int imageId, int labelId) {
        mOverflowButton.setImageResource(imageId);
        // The image is always replaced, but a labelId of 0 keeps the current content description.
        if (labelId != 0) {
            mOverflowButton.setContentDescription(getContext().getText(labelId));
        }
    }

    public void showOffer(String offerText) {
        mOffersBadgeView.setVisibility(VISIBLE);
        // A null text shows the badge with whatever text it held before.
        if (offerText != null) {
            mOffersBadgeTextView.setText(offerText);
        }
    }

    private void setAccountContentDescription(View view, String bsb, String accountNumber) {
        String description;
        // A null or empty BSB uses the number-only talkback string with one argument; otherwise
        // the string takes the BSB and the number, in that order, each passed through
        // convertNumberToWords.
        if (bsb == null || bsb.length() == 0) {
            description = String.format(
                    getResources().getString(R.string.pay_account_number_talkback),
                    AccessibilityUtils.convertNumberToWords(accountNumber));
        } else {
            description = String.format(
                    getResources().getString(R.string.pay_bsb_account_talkback),
                    AccessibilityUtils.convertNumberToWords(bsb),
                    AccessibilityUtils.convertNumberToWords(accountNumber));
        }
        view.setContentDescription(description);
    }

    public void setAccount(Account account) {

        int iconResId;
        // A null account changes nothing, so the previous content stays on screen.
        if (account != null) {
            String imageNameWithoutExtension = AccountUtilsKt.getImageName(account);

            // Looks the drawable up by the name "icon_" plus the image name; getIdentifier returns
            // 0 when no such drawable exists.
            iconResId = getResources().getIdentifier(
                    "icon_" + imageNameWithoutExtension,
                    "drawable",
                    getContext().getPackageName()
            );

            mAccountImageView.setImageResource(iconResId);
            mAccountNameTextView.setText(account.getAccountName());

            if (AccountUtilsKt.isTravelMoney(account)) {
                // Numbers are filtered by CardsHelper against the account hash. The first valid
                // number fills line one and the second fills line two, and each line without a
                // number is hidden.
                List<String> tmcMaskedNumbers = CardsHelper.getValidTMCCardNumbers(account.getTravelMoneyCardNumbers(), account.getAccountNumberHash());
                if (tmcMaskedNumbers != null && tmcMaskedNumbers.size() != 0) {
                    String maskedNumber = tmcMaskedNumbers.get(0);
                    updateCardNumberAndStatus(mAccountIdentifierTextView, maskedNumber, true);
                    setAccountContentDescription(mAccountIdentifierTextView, null, maskedNumber);
                } else {
                    mAccountIdentifierTextView.setVisibility(GONE);
                }
                if (tmcMaskedNumbers != null && tmcMaskedNumbers.size() > 1) {
                    String maskedNumber = tmcMaskedNumbers.get(1);
                    updateCardNumberAndStatus(mAccountIdentifierTextView2, maskedNumber, true);
                    setAccountContentDescription(mAccountIdentifierTextView2, null, maskedNumber);
                } else {
                    mAccountIdentifierTextView2.setVisibility(GONE);
                }
            } else {
                // The shown number comes from AccountNumberFormatter, while the description reads
                // the BSB and the number without BSB separately.
                updateCardNumberAndStatus(mAccountIdentifierTextView, AccountNumberFormatter.getDisplayAccountNumber(account), false);
                setAccountContentDescription(mAccountIdentifierTextView, account.getBsb(), account.getAccountNumberWithoutBsb());
                mAccountIdentifierTextView2.setVisibility(GONE);
            }
        }
    }


    /**
     * Same flow for the domain Account, except that the icon comes from getIconResId and, for
     * non-travel accounts, the second line shows the CCP description when it is non-empty.
     */
    public void setAccount(com.fenletra.netbank.domain.Account account) {
        if(account != null){
            int iconResId = AccountUtilsKt.getIconResId(account);
            mAccountImageView.setImageResource(iconResId);
            mAccountNameTextView.setText(account.getAccountName());
            if(account.isTravelMoney()){
                List<String> tmcMaskedNumbers = CardsHelper.getValidTMCCardNumbers(account.getTmcNumbers(), account.getAccountNumberHash());
                if(tmcMaskedNumbers != null && tmcMaskedNumbers.size() != 0) {
                    String maskedNumber = tmcMaskedNumbers.get(0);
                    updateCardNumberAndStatus(mAccountIdentifierTextView, maskedNumber, true);
                    setAccountContentDescription(mAccountIdentifierTextView, null, maskedNumber);
                } else {
                    mAccountIdentifierTextView.setVisibility(GONE);
                }
                if (tmcMaskedNumbers != null && tmcMaskedNumbers.size() > 1) {
                    String maskedNumber = tmcMaskedNumbers.get(1);
                    updateCardNumberAndStatus(mAccountIdentifierTextView2, maskedNumber, true);
                    setAccountContentDescription(mAccountIdentifierTextView2, null, maskedNumber);
                } else {
                    mAccountIdentifierTextView2.setVisibility(GONE);
                }
            } else {
                updateCardNumberAndStatus(mAccountIdentifierTextView, account.getFormattedNumber(), false);
                setAccountContentDescription(mAccountIdentifierTextView, account.getBsb(), account.getAccountNumberWithoutBsb());
                if(TextUtils.isEmpty(account.getCcpDescription())) {
                    mAccountIdentifierTextView2.setVisibility(GONE);
                } else {
                    mAccountIdentifierTextView2.setVisibility(VISIBLE);
                    mAccountIdentifierTextView2.setText(account.getCcpDescription());
                }
            }
        }


    }
    /**
     * Sets visibility back to VISIBLE because an earlier setAccount may have hidden this line. The
     * lock drawable goes in the end slot only for travel cards that CardsHelper reports as
     * blocked; otherwise all compound drawables are cleared so a reused line drops a stale lock.
     */
    private void updateCardNumberAndStatus(TextView cardNumberView,
                                           String cardNumber,
                                           boolean isTravelMoneyCard) {
        cardNumberView.setVisibility(VISIBLE);
        cardNumberView.setText(cardNumber);

        if (isTravelMoneyCard && CardsHelper.isBlockedTMCCard(cardNumber)) {
            cardNumberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tmc_lock_card, 0);
        } else {
            cardNumberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


}
