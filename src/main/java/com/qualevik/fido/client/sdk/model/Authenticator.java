package com.qualevik.fido.client.sdk.model;

/**
 * Represents an Authenticator.
 */
public class Authenticator {

    private String title;
    private String aaid;
    private String description;
    private String[] supportedExtensionIDs;
    private Version[] supportedUAFVersions;
    private String assertionScheme;
    private short authenticationAlgorithm;
    private short[] attestationTypes;
    private long userVerification;
    private short keyProtection;
    private short matcherProtection;
    private long attachmentHint;
    private boolean isSecondFactorOnly;
    private short tcDisplay;
    private String tcDisplayContentType;
    private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
    private String icon;

    public Authenticator(){
        super();
    }

    /**
     * Shallow copy: arrays are shared with info, and the UAF versions come from the ASM versions
     * field.
     */
    public Authenticator(AsmAuthenticatorInfo info){
        this.title = info.title;
        this.aaid = info.aaid;
        this.description = info.description;
        this.supportedUAFVersions = info.asmVersions;
        this.assertionScheme = info.assertionScheme;
        this.authenticationAlgorithm = info.authenticationAlgorithm;
        this.attestationTypes = info.attestationTypes;
        this.userVerification = info.userVerification;
        this.keyProtection = info.keyProtection;
        this.matcherProtection = info.matcherProtection;
        this.attachmentHint = info.attachmentHint;
        this.isSecondFactorOnly = info.isSecondFactorOnly;
        this.tcDisplay = info.tcDisplay;
        this.tcDisplayContentType = info.tcDisplayContentType;
        this.tcDisplayPNGCharacteristics = info.tcDisplayPNGCharacteristics;
        this.icon = info.icon;
        this.supportedExtensionIDs = info.supportedExtensionIDs;
    }

    /**
     * Creates a deep copy of the specified authenticator.
     * @param auth the authenticator to copy
     */
    public Authenticator(Authenticator auth){
        // Strings and primitives are copied as they are; each array below is rebuilt only when it
        // is non-null, so a null stays null.
        this.title = auth.getTitle();
        this.aaid = auth.getAaid();
        this.description = auth.getDescription();
        if (auth.getSupportedUAFVersions() != null) {
            this.supportedUAFVersions = new Version[auth.getSupportedUAFVersions().length];
            for (int i = 0; i < this.supportedUAFVersions.length; i++) {
                // Each Version is rebuilt from its major and minor, so the copy shares no Version
                // instance with the source.
                this.supportedUAFVersions[i] = new Version(auth.getSupportedUAFVersions()[i].major, auth.getSupportedUAFVersions()[i].minor);
            }
        }
        this.assertionScheme = auth.getAssertionScheme();
        this.authenticationAlgorithm = auth.getAuthenticationAlgorithm();
        if (auth.getAttestationTypes() != null) {
            this.attestationTypes = new short[auth.getAttestationTypes().length];
            for (int i = 0; i < this.attestationTypes.length; i++) {
                this.attestationTypes[i] = auth.getAttestationTypes()[i];
            }
        }
        this.userVerification = auth.getUserVerification();
        this.keyProtection = auth.getKeyProtection();
        this.matcherProtection = auth.getMatcherProtection();
        this.attachmentHint = auth.getAttachmentHint();
        this.isSecondFactorOnly = auth.isSecondFactorOnly();
        this.tcDisplay = auth.getTcDisplay();
        this.tcDisplayContentType = auth.getTcDisplayContentType();
        if (auth.getTcDisplayPNGCharacteristics() != null) {
            this.tcDisplayPNGCharacteristics = new DisplayPNGCharacteristicsDescriptor[auth.getTcDisplayPNGCharacteristics().length];
            for (int i = 0; i < this.tcDisplayPNGCharacteristics.length; i++) {
                // Each descriptor is rebuilt field by field, and its palette entries are too, so
                // changing the copy never changes the source.
                this.tcDisplayPNGCharacteristics[i] = new DisplayPNGCharacteristicsDescriptor();
                this.tcDisplayPNGCharacteristics[i].bitDepth = auth.getTcDisplayPNGCharacteristics()[i].bitDepth;
                this.tcDisplayPNGCharacteristics[i].colorType = auth.getTcDisplayPNGCharacteristics()[i].colorType;
                this.tcDisplayPNGCharacteristics[i].compression = auth.getTcDisplayPNGCharacteristics()[i].compression;
                this.tcDisplayPNGCharacteristics[i].filter = auth.getTcDisplayPNGCharacteristics()[i].filter;
                this.tcDisplayPNGCharacteristics[i].height = auth.getTcDisplayPNGCharacteristics()[i].height;
                this.tcDisplayPNGCharacteristics[i].interlace = auth.getTcDisplayPNGCharacteristics()[i].interlace;
                // A null palette stays null in the copy rather than becoming an empty array.
                if (auth.getTcDisplayPNGCharacteristics()[i].plte != null) {
                    this.tcDisplayPNGCharacteristics[i].plte = new rgbPalletteEntry[auth.getTcDisplayPNGCharacteristics()[i].plte.length];
                    for (int j = 0; j < this.tcDisplayPNGCharacteristics[i].plte.length; j++) {
                        this.tcDisplayPNGCharacteristics[i].plte[j] = new rgbPalletteEntry();
                        this.tcDisplayPNGCharacteristics[i].plte[j].r = auth.getTcDisplayPNGCharacteristics()[i].plte[j].r;
                        this.tcDisplayPNGCharacteristics[i].plte[j].g = auth.getTcDisplayPNGCharacteristics()[i].plte[j].g;
                        this.tcDisplayPNGCharacteristics[i].plte[j].b = auth.getTcDisplayPNGCharacteristics()[i].plte[j].b;
                    }
                }
                this.tcDisplayPNGCharacteristics[i].width = auth.getTcDisplayPNGCharacteristics()[i].width;
            }
        }
        this.icon = auth.getIcon();
        if (auth.getSupportedExtensionIDs() != null) {
            this.supportedExtensionIDs = new String[auth.getSupportedExtensionIDs().length];
            for (int i = 0; i < this.supportedExtensionIDs.length; i++) {
                this.supportedExtensionIDs[i] = auth.getSupportedExtensionIDs()[i];
            }
        }
    }

