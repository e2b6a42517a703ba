/*
 * Represents one payment transaction by a handle string and answers every CPPaymentTransaction
 * call by passing that handle to NativeBridge. Native ints are mapped to enum ordinals, and native
 * strings are parsed into JSON, Currency or Date values. getOrCreate caches one instance per
 * handle in a static map, so repeated lookups share an object. Amount and authorization data also
 * look up the card in CPClientImpl's current card list.
 */
package com.melnerio.android.cpclient;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment transaction whose data and operations are provided by the native layer.
 *
 * Instances are identified by a transaction handle and cached per handle.
 */
public final class PaymentTransactionImpl implements CPPaymentTransaction {

   public final String handle;
   public PaymentTransactionImpl(String handle) {
      this.handle = handle;
   }

   /**
    * getOrCreate synchronizes on the class while using this map, since HashMap itself is not
    * thread-safe.
    */
   public static final HashMap<String, PaymentTransactionImpl> instances = new HashMap<>();

   /**
    * Returns the PaymentTransactionImpl for a payment transaction handle, creating it if needed.
    *
    * @param handle the payment transaction handle
    * @return the payment transaction or null if the handle is null or empty
    */
   public static synchronized PaymentTransactionImpl getOrCreate(String handle) {
      // Null or empty handles yield null and are never cached, so callers must null-check.
      if(handle == null || handle.isEmpty()) {
         return null;
      }

      PaymentTransactionImpl instance = instances.get(handle);
      if (instance == null) {
         instance = new PaymentTransactionImpl(handle);
         instances.put(handle, instance);
      }

      return instance;
   }

   @Override
   public void abortPaymentTransaction(AbortReason reason) {

      // GENERAL is sent as APPLICATION_ABORT; other reasons go by ordinal, so reordering
      // AbortReason changes the value native code receives.
      if (reason == AbortReason.GENERAL) {

         reason = AbortReason.APPLICATION_ABORT;
      }

      NativeBridge.h4386U7(handle, reason.ordinal());
   }

   @Override
   public CPDsrpOutputData computeDsrpCryptogram(CPDsrpInputData inputData) {
      String resultJSON = inputData.toJson().toString();

      // Input is serialized to JSON text and the native result's JSON is parsed into a fresh
      // output object, which is returned whatever error fromJson reports.
      JSONObject jsonResult = NativeBridge.a3yvWa6(handle, resultJSON).getJsonData();

      CPDsrpOutputData dsrpOutputData = new CPDsrpOutputData();
      CPError error = dsrpOutputData.fromJson(jsonResult);

      if (error != CPError.ERROR_NONE) {
         Objects.toString(error);
      }

      return dsrpOutputData;
   }

   @Override
   public boolean endUserAuthenticationProvided() {
      return NativeBridge.XBv28Pp(handle);
   }

   @Override
   public int getATC() {
      return NativeBridge.u0M84Xn(handle);
   }

   @Override
   public CPAuthorizationData getAuthorizationData() {

      JSONObject paymentTransactionData = this.getPaymentTransactionData();

      if (paymentTransactionData == null) {
         return null;
      }

      CPAuthorizationData authorizationData = null;
      // A null card from getPaymentCard makes getPaymentScheme throw; that and any constructor
      // failure are reported, and null is returned.
      try {

         CPPaymentCard.PaymentScheme paymentScheme = this.getPaymentCard().getPaymentScheme();
         authorizationData = new CPAuthorizationData(paymentTransactionData, paymentScheme);

      } catch (Exception e) {
         SentryReporter.reportException(e);
      }

      return authorizationData;
   }

   @Override
   public AuthorizationState getAuthorizationState() {

      int authorizationState = NativeBridge.v08hLjf(this.handle);
      // Native ints index values() directly, as in the other enum getters here; an out-of-range
      // value throws ArrayIndexOutOfBoundsException.
      return (AuthorizationState.values()[authorizationState]);
   }

   @Override
   public CPPaymentCard.CvmMode getCvmMode() {

      int cvmMode = NativeBridge.pKTux7s(this.handle);
      return (CPPaymentCard.CvmMode.values()[cvmMode]);
   }

   @Override
   public CPClient.CPEndUserAuthenticationState getEndUserAuthState() {
      int authState = NativeBridge.hE3qCsd(handle);

      return CPClient.CPEndUserAuthenticationState.values()[authState];
   }

   @Override
   public byte[] getMerchantCategoryCode() {
      return NativeBridge.hFq0BW9(this.handle);
   }

   @Override
   public BigDecimal getPaymentAmount() {

      long lAmount = (long) NativeBridge.y5K3BHt(this.handle);
      String currencyCode = NativeBridge.h0bfdiK(this.handle);
      CPPaymentCard.PaymentScheme paymentScheme = this.getPaymentCard().getPaymentScheme();
      int fractionDigits = CPCurrency.getFractionDigits(currencyCode, paymentScheme);
      BigDecimal payAmount = BigDecimal.valueOf(lAmount / (Math.pow(10, fractionDigits)));
      return (payAmount);
   }

   @Override
   public CPPaymentCard getPaymentCard() {

      // Scans the client's current cards linearly by id and returns null when none matches.
      String cardId = NativeBridge.OHvKErA(this.handle);

      for (CPPaymentCard paymentCard : CPClientImpl.getInstance().getPaymentCards()) {
         if (paymentCard.getCardId().equals(cardId)) {
            return paymentCard;
         }
      }

      return null;

   }

