/*
 * Turns each embedded SDK authenticator into a model Authenticator and registers the licensed
 * ones. registerAll registers one EmbeddedAuthenticatorManager as a source, then calls
 * registerFactor for each supported factor. registerFactor builds the model with toModel and
 * checks its AAID against the licensing config. Licensed entries are added both to the source and
 * to AuthenticatorRegistry2. toModel gets the AAID, algorithm, user verification and protection
 * values from helper mappings that throw RuntimeException on unknown input. Nothing here catches
 * that exception, so it ends registerAll and leaves any remaining factors unregistered.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.graphics.Bitmap;
import android.util.Base64;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.DisplayPNGCharacteristicsDescriptor;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.AuthenticatorFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;
import java.util.List;

public class EmbeddedAuthenticatorRegistrar {

    private void registerFactor(Authenticator.Factor factor, Authenticator authenticator, AuthenticatorSource source) {

        com.qualevik.fido.client.sdk.model.Authenticator model = toModel(authenticator, factor);
        // An unlicensed AAID is only logged. Its model is built but never added anywhere.
        if (SdkState.getInstance().getInitConfig().isAaidLicensed(model.getAaid())) {
            LogUtils.INSTANCE.logDebug(null, "Add embedded authenticator with AAID " + model.getAaid() + " to the registry");
            SdkAuthenticatorHolder aHolder = new SdkAuthenticatorHolder(model, authenticator);
            OperationHolder<SdkAuthenticatorHolder> operationHolder = new OperationHolder<>(source, aHolder);
            source.addAuthenticator(operationHolder);
            AuthenticatorRegistry2.getInstance().addAuthenticator(operationHolder);
        }
        else {
            LogUtils.INSTANCE.logWarn(null, "Embedded authenticator with AAID " + model.getAaid() + " is NOT licensed.");
        }

    }

    public void registerAll() {
        LogUtils.INSTANCE.logDebug(null, "Add Embedded Authenticators to Registry");
        List<Authenticator.Factor> availableFactors = AuthenticatorFactory.getSupportedAuthenticators();

        // With no supported factors, not even the source is registered.
        if (availableFactors.size() > 0) {
            EmbeddedAuthenticatorManager source = new EmbeddedAuthenticatorManager();
            AuthenticatorSourceRegistry.getInstance().register(source);
            for (Authenticator.Factor factor : availableFactors) {
                LogUtils.INSTANCE.logDebug(null, "Wrap embedded SDK authenticator with factor: " + factor);
                Authenticator auth = AuthenticatorFactory.getAuthenticator(factor);
                registerFactor(factor, auth, source);
            }
        }
    }

    protected com.qualevik.fido.client.sdk.model.Authenticator toModel(Authenticator source, Authenticator.Factor factor) {
        com.qualevik.fido.client.sdk.model.Authenticator target = new com.qualevik.fido.client.sdk.model.Authenticator();
        target.setTitle(source.getName());
        target.setAaid(buildAaid(source, factor));
        target.setDescription(source.getDescription());
        // Lists versions 1.0 and 1.1, in that order.
        target.setSupportedUAFVersions(new Version[2]);
        target.getSupportedUAFVersions()[0] = new Version(1, 0);
        target.getSupportedUAFVersions()[1] = new Version(1, 1);
        target.setAssertionScheme("UAFV1TLV");
        target.setAuthenticationAlgorithm(signatureAlgorithm(source));
        // Exactly one attestation type, taken from the TLV tag value.
        target.setAttestationTypes(new short[1]);
        target.getAttestationTypes()[0] = (short) TlvTag.TAG_ATTESTATION_BASIC_SURROGATE.value;
        target.setUserVerification(userVerification(factor));
        target.setKeyProtection(keyProtection(source));
        target.setMatcherProtection(matcherProtection(source));
        target.setAttachmentHint(1L);
        target.setIsSecondFactorOnly(false);

        // Boolean.parseBoolean makes only "true", in any case, enable this. A missing key falls
        // back to "false".
        String value = ExtensionManager.getStore().getValue("com.qualevik.finger.access.biometry", "false");
        boolean useBiometryInterface = factor == Authenticator.Factor.FINGERPRINT && Boolean.parseBoolean(value);

        // No transaction display is advertised for OTP, or for FINGERPRINT when that flag is on.
        // Example: FINGERPRINT with "false" still gets the PNG display.
        if (factor == Authenticator.Factor.OTP || useBiometryInterface) {
            target.setTcDisplay((short) 0);
            target.setTcDisplayContentType("");
            target.setTcDisplayPNGCharacteristics(new DisplayPNGCharacteristicsDescriptor[0]);
        }
        else {
            target.setTcDisplay((short) 1);
            target.setTcDisplayContentType("image/png");
            target.setTcDisplayPNGCharacteristics(createDisplayCharacteristics());
        }

        target.setIcon(iconDataUri(source));

        // Only OTP reports an extension id; every other factor gets an empty array.
        target.setSupportedExtensionIDs(supportedExtensions(factor));

        return target;
    }

    protected String[] supportedExtensions(Authenticator.Factor factor) {
        if (factor == Authenticator.Factor.OTP) {
            return new String[]{"com.qualevik.sdk.ootp"};
        }
        return new String[0];
    }

    private String iconDataUri(Authenticator source) {
        // convert icon to data URI format
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Requires getIcon to return a bitmap. The icon is encoded as PNG, lossless for
        // Bitmap.compress, with the quality argument given as 100.
        source.getIcon().compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();
        // NO_WRAP keeps the Base64 text on one line, as a data URI needs.
        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
        return MessageFormat.format("data:image/png;base64,{0}", encodedImage);
    }

    protected String buildAaid(Authenticator source, Authenticator.Factor factor) {
        String modality;
        switch (factor) {
            case FACE:
                modality = "02";
                break;
            case VOICE:
                modality = "04";
                break;
            case PASSCODE:
                modality = "03";
                break;
            case FINGERPRINT:
                modality = "01";
                break;
            case PATTERN:
                modality = "05";
                break;
            case SILENT:
                modality = "06";
                break;
            case EYE:
                modality = "07";
                break;
            case OTP:
                modality = "08";
                break;
            case HAND:
                modality = "09";
                break;
            default:
                throw new RuntimeException("Unexpected internal authenticator factor: " + factor);
        }

        // The AAID is the fixed prefix, then '#', then the two-digit modality, then the version
        // code in hex padded to at least two digits. Example: FINGERPRINT with version 26 gives
        // D409#011A, and version 3 gives D409#0103. Versions above 255 produce more hex digits and
        // a longer AAID.
        return MessageFormat.format("{0}#{1}{2}", "D409", modality, String.format("%02X", source.getVersionCode()));
    }

    private DisplayPNGCharacteristicsDescriptor[] createDisplayCharacteristics() {
        DisplayPNGCharacteristicsDescriptor[] result = new
                DisplayPNGCharacteristicsDescriptor[1];
        DisplayPNGCharacteristicsDescriptor dc = new DisplayPNGCharacteristicsDescriptor();
        result[0] = dc;
        dc.width = 320L;
        dc.height = 240L;
        dc.bitDepth = 16;
        dc.colorType = 2;
        dc.compression = 0;
        dc.filter = 0;
        dc.interlace = 0;

        return result;
    }

    private short signatureAlgorithm(Authenticator source) {
        // Matches exact algorithm strings only; any other name throws, which aborts toModel.
        switch (source.getAlgorithm()) {
            case "SHA256withECDSA":
                return 2;
            case "SHA256withRSA":
                return 8;
            default:
                throw new RuntimeException("Unexpected internal authenticator signature algorithm: " + source.getAlgorithm());
        }
    }

    private long userVerification(Authenticator.Factor factor) {
        // Every result is a single-bit value, but SILENT and OTP share 512, so this field alone
        // does not tell those two apart.
        switch (factor) {
            case FACE:
                return 16;
            case VOICE:
                return 8;
            case PASSCODE:
                return 4;
            case FINGERPRINT:
                return 2;
            case PATTERN:
                return 128;
            case SILENT:
                return 512;
            case EYE:
                return 64;
            case OTP:
                return 512;
            case HAND:
                return 256;
            default:
                throw new RuntimeException("Unexpected internal authenticator factor: " + factor);
        }
    }

    private short keyProtection(Authenticator source) {
        // Key protection and matcher protection map the same three levels to different codes.
        // HARDWARE gives 2 here but 4 below, and TEE gives 6 here but 2 below.
        switch (source.getKeyProtection()) {
            case HARDWARE:
                return 2;
            case SOFTWARE:
                return 1;
            case TEE:
                return 6;
            default:
                throw new RuntimeException("Unexpected internal authenticator key protection: " + source.getKeyProtection());
        }
    }

    private short matcherProtection(Authenticator source) {
        switch (source.getProtection()) {
            case HARDWARE:
                return 4;
            case SOFTWARE:
                return 1;
            case TEE:
                return 2;
            default:
                throw new RuntimeException("Unexpected internal authenticator matcher protection: " + source.getProtection());
        }
    }
}
