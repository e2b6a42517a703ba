/*
 * Key factory for Kyber keys, built on a base key factory that is given the set of accepted OIDs.
 * The overrides turn parsed key structures into BouncyCastle Kyber key objects and export those
 * objects back as standard encoded key specs. Private keys map to PKCS#8 encodings and public keys
 * to X.509 encodings. Translation accepts only keys that are already BouncyCastle Kyber instances.
 */
package security.kyber;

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

import keyinfo.Projection;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import keyparams.PublicKeyParameters;

public class KyberKeyFactory
    extends keyfactory.BaseKeyFactory
{
    /**
     * Filled once by the static block below, before any constructor can run, and then passed to
     * the base factory.
     */
    private static final Set<ASN1ObjectIdentifier> SUPPORTED_OIDS = new HashSet<ASN1ObjectIdentifier>();

    // OIDs of the Kyber key types this factory accepts
    static
    {
        SUPPORTED_OIDS.add(identifiers.KyberObjectIdentifiers.kyberOid1);
        SUPPORTED_OIDS.add(identifiers.KyberObjectIdentifiers.kyberOid2);
        SUPPORTED_OIDS.add(identifiers.KyberObjectIdentifiers.kyberOid3);
        SUPPORTED_OIDS.add(identifiers.KyberObjectIdentifiers.kyberOid4);
        SUPPORTED_OIDS.add(identifiers.KyberObjectIdentifiers.kyberOid5);
        SUPPORTED_OIDS.add(identifiers.KyberObjectIdentifiers.kyberOid6);
    }

    public KyberKeyFactory()
    {
        super(SUPPORTED_OIDS);
    }

    @Override
    public PrivateKey generatePrivate(Projection privKeyStruct)
        throws IOException
    {
        return new org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPrivateKey(privKeyStruct);
    }

    @Override
    public PublicKey generatePublic(PublicKeyParameters subjectPublicKeyInfo)
        throws IOException
    {
        return new org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPublicKey(subjectPublicKeyInfo);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        // The key type is checked first and the requested spec second. A spec that doesn't match
        // the key kind, e.g. X509EncodedKeySpec for a private key, falls through to the final
        // "Unknown key specification" exception.
        if (key instanceof org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPrivateKey)
        {
            // isAssignableFrom is true when the requested class is PKCS8EncodedKeySpec itself or a
            // subclass of it.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else  if (key instanceof org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        // Only keys that are already BouncyCastle Kyber objects pass through unchanged; keys from
        // other providers are rejected, not converted.
        if (key instanceof org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPrivateKey || key instanceof org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPublicKey)
        {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}
