/*
 * When the authenticator metadata setting is true, adds a JSON array to a registration result
 * describing each authenticator registered through a client or ASM intent interface. For each such
 * authenticator it copies the authenticator info into an AuthenticatorExt. It then sets the public
 * key algorithm and encoding read from the TLV assertion info in the registration assertion. Any
 * other state, or missing authenticator groups, yields a null bundle.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource.Type2;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.model.AuthenticatorExt;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.reg.RegisteredAuthenticator;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvDocument;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatorMetadataExtension implements BundleProvider {

  private ExtensionStore settings = ExtensionManager.getStore();

  @Override
  public Bundle collect(Context context, AuthenticationState state) {
    if (state != null && state instanceof RegistrationParams) {
      RegistrationParams params = (RegistrationParams) state;
      if (params.authenticatorGroups != null) {
        // Boolean.parseBoolean accepts only "true", ignoring case, so any other stored value or
        // the default keeps the extension off.
        if (Boolean.parseBoolean(settings.getValue("com.qualevik.sdk.authenticatorMetadata", "false"))) {
          final Bundle bundle = new Bundle();
          bundle.putString("com.qualevik.sdk.response.authenticatorMetadata", buildMetadataJson(context, params));
          return bundle;
        }
      }
    }
    return null;
  }


  private String buildMetadataJson(Context context, RegistrationParams params) {
    List<AuthenticatorExt> metaData = new ArrayList<>();
    // authenticatorGroups and itemLists are read in step by index, so itemLists must have an entry
    // for every group index.
    for (int i = 0; i < params.authenticatorGroups.size(); i++)
    {
      Type2 handlerType = params.authenticatorGroups.get(i).getManager().getType();
      // Groups with any other handler type contribute nothing; if none qualify, the result is the
      // JSON "[]".
      if (handlerType == Type2.ClientWithIntentInterface
          || handlerType == Type2.AsmWithIntentInterface) {
        List<RegisteredAuthenticator> regAuths = params.itemLists.get(i).getItems();
        for (RegisteredAuthenticator authenticator : regAuths)
        {
          AuthenticatorExt authenticatorMetadata = new AuthenticatorExt(authenticator.entry.getRequest().getAuthenticator());
          authenticatorMetadata.setPublicKeyAlgAndEncoding(getAssertionVersion(context, authenticator.registrationAssertion));
          metaData.add(authenticatorMetadata);
        }
      }
    }
    AuthenticatorExt[] metaDataArray = metaData.toArray(new AuthenticatorExt[metaData.size()]);
    return new Gson().toJson(metaDataArray);
  }

  /**
   * Gets public key algorithm and encoding
   */
  private short getAssertionVersion(Context context, AuthenticatorRegistrationAssertion registrationAssertion)
  {
    // The assertion is URL-safe Base64; a parse failure is logged and rethrown as a
    // RuntimeException, which escapes from collect.
    TlvByteSource src = new TlvByteSource(Base64.decode(registrationAssertion.assertion, Base64.URL_SAFE));
    TlvParser parser = new TlvParser();
    TlvDocument assertion;
    try {
      assertion = parser.parse(src, true);
    }
    catch (Exception e) {
      LogUtils.INSTANCE.logError(context, "Invalid registration assertion.");
      throw new RuntimeException("Invalid registration assertion.", e);
    }
    // A tag value shorter than seven bytes makes the read below throw
    // ArrayIndexOutOfBoundsException.
    byte[] infoData = assertion.getTags().get(TlvTag.TAG_ASSERTION_INFO.value).value;
    // Little-endian 16-bit value at offsets 5-6. Bytes are masked to unsigned before combining;
    // for example, bytes 0x01,0x00 give 1.
    return (short)((infoData[5] & 0xFF) | ((infoData[6] & 0xFF) << 8));
  }
}
