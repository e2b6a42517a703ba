/*
 * Builds and publishes, per authentication factor, the authenticators that can run on this device,
 * in two passes over the factor enumeration. The first pass is the standard set: built-in classes,
 * plus dynamic classes for FACE, EYE, HAND and VOICE. The second pass looks for an ADoS
 * authenticator for every factor. `currentFactor` is a cursor shared by both passes. Each
 * `initialize…Factors`/`next…Factor` pair recurses once per factor until `Factor.next()` returns
 * null. Results gather in the pending maps and are swapped into the published maps only when the
 * ADoS pass ends, so the getters return null until `initialize` completes.
 */
package com.qualevik.sdk.authenticator.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.DefaultCaptureFragmentFactory;
import com.qualevik.sdk.authenticator.DynamicAuthenticator;
import com.qualevik.sdk.authenticator.authenticator.FingerprintAuthenticator;
import com.qualevik.sdk.authenticator.authenticator.OOTPAuthenticator;
import com.qualevik.sdk.authenticator.authenticator.PasscodeAuthenticator;
import com.qualevik.sdk.authenticator.authenticator.PatternAuthenticator;
import com.qualevik.sdk.authenticator.authenticator.SilentAuthenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Access standard and ADoS authentication methods.
 *
 */
public class AuthenticatorRegistry {

    /**
     * Created eagerly by the static block, so `getInstance` never returns null and every caller
     * shares the same maps.
     */
    private static final AuthenticatorRegistry instance;
    static {
        instance = new AuthenticatorRegistry();
    }
    
    /**
     * Published maps; they are null from the start of `initialize` until both passes have
     * finished.
     */
    private Map<Authenticator.Factor, Authenticator> authenticators;
    private Map<Authenticator.Factor, AdosAuthenticator> adosAuthenticators;
    /**
     * Working maps filled during initialization; they are set back to null once their contents are
     * published.
     */
    private Map<Authenticator.Factor, Authenticator> pendingAuthenticators;
    private Map<Authenticator.Factor, AdosAuthenticator> pendingAdosAuthenticators;
    /**
     * Cursor over `Authenticator.Factor`, advanced by the `next…Factor` methods and reset to the
     * first constant before each pass.
     */
    private Authenticator.Factor currentFactor;
    private CaptureFragmentFactory captureFragmentFactory;
    
    //////////////////////////
    // ADoS Authenticator Methods
    
    private boolean initializeAdosFactors(Context context, Bundle resourceBundle) throws Exception {
        // Null here means no asset is registered for this factor, creation failed, or the device
        // does not support it; a false result from `initialize` is treated the same way.
        AdosAuthenticator authenticator = loadAdosAuthenticator(context, resourceBundle, currentFactor);
        if (authenticator != null) {
            if (!authenticator.initialize(context, resourceBundle, captureFragmentFactory)) {
                authenticator = null;
            }
        }
        // Called even when the authenticator is null, so an unusable factor is simply skipped and
        // the walk goes on.
        return nextAdosFactor(authenticator, context, resourceBundle);
    }
    
    private boolean nextAdosFactor(AdosAuthenticator adosAuthenticator, Context context, Bundle resourceBundle) throws Exception {
        if (adosAuthenticator != null) {
            pendingAdosAuthenticators.put(currentFactor, adosAuthenticator);
        }
        // The walk ends only when `next()` returns null; each step adds one level of recursion.
        currentFactor = currentFactor.next();
        if (currentFactor != null) {
            return initializeAdosFactors(context, resourceBundle);
        } else {
            // Both passes are published together at the end of the ADoS pass, so a reader never
            // sees standard results without the ADoS ones.
            adosAuthenticators = pendingAdosAuthenticators;
            authenticators = pendingAuthenticators;
            pendingAdosAuthenticators = null;
            pendingAuthenticators = null;
            return true;
        }
    }

    private AdosAuthenticator loadAdosAuthenticator(Context context, Bundle resourceBundle, Authenticator.Factor factor) {
        AdosAuthenticator adosAuthenticator;
        try {
            adosAuthenticator = createAdosAuthenticator(context, resourceBundle, factor);
        } catch (Exception e) {
            // Exceptions are logged and swallowed so that one broken factor does not stop the
            // remaining factors from loading.
            LogUtils.INSTANCE.logWarn(null, LogUtils.INSTANCE.getStackTrace(e));
            LogUtils.INSTANCE.logWarn(null, "Failed to create " + factor.toString() + " ADoS authenticator.");
            adosAuthenticator = null;
        }
        if (adosAuthenticator != null && adosAuthenticator.isSupported()) {
            return (AdosAuthenticator) adosAuthenticator;
        } else {
            return null;
        }
    }
    
