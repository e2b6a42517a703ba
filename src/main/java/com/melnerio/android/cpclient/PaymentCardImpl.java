/*
 * Exposes one payment card whose data and operations live in the native layer, keyed by a card id
 * string that is passed to every NativeCpsBridge call. getInstance keeps one shared object per
 * non-empty id in a static map, so repeated lookups return the same object. Most methods forward
 * directly; integer results from native code become enum constants by being used as ordinals. JSON
 * text is parsed into lists or objects, and compact date strings and currency codes are parsed,
 * with parse failures reported through SentryReporter and null returned. Transactions are wrapped
 * through PaymentTransactionImpl.getOrCreate.
 */
package com.melnerio.android.cpclient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * CPPaymentCard implementation backed by the native layer, cached per card id.
 */
public final class PaymentCardImpl implements CPPaymentCard
{
    /**
     * Key for every native call on this card; fixed at construction.
     */
    public final String cardId;
    
    // ===========================================================================
    // CONSTRUCTION

    public static final HashMap<String, PaymentCardImpl> instanceCache = new HashMap<>();

    /**
     * Public, so calling it directly creates an object that is not placed in instanceCache and is
     * not the one getInstance returns for the same id.
     */
    public PaymentCardImpl(String cardId)
    {
        this.cardId = cardId;
    }

    /**
     * Synchronized on the class, so two threads asking for a new id at the same time still get a
     * single shared instance; no cache entries are removed in this class. Returns null for a null
     * or empty id.
     */
    public static synchronized PaymentCardImpl getInstance(String cardId)
    {
        if (cardId == null || cardId.isEmpty()) {
            return null;
        }
        
        PaymentCardImpl instance = instanceCache.get(cardId);
        if (instance == null) {
            instance = new PaymentCardImpl(cardId);
            instanceCache.put(cardId, instance);
        }
        return instance;
    }

    // ===========================================================================
    // INTERFACE IMPLEMENTATION

    @Override
    public String getCardId()
    {
        return cardId;
    }

    @Override
    public List<CPAuthorizationData> getAuthorizationDatas()
    {
        // The scheme index is read outside the try, so an index beyond PaymentScheme's constants
        // throws ArrayIndexOutOfBoundsException to the caller instead of returning null; the same
        // scheme is applied to every entry.
        int schemeIndex = NativeCpsBridge.getPaymentSchemeIndex(cardId);
        PaymentScheme scheme = PaymentScheme.values()[schemeIndex];
        
        ArrayList<CPAuthorizationData> datas = new ArrayList<>();

        try {
            String json = NativeCpsBridge.getAuthorizationDataJson(cardId);
            JSONArray jsonArray = new JSONArray(json);
            // An entry that fails to convert is skipped, so a three-element array with one bad
            // entry yields a two-element list.
            for (int k = 0; k < jsonArray.length(); ++k) {
                try {
                    CPAuthorizationData data = new CPAuthorizationData(
                            jsonArray.getJSONObject(k), scheme);
                    datas.add(data);
                }
                catch (Exception e) {
                    // ignore this value
                }
            }

            return datas;
        }
        catch (Exception e) {
            // Null means the JSON text itself could not be fetched or parsed, while a valid empty
            // array gives an empty list; callers must tell the two apart.
            return null;
        }
    }

    @Override
    public int deleteAuthorizationData()
    {
        return NativeCpsBridge.deleteAuthorizationData(cardId);
    }

    @Override
    public CPPaymentTransaction getCurrentPaymentTransaction()
    {
        return PaymentTransactionImpl.getOrCreate(
                NativeCpsBridge.getCurrentPaymentTransactionHandle(cardId));
    }

    @Override
    public void deletePaymentTransaction(CPPaymentTransaction transaction)
    {
        // Always throws; no transaction is deleted.
        throw new UnsupportedOperationException("Not yet supported");
    }

