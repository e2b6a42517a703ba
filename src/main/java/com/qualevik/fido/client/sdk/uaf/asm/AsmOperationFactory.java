/*
 * Builds AsmOperation objects for the ASM request kinds GetInfo, Register, Authenticate and
 * Deregister. Register, Authenticate and Deregister each create their own AsmRequest subclass, set
 * requestType from the matching AsmRequest.Type constant and hand it to buildOperation. That
 * helper fills the version, authenticator index, arguments and extensions before wrapping the
 * request. The shorter overloads delegate with a null extension array.
 */
package com.qualevik.fido.client.sdk.uaf.asm;

import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.model.AuthenticateAsmRequest;
import com.qualevik.fido.client.sdk.model.AuthenticateIn;
import com.qualevik.fido.client.sdk.model.DeregisterAsmRequest;
import com.qualevik.fido.client.sdk.model.DeregisterIn;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.IAsmRequestArgs;
import com.qualevik.fido.client.sdk.model.RegisterAsmRequest;
import com.qualevik.fido.client.sdk.model.RegisterIn;
import com.qualevik.fido.client.sdk.model.Version;

public class AsmOperationFactory {

    /**
     * GetInfo sets no authenticator index, arguments or extensions; a null version leaves
     * asmVersion at whatever AsmRequest's constructor gave it.
     */
    public static AsmOperation createGetInfo(final Version asmVersion) {

        final AsmRequest request = new AsmRequest();
        request.requestType = AsmRequest.Type.GetInfo.toString();
        if (asmVersion != null) {
            request.asmVersion = asmVersion;
        }

        return new AsmOperation(request);
    }

    public static AsmOperation createRegister(final int asmIndex, final Version asmVersion, final RegisterIn registerIn) {

        return createRegister(asmIndex, asmVersion, registerIn, null);
    }

    public static AsmOperation createRegister(final int asmIndex, final Version asmVersion, final RegisterIn registerIn, final Extension[] exts) {

        // The subclass decides how the request is serialized later, while requestType names the
        // operation in the JSON.
        final AsmRequest request = new RegisterAsmRequest();
        request.requestType = AsmRequest.Type.Register.toString();

        return buildOperation(request, asmIndex, asmVersion, registerIn, exts);
    }

    public static AsmOperation createAuthenticate(final int asmIndex, final Version asmVersion, final AuthenticateIn authenticateIn) {
        return createAuthenticate(asmIndex, asmVersion, authenticateIn, null);
    }

    public static AsmOperation createAuthenticate(final int asmIndex, final Version asmVersion, final AuthenticateIn authenticateIn, final Extension[] exts) {

        final AsmRequest request = new AuthenticateAsmRequest();
        request.requestType = AsmRequest.Type.Authenticate.toString();

        return buildOperation(request, asmIndex, asmVersion, authenticateIn, exts);
    }


    public static AsmOperation createDeregister(final int asmIndex, final Version asmVersion, final DeregisterIn deregisterIn) {

        return createDeregister(asmIndex, asmVersion, deregisterIn, null);
    }

    public static AsmOperation createDeregister(final int asmIndex, final Version asmVersion, final DeregisterIn deregisterIn, final Extension[] exts) {

        final AsmRequest request = new DeregisterAsmRequest();
        request.requestType = AsmRequest.Type.Deregister.toString();

        return buildOperation(request, asmIndex, asmVersion, deregisterIn, exts);
    }

    /**
     * asmIndex is boxed into an Integer and stored as authenticatorIndex. Unlike createGetInfo, a
     * null asmVersion is written through unchanged, and exts is null whenever a shorter overload
     * was used.
     */
    private static AsmOperation buildOperation(final AsmRequest request, final Integer asmIndex, final Version asmVersion, final IAsmRequestArgs args, final Extension[] exts) {

        request.asmVersion = asmVersion;
        request.authenticatorIndex = asmIndex;
        // args is the operation-specific input (RegisterIn, AuthenticateIn or DeregisterIn), each
        // accepted here through the IAsmRequestArgs type.
        request.setArgs(args);
        request.exts = exts;

        return new AsmOperation(request);
    }

}
