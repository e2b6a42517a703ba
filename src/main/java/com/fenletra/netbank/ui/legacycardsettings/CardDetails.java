/*
 * Holds the state of one card in the legacy card settings screen: the card record looked up by id,
 * three replacement actions (reissue, damaged, lost), a mailing address and an expiry string. The
 * int constructor looks up the card and creates empty actions. parseInfo then fills the actions,
 * address and expiry from a server JSON object, and the getters format them for display. toJson
 * and fromJson round-trip the whole object through Gson, and getLinkedCardNumber resolves the
 * linked card through a second CardsHelper lookup.
 */
package com.fenletra.netbank.ui.legacycardsettings;

import com.google.gson.annotations.Expose;

import android.text.TextUtils;

import com.fenletra.helix.services.customer.dto.MailingAddress;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.data.model.LinkedAccount;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class CardDetails implements Serializable {

    @Expose
    private Card mCard;

    @Expose
    private TmcAction mActReissue;

    @Expose
    private TmcAction mActDamaged;

    @Expose
    private TmcAction mActLost;

    @Expose
    private MailingAddress mAddress;

    @Expose
    private String mDateString;

    @Expose
    private boolean mExpirySoon;

    public String getCardNumber(boolean formatted) {
        return formatted ? mCard.getCardNumber() : mCard.getUnformattedCardNumber();
    }

    /**
     * Returns an empty string when the lookup in doInit found no card.
     */
    public String getCardNumber() {
        return mCard != null ? mCard.getUnformattedCardNumber() : "";
    }

    public CardDetails(int cardId) {
        doInit(cardId);
    }

    /**
     * The actions must exist before parseInfo runs, because parseInfo calls parseAction on each of
     * them without a null check.
     */
    private void doInit(int cardId) {
        mCard = CardsHelper.getCardById(cardId);
        mActReissue = new TmcAction();
        mActDamaged = new TmcAction();
        mActLost = new TmcAction();
    }

    public static CardDetails fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, CardDetails.class);
    }

    /**
     * Matches case-insensitively against three known reason codes. An empty, null or unrecognised
     * reason yields 0.
     */
    private int getErrorResId(String errorReason) {
        int errorResId = 0;
        if (!TextUtils.isEmpty(errorReason)) {
            // check for all known error codes & just show appropriate error
            if (errorReason.equalsIgnoreCase("NoMailingAddress")) {
                errorResId = R.string.tmc_error_no_mailing_address;
            } else if (errorReason.equalsIgnoreCase("NotAustralianResidentialAddress")) {
                errorResId = R.string.tmc_error_not_oz_address;
            } else if (errorReason.equalsIgnoreCase("PostalAddressBlackListedCountry")) {
                errorResId = R.string.tmc_error_address_black_listed;
            }
        }

        return errorResId;
    }

    private void parseAddress(JSONObject joAddress) {
        if (joAddress == null) return;

        mAddress = new MailingAddress(null, joAddress.optString("PostCode"), joAddress.optString("State"),
                joAddress.optString("Suburb"), joAddress.optString("Line1"), joAddress.optString("Line2"));
    }

    public boolean canReissue() {
        return mActReissue.canExecute();
    }

    /**
     * Line2 gets a preceding newline only when Line1 was written, and the city line always starts
     * on a new line. For example, Line1 "1 Main St", no Line2, city "X", state "NSW" and postcode
     * "2000" give "1 Main St\nX NSW 2000".
     */
    public String getAddressString() {
        if (mAddress == null) {
            return "";
        }

        StringBuilder address = new StringBuilder();

        if (!TextUtils.isEmpty(mAddress.getLine1())) {
            address.append(mAddress.getLine1());
        }
        if (!TextUtils.isEmpty(mAddress.getLine2())) {
            if (address.length() > 0)address.append("\n");
            address.append(mAddress.getLine2());
        }
        address.append("\n");
        address.append(mAddress.getCity());

        address.append(" ");
        address.append(mAddress.getState());

        if (!TextUtils.isEmpty(mAddress.getPostCode())) {
            address.append(" ");
            address.append(mAddress.getPostCode());
        }

        return address.toString();
    }

    public String getCardImageName() {
        return mCard != null ? mCard.getCardImageName() : null;
    }

    /**
     * mDateString is parsed as MM/yy in the default locale, then printed as the full month name,
     * followed by a four-digit year unless monthOnly is set. Text that fails to parse is returned
     * unchanged, and an empty or null string yields "".
     */
    public String getExpiryDate(boolean monthOnly) {
        String expiry = "";

        if (!TextUtils.isEmpty(mDateString)) {
            try {
                SimpleDateFormat input = new SimpleDateFormat("MM/yy", Locale.getDefault());
                Date date = input.parse(mDateString);
                SimpleDateFormat output;
                if (monthOnly) {
                    output = new SimpleDateFormat("MMMM");
                } else {
                    output = new SimpleDateFormat("MMMM yyyy");
                }
                expiry = output.format(date);
            } catch (Exception e) {
                // error happened, returns as is
                expiry = mDateString;
            }
        }

        return expiry;
    }

    /**
     * The linked card is looked up by the linked account's id while excluding this card's own id.
     * No linked account, or no matching card, yields "".
     */
    public String getLinkedCardNumber(boolean formatted) {
        String linkedCardNum = "";
        LinkedAccount linkedAccount = mCard.getLinkedAccount();
        if (linkedAccount != null) {
            Card linkedCard = CardsHelper.getCardByLinkedAccountId(linkedAccount.getAccountId(),
                    mCard.getCardId());
            if (linkedCard != null) {
                linkedCardNum = formatted ? linkedCard.getCardNumber() : linkedCard.getUnformattedCardNumber();
            }
        }

        return linkedCardNum;
    }

    public int getReeissueErrorResId() {
        return getErrorResId(mActReissue.getReason());
    }

    public String getReissueReason() {
        return mActReissue.getReason();
    }

    public boolean isExpirySoon() {
        return mExpirySoon;
    }

    public boolean isReissueAvailable() {
        return mActReissue.isAvailable();
    }

    /**
     * When no card was found, the holder is treated as a single card holder.
     */
    public boolean isSingleCardHolder() {
        return mCard != null ? mCard.isSingleCardHolder() : true;
    }

    /**
     * Missing sections arrive as null, which parseAction ignores, so those actions keep their
     * prior values. A missing ExpiryDate becomes "", and IsExpirySoon defaults to false.
     */
    public void parseInfo(JSONObject jo) {
        if (jo == null) return;

        // get all sections
        JSONObject joActionReissue = jo.optJSONObject("ReissueAction");

        JSONObject joActionReplaceDamaged = jo.optJSONObject("ReplaceDamagedAction");
        JSONObject joActionReplaceLost = jo.optJSONObject("ReplaceLostAction");

        mActReissue.parseAction(joActionReissue);
        mActDamaged.parseAction(joActionReplaceDamaged);

        mActLost.parseAction(joActionReplaceLost);
// Address
        JSONObject joAddress = jo.optJSONObject("Address");

        // A missing Address leaves mAddress as it was rather than clearing it.
        parseAddress(joAddress);

        mDateString = jo.optString("ExpiryDate");
        mExpirySoon = jo.optBoolean("IsExpirySoon", false);
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