    @Override
    public String toString() {
        // Only the AAID is printed; two authenticators with the same AAID look alike here.
        return "id: " + getAaid();
    }

    /**
     * Returns the Authenticator AAID.
     * @return the Authenticator AAID
     */
    public String getAaid() {
        return aaid;
    }

    /**
     * Returns the Authenticator Assertion Scheme.
     * @return the Authenticator Assertion Scheme
     */
    public String getAssertionScheme() {
        return assertionScheme;
    }

    /**
     * Returns the Authenticator Attachment Hint.
     * @return the Authenticator Attachment Hint
     */
    public long getAttachmentHint() {
        return attachmentHint;
    }

    /**
     * Returns the Authenticator Attestation Types.
     * @return the Authenticator Attestation Types
     */
    public short[] getAttestationTypes() {
        // The stored array is returned as is, so changes by the caller change this authenticator.
        return attestationTypes;
    }

    /**
     * Returns the Authenticator Authentication Algorithm.
     * @return the Authenticator Authentication Algorithm
     */
    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    /**
     * Returns the Authenticator description.
     * @return the Authenticator description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the Authenticator icon.
     * @return the Authenticator icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Returns the Authenticator Key Protection.
     * @return the Authenticator Key Protection
     */
    public short getKeyProtection() {
        return keyProtection;
    }

    /**
     * Returns the Authenticator Matcher Protection.
     * @return the Authenticator Matcher Protection
     */
    public short getMatcherProtection() {
        return matcherProtection;
    }

    /**
     * Returns the Authenticator Supported Extension IDs.
     * @return the Authenticator Supported Extension IDs
     */
    public String[] getSupportedExtensionIDs() {
        return supportedExtensionIDs;
    }