    @Override
    public PaymentReadinessState getPaymentReadinessState()
    {
        int i = NativeCpsBridge.getPaymentReadinessStateIndex(cardId);
        // Works only while the native ordering of readiness states matches the declaration order
        // of PaymentReadinessState.
        return PaymentReadinessState.values()[i];
    }

    @Override
    public String getFundingPanSuffix()
    {
        return NativeCpsBridge.getFundingPanSuffix(cardId);
    }

    @Override
    public String getCardTokenizedPan()
    {
        return NativeCpsBridge.getCardTokenizedPan(cardId);
    }

    @Override
    public Date getCardExpiry()
    {
        Date rc = null;

        String dateText = NativeCpsBridge.getCardExpiry(cardId);
        if (dateText != null && ! dateText.isEmpty()) {
            try {
                // The text must be two digits each of year, month, day, hour, minute and second,
                // read in the device's default time zone. A new formatter per call avoids sharing
                // SimpleDateFormat, which is not thread-safe. It is lenient by default, so an
                // out-of-range field such as month 13 rolls into the next year instead of failing.
                rc = new SimpleDateFormat("yyMMddHHmmss").parse(dateText);
            }
            catch (Exception e) {
                // The exception is only sent if Sentry is initialized, and null is returned, as
                // for null or empty text.
                SentryReporter.reportException(e);
            }
        }

        return rc;
    }

    @Override
    public String getTokenReferenceId()
    {
        return NativeCpsBridge.getTokenReferenceId(cardId);
    }

    @Override
    public boolean getCardProfileDataAsBoolean(String key)
    {
        return NativeCpsBridge.getCardProfileDataAsBoolean(cardId, key);
    }

    @Override
    public byte[] getCardProfileDataAsByteArray(String key)
    {
        return NativeCpsBridge.getCardProfileDataAsByteArray(cardId, key);
    }

    @Override
    public int getCardProfileDataAsInt(String key)
    {
        return NativeCpsBridge.getCardProfileDataAsInt(cardId, key);
    }

    @Override
    public String getCardProfileDataAsString(String key)
    {
        return NativeCpsBridge.getCardProfileDataAsString(cardId, key);
    }

    @Override
    public void setCardProfileDataAsString(String key, String value)
    {
        NativeCpsBridge.setCardProfileDataAsString(cardId, key, value);
    }

    @Override
    public String[] getCardProfileDataKeys()
    {
        return NativeCpsBridge.getCardProfileDataKeys(cardId);
    }

    @Override
    public List<CPPaymentTransaction> getPaymentTransactions()
    {
        ArrayList<CPPaymentTransaction> rc = new ArrayList<>();

        for (String trxId : NativeCpsBridge.getPaymentTransactionIds(cardId)) {
            // Each id is wrapped in turn, so the list keeps the native order.
            rc.add(PaymentTransactionImpl.getOrCreate(trxId));
         }

        return rc;
    }

    @Override
    public int getKeyTokensCount()
    {
        return NativeCpsBridge.getKeyTokensCount(cardId);
    }

    @Override
    public CPError wipeKeyTokens()
    {
        // The native result code is mapped onto CPError by ordinal.
        return CPError.values()[NativeCpsBridge.wipeKeyTokensIndex(cardId)];
    }

    @Override
    public int getPinAttemptsLeft()
    {
        return NativeCpsBridge.getPinAttemptsLeft(cardId);
    }

    @Override
    public PinState getPinState()
    {
        return PinState.values()[NativeCpsBridge.getPinStateIndex(cardId)];
    }

    @Override
    public String getProvisionId()
    {
        return NativeCpsBridge.getProvisionId(cardId);
    }

    @Override
    public int getRemainingPaymentsCount()
    {
        return NativeCpsBridge.getRemainingPaymentsCount(cardId);
    }

    @Override
    public boolean supportsContactlessPayments()
    {
        return NativeCpsBridge.supportsContactlessPayments(cardId);
    }

