/*
 * Collects the signing certificates of the calling app's own package and turns each one into an
 * uppercase hex string, keeping the list in a static field. On API 28 and above it reaches the
 * certificates through PackageInfoAccessor and SigningInfoAccessor; on older versions it reads the
 * signatures field. In both cases it gets each certificate's bytes through ReflectiveProxyObject.
 * Each byte array is then passed through a CryptogramMethods object built from
 * StringDecryptor.getKeyBytes(), and the bytes that object returns become one hex entry in the
 * result.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class CPApkSigningCertHelper {

    /**
     * Shared by all callers, and the list itself is returned, so every caller gets the same
     * object. An empty result leaves the isEmpty check true, so the next call runs the whole
     * lookup again.
     */
    private static ArrayList cachedHashes = new ArrayList();

    public static List<String> getCertificateHashes(Context activityContext) throws PackageManager.NameNotFoundException {
        if (!cachedHashes.isEmpty()) {
            return cachedHashes;
        }

        ArrayList<byte[]> signatures = new ArrayList<>();

        // If getPackageManager returns null, signatures stays empty and the method returns an
        // empty list.
        PackageManager pm = activityContext.getPackageManager();
        if (pm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                signatures = new ArrayList<>();
                // GET_SIGNING_CERTIFICATES is the flag that fills PackageInfo.signingInfo, which
                // is read reflectively just below.
                PackageInfo packageInfo = pm.getPackageInfo( activityContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES );

                EncryptedStringTable packageInfoAccessor = new PackageInfoAccessor();
                packageInfoAccessor.target = packageInfo;
                Object signingInfo = packageInfoAccessor.getTargetField( "signingInfo" );

                final EncryptedStringTable signingInfoAccessor = new SigningInfoAccessor();
                signingInfoAccessor.target = signingInfo;
                Object[] signaturesArray = (Object[]) signingInfoAccessor.invokeOnTarget( SigningInfoAccessor.apkContentsSigners );
                if ( signaturesArray != null ) {
                    for ( Object signature : signaturesArray ) {
                        final EncryptedStringTable signatureAccessor = new ReflectiveProxyObject();
                        signatureAccessor.target = signature;
                        signatures.add( (byte[]) signatureAccessor.invokeOnTarget( ReflectiveProxyObject.toStringMethod ) );
                    }
                }
                signatures.size();
            }
            else {
                // Legacy API
                signatures = new ArrayList<>();

                // GET_SIGNATURES is the older flag that fills the PackageInfo.signatures array.
                PackageInfo packageInfo = pm.getPackageInfo( activityContext.getPackageName(), PackageManager.GET_SIGNATURES );
                EncryptedStringTable packageInfoAccessor = new PackageInfoAccessor();
                packageInfoAccessor.target = packageInfo;
                Object[] signaturesArray = (Object[]) packageInfoAccessor.getTargetField( "signatures" );
                if ( signaturesArray != null ) {
                    for ( final Object signature : signaturesArray ) {
                        final EncryptedStringTable signatureAccessor = new ReflectiveProxyObject();
                        signatureAccessor.target = signature;
                        signatures.add( (byte[]) signatureAccessor.invokeOnTarget( ReflectiveProxyObject.toStringMethod ) );
                    }
                }
                signatures.size();
            }
        }

        ArrayList<String> hashedSignatures = new ArrayList<>();
        for ( byte[] signature : signatures ) {
            Object[] signatureArgs = new Object[1];
            signatureArgs[0] = signature;
            // The key argument and a fresh CryptogramMethods target are built for every
            // certificate, so no state carries over from one certificate to the next.
            Object[] keyArgs = { StringDecryptor.getKeyBytes() };

            byte[] sig_sha1 = new byte[0];
            // The three calls must run in this order: create the target from the key, feed in the
            // certificate bytes, then read the result. If any step throws, the trace is printed
            // and sig_sha1 stays empty, so an empty string is added and the list still has one
            // entry per certificate.
            try {
                final EncryptedStringTable signature_sha1 = new CryptogramMethods();
                signature_sha1.target = EncryptedStringTable.invokeStatic( CryptogramMethods.decodeMethod, keyArgs );
                signature_sha1.invokeOnTarget( CryptogramMethods.signMethod, signatureArgs );
                sig_sha1 = (byte[]) signature_sha1.invokeOnTarget( CryptogramMethods.encodeMethod );
            } catch ( Exception e ) {
                e.printStackTrace();
            }
            StringBuilder pureHash = new StringBuilder();
            for ( byte b : sig_sha1 ) {
                // %02X treats a byte as unsigned, so 0x0A gives "0A" and -1 gives "FF"; each byte
                // becomes exactly two characters.
                pureHash.append( String.format( "%02X", b ) );
            }

            String hash = pureHash.toString();

            for ( byte b : signature ) {
            }
            hashedSignatures.add( hash );
        }

        // Replaces the cache only after every certificate has been processed.
        cachedHashes = hashedSignatures;
        return hashedSignatures;
    }

}
