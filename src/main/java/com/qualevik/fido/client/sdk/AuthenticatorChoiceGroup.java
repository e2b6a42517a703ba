package com.qualevik.fido.client.sdk;

import com.qualevik.fido.client.sdk.ui.AuthenticatorSet;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.sdk.authenticator.Authenticator;

import java.util.List;

/**
 * AuthenticatorChoiceGroup is used to specify a group of {@link com.qualevik.sdk.authenticator.Authenticator} instances.
 */
public interface AuthenticatorChoiceGroup {

    /**
     * Answers true if the group contains an authenticator with the specified factor.
     *
     * @param factor
     * @return true if the group contains an authenticator with the specified factor
     */
    boolean containsFactor(Authenticator.Factor factor);

    /**
     * Answers true if the group contains an authenticator with the specified aaid.
     *
     * @param aaid
     * @return true if the group contains an authenticator with the specified aaid
     */
    boolean containsAaid(String aaid);

    /**
     * Answers a reference to the first authenticator with the specified factor.
     *
     * @param factor
     * @return a reference to the first authenticator with the specified factor
     */
    AuthenticatorSetHolder getAuthenticatorWithFactor(Authenticator.Factor factor);

    /**
     * Answers a reference to the first authenticator with the specified aaid.
     *
     * @param aaid
     * @return a reference to the first authenticator with the specified aaid
     */
    AuthenticatorSetHolder getAuthenticatorWithAaid(String aaid);

    /**
     * Answers a reference to the first authenticator with the specified factor.
     *
     * @param factor
     * @param enrolled
     * @return a reference to the first authenticator with the specified factor
     */
    public AuthenticatorSetHolder getAuthenticatorWithFactor(Authenticator.Factor factor, boolean enrolled);

    /**
     * Answers a list of {@link AuthenticatorSet} instances.
     *
     * @return a list of authenticator sets
     */
    public List<AuthenticatorSet> getAuthenticatorSets();

    /**
     * Answers the factor index.
     *
     * @return the factor index
     */
    public int getFactorIndex();

    /**
     * Answers true if the group contains an authenticator with the specified factor.
     *
     * @param factor
     * @param enrolled
     * @return true if the group contains an authenticator with the specified factor
     */
    public boolean containsFactor(Authenticator.Factor factor, boolean enrolled);

    /**
     * Answers a page descriptor.
     *
     * @return a page descriptor
     */
    public PagedUIAuthenticators getPagedUIAuthenticators();

    /**
     * Answers a list of authenticator instances.
     *
     * @return a list of authenticator instances
     */
    public List<Object> getAuthenticators();

    /**
     * Signals that an existing entry in the authenticator list is being updated.
     *
     * @return the index of an existing entry in the authenticator list
     */
    public int getUpdateAuthenticatorIndex();

    /**
     * Answers true if authentication is in process.
     *
     * @return true if authentication is in process
     */
    public boolean isAuthentication();

    /**
     * Answers true if update is in process.
     *
     * @return true if update is in process
     */
    public boolean isUpdate();

}
