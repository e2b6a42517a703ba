/*
 * Converts between encoded key structures and Falcon key objects, for keys tagged with either of
 * two accepted object identifiers. The constructor hands the identifier set to the base factory.
 * The two create methods wrap parsed key info in Bouncy Castle Falcon key classes.
 * engineGetKeySpec turns those keys back into PKCS#8 or X.509 encoded specs, and
 * engineTranslateKey accepts only keys that are already of those classes.
 */
package app.crypto.falcon;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

import keys.BaseKeyFactory;

import oids.ObjectIdentifiers;

import org.bouncycastle.asn1.p_2;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPublicKey;

import privatekeys.PrivateKeyInfo;
import publickeys.PublicKeyInfo;

public class FalconKeyFactory
        extends BaseKeyFactory
{

    /**
     * Shared by every instance and filled once in the static block, so it is complete before any
     * constructor passes it to the base factory.
     */
    private static final Set<p_2> supportedOids;

    static
    {
        supportedOids = new HashSet<>();
        supportedOids.add(ObjectIdentifiers.falconKeyOid);
        supportedOids.add(ObjectIdentifiers.falconAltKeyOid);
    }

    public FalconKeyFactory()
    {
        super(supportedOids);
    }

    @Override
    public PrivateKey createPrivateKey(PrivateKeyInfo keyInfo)
            throws IOException
    {
        return new BCFalconPrivateKey(keyInfo);
    }

    @Override
    public PublicKey createPublicKey(PublicKeyInfo keyInfo)
            throws IOException
    {
        return new BCFalconPublicKey(keyInfo);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException
    {
        // A private key can only yield a PKCS#8 spec; asking it for X509EncodedKeySpec falls
        // through to the final throw.
        if (key instanceof BCFalconPrivateKey)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCFalconPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            // Keys of any other class are rejected here, before the requested spec type is
            // checked.
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        // Reached only when the key class is supported but the requested spec class is not, for
        // example PKCS8EncodedKeySpec for a public key.
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException
    {
        // Keys are never converted: a key of another class is rejected rather than re-encoded.
        if ((key instanceof BCFalconPrivateKey) || (key instanceof BCFalconPublicKey))
        {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
