/*
 * Base state for an SRP-6 session: a timeout, the time of the last activity, a SrpCryptoHelper and
 * the protocol values that subclasses fill in. Subclasses call refreshLastUpdate as a session
 * advances, and isExpired compares the clock against that time.
 */
package com.qualevik.sdk.authenticator.passcode;

import com.nimbusds.srp6.ClientEvidenceRoutine;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.ServerEvidenceRoutine;
import com.nimbusds.srp6.URoutine;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;

public abstract class SrpSessionBase implements Serializable{


    private static final long serialVersionUID = 3813344182070859518L;

    /**
     * Zero disables expiry; the constructor rejects negative values.
     */
    protected final int timeoutSeconds;

    /**
     * Stays 0 until refreshLastUpdate runs, so a session with a non-zero timeout that was never
     * refreshed already counts as expired.
     */
    protected long lastUpdateTime;


    protected final SrpCryptoHelper cryptoHelper;

    protected SecureRandom random = new SecureRandom();


    protected String identifier = null;

    protected BigInteger clientEphemeral = null;
    protected BigInteger serverEphemeral = null;
    protected BigInteger sessionKey = null;

    protected BigInteger clientProof = null;
    protected BigInteger serverProof = null;

    protected SRP6CryptoParams cryptoParams;

    protected BigInteger premasterSecret = null;

    protected BigInteger multiplier = null;

    protected BigInteger scrambler = null;

    protected ClientEvidenceRoutine clientEvidenceRoutine = null;
    protected ServerEvidenceRoutine serverEvidenceRoutine = null;

    protected URoutine uRoutine = null;


    private Map<String,Object> sessionAttributes = null;

    public SrpSessionBase(int timeoutSeconds) {

        this(timeoutSeconds, new SrpCryptoHelper() );
    }

    public SrpSessionBase(int timeoutSeconds, SrpCryptoHelper cryptoHelper)  {
        if (timeoutSeconds < 0) {
            throw new IllegalArgumentException("The timeout must be zero (no timeout) or greater");
        }

        this.timeoutSeconds = timeoutSeconds;
        this.cryptoHelper = cryptoHelper;
    }

    public boolean isExpired()  {

        if (timeoutSeconds == 0) {
            return false;
        }

        // With a 60-second timeout and a last update at time t, the session expires once the clock
        // passes t plus 60000 ms.
        return System.currentTimeMillis() > (lastUpdateTime + (timeoutSeconds * 1000));
    }

    protected void refreshLastUpdate() {

        lastUpdateTime = System.currentTimeMillis();
    }
}