    private static AdosAuthenticator createAdosAuthenticator(Context context, Bundle resourceBundle, Authenticator.Factor factor) throws Exception {
        // Returns null when no class-name asset exists for the ADoS variant of this factor;
        // casting that null at the return is harmless.
        DynamicAuthenticator dynamicAuthenticator = createDynamicAuthenticator(context, resourceBundle, factor, Authenticator.Type.ADOS);
        if (dynamicAuthenticator != null) {
            if (!(dynamicAuthenticator instanceof AdosAuthenticator)) {
                throw new RuntimeException("The " + factor.toString() + " authenticator does not implement the AdosAuthenticator interface.");
            }
        }
        return (AdosAuthenticator) dynamicAuthenticator;
    }
    
    //////////////////////////
    // Standard Authenticator Methods
    
    private boolean initializeStandardFactors(Context context, Bundle resourceBundle) throws Exception {
        Authenticator authenticator = createStandardAuthenticator(context, resourceBundle, currentFactor);
        // Only dynamically loaded authenticators get this extra `initialize` call; the built-in
        // classes are fully set up by their constructors.
        if (authenticator instanceof DynamicAuthenticator) {
            DynamicAuthenticator dynamicAuthenticator = (DynamicAuthenticator) authenticator;
            if (!dynamicAuthenticator.initialize(context, resourceBundle, captureFragmentFactory)) {
                authenticator = null;
            }
        }
        return nextStandardFactor(authenticator, context, resourceBundle);
    }
    
    private boolean nextStandardFactor(Authenticator authenticator, Context context, Bundle resourceBundle) throws Exception {
        if (authenticator != null) {
            pendingAuthenticators.put(currentFactor, authenticator);            
        }
        currentFactor = currentFactor.next();
        if (currentFactor != null) {
            return initializeStandardFactors(context, resourceBundle);
        } else {
            // Start the ADoS factors
            currentFactor = Authenticator.Factor.values()[0];
            return initializeAdosFactors(context, resourceBundle);
        }
    }
    
