/*
 * Authenticator manager for one external ASM reached through an Android intent. It keeps the
 * authenticator descriptions that ASM returned, the resolved activity used to address it, and an
 * ID built from that activity. Registration, deregistration and authentication are delegated to
 * ASM-specific handlers created through AuthenticatorManagerBase.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.qualevik.fido.client.sdk.auth.ExternalUafAuthenticationHandler;
import com.qualevik.fido.client.sdk.dereg.AsmDeregistrationHandler;
import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.reg.AsmRegistration;

// One of these would be created for each ASM
public class AsmAuthenticatorManager extends AuthenticatorManagerBase {

    private String id;
    private AsmAuthenticatorInfo[] asmInfos;
    private ResolveInfo resolveInfo;

    /**
     * Package-private, so instances are created within this package, as AsmDiscoveryTask does. The
     * ID is the activity's package name and class name joined by a comma, and resInfo must carry
     * activityInfo.
     */
    AsmAuthenticatorManager(AsmAuthenticatorInfo[] asmInfoArray, ResolveInfo resInfo) {
        super();
        this.asmInfos = asmInfoArray;
        this.resolveInfo = resInfo;
        this.id = resInfo.activityInfo.packageName + "," + resInfo.activityInfo.name;
    }

    public ResolveInfo getResolveInfo() {
        return this.resolveInfo;
    }

    /**
     * Returns the first description whose AAID equals aaid, or null when none matches. equals is
     * called on each stored AAID, not on the argument.
     */
    public AsmAuthenticatorInfo getAsmInfo(String aaid) {
        for (AsmAuthenticatorInfo info : this.asmInfos) {
            if (info.aaid.equals(aaid)) {
                return info;
            }
        }
        return null;
    }

    @Override
    protected PagedRegistrationOperation createRegistrationOperation(Context context) {
        return new AsmRegistration(context);
    }

    @Override
    protected RegistrationOperation createDeregistrationOperation(Context context) {
        return new AsmDeregistrationHandler(context);
    }

    @Override
    protected AuthenticationProvider createAuthenticationOperation(Context context) {
        return new ExternalUafAuthenticationHandler(context);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Type2 getType() {
        return AuthenticatorSource.Type2.AsmWithIntentInterface;
    }
}
