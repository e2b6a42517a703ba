package com.fenletra.netbank.feature.tokenisation;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import android.content.Intent;

import com.fenletra.netbank.feature.tokenisation.dto.AccountsAndWalletDto;
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmResponse;
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardResponse;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType;
import com.melnerio.android.cpclient.CPError;
import com.melnerio.android.cpclient.CPPaymentCard;

import java.util.List;

import retrofit2.Response;

/**
 * The public interface for interacting with the tokenisation SDK.
 */
@SuppressWarnings({ "checkstyle:interfaceistype", "checkstyle:onlyone" })
public interface TokenisationManager {

    /**
     * Gets the tokenisable accounts and the wallet.
     *
     * @return an observable that emits the accounts and wallet details
     */
    Flowable<AccountsAndWalletDto> getAccountsAndWallet();

    /**
     * Starts the tap and pay service.
     *
     * @return a subscription to start the tap and pay service
     */
    Completable startTapAndPayService();

    /**
     * Resets the wallet to a fresh install state.
     *
     * @return a subscription to reset the wallet
     */
    Completable resetToFreshInstallState();

    /**
     * Closes and resets the wallet.
     *
     * @return a subscription to close and reset the wallet
     */
    Completable closeAndResetWallet();

    /**
     * Starts the RxCloudPayService.
     *
     * @return a subscription to start the RxCloudPayService
     */
    Completable startRxCloudPay();

    /**
     * Notify the Cloudpay SDK that the push token has changed.
     *
     * @return a subscription to notify Cloudpay that the push token has changed
     */
    Completable notifyPushTokenChanged();

    /**
     * Sets the CVM (cardholders verification method) for the Wallet.
     *
     * @param cvm Cardholder Verification Method
     * @return Observable that emits the HTTP response
     */
    Flowable<Response<ChangeCvmResponse>> changeCvm(CardholderVerificationMethod cvm);

    /**
     * Sets the CVM (cardholders verification method) for the Wallet.
     *
     * @param cvm Cardholder Verification Method
     * @return Observable that emits HTTP response
     */
    Flowable<Response<ChangeCvmResponse>> changeCvmMaster(CardholderVerificationMethod cvm);

    /**
     * Starts card provisioning.
     *
     * @param tokenisableAccount the account to provision
     * @return an observable that emits the HTTP response object
     */
    Flowable<Response<Void>> provisionCard(TokenisableAccount tokenisableAccount);

    /**
     * Starts card provisioning.
     *
     * @param tokenisableAccount      the account to provision
     * @param cardholderVerification  the card holder verification to be used
     * @return an observable that emits the HTTP response object
     */
    Flowable<Response<Void>> provisionCard(TokenisableAccount tokenisableAccount,
                                             CardholderVerificationMethod cardholderVerification);

    /**
     * Starts card provisioning, for the case when multiple cards need to be provisioned.
     *
     * @param tokenisableAccount the account to provision
     * @return a subscription to provision the account
     */
    Completable provisionMultipleCards(TokenisableAccount tokenisableAccount);

    /**
     * Starts card provisioning, for the case when multiple cards need to be provisioned.
     *
     * @param tokenisableAccount      the account to provision
     * @param cardholderVerification  the card holder verification to be used
     * @return a subscription to provision the account
     */
    Completable provisionMultipleCards(TokenisableAccount tokenisableAccount,
                                               CardholderVerificationMethod cardholderVerification);

    /**
     * Deletes a specific tokenised card.
     *
     * @param request the delete card request object.
     * @return an observable that emits the HTTP response object.
     */
    Flowable<Response<Void>> deleteTokenisedCard(DeleteCardRequest request);

    /**
     * Gets the Instance ID from the SDK.
     *
     * @return the instance ID
     */
    Flowable<String> getInstanceId();

    /**
     * Notifies us whether a user can provision a card.
     *
     * @param linkageId   the linkage id of the account
     * @param channelType the flow type to be checked
     * @return the checked response details
     */
    Flowable<TokenisableCardResponse> canProvisionCard(String linkageId, FlowType channelType);

    /**
     * Returns an observable which emits the provisioning cards.
     *
     * @return an observable which emits the provisioning cards.
     */
    Flowable<TokenisedCard> getProvisioningCards();

    /**
     * Returns an observable which emits all the tokenised cards.
     *
     * @return an observable which emits all the tokenised cards.
     */
    Flowable<TokenisedCard> getAllCards();

    /**
     * Returns a single which emits the primary tokenised card for the linkage ID provided.
     *
     * @param linkageId the link id associated with the tokenised card
     * @return a single which emits the primary tokenised card for the linkage ID provided.
     */
    Single<TokenisedCard> getPrimaryCardByLinkageId(String linkageId);

    /**
     * Returns a single which emits the tokenised cards for the linkage ID provided.
     *
     * @param linkageId the link id associated with the tokenised cards
     * @return a single which emits the tokenised cards for the linkage ID provided.
     */
    Single<List<TokenisedCard>> getCardsByLinkageId(String linkageId);

    /**
     * Returns an observable which emits the active cards on the device.
     *
     * @return an observable which emits the active cards on the device.
     */
    Flowable<TokenisedCard> getActiveCards();