    /**
     * Returns the Authenticator Supported UAF versions.
     * @return the list of supported UAF versions
     */
    public Version[] getSupportedUAFVersions() {
        return supportedUAFVersions;
    }

    /**
     * Returns the Authenticator TC Display.
     * @return the Authenticator TC Display
     */
    public short getTcDisplay() {
        return tcDisplay;
    }

    /**
     * Returns the Authenticator TC Display Content Type.
     * @return the Authenticator TC Display Content Type
     */
    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    /**
     * Returns the Authenticator TC Display PNG Characteristics.
     * @return the Authenticator TC Display PNG Characteristics
     */
    public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    /**
     * Returns the Authenticator Title.
     * @return the Authenticator Title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the Authenticator User Verification.
     * @return the Authenticator User Verification
     */
    public long getUserVerification() {
        return userVerification;
    }

    /**
     * Returns true if the Authenticator is a second factor authenticator
     * @return true if only valid as second factor authenticator
     */
    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    /**
     * Sets the Authenticator AAID.
     * @param aaid the AAID
     */
    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    /**
     * Sets the Authenticator Assertion Scheme.
     * @param assertionScheme the Assertion Scheme
     */
    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    /**
     * Sets the Authenticator Attachment Hint.
     * @param attachmentHint the Authenticator Attachment Hint
     */
    public void setAttachmentHint(long attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    /**
     * Sets the Authenticator Attestation Types.
     * @param attestationTypes the Authenticator Attestation Types
     */
    public void setAttestationTypes(short[] attestationTypes) {
        // The array is stored by reference, with no copy.
        this.attestationTypes = attestationTypes;
    }

    /**
     * Sets the Authenticator Authentication Algorithm.
     * @param authenticationAlgorithm the Authenticator Authentication Algorithm
     */
    public void setAuthenticationAlgorithm(short authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    /**
     * Sets the Authenticator Description.
     * @param description the Authenticator Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the Authenticator Icon.
     * @param icon the Authenticator Icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Sets the Authenticator as a second factor authenticator
     * @param isSecondFactorOnly if true, only valid as second factor authenticator
     */
    public void setIsSecondFactorOnly(boolean isSecondFactorOnly) {
        this.isSecondFactorOnly = isSecondFactorOnly;
    }

    /**
     * Sets the Authenticator Key Protection.
     * @param keyProtection the Authenticator Key Protection
     */
    public void setKeyProtection(short keyProtection) {
        this.keyProtection = keyProtection;
    }

    /**
     * Sets the Authenticator Matcher Protection.
     * @param matcherProtection the Authenticator Matcher Protection
     */
    public void setMatcherProtection(short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    /**
     * Sets the Authenticator Supported Extensions IDs.
     * @param supportedExtensionIDs the Authenticator Supported Extensions IDs
     */
    public void setSupportedExtensionIDs(String[] supportedExtensionIDs) {
        this.supportedExtensionIDs = supportedExtensionIDs;
    }

    /**
     * Sets the Authenticator Supported UAF versions.
     * @param supportedUAFVersions the Authenticator Supported UAF versions
     */
    public void setSupportedUAFVersions(Version[] supportedUAFVersions) {
        this.supportedUAFVersions = supportedUAFVersions;
    }

    /**
     * Sets the Authenticator TC Display.
     * @param tcDisplay the Authenticator TC Display
     */
    public void setTcDisplay(short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    /**
     * Sets the Authenticator TC Display Content Type.
     * @param tcDisplayContentType the Authenticator TC Display Content Type
     */
    public void setTcDisplayContentType(String tcDisplayContentType) {
        this.tcDisplayContentType = tcDisplayContentType;
    }

    /**
     * Sets the Authenticator TC Display PNG Characteristics.
     * @param tcDisplayPNGCharacteristics the Authenticator TC Display PNG Characteristics
     */
    public void setTcDisplayPNGCharacteristics(
            DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    /**
     * Sets the Authenticator Title.
     * @param title the Authenticator Title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the Authenticator User Verification.
     * @param userVerification the Authenticator User Verification
     */
    public void setUserVerification(long userVerification) {
        this.userVerification = userVerification;
    }

}
