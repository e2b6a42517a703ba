/*
 * Writes debug trace lines through LogUtils for ASM traffic. It logs the JSON "message" extra of
 * request and result intents, the activities found to handle ASM intents, and the start, per-ASM
 * updates, continuation and end of AAID retrieval. The AAID and activity-info methods log with a
 * null context, while the intent and activity-list methods pass the caller's context. No state is
 * kept between calls, so the banners only form a readable sequence when callers invoke them in
 * start, update or continue, then end order.
 */
package com.qualevik.fido.client.sdk.uaf.asm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.List;

public class AsmLogger {

    /**
     * Logs the operation type and, when present, the "message" extra, which
     * AsmOperation.buildIntent fills with the Gson-serialized request; an intent without it logs
     * only the two header lines.
     */
    public static void logRequest(final Context context, final Intent intent, final AsmRequest.Type opType) {

        LogUtils.INSTANCE.logDebug(context, "*** UAF ASM OPERATION REQUEST ***");
        LogUtils.INSTANCE.logDebug(context, "Operation type: " + opType);

        final String message = intent.getStringExtra("message");

        if (message != null) {
            LogUtils.INSTANCE.logDebug(context, "message: " + message);
        }

    }

    /**
     * Same layout as logRequest under a result header; the message is whatever JSON the returned
     * intent carries in its "message" extra.
     */
    public static void logResult(final Context context, final Intent intent, final AsmRequest.Type opType) {

        LogUtils.INSTANCE.logDebug(context, "*** UAF ASM OPERATION RESULT ***");
        LogUtils.INSTANCE.logDebug(context, "Operation type: " + opType);

        final String message = intent.getStringExtra("message");

        if (message != null) {
            LogUtils.INSTANCE.logDebug(context, "message: " + message);
        }

    }

    /**
     * A null or empty list prints "None" between the separator lines instead of any activity
     * entries.
     */
    public static void logActivities(final Context context, final List<ResolveInfo> activityList) {

        LogUtils.INSTANCE.logDebug(context, "-~-~-~-~-~-~-~-~-~-~-~-~-~-");
        LogUtils.INSTANCE.logDebug(context, "---" + "UAF ASM Activities---");

        if (activityList != null && activityList.size() > 0) {
            for (final ResolveInfo resolveInfo : activityList) {
                LogUtils.INSTANCE.logDebug(context, resolveInfo.activityInfo.toString());
            }
        } else {
            LogUtils.INSTANCE.logDebug(context, "None");
        }

        LogUtils.INSTANCE.logDebug(context, "-~-~-~-~-~-~-~-~-~-~-~-~-~-");
    }

    public static void logAaidStart() {

        LogUtils.INSTANCE.logDebug(null, "****************************");
        LogUtils.INSTANCE.logDebug(null, "* START ASM AAID RETRIEVAL *");
        LogUtils.INSTANCE.logDebug(null, "****************************");
    }

    public static void logAaidEnd() {

        LogUtils.INSTANCE.logDebug(null, "**************************");
        LogUtils.INSTANCE.logDebug(null, "* END ASM AAID RETRIEVAL *");
        LogUtils.INSTANCE.logDebug(null, "**************************");
    }

    /**
     * Prints the banner and the given index, then each entry's aaid field on its own line; a null
     * or zero-length array logs "No Retrieved AAIDs" instead.
     */
    public static void logAaidUpdate(int asmIndex, final AsmAuthenticatorInfo[] aaids) {

        LogUtils.INSTANCE.logDebug(null, "*****************************");
        LogUtils.INSTANCE.logDebug(null, "* UPDATE ASM AAID RETRIEVAL *");
        LogUtils.INSTANCE.logDebug(null, "*****************************");
        LogUtils.INSTANCE.logDebug(null, "ASM index: " + asmIndex);

        if (aaids != null && aaids.length != 0) {

            LogUtils.INSTANCE.logDebug(null, "Retrieved AAIDs:");
            for (final AsmAuthenticatorInfo aaid : aaids) {
                LogUtils.INSTANCE.logDebug(null, aaid.aaid);
            }

        } else {
            LogUtils.INSTANCE.logDebug(null, "No Retrieved AAIDs");
        }
    }

    /**
     * Prints the continuation banner followed by the index passed in; it reads no other state.
     */
    public static void logAaidContinue(int index) {

        LogUtils.INSTANCE.logDebug(null, "*******************************");
        LogUtils.INSTANCE.logDebug(null, "* CONTINUE ASM AAID RETRIEVAL *");
        LogUtils.INSTANCE.logDebug(null, "*******************************");
        LogUtils.INSTANCE.logDebug(null, "ASM index: " + index);
    }


    /**
     * Checks the ResolveInfo, its activityInfo, and packageName and name separately, so any null
     * part is skipped rather than logged.
     */
    public static void logActivityInfo(final ResolveInfo activityInfo) {

        if (activityInfo != null && activityInfo.activityInfo != null) {
            if (activityInfo.activityInfo.packageName != null) {
                LogUtils.INSTANCE.logDebug(null, "UAF ASM package name: " + activityInfo.activityInfo.packageName);
            }
            if (activityInfo.activityInfo.name != null) {
                LogUtils.INSTANCE.logDebug(null, "UAF ASM class: " + activityInfo.activityInfo.name);
            }
        }
    }
}
