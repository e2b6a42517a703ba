/*
 * Checks and parses UAF protocol messages given as JSON arrays, and provides the Base64 and
 * facet-ID helpers that those checks use. validateUafMessage first reads every entry as a base
 * message to check its header, version, appID and operation. parseMessages then reads the same
 * string again into the request or response type for that operation and runs checks for that type.
 * Some checks parse the raw JSON a second time with JsonParser, because the typed Gson models
 * cannot show whether a field held a number, a string or an explicit null. Each rejection is
 * logged and thrown as a UafProcessingException carrying an ErrorFactory code, and the facet ID is
 * cached in the SdkState singleton.
 */
package com.qualevik.fido.client.sdk.uaf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.ChannelBinding;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.FinalChallengeParams;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.model.UafRequestWithPolicy;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.util.StreamDecoder;
import com.qualevik.fido.client.sdk.util.Base64StreamDecoder;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * All members are static; the shared state it reads or writes lives in SdkState, namely the
 * supported versions and the cached facet ID.
 */
public class UafMessageUtils {

    /**
     * Selects, in the registration and authentication parsers, whether the JSON is read into
     * request classes or response classes.
     */
    public enum OpDirection {
        Request,
        Response
    }

    /**
     * Turns the string into bytes with the platform default charset before encoding, so
     * uafDecodeKeyId gives back the same text only when both run with the same charset. The output
     * is URL-safe Base64 without padding; for example, the three bytes of "abc" give "YWJj".
     */
    public static String uafEncodeKeyId(final String rawKeyId) {
        return encodeBase64URLSafeString(rawKeyId.getBytes());
    }

    public static String uafEncodeKeyId(final byte[] rawKeyId) {
        return encodeBase64URLSafeString(rawKeyId);
    }

    /**
     * Uses the Android decoder with the URL-safe alphabet; input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException, which this method does not catch.
     */
    public static byte[] decodeBase64URL(final String base64String) {
        return Base64.decode(base64String, Base64.URL_SAFE);
    }

    /**
     * Maps each extension id to its data string for a message string that holds exactly one
     * message. A null or empty string, a missing header or a missing exts array all give an empty
     * Bundle. Two extensions with the same id keep only the later data, because putString replaces
     * the earlier value. A structure error, or a count other than one, throws from
     * parseExtensions.
     */
    public static Bundle getHeaderExtensions(Context context, String uafMessage) {
        Extension[] extensions = parseExtensions(context, uafMessage);
        Bundle list = new Bundle();
        if (extensions != null) {
            for (Extension extension : extensions) {
                list.putString(extension.id, extension.data);
            }
        }
        return list;
    }

