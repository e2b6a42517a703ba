/*
 * Adds a Play Integrity token to an extension bundle and always answers through the callback's
 * onSuccess. It skips with a null bundle when the integrity setting is off or the response key is
 * already present. Otherwise it serves a cached token still within the configured maximum age, or
 * requests a new one with a nonce derived from the protocol version. A fresh token is cached, then
 * wrapped with the app's package name into Base64 JSON. On failure a one-letter marker goes in the
 * bundle instead of a token.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.FileCache;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.security.GeneralSecurityException;

public class PlayIntegrityExtensionGenerator implements AsyncExtensionRunner {
  private static final long defaultMaxAge = FileCache.oneDayMillis;

  private Gson gson = new GsonBuilder().disableHtmlEscaping().create();

  ExtensionStore settings = ExtensionManager.getStore();

  @Override
  public void execute(final Context context,
      AuthenticationState state,
      final ResultCallback callback) {
    if (!Boolean.parseBoolean(settings.getValue("com.qualevik.sdk.integrity", "false"))) {
      // integrity is disabled, skip
      callback.onSuccess((Bundle) null);
      return;
    }

    if (settings.hasExtension("com.qualevik.sdk.response.integrity")) {
      callback.onSuccess((Bundle) null);
      return;
    }

    // This bundle is captured by the task listeners, which fill it and call the callback later,
    // after execute has returned.
    final Bundle bundle = new Bundle();

    byte[] token = FileCache.read(context, "com.qualevik.sdk.fido.integrity", getMaxAgeSeconds());
    if (token != null) {
      // token is cached
      bundle.putString("com.qualevik.sdk.response.integrity", encodeTokenInfo(context, new String(token)));
      callback.onSuccess(bundle);
    } else {
      // token needs to be retrieved
      try {
        // A null protocolVersion throws here and is caught below, which gives the "e" marker.
        ChallengeDigest challengeDigest = new ChallengeDigest(state.protocolVersion);

        // The nonce is the padded URL-safe Base64 of JSON whose key a holds "S256" and whose key b
        // holds the digest; this Gson instance does not escape HTML characters.
        String nonce = UafMessageUtils.encodeBase64URLSafeStringWithPadding(gson.toJson(challengeDigest).getBytes());


        Task<IntegrityTokenResponse> task = requestIntegrityToken(context, nonce);
        task.addOnSuccessListener(new OnSuccessListener<IntegrityTokenResponse>() {
          @Keep
          @Override
          public void onSuccess(IntegrityTokenResponse integrityTokenResponse) {
            try {
              String token = integrityTokenResponse.token();
              // The raw token is cached before encoding, so a cached token read on a later call is
              // wrapped the same way through encodeTokenInfo.
              FileCache.write(context, "com.qualevik.sdk.fido.integrity", token.getBytes());
              bundle.putString("com.qualevik.sdk.response.integrity", encodeTokenFor(PlayIntegrityExtensionGenerator.this, context, token));
            } catch (Exception e) {
              LogUtils.INSTANCE.logError(context, e.getMessage());
              bundle.putString("com.qualevik.sdk.response.integrity", "e");
            }
            callback.onSuccess(bundle);
          }
        }).addOnFailureListener(new OnFailureListener() {
          @Keep
          @Override
          public void onFailure(Exception e) {
            LogUtils.INSTANCE.logError(context, e.getMessage());
            bundle.putString("com.qualevik.sdk.response.integrity", "a");
            callback.onSuccess(bundle);
          }
        });
      } catch (Exception e) {
        LogUtils.INSTANCE.logError(context, e.getMessage());
        bundle.putString("com.qualevik.sdk.response.integrity", "e");
        callback.onSuccess(bundle);
      }
    }
  }

  /**
   * @return maximum age of cached integrity token
   */
  private long getMaxAgeSeconds() {
    try {
      // A missing or unparseable setting falls back to defaultMaxAge; the value is passed to
      // FileCache.read as the maximum age.
      return Long.parseLong(settings.getValue("com.qualevik.sdk.integrity.max.age", Long.toString(defaultMaxAge)));
    } catch (Exception ignored) {
      return defaultMaxAge;
    }
  }

  /**
   * @return Google Cloud project number set in config
   */
  private long getProjectNumber() {
    try {
      // Zero, the default, or an unparseable value leads requestIntegrityToken to leave the cloud
      // project number unset.
      return Long.parseLong(settings.getValue("com.qualevik.sdk.integrity.project", "0"));
    } catch (Exception ignored) {
      return 0;
    }
  }

  private Task<IntegrityTokenResponse> requestIntegrityToken(Context context, String nonce) {
    // Create an instance of a manager.
    IntegrityManager integrityManager = IntegrityManagerFactory.create(context);

    // Request the integrity token by providing a nonce.
    IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.builder()
        .setNonce(nonce);

    long projectNumber = getProjectNumber();
    if (projectNumber > 0) {
      builder.setCloudProjectNumber(projectNumber);
    }

    return integrityManager.requestIntegrityToken(builder.build());
  }

  private class ChallengeDigest {
    @SuppressWarnings("unused")
    @SerializedName("a")
    private String algorithm = "S256";

    @SuppressWarnings("unused")
    @SerializedName("b")
    private String digest;

    public ChallengeDigest(String protocolVersion) throws GeneralSecurityException {
      digest = UafMessageUtils.encodeBase64URLSafeStringWithPadding(CryptoUtils.sha256((short) 1, protocolVersion.getBytes()));
    }
  }

  @Keep
  class TokenInfo {
    public String packageName;
    public String token;
  }

  /**
   * Routes the success listener's call to encodeTokenInfo through an explicit generator instance.
   */
  static String encodeTokenFor(PlayIntegrityExtensionGenerator generator, Context context, String token) {
    return generator.encodeTokenInfo(context, token);
  }

  private String encodeTokenInfo(Context context, String token) {
    TokenInfo tokenInfo = new TokenInfo();
    tokenInfo.packageName = context.getPackageName();
    tokenInfo.token = token;

    // Uses a default Gson, which escapes characters such as = and < as unicode sequences, unlike
    // the gson field used for the nonce; switching instances would change the encoded output.
    Gson gson = new Gson();
    return UafMessageUtils.encodeBase64URLSafeStringWithPadding(gson.toJson(tokenInfo).getBytes());
  }
}