   @Override
   public Currency getPaymentCurrency() {
      String currencyCode = NativeBridge.h0bfdiK(this.handle);
      Currency currency;
      try {
         // Currency.getInstance throws for a null or non-ISO code; that case is reported with the
         // code and null is returned.
         currency = Currency.getInstance(currencyCode);
      } catch (Exception e) {
         SentryReporter.reportException(new Exception("Failed to get Currency for currency code " + currencyCode));
         currency = null;
      }
      Objects.toString(currency);
      return currency;

   }

   @Override
   public Date getPaymentDateTime() {

      SimpleDateFormat sdf;
      Date date = null;

      String paymentDateTime = NativeBridge.pqyMPCE(this.handle);
      // Expects two digits each of year, month, day, hour, minute and second, parsed in the
      // default time zone; a parse failure is reported and null is returned.
      sdf = new SimpleDateFormat("yyMMddHHmmss");
      try {

         date = sdf.parse(paymentDateTime);

      } catch (Exception e) {
         SentryReporter.reportException(e);
      }
      return date;
   }

   @Override
   public CPPaymentCard.PaymentMode getPaymentMode() {
      int iPaymentMode = NativeBridge.oTejbD0(this.handle);
      CPPaymentCard.PaymentMode paymentMode = CPPaymentCard.PaymentMode.values()[iPaymentMode];
      return (paymentMode);

   }

   @Override
   public PaymentRange getPaymentRange() {
      int paymentRange = NativeBridge.gTs8Km5(this.handle);
      return PaymentRange.values()[paymentRange];
   }

   @Override
   public JSONObject getPaymentTransactionData() {

      JSONObject paymentTransactionDataJSON = null;
      String paymentTransactionData = NativeBridge.Sy3nqg0(this.handle);


      // Both "" and "{}" mean no data and give null, so an empty JSON object is never returned;
      // malformed text is reported and also gives null.
      if (!"".equals(paymentTransactionData) && !"{}".equals(paymentTransactionData)) {

         try {
            paymentTransactionDataJSON = new JSONObject(paymentTransactionData);

         } catch (JSONException e) {
            SentryReporter.reportException(e);
         }

      }

      return (paymentTransactionDataJSON);
   }

   @Override
   public PaymentType getPaymentType() {
      int paymentType = NativeBridge.nkqA2b5(this.handle);
      return PaymentType.values()[paymentType];

   }

   @Override
   public CPResult getResult() {

      final CPResult result = NativeBridge.P0hS13i(this.handle);
      return result;
   }

   @Override
   public TransactionState getState() {
      int transactionState = NativeBridge.RGaU6FB(this.handle);
      return (TransactionState.values()[transactionState]);
   }

   @Override
   public String getTransactionId() {

      return NativeBridge.WrtN1kJ(this.handle);
   }

   @Override
   public JSONObject getTransactionTestData() {

      JSONObject transactionTestDataJSON = null;
      String transactionTestData;

      try {
         // Unparseable test data returns null without being reported.
         transactionTestData = NativeBridge.ZlOTHkY(this.handle);
         transactionTestDataJSON = new JSONObject(transactionTestData);

      }
      catch(JSONException jsonException){
         // no test data available
      }

      return (transactionTestDataJSON);
   }

   @Override
   public Date getTransactionTimestamp() {

      Date transactionDate = null;
      String timestamp = NativeBridge.NYlNITi(this.handle);

      // Date(String) is the deprecated Date.parse-based constructor; it throws
      // IllegalArgumentException on text it cannot read, and nothing here catches that.
      transactionDate = new Date(timestamp);

      return transactionDate;
   }

   @Override
   public boolean pinEntered() {
      return NativeBridge.A4qd4Uu(this.handle);
   }

   @Override
   public byte[] processCommandApdu(byte[] commandApdu) {

      byte[] responseApdu;

      // Command bytes go to native code and the response bytes are returned unchanged.
      responseApdu = NativeBridge.NUahV95(this.handle, commandApdu);
      return (responseApdu);
   }

   @Override
   public CPResult processQrcPayment(JSONObject requestData) {

      return NativeBridge.jOIUT7c(this.handle, requestData.toString());
   }

   @Override
   public CPResult processRemotePayment(JSONObject requestData) {

      // Uses the same native call as computeDsrpCryptogram but returns the CPResult itself instead
      // of parsing its JSON.
      final CPResult result = NativeBridge.a3yvWa6(this.handle, requestData.toString());
      return result;
   }

   @Override
   public CPError providePin(String pin) {

      // The native error code is mapped by CPError ordinal.
      int error = NativeBridge.kGaTRq9(this.handle, pin);
      return (CPError.values()[error]);
   }

   @Override
   public SetTransactionContextError setTransactionContext(JSONObject ctxData) {

      // Context JSON is sent as text, and the int result is mapped by SetTransactionContextError
      // ordinal.
      int result = NativeBridge.WjIT4w7(this.handle, ctxData.toString());
      return SetTransactionContextError.values()[result];
   }

   @Override
   public boolean terminalRequestedOda() {
      return NativeBridge.rRQHlkJ(this.handle);
   }

}
