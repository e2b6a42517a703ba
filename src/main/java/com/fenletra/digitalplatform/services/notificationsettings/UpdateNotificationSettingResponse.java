/*
 * Gson-mapped result of a settings update: a code meant to be one of three constants, plus a
 * free-text message. Unlike the neighbouring models, it is not Serializable.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpdateNotificationSettingResponse {

    @Retention(RetentionPolicy.SOURCE)
    private @interface Code {}

    public static final String CODE_OK = "OK";
    public static final String CODE_FEATURE_NOT_AVAILABLE = "FeatureNotAvailable";
    public static final String CODE_ERROR = "Error";
    /**
     * SerializedName pins the JSON keys to "code" and "message", so renaming the fields keeps the
     * wire format.
     */
    @SerializedName("code") public final String code;
    @SerializedName("message") public final String message;

    public UpdateNotificationSettingResponse(
            @Code final String code,
            final String message
    ) {
        this.code = code;
        this.message = message;
    }
}