    /**
     * Treats a request as one-shot when its challenge starts with a timestamp in the pattern that
     * generateChallenge writes. Parsing with a ParsePosition reads only a leading prefix and
     * returns null instead of throwing on a mismatch. So a generated challenge of the form
     * timestamp, "__", random yields true, an ordinary Base64 challenge that does not begin with a
     * date yields false, and a null challenge is false.
     */
    public static boolean isOneShot(final UafRequestWithPolicy policy) {
        if (policy.challenge == null) {
            return false;
        }

        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        dateFormat.setTimeZone(timeZone);

        // The index starts at 0 and only a successful parse moves it past the timestamp, which the
        // test below relies on together with the null check.
        final ParsePosition position = new ParsePosition(0);
        final Date resultDate = dateFormat.parse(policy.challenge, position);
        if (resultDate == null || position.getIndex() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Behaves as the five-argument form with isWebLink false, so every request must carry its own
     * valid challenge and none is generated.
     */
    public static UafProtocolMessageBase[] validateUafMessage(Context context,
                                                              final String uafMessage,
                                                              final OpDirection opDirection,
                                                              final Operation expectedOperation) {
        return validateUafMessage(context, uafMessage, opDirection, expectedOperation, false);
    }

    /**
     * Returns the messages typed for the operation, for example RegistrationRequest[] for Reg in
     * the Request direction. A null expectedOperation accepts whatever operation the first message
     * names, and every later message must then name the same one. Only one message needs a version
     * that SdkState lists as supported; messages with unsupported versions are still returned.
     * isWebLink is passed on so that the request checks generate missing challenges instead of
     * rejecting them.
     */
    public static UafProtocolMessageBase[] validateUafMessage(Context context,
                                                              final String uafMessage,
                                                              final OpDirection opDirection,
                                                              Operation expectedOperation,
                                                              final boolean isWebLink) throws UafProcessingException {

        // One Gson instance serves both the structural read below and the typed read in
        // parseMessages.
        final Gson gson = new Gson();

        // An empty string is rejected here instead of being passed to Gson, which returns null for
        // empty input.
        if (uafMessage == null || uafMessage.length() == 0) {
            LogUtils.INSTANCE.logError(context, "uafMessage is null or empty");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        UafProtocolMessageBase[] messages;
        boolean validVersion = false;
        try {
            // Rough test of structure, i.e. an array of messages
            try {
                // Reads every entry only as the shared base type, which is enough to reach the
                // header; fields specific to an operation are read later in parseMessages. A bare
                // JSON null gives a null array, so the length access below throws and ends in the
                // outer catch.
                messages = gson.fromJson(uafMessage, UafProtocolMessageBase[].class);
            } catch (final Exception e) {
                LogUtils.INSTANCE.logError(context, "UAF Messages have an invalid structure.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            // Entries are checked in array order, and the first failing entry stops the whole
            // call, so no partial result is returned. An empty array passes this loop but fails
            // the version test after it.
            for (int i = 0; i < messages.length; i++) {
                OperationHeader header = messages[i].header;
                // The header and upv must be present before anything else reads them, because the
                // later checks dereference both.
                if (header == null) {
                    LogUtils.INSTANCE.logError(context, "UAF Message with index " + i + " contains no header.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                if (header.upv == null) {
                    LogUtils.INSTANCE.logError(context, "UAF Message with index " + i + " contains a header with no upv.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                // The appID passes when it is absent, empty, equal to this app's facet ID, or an
                // https: value of at most 512 characters.
                validateAppId(context, header.appID);

                String serverData = messages[i].header.serverData;

                // serverData is optional; when present it may hold at most 1536 Java chars.
                if (serverData != null) {
                    if (serverData.length() > 1536) {
                        LogUtils.INSTANCE.logError(context, "Invalid serverData length: " + messages[i].header.serverData.length());
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }
                }

                // A check on the header element
                validateHeader(context, uafMessage, i);

                // After one message matches a supported version, the search is skipped for the
                // remaining messages. Each candidate is compared on both major and minor.
                if (!validVersion) {
                    for (Version version : SdkState.getInstance().getSupportedVersions()) {
                        if (messages[i].header.upv.major == version.major && messages[i].header.upv.minor == version.minor) {
                            validVersion = true;
                            break;
                        }
                    }
                }

                final Operation operation = messages[i].header.op;
                if (operation == null) {
                    LogUtils.INSTANCE.logError(context, "UAF Message with index " + i + " contains an unsupported operation.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                // The reassigned parameter holds the first message's operation from then on, and
                // its value after the loop chooses the parser in parseMessages.
                if (expectedOperation == null) {
                    expectedOperation = operation;
                }
                if (operation != expectedOperation) {
                    LogUtils.INSTANCE.logError(context, "UAF Message with index " + i + " is for an operation of type: " + messages[i].header.op + " rather than the expected type: " + expectedOperation);
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
            }

            // Reached only when no message matched. For example, a single entry with upv 1.0
            // passes if SdkState lists 1.0, whatever versions the other entries carry.
            if (!validVersion) {
                LogUtils.INSTANCE.logError(context, "UAF Message contains no supported messages.");
                throw new UafProcessingException(ErrorFactory.createError(context,
                    ErrorFactory.UNSUPPORTED_VERSION_CODE));
            }
        } catch (final Exception e) {
            // Any exception from the try block ends here, including the UafProcessingExceptions
            // thrown by the checks above. It is logged with its message and rethrown as a new
            // protocol error.
            LogUtils.INSTANCE.logError(context, "UAF Message is not valid. Reason: " + e.getMessage());
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        // Runs only after every structural check has passed; expectedOperation is non-null here
        // because the array had at least one message.
        return parseMessages(context, gson, opDirection, expectedOperation, uafMessage, isWebLink);
    }

    /**
     * Parses the raw JSON again and goes to the header of entry messageIndex. The typed
     * OperationHeader cannot tell an absent appID from "appID": null, and Gson can read a quoted
     * value such as "major": "1" into a numeric field. An explicit null appID, a missing or
     * non-object upv, or a major or minor that is not a JSON number each ends in a protocol error
     * through the catch below.
     */
    private static void validateHeader(Context context, final String uafMessage, int messageIndex) {
        try {
            JsonObject header = new JsonParser()
                .parse(uafMessage)
                .getAsJsonArray()
                .get(messageIndex)
                .getAsJsonObject()
                .get("header")
                .getAsJsonObject();
            // get returns null when appID is absent, which is allowed; only an appID that is
            // present as JSON null is rejected.
            if (header.get("appID") != null && header.get("appID").isJsonNull()) {
                LogUtils.INSTANCE.logError(context, "appID is null.");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            JsonObject upv = header.get("upv").getAsJsonObject();
            validateJsonNumber(context, upv.get("major"), "major");
            validateJsonNumber(context, upv.get("minor"), "minor");
        } catch (final Exception e) {
            LogUtils.INSTANCE.logError(context, "Failed to parse Registration Request Message");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Accepts only a present JSON primitive that holds a number. For example, 1 passes, while "1",
     * true, JsonNull or an object each fail with a log line naming fieldName.
     */
    private static void validateJsonNumber(Context context, JsonElement jsonElement, String fieldName) {
        if (jsonElement == null) {
            LogUtils.INSTANCE.logError(context, fieldName + " is null.");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        } else if (!jsonElement.isJsonPrimitive()) {
            LogUtils.INSTANCE.logError(context, fieldName + " is not a JSON primitive.");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        } else if (!jsonElement.getAsJsonPrimitive().isNumber()) {
            LogUtils.INSTANCE.logError(context, fieldName + " is not a number.");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Dispatches on the operation settled by validateUafMessage. The Gson instance and the raw
     * string are passed on so each branch reads the whole array again into its own model type.
     */
    private static UafProtocolMessageBase[] parseMessages(Context context,
                                                          final Gson gson,
                                                          final OpDirection opDirection,
                                                          final Operation operation,
                                                          final String uafMessage,
                                                          final boolean isWebLink) throws UafProcessingException {

        UafProtocolMessageBase[] messages;
        switch (operation) {
            case Reg:
                messages = parseRegistrationMessages(context, gson, opDirection, uafMessage, isWebLink);
                break;
            case Auth:
                messages = parseAuthenticationMessages(context, gson, opDirection, uafMessage, isWebLink);
                break;
            case Dereg:
                messages = parseDeregistrationMessages(context, gson, opDirection, uafMessage);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return messages;
    }

    /**
     * After the empty case, the order of tests matters. The 512-character limit applies to every
     * other value, including one equal to the facet ID, and the https: prefix is required only
     * when the facet-ID comparison fails. getFacetId may compute and cache the facet ID on its
     * first call, which is why this method declares Exception.
     */
    private static void validateAppId(final Context context, final String appId) throws Exception {

        // Empty app IDs are accepted.
        if ((appId == null) || appId.equals("")) {
            return;
        }

        if (appId.length() > 512) {
            LogUtils.INSTANCE.logError(context, "Invalid appID length: " + appId.length());
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        // An appID equal to this app's facet ID is accepted.
        if (appId.equals(getFacetId(context))) {
            return;
        }

        // Only the scheme prefix is tested; the rest of the value is not parsed as a URL.
        if (!appId.startsWith("https:")) {
            LogUtils.INSTANCE.logError(context, "Invalid appID");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Walks the raw JSON array because Gson would store a numeric or boolean challenge, such as
     * 123, in the String field as "123" without complaint. Only primitives that are not strings
     * fail here; absent challenges and string challenges pass. Entries that are not objects, and
     * any parse error, also end in a protocol error.
     */
    private static void validateRequestChallenges(Context context, final String uafMessage) {
        try {
            for (JsonElement jsonElement : new JsonParser().parse(uafMessage).getAsJsonArray()) {
                JsonElement challenge = jsonElement.getAsJsonObject().get("challenge");
                if (challenge != null && challenge.isJsonPrimitive() && !challenge.getAsJsonPrimitive().isString()) {
                    LogUtils.INSTANCE.logError(context, "Challenge is not a string.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
            }
        } catch (final Exception e) {
            LogUtils.INSTANCE.logError(context, "Failed to parse Request Message");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Request arrays are validated entry by entry and then rechecked against the raw JSON. A
     * challenge generated for a web link is written into the returned objects but does not affect
     * the raw check, where that field is absent or empty. Response arrays are returned as Gson
     * read them, with no further checks.
     */
    private static UafProtocolMessageBase[] parseRegistrationMessages(Context context,
                                                                      final Gson gson,
                                                                      final OpDirection opDirection,
                                                                      final String uafMessage,
                                                                      final boolean isWebLink)
        throws UafProcessingException {

        if (opDirection.equals(OpDirection.Request)) {
            final RegistrationRequest[] registrationRequests;
            try {
                registrationRequests = gson.fromJson(uafMessage, RegistrationRequest[].class);
            } catch (final Exception e) {
                LogUtils.INSTANCE.logError(context, "Failed to parse Registration Request Message");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            for (RegistrationRequest request : registrationRequests) {
                validateRegistrationRequest(context, request, isWebLink);
            }

            // Runs after the typed checks, so an entry that fails validateRegistrationRequest is
            // reported before any challenge-type error.
            validateRequestChallenges(context, uafMessage);

            return registrationRequests;
        } else {
            final RegistrationResponse[] registrationResponses;
            try {
                registrationResponses = gson.fromJson(uafMessage, RegistrationResponse[].class);
            } catch (final Exception e) {
                LogUtils.INSTANCE.logError(context, "Failed to parse Registration Response Message");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            return registrationResponses;
        }
    }

    /**
     * generateMissingChallenge carries the isWebLink flag. When it is true, a null or empty
     * challenge is replaced in place by one from generateChallenge, and that value skips
     * validateChallenge. A challenge that is present is always validated. The username must hold 1
     * to 128 chars, and policy.accepted must be present, although it may be empty here.
     */
    private static void validateRegistrationRequest(final Context context,
                                                    final RegistrationRequest registrationRequest,
                                                    final boolean generateMissingChallenge) throws UafProcessingException {

        LogUtils.INSTANCE.logDebug(null, "Validate registration request.");
        if (registrationRequest.header == null) {
            LogUtils.INSTANCE.logError(context, "Missing header");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (generateMissingChallenge) {
            if (registrationRequest.challenge == null || registrationRequest.challenge.isEmpty())
            {
                registrationRequest.challenge = generateChallenge(context);
            }
            else
            {
                validateChallenge(context, registrationRequest.challenge);
            }
        }
        else
        {
            validateChallenge(context, registrationRequest.challenge);
        }
        if (registrationRequest.username == null || registrationRequest.username.isEmpty()) {
            LogUtils.INSTANCE.logError(context, "Missing or empty username");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (registrationRequest.username.length() > 128) {
            LogUtils.INSTANCE.logError(context, "Invalid username length: " + registrationRequest.username.length());
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (registrationRequest.policy == null) {
            LogUtils.INSTANCE.logError(context, "Missing policy");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (registrationRequest.policy.accepted == null) {
            LogUtils.INSTANCE.logError(context, "Missing policy accepted field");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Builds a challenge from the current UTC time in the pattern that isOneShot parses, then two
     * underscores, then 8 random bytes in unpadded URL-safe Base64. That random part is always 11
     * characters, since 64 bits need ceil(64/6) = 11 digits. A failure in CryptoUtils.randomBytes
     * is reported as an unexpected error, not a protocol error.
     */
    private static String generateChallenge(final Context context)
    {
        // Get time and random

        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        dateFormat.setTimeZone(timeZone);

        String timeString = dateFormat.format(new Date());
        String base64EncodedRandom = "";

        try {
            byte[] randomItems = CryptoUtils.randomBytes(8);
            base64EncodedRandom = encodeBase64URLSafeString(randomItems);
        } catch (final Exception e) {
            LogUtils.INSTANCE.logError(context, "Failed to generate random.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw new UafProcessingException(ErrorFactory.createError(context,
                    ErrorFactory.UNEXPECTED_ERROR_CODE));
        }

        return timeString + "__" + base64EncodedRandom;
    }

    /**
     * Does the same work as the registration parser, but for Auth. Requests are read as
     * AuthenticationRequest[], each is checked with isWebLink deciding whether a missing challenge
     * is generated, and then the raw challenges are type-checked. Responses are read as
     * AuthenticationResponse[] and returned unchecked.
     */
    private static UafProtocolMessageBase[] parseAuthenticationMessages(Context context,
                                                                        final Gson gson,
                                                                        final OpDirection opDirection,
                                                                        final String uafMessage,
                                                                        final boolean isWebLink)
        throws UafProcessingException {

        if (opDirection.equals(OpDirection.Request)) {
            final AuthenticationRequest[] authenticationRequests;
            try {
                authenticationRequests = gson.fromJson(uafMessage, AuthenticationRequest[].class);
            } catch (final Exception e) {
                LogUtils.INSTANCE.logError(context, "Failed to parse Authentication Request Message");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            for (AuthenticationRequest request : authenticationRequests) {
                validateAuthenticationRequest(context, request, isWebLink);
            }

            validateRequestChallenges(context, uafMessage);

            return authenticationRequests;
        } else {
            final AuthenticationResponse[] authenticationResponses;
            try {
                authenticationResponses = gson.fromJson(uafMessage, AuthenticationResponse[].class);
            } catch (final Exception e) {
                LogUtils.INSTANCE.logError(context, "Failed to parse Authentication Response Message");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            return authenticationResponses;
        }
    }

    /**
     * Has no username check. Instead, each entry of the optional transaction array needs non-empty
     * content and a non-empty contentType, and the index in the error message counts from 0. A
     * null or empty transaction array passes. As in registration, policy.accepted must be present
     * but may be empty.
     */
    private static void validateAuthenticationRequest(final Context context,
                                                      final AuthenticationRequest authenticationRequest,
                                                      final boolean generateMissingChallenge) throws UafProcessingException {

        LogUtils.INSTANCE.logDebug(null, "Validate authentication request.");
        if (authenticationRequest.header == null) {
            LogUtils.INSTANCE.logError(context, "Missing header");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (generateMissingChallenge) {
            if (authenticationRequest.challenge == null || authenticationRequest.challenge.length() == 0)
            {
                authenticationRequest.challenge = generateChallenge(context);
            }
            else
            {
                validateChallenge(context, authenticationRequest.challenge);
            }
        }
        else
        {
            validateChallenge(context, authenticationRequest.challenge);
        }
        if (authenticationRequest.transaction != null) {
            int transactionIndex = 0;
            for (Transaction transaction : authenticationRequest.transaction) {
                if (transaction.content == null || transaction.content.isEmpty()) {
                    LogUtils.INSTANCE.logError(context, "Transaction with index " + transactionIndex + " has missing or empty content");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
                if (transaction.contentType == null || transaction.contentType.isEmpty()) {
                    LogUtils.INSTANCE.logError(context, "Transaction with index " + transactionIndex + " has missing or empty contentType");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
                transactionIndex++;
            }
        }
        if (authenticationRequest.policy == null) {
            LogUtils.INSTANCE.logError(context, "Missing policy");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (authenticationRequest.policy.accepted == null) {
            LogUtils.INSTANCE.logError(context, "Missing policy accepted field");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Reads the array as DeregistrationRequest[] and validates each entry in order; the first
     * invalid entry aborts with a protocol error and nothing is returned.
     */
    private static UafProtocolMessageBase[] parseDeregistrationMessages(Context context,
                                                                        final Gson gson,
                                                                        final OpDirection opDirection,
                                                                        final String uafMessage)
        throws UafProcessingException {

        final DeregistrationRequest[] deregistrationRequests;

        // Deregistration messages are always parsed as requests.
        try {
            deregistrationRequests = gson.fromJson(uafMessage, DeregistrationRequest[].class);
        } catch (final Exception e) {
            LogUtils.INSTANCE.logError(context, "Failed to parse Deregistration Request Message");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        for (DeregistrationRequest request : deregistrationRequests) {
            validateDeregistrationRequest(context, request);
        }

        return deregistrationRequests;
    }

    /**
     * Each request needs a header and a non-empty authenticators array. Every entry must have aaid
     * and keyID present as strings, and either may be empty. A non-empty aaid must be a
     * 9-character hex pair, and a non-empty keyID must decode to 32 or 36 bytes. An entry with an
     * empty aaid must also have an empty keyID and must be the only entry.
     */
    private static void validateDeregistrationRequest(final Context context, final DeregistrationRequest deregistrationRequest) throws UafProcessingException {

        LogUtils.INSTANCE.logDebug(null, "Validate deregistration request.");
        if (deregistrationRequest.header == null) {
            LogUtils.INSTANCE.logError(context, "Missing header");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (deregistrationRequest.authenticators == null) {
            LogUtils.INSTANCE.logError(context, "Missing authenticators");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (deregistrationRequest.authenticators.length == 0) {
            LogUtils.INSTANCE.logError(context, "Empty authenticators structure");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        int deregisterAuthenticatorIndex = 0;
        for (DeregisterAuthenticator deregisterAuthenticator : deregistrationRequest.authenticators) {
            // The null check comes first so the later aaid.equals("") never meets a null.
            if (deregisterAuthenticator.aaid != null) {
                if (deregisterAuthenticator.aaid.length() > 0) {
                    // Length 9 fits two 4-digit hex numbers joined by '#', such as "ABCD#1234";
                    // validateAaidPair then checks the two parts.
                    if (deregisterAuthenticator.aaid.length() != 9) {
                        LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + " has invalid aaid length");
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }
                    // Any exception from validateAaidPair, including a NumberFormatException for
                    // non-hex digits, becomes a protocol error.
                    try {
                        validateAaidPair(deregisterAuthenticator.aaid);
                    }
                    catch (final Exception e) {
                        LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + " has invalid aaid");
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }
                }
            } else {
                LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + " has missing aaid");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }
            // keyID must also be non-null, so the pairing test below can call equals on it.
            if (deregisterAuthenticator.keyID != null) {
                if (!deregisterAuthenticator.keyID.isEmpty()) {
                    try {
                        // Decodes into a throwaway buffer only to test that Base64StreamDecoder
                        // accepts the string; the bytes that get measured come from
                        // decodeBase64URL below.
                        final StreamDecoder decoder = new Base64StreamDecoder();
                        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        decoder.decode(deregisterAuthenticator.keyID, outputStream);
                    } catch (final Exception e) {
                        LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + ": KeyID is not correctly base64 encoded.");
                        LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }

                    // Padding is refused even when the decoder above accepts it. Unpadded, a
                    // 32-byte key ID is 43 characters and a 36-byte one is 48.
                    if (deregisterAuthenticator.keyID.endsWith("=")) {
                        LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + " has an invalid (padded) keyID");
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }

                    final byte[] decodedKeyId = decodeBase64URL(deregisterAuthenticator.keyID);

                    // 32 and 36 are the only decoded sizes accepted. For example, a 43-character
                    // key ID decodes to 32 bytes and passes, while a 44-character one gives 33
                    // bytes and fails.
                    if (decodedKeyId.length != 32 && decodedKeyId.length != 36) {
                        LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + " has invalid keyID length of " + decodedKeyId.length);
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }
                }
            } else {
                LogUtils.INSTANCE.logError(context, "DeregisterAuthenticator with index " + deregisterAuthenticatorIndex + " has missing keyID");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }

            // Both fields are non-null here. An empty aaid with a key ID is rejected, and an entry
            // with both fields empty is accepted only as the single element of authenticators.
            if (deregisterAuthenticator.aaid.equals("")) {
                if (!deregisterAuthenticator.keyID.equals("")) {
                    LogUtils.INSTANCE.logError(context, "Invalid AAID / Key ID tuple in DeregistrationRequest with a Key ID and no AAID.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
                if (deregistrationRequest.authenticators.length > 1) {
                    LogUtils.INSTANCE.logError(context, "DeregistrationRequest contains a request contains more than one DeregisterAuthenticator even though the first DeregisterAuthenticator has an empty aaid and keyID.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }
            }

            deregisterAuthenticatorIndex++;
        }
    }

    /**
     * Splits on '#' and needs exactly two tokens, each a hex number from 0 to 65535.
     * StringTokenizer does not return empty tokens, so "ABCD#" has one token and fails.
     */
    private static void validateAaidPair(final String aaidPair) {

        final StringTokenizer tokenizer = new StringTokenizer(aaidPair, "#");
        if (tokenizer.countTokens() != 2) {
            throw new RuntimeException("Invalid AAID");
        }

        final String aaid1 = tokenizer.nextToken();
        final String aaid2 = tokenizer.nextToken();

        validateAaid(aaid1);
        validateAaid(aaid2);
    }

    /**
     * Integer.parseInt with radix 16 throws NumberFormatException for non-hex text. The range test
     * then rejects negatives such as "-1" and values above FFFF such as "10000".
     */
    private static void validateAaid(final String aaid) {

        final int aaidNumeric = Integer.parseInt(aaid, 16);
        if (aaidNumeric < 0 || aaidNumeric > 65535) {
            throw new RuntimeException("Invalid AAID");
        }
    }

    /**
     * Hashes the DER encoding of signatures[0] with hashAlgorithm. It returns the digest in
     * standard, not URL-safe, Base64 without padding or line breaks, prefixed with
     * "android:apk-key-hash:". With SHA1, the 20-byte digest becomes 27 characters, since 160 bits
     * need ceil(160/6) = 27 digits.
     */
    private static String getApkKeyHash(Context context, final String hashAlgorithm) throws Exception {

        final String appName = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();
        final PackageInfo packageInfo = packageManager.getPackageInfo(appName, PackageManager.GET_SIGNATURES);
        assert (packageInfo.signatures != null);
        final byte[] cert = packageInfo.signatures[0].toByteArray();

        final InputStream inStream = new ByteArrayInputStream(cert);
        final CertificateFactory fact = CertificateFactory.getInstance("X509");
        // The bytes are parsed as a certificate and then re-encoded, so data that is not a valid
        // X.509 certificate throws here.
        final X509Certificate x509Certificate = (X509Certificate) fact.generateCertificate(inStream);

        final MessageDigest digester = MessageDigest.getInstance(hashAlgorithm);
        final byte[] encodedX509Certificate = x509Certificate.getEncoded();
        final byte[] apkKeyHash = digester.digest(encodedX509Certificate);
        final String apkKeyHashBase64 = Base64.encodeToString(apkKeyHash, Base64.NO_PADDING | Base64.NO_WRAP);

        final String apkKeyHashWithPrefix = "android:apk-key-hash:" + apkKeyHashBase64;
        return apkKeyHashWithPrefix;
    }

    /**
     * The first caller computes the SHA1-based value and stores it as the SdkState appId, and
     * later callers get that cached string. If an appId is already set in SdkState, that value is
     * returned as the facet ID and no hash is computed.
     */
    public static String getFacetId(Context context) throws Exception {

        final String facetId = SdkState.getInstance().getAppId();
        if (facetId != null) {
            return facetId;
        } else {
            String apkKeyHashWithPrefix = getApkKeyHash(context, "SHA1");
            SdkState.getInstance().setAppId(apkKeyHashWithPrefix);
            LogUtils.INSTANCE.logDebug(context, "Facet ID: " + apkKeyHashWithPrefix);
            return apkKeyHashWithPrefix;
        }
    }

    /**
     * Produces unpadded, single-line, URL-safe output. For example, the byte 0xFF gives "_w" here,
     * while the padded variant below gives "_w==".
     */
    public static String encodeBase64URLSafeString(final byte[] input) {
        return Base64.encodeToString(input, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Keeps the '=' padding; createFinalChallenge encodes its JSON with this form.
     */
    public static String encodeBase64URLSafeStringWithPadding(final byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Compares by position: both arrays must have equal length and the same AAID at each index, so
     * [A,B] does not match [B,A]. Two empty arrays match.
     */
    private static boolean sameAuthenticators(final Authenticator[] chosenSet, final Authenticator[] allowedSet) {

        if (chosenSet.length != allowedSet.length) {
            return false;
        }

        for (int i = 0; i < chosenSet.length; i++) {
            if (!chosenSet[i].getAaid().equals(allowedSet[i].getAaid())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Wraps the single chosen set in an array so that the same matching and error rules apply.
     */
    public static void validateAuthenticatorSet(Context context, final Authenticator[] chosenSet, final Authenticator[][] allowedSets) {
        Authenticator[][] chosenSets = new Authenticator[][]{chosenSet};
        validateAuthenticatorSets(context, chosenSets, allowedSets);
    }

    /**
     * Maps each chosen set to the index of the first allowed set with the same AAIDs in the same
     * order. It rejects a chosen set that matches none, or whose first match was already taken.
     * For allowed [[A],[A,B]] and chosen [[A,B],[A]], the indices are 1 then 0 and the call
     * returns. Chosen [[A],[A]] maps both to 0 and fails as a duplicate. An empty chosenSets fails
     * with NO_SUITABLE_AUTHENTICATOR_CODE.
     */
    public static void validateAuthenticatorSets(Context context, final Authenticator[][] chosenSets, final Authenticator[][] allowedSets) {

        if (chosenSets.length == 0) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
        }

        final List<Integer> choices = new ArrayList<>();

        for (final Authenticator[] authenticators : chosenSets) {

            // i is declared outside the loop so that its final value can be read afterwards; only
            // a break leaves it below allowedSets.length.
            int i = 0;
            for (; i < allowedSets.length; i++) {
                final Authenticator[] authenticators1 = allowedSets[i];
                if (sameAuthenticators(authenticators, authenticators1)) {
                    if (choices.contains(i)) {
                        LogUtils.INSTANCE.logError(context, "Duplicate chosen authenticator set supplied to the SDK.");
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                    }
                    choices.add(i);
                    break;
                }
            }
            // No allowed set matched the chosen one
            if (i == allowedSets.length) {
                LogUtils.INSTANCE.logError(context, "A chosen authenticator set is not allowed by the SDK.");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }
        }
    }

    /**
     * Returns the exts of the single message, or null for a null or empty string or a message
     * without a header. It reads the JSON itself, so headers are not validated here, but a
     * structure error or any count other than one message still throws a protocol error.
     */
    private static Extension[] parseExtensions(Context context, String uafMessage) {
        if (uafMessage == null || uafMessage.length() == 0) {
            return null;
        }

        UafProtocolMessageBase[] messages;
        final Gson gson = new Gson();

        try {
            messages = gson.fromJson(uafMessage, UafProtocolMessageBase[].class);
        } catch (final Exception e) {
            LogUtils.INSTANCE.logError(context, "UAF Messages have an invalid structure.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        if (messages.length != 1) {
            LogUtils.INSTANCE.logError(context, "Unexpected number of UAF Messages in UAF message JSON. JSON: " + uafMessage);
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        if (messages[0].header == null) {
            return null;
        }

        return messages[0].header.exts;
    }

    /**
     * Fills FinalChallengeParams with the given appID and challenge, this app's facet ID and an
     * empty ChannelBinding. It serializes them with the supplied Gson, then encodes the getBytes()
     * result as padded URL-safe Base64. Default Gson settings omit null fields from the JSON.
     * Exceptions from getFacetId propagate to the caller.
     */
    public static String createFinalChallenge(Context context,
                                              final String appId,
                                              final String authenticatorChallenge,
                                              final Gson gson) throws Exception {

        final FinalChallengeParams finalChallengeParams = new FinalChallengeParams();
        finalChallengeParams.appID = appId;
        finalChallengeParams.facetID = UafMessageUtils.getFacetId(context);
        finalChallengeParams.challenge = authenticatorChallenge;
        finalChallengeParams.channelBinding = new ChannelBinding();

        final String finalChallengeJson = gson.toJson(finalChallengeParams);

        return UafMessageUtils.encodeBase64URLSafeStringWithPadding(finalChallengeJson.getBytes());
    }

    /**
     * A challenge must be non-empty, must be accepted by Base64StreamDecoder, and must decode
     * under URL-safe Base64 to 8 to 64 bytes. Unpadded, that is about 11 to 86 characters: 8 bytes
     * need 11 digits and 64 bytes need ceil(512/6) = 86. Only the Base64StreamDecoder step is
     * inside the try block.
     */
    private static void validateChallenge(Context context, final String challenge) {
        if (challenge == null || challenge.isEmpty()) {
            LogUtils.INSTANCE.logError(context, "Missing challenge");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        try {
            final StreamDecoder decoder = new Base64StreamDecoder();

            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            decoder.decode(challenge, outputStream);
        } catch (final Exception e) {
            LogUtils.INSTANCE.logError(context, "Challenge is not correctly base64 encoded.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        final byte[] decodedChallenge = decodeBase64URL(challenge);
        if (decodedChallenge.length < 8 || decodedChallenge.length > 64) {
            LogUtils.INSTANCE.logError(context, "Invalid challenge length: " + decodedChallenge.length);
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Undoes uafEncodeKeyId(String): it decodes URL-safe Base64, then turns the bytes into text
     * with the platform default charset.
     */
    public static String uafDecodeKeyId(final String base64Kid)
    {
        return new String(decodeBase64URL(base64Kid));
    }

    /**
     * Chooses by version preference, not by position. Supported versions are tried in the order
     * SdkState returns them, and for the first one that any message carries, the lowest such index
     * is returned. With supported [1.1, 1.0] and messages at [1.0, 1.1], the result is 1. Returns
     * -1 when no message has a supported version. Every message needs a header and upv, as
     * validateUafMessage ensures.
     */
    public static int getMostPreferredMessageIndex(UafProtocolMessageBase[] messages) {
        for (Version supportedVersion : SdkState.getInstance().getSupportedVersions()) {
            for (int i = 0; i < messages.length; i++) {
                if (messages[i].header.upv.major == supportedVersion.major &&
                        messages[i].header.upv.minor == supportedVersion.minor) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Parses a standalone policy JSON and requires accepted to be a non-empty array whose first
     * set is non-empty; later sets are not checked for emptiness. A null argument throws
     * NullPointerException rather than UafProcessingException, and Gson parse errors are not
     * caught here.
     */
    public static Policy validateUafPolicy(Context context, final String rawPolicy) throws UafProcessingException {
        if (rawPolicy == null) {
            throw new NullPointerException("policy is null.");
        }
        LogUtils.INSTANCE.logDebug(null, "Validate policy: " + rawPolicy);

        final Gson gson = new Gson();

        final Policy policy = gson.fromJson(rawPolicy, Policy.class);
        if (policy.accepted == null) {
            LogUtils.INSTANCE.logError(context, "Missing policy accepted field");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
        if (policy.accepted.length == 0 || policy.accepted[0].length == 0) {
            LogUtils.INSTANCE.logError(context, "Empty policy accepted field");
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        return policy;
    }

}