    @Override
    public boolean supportsQrcPayments()
    {
        return NativeCpsBridge.supportsQrcPayments(cardId);
    }

    @Override
    public boolean supportsRemotePayments()
    {
        return NativeCpsBridge.supportsRemotePayments(cardId);
    }

    @Override
    public Currency getDomesticCurrency()
    {
        Currency rc = null;

        String domesticCurrency = NativeCpsBridge.getDomesticCurrencyCode(cardId);
        if (domesticCurrency != null && ! domesticCurrency.isEmpty()) {
            try {
                // Currency.getInstance rejects codes that are not ISO 4217; the error is reported
                // and null returned.
                rc = Currency.getInstance(domesticCurrency);
            }
            catch (Exception e) {
                SentryReporter.reportException(e);
            }
        }

        return rc;
    }

    @Override
    public PaymentScheme getPaymentScheme()
    {
        return PaymentScheme.values()[
                NativeCpsBridge.getPaymentSchemeIndex(cardId)];
    }

    @Override
    public String getPaymentSchemeVersion()
    {
        // Always null.
        return null;
    }

    @Override
    public CardState getState()
    {
        return CardState.values()[NativeCpsBridge.getStateIndex(cardId)];
    }

    @Override
    public void enablePayment(boolean status)
    {
        NativeCpsBridge.enablePayment(cardId, status);
    }

    @Override
    public CPError changePin(String oldPin, String newPin)
    {
        // As with wipeKeyTokens, the native result code is used as a CPError ordinal.
        return CPError.values()[NativeCpsBridge.changePin(cardId, oldPin, newPin)];
    }

    @Override
    public CvmMode getCvmMode()
    {
        return CvmMode.values()[NativeCpsBridge.getCvmModeIndex(cardId)];
    }

    @Override
    public CPError terminate()
    {
        return CPError.values()[NativeCpsBridge.terminateIndex(cardId)];
    }

    @Override
    public JSONObject getMetadata()
    {
        JSONObject rc = null;

        try {
            String json = NativeCpsBridge.getMetadataJson(cardId);
            // Any failure, including a null string, leaves rc null, and unlike the date and
            // currency parsing nothing is reported.
            rc = new JSONObject(json);
        }
        catch (Exception e) {
            // ignore this
        }

        return rc;
    }

    @Override
    public CPCardProvisionRequest getCardProvisionRequest()
    {
        CPCardProvisionRequest rc = null;

        long provReqHandle = NativeCpsBridge.getCardProvisionHandle(cardId);
        // A zero handle means the card has no provisioning request, and null is returned.
        if (provReqHandle != 0) {
            rc = new CPCardProvisionRequest(provReqHandle);
        }

        return rc;
    }

    @Override
    public boolean isDefaultCard()
    {
        return NativeCpsBridge.isDefaultCard(cardId);
    }

    @Override
    public CPPaymentTransaction startPaymentTransaction(PaymentMode mode)
    {
        return PaymentTransactionImpl.getOrCreate(
                NativeCpsBridge.startPaymentTransactionHandle(cardId, mode.ordinal()));
    }

    @Override
    public String getImageUrl(ImageType imageType) {
        // The image type is likewise passed by ordinal.
        return NativeCpsBridge.getImageUrl(cardId, imageType.ordinal());
    }

    @Override
    public Date getPaymentUseKeysExpiry() {
        Date rc = null;

        String dateText = NativeCpsBridge.getPaymentUseKeysExpiry(cardId);
        if (dateText != null && !dateText.isEmpty()) {
            try {
                // Same format, time zone and leniency as getCardExpiry.
                rc = new SimpleDateFormat("yyMMddHHmmss").parse(dateText);
            } catch (Exception e) {
                SentryReporter.reportException(e);
            }
        }

        return rc;
    }

    @Override
    public boolean isKeyTokenSoftExpired() {
        return NativeCpsBridge.isKeyTokenSoftExpired(cardId);
    }
}
