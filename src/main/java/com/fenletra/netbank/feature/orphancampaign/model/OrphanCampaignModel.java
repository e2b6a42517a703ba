/*
 * Builds a content path from a deep link's folder and campaign query parameters, then fetches that
 * campaign from the content service. The path is fixed in the constructor. loadCompaignInfo
 * requests it, moves the result to the main thread and reports to the callback: the first content
 * item on success, or an error for a refused path, reported errors, empty content or a thrown
 * failure.
 */
package com.fenletra.netbank.feature.orphancampaign.model;

import android.annotation.SuppressLint;
import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.content.CampaignInfo;
import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.ContentService;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrphanCampaignModel {

    private static final String PATH_PREFIX = "examplebank-app/sales-framework/product-catalogue/orphan-campaign-pages/";
    private static final String PATH_SUFFIX = "/content.js";

    private static final String FOLDER = "folder";
    private static final String CAMPAIGN = "campaign";

    private final ContentService mContentService;

    /**
     * Stays null when either parameter holds a '..' segment, which makes every load fail at once.
     */
    private String mContentPath;

    public OrphanCampaignModel(final Uri data, final ContentService contentService) {
        super();

        mContentService = contentService;

        final String folder = data.getQueryParameter(FOLDER);
        final String campaign = data.getQueryParameter(CAMPAIGN);

        if (hasParentSegment(folder) || hasParentSegment(campaign)) {
            mContentPath = null;
        }
        else {
            // For folder=offers and campaign=spring this yields the prefix, then offers/spring,
            // then /content.js.
            mContentPath = PATH_PREFIX + folder + "/" + campaign + PATH_SUFFIX;
        }
    }

    private static boolean hasParentSegment(final String value) {
        if (value == null) {
            return false;
        }

        // Splits on forward and back slashes and trims each piece, so a/ .. /b and a\..\b are both
        // caught.
        for (String segment : value.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }

        return false;
    }

    @SuppressLint("CheckResult")
    public Disposable loadCompaignInfo(final OnCampaignInfoCallback callback) {

        if (mContentPath == null) {
            callback.onCampaignError();
            // No request is made and no disposable exists, so callers must accept null here.
            return null;
        }

        return mContentService.getCampaignInfo(new CmsRequest(mContentPath))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if ((response.errors != null) && (response.errors.size() > 0)) {
                    callback.onCampaignError();
                }
                else {
                    final List<?> content = response.contentDocument.content;

                    if ((content != null) && (content.size() > 0)) {
                        // Only the first content entry is used, and it is cast to CampaignInfo.
                        callback.onCampaignResponse((CampaignInfo) content.get(0));
                    }
                    else {
                        callback.onCampaignError();
                    }
                }
            }, throwable -> callback.onCampaignError());

    }

    public interface OnCampaignInfoCallback {

        void onCampaignError();
        void onCampaignResponse(final CampaignInfo campaignInfo);

    }

}