    /**
     * Returns a single which emits a list of active, primary cards on the wallet
     *
     * @return a single which emits a list of active, primary cards on the wallet
     */
    Single<List<TokenisedCard>> getActivePrimaryCards();

    /**
     * Returns an observable which emits successfully provisioned cards.
     *
     * @return an observable of provisioned cards.
     */
    Flowable<TokenisedCard> successfulProvisionEvent();

    /**
     * Prepares the wallet for provisioning.
     *
     * @param timeoutInSeconds the timeout in seconds
     * @return an observable that emits the result
     */
    Flowable<Boolean> prepareWalletForProvisioning(int timeoutInSeconds);

    /**
     * Returns an observable boolean which will indicate whether the wallet has been initialised.
     *
     * @return an observable boolean which will indicate whether the wallet has been initialised.
     */
    Single<Boolean> isInitialised();

    /**
     * Sets the given card as the preferred payment card.
     *
     * @param paymentCard the card that we want to set as the preferred card.
     */
    void setPreferredPaymentCard(TokenisedCard paymentCard);

    /**
     * Returns a boolean indicating if the given card is set to the preferred card.
     *
     * @param card2 the card to check against the preferred card.
     * @return a boolean indicating if the given card is set to the preferred card.
     */
    boolean isPreferredPaymentCard(TokenisedCard card2);

    /**
     * Returns an observable which emits the preferred card if there is one.
     *
     * @return an observable which emits the preferred card if there is one.
     */
    Flowable<TokenisedCard> getPreferredCard();

    /**
     * Removes a card from the list of cards in the provisioning state.
     *
     * @param card the provisioning card.
     */
    void removeFromProvisioningList(TokenisedCard card);

    /**
     * Hides the given card.
     *
     * @param card the card to hide.
     */
    void hideCard(TokenisedCard card);

    /**
     * Gets the payment card for the given CP payment card.
     *
     * @param cpPaymentCard the payment card we want.
     * @return the corresponding paymentCard
     */
    Flowable<TokenisedCard> getPaymentCard(CPPaymentCard cpPaymentCard);

    /**
     * Retries provisioning of a failed card.
     *
     * @param card the card to retry with
     * @return an observable that emits the provisioning responses
     */
    Flowable<List<ProvisionCardResponse>> retryProvisionFailedCard(TokenisedCard card);

    /**
     * Returns if app has default payment override or not.
     *
     * @return true if app has default payment override; false otherwise
     */
    boolean canOverrideDefaultPayment();

    /**
     * Sets payment card override for current instance of the app.
     *
     * @param paymentCard the card to override the default payment
     */
    void setPaymentCardOverride(TokenisedCard paymentCard);

    /**
     * Clear payment card override for current instance of the app.
     */
    void clearPaymentCardOverride();

    /**
     * Gets the cardholder verification method
     *
     * @return the selected cvm
     */
    CardholderVerificationMethod getCardholderVerificationMethod();

    /**
     * Sets the cardholder verification method
     *
     * @param cardholderVerificationMethod the new value
     */
    void setCardholderVerificationMethod(CardholderVerificationMethod cardholderVerificationMethod);

    /**
     * Returns whether the wallet is restricted by the app CVM.
     *
     * @return true if restricted by the app CVM; false otherwise
     */
    boolean isRestrictedByAppCvm();

    /**
     * Allow the wallet to continue processing command APDUs.
     */
    void allowProcessCommandApdu();

    /**
     * Starts the timeout that restricts processing of command APDUs.
     */
    void startRestrictProcessCommandApduTimeout();

    /**
     * Restricts processing of command APDUs.
     */
    void restrictProcessCommandApdu();

    /**
     * Processes a command APDU.
     *
     * @param commandApdu the command APDU from the terminal
     * @return an observable that emits the response bytes
     */
    Flowable<byte[]> processCommandApdu(byte[] commandApdu);

    /**
     * Clears the timeout that restricts processing of command APDUs.
     */
    void clearRestrictProcessCommandApduTimeout();

    /**
     * Overrides client ID
     *
     * @param clientId the new client id
     */
    void overrideClientId(String clientId);

    /**
     * Configures Least Cost Routing for a specific account.
     *
     * @param linkageId linkageId of account
     * @param lcrEnabled True to enable Least Cost Routing, false to disable.
     */
    void setLeastCostRoutingEnabled(String linkageId, boolean lcrEnabled);

    /**
     * Used to get the current Least Cost Routing state.
     *
     * @param linkageId linkageId of account
     *
     * @return Observable regarding the state of Least Cost Routing
     */
    Flowable<Boolean> isLeastCostRoutingEnabled(String linkageId);

    /**
     * Invoked when a push notification is received.
     *
     * @param pushIntent with the notification data
     */
    void processPushNotification(Intent pushIntent);

    /**
     * Tokenisation exception for CPErrors.
     */
    class CpException extends RuntimeException {

        /**
         * The CPError text follows the caller's message, for example "Provision failed: <error>",
         * so logs keep both the context and the SDK error.
         */
        public CpException(String message, CPError error) {
            // error must not be null, because calling toString on it would throw a
            // NullPointerException while building the exception.
            super(String.format("%s: %s", message, error.toString()));
        }
    }
}