    private Authenticator createStandardAuthenticator(Context context, Bundle resourceBundle, Authenticator.Factor factor) {
        Authenticator authenticator = null;
        try {
            // FACE, EYE, HAND and VOICE come from class names stored in assets; the other listed
            // factors use built-in classes that receive the shared capture fragment factory.
            switch (factor) {
            case FACE:
            case EYE:
            case HAND:
            case VOICE:
                authenticator = createDynamicAuthenticator(context, resourceBundle, factor, Authenticator.Type.STANDARD);
                break;
            case FINGERPRINT:
                authenticator = new FingerprintAuthenticator(context, captureFragmentFactory);
                break;
            case OTP:
                authenticator = new OOTPAuthenticator(context, captureFragmentFactory);
                break;
            case PASSCODE:
                authenticator = new PasscodeAuthenticator(context, captureFragmentFactory);
                break;
            case PATTERN:
                authenticator = new PatternAuthenticator(context, captureFragmentFactory);
                break;
            case SILENT:
                authenticator = new SilentAuthenticator(context, captureFragmentFactory);
                break;
            default:
                break;
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logWarn(null, LogUtils.INSTANCE.getStackTrace(e));
            LogUtils.INSTANCE.logWarn(null, "Failed to create " + factor.toString() + " authenticator.");
            authenticator = null;
        }
        // A factor the device cannot support is left out of the map rather than stored.
        if (authenticator != null && authenticator.isSupported()) {
            return authenticator;
        } else {
            return null;
        }
    }

    //////////////////////////
    // Dynamic Authenticator Methods
    
    private static DynamicAuthenticator createDynamicAuthenticator(Context context, Bundle resourceBundle, Authenticator.Factor factor, Authenticator.Type type) throws Exception {
        DynamicAuthenticator dynamicAuthenticator = null;
        String authenticatorClassName = findAuthenticatorClassName(context, resourceBundle, factor, type);
        if (authenticatorClassName != null) {
            // The trimmed asset text is used as a fully qualified class name and instantiated
            // reflectively, which needs an accessible no-argument constructor; reflection errors
            // propagate to the caller.
            Object authenticatorClass = Class.forName(authenticatorClassName).newInstance();
            if (!(authenticatorClass instanceof Authenticator)) {
                throw new RuntimeException("The " + factor.toString() + " authenticator does not implement the Authenticator interface.");
            }
            if (!(authenticatorClass instanceof DynamicAuthenticator)) {
                throw new RuntimeException("The " + factor.toString() + " authenticator does not implement the DynamicAuthenticator interface.");
            }
            dynamicAuthenticator = (DynamicAuthenticator) authenticatorClass;
        }
        return dynamicAuthenticator;
    }

    /**
     * Builds an asset name of the form `AuthenticatorFactor__[<type>_]<factor>[_<version>].clz`,
     * using the `toString` forms of the type and factor. The type segment appears only for
     * non-STANDARD types. For example, STANDARD with no version gives
     * `AuthenticatorFactor__<factor>.clz`.
     */
    private static String findAuthenticatorClassName(Context context, Bundle resourceBundle, Authenticator.Factor factor, Authenticator.Type type) throws IOException {
        String boundVersion = findVersion(resourceBundle, factor, type);
        StringBuilder builder = new StringBuilder();
        builder.append("AuthenticatorFactor__");
        if (type != Authenticator.Type.STANDARD) {
            builder.append(type.toString());
            builder.append("_");
        }
        builder.append(factor.toString());
        if (boundVersion != null) {
            builder.append("_");
            builder.append(boundVersion);
        }
        builder.append(".clz");
        String authenticatorFileName = builder.toString();

        AssetManager assetManager = context.getAssets();
        // Only the root asset directory is listed, and names are compared without regard to case.
        String[] assets = assetManager.list("");
        for (String asset : assets) {
            if (authenticatorFileName.equalsIgnoreCase(asset)) {
                InputStream inputStream = assetManager.open(authenticatorFileName);
                return readStreamText(inputStream).trim();
            }
        }
        // A missing asset is not an error: it returns null and the factor is left out.
        LogUtils.INSTANCE.logWarn(context, factor + " factor dynamic authenticator is not registered.");
        return null;
    }

    /**
     * Reads an optional key such as "com.qualevik.sdk.face.version" or
     * "com.qualevik.sdk.face.ados.version". With no bundle or no key the name carries no version.
     */
    private static String findVersion(Bundle resourceBundle, Authenticator.Factor factor, Authenticator.Type type) {
        String version = null;
        if (resourceBundle != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("com.qualevik.sdk.");
            builder.append(getFactorName(factor));
            if (type == Authenticator.Type.ADOS) {
                builder.append(".ados");
            }
            builder.append(".version");
            version = resourceBundle.getString(builder.toString(), null);
        }
        return version;
    }

    private static String readStreamText(InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // Uses the platform default charset.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line terminators are dropped, so a class name split across lines is joined; the
                // caller's `trim` removes surrounding whitespace.
                stringBuilder.append(line);
            }
        } finally {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            // Closing the stream after the reader is redundant but harmless, and it also covers
            // the case where the reader was never created.
            inputStream.close();
        }
        return stringBuilder.toString();
    }

    private static String getFactorName(Authenticator.Factor factor) {
        // Factors not listed give null, which findVersion turns into a "null"
        // segment in the key.
        String factorName = null;
        // The FINGERPRINT factor maps to "finger", not "fingerprint", in the version key.
        switch (factor) {
        case FACE:
            factorName = "face";
            break;
        case VOICE:
            factorName = "voice";
            break;
        case EYE:
            factorName = "eye";
            break;
        case HAND:
            factorName = "hand";
            break;
        case FINGERPRINT:
            factorName = "finger";
            break;
        case PASSCODE:
            factorName = "passcode";
            break;
        case PATTERN:
            factorName = "pattern";
            break;
        case OTP:
            factorName = "otp";
            break;
        case SILENT:
            factorName = "silent";
            break;
        default:
            break;
        }
        return factorName;
    }

    //////////////////////////
    // Public Methods
    
    private AuthenticatorRegistry() {}
    
    public static AuthenticatorRegistry getInstance() {
        return instance;
    }
    
    /**
     * Null when `factor` is null, when initialization has not finished or threw, or when no ADoS
     * authenticator was found for that factor.
     */
    public AdosAuthenticator getAdosAuthenticator(Authenticator.Factor factor) {
        return (factor != null && adosAuthenticators != null ? adosAuthenticators.get(factor) : null);
    }
    
    /**
     * Null in the same cases, so a missing or unsupported factor looks the same to callers.
     */
    public Authenticator getAuthenticator(Authenticator.Factor factor) {
        return (factor != null && authenticators != null ? authenticators.get(factor) : null);
    }
    
    /**
     * Returns true once both passes complete. An exception thrown by an authenticator's own
     * `initialize` propagates out and leaves both published maps null.
     */
    public boolean initialize(Context context, Bundle resourceBundle, CaptureFragmentFactory captureFragmentFactory) throws Exception {
        authenticators = null;
        adosAuthenticators = null;
        pendingAuthenticators = new HashMap<Authenticator.Factor, Authenticator>();
        pendingAdosAuthenticators = new HashMap<Authenticator.Factor, AdosAuthenticator>();
        currentFactor = Authenticator.Factor.values()[0];
        // The resolved factory is stored before the passes start because every authenticator
        // constructed or initialized during them receives it.
        this.captureFragmentFactory = (captureFragmentFactory != null) ? captureFragmentFactory : new DefaultCaptureFragmentFactory();
        return initializeStandardFactors(context, resourceBundle);
    }
}
