/*
 * Wraps the membership card service so callers can fetch, add, update and remove cards and fetch
 * the supported card resources, with results delivered as events on the default EventBus instead
 * of return values. Each service call gets a listener tagged with a request name, and the
 * listener's switch on that name decides how the JSON response is read, which local records are
 * saved or deleted, and whether an event is posted. Exceptions thrown while starting a request
 * become an ErrorEvent carrying the same request name. Two methods turn this event round trip into
 * an RxJava Single by registering a temporary subscriber before starting the request. Supported
 * card resources are kept in a shared session cache after the first successful load.
 */
package com.fenletra.netbank.ui.membershipcards.service;

import de.greenrobot.event.EventBus;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

import android.content.Context;

import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.business.membershipcards.model.MembershipCardResources;
import com.fenletra.netbank.business.membershipcards.service.MembershipCardsService;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardsEvent;
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardsResourcesEvent;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.storage.SessionCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Facade to provide the Caller with methods to perform CRUD on membership cards.
 */
@SuppressWarnings({"all"})
public class MembershipCardsFacade {

    private static final String TAG = "MembershipCardsFacade";

    // Serves as the session cache key for the sorted resources list and as the name of the JSON
    // array read from the response's ContentDocument.
    private static final String MEMBERSHIP_CARDS_KEY = "MembershipCards";
    // Both getAllMembershipCards and getMembershipCards use this name, so their answers are
    // handled by the same listener case.
    public static final String REQUEST_NAME_GET_MEMBERSHIP_CARDS = "getMembershipCards";
    public static final String REQUEST_NAME_ADD_MEMBERSHIP_CARDS = "addMembershipCards";
    public static final String REQUEST_NAME_UPDATE_MEMBERSHIP_CARDS = "updateMembershipCards";
    public static final String REQUEST_NAME_REMOVE_MEMBERSHIP_CARDS = "removeMembershipCards";
    public static final String REQUEST_NAME_GET_SUPPORTED_MEMBERSHIP_CARDS_RESOURCES = "getSupportedMembershipCardsResources";

    // Static, so every facade instance reads and fills the same cache obtained from
    // SessionCache.getInstance().
    private static SessionCache sessionCache = SessionCache.getInstance();


    private final MembershipCardsService membershipCardsService;
    private final Context appContext;

    /**
     * @param membershipCardsService - mandatory param
     */
    @Inject
    MembershipCardsFacade(Context appContext, MembershipCardsService membershipCardsService) {
            this.appContext = appContext;
            this.membershipCardsService = membershipCardsService;
    }

    // Every error event from this class carries this one localized failed_server_response message,
    // whatever the cause.
    private String getErrorMessage() {
        return appContext.getString(BaseResources.string.failed_server_response);
    }

    // Only an exception thrown by the service call is reported here. The listener for the add
    // request saves returned cards locally but posts no success event.
    public void addMembershipCards(ArrayList<MembershipCard> membershipCards) {
        try {
            membershipCardsService.addMembershipCards(membershipCards, new MembershipCardsAppServiceListener(REQUEST_NAME_ADD_MEMBERSHIP_CARDS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_ADD_MEMBERSHIP_CARDS, getErrorMessage(), null));
        }
    }

    // Passes null where getMembershipCards passes the stored last-retrieved time. The answer still
    // arrives as a MembershipCardsEvent.
    public void getAllMembershipCards() {
        try {
            membershipCardsService.getMembershipCards(null, new MembershipCardsAppServiceListener(REQUEST_NAME_GET_MEMBERSHIP_CARDS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_GET_MEMBERSHIP_CARDS, getErrorMessage(), null));
        }
    }

    // Reads the last-retrieved time from MembershipCardsUtils when called. This class never writes
    // that time; it only returns the newest modTimestamp in the resulting event.
    public void getMembershipCards() {
        try {
            membershipCardsService.getMembershipCards(MembershipCardsUtils.getLastRetrievedTime(appContext), new MembershipCardsAppServiceListener(REQUEST_NAME_GET_MEMBERSHIP_CARDS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_GET_MEMBERSHIP_CARDS, getErrorMessage(), null));
        }
    }

    // Nothing runs until subscription. Each subscription registers its own subscriber and starts a
    // fresh full fetch, so two subscriptions mean two requests.
    public Single<MembershipCardsEvent> getRxAllMembershipCards() {
        return Single.create(new SingleOnSubscribe<MembershipCardsEvent>() {
            @SuppressWarnings("unused")
            @Override
            public void subscribe(final SingleEmitter<MembershipCardsEvent> singleEmitter) {
                // EventBus finds these handlers by their onEventMainThread names and runs them on
                // the main thread. The first MembershipCardsEvent or ErrorEvent seen ends the
                // Single, and any ErrorEvent counts, whatever its request name.
                final Object subscriber = new Object() {
                    @SuppressWarnings("unused")
                    public void onEventMainThread(MembershipCardsEvent event) {
                        singleEmitter.onSuccess(event);
                        EventBus.getDefault().unregister(this);
                    }

                    @SuppressWarnings("unused")
                    public void onEventMainThread(ErrorEvent event) {
                        singleEmitter.onError(new Throwable(event.getErrorMessage()));
                        EventBus.getDefault().unregister(this);
                    }
                };
                // Must come before the request starts, because EventBus matches events to
                // subscribers when they are posted. An error posted synchronously by
                // getAllMembershipCards would otherwise be missed and the Single would never
                // finish.
                EventBus.getDefault().register(subscriber);
                // Disposing the Single before an answer arrives unregisters the subscriber, so it
                // is not left on the bus.
                singleEmitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        EventBus.getDefault().unregister(subscriber);
                    }
                });
                getAllMembershipCards();

            }
        });
    }

    // Follows the same pattern, but completes with the resources event. When the resources are
    // already cached, the event is posted during subscribe, so registering first is required here
    // too.
    public Single<MembershipCardsResourcesEvent> getRxSupportedMembershipCardsResources() {
        return Single.create(new SingleOnSubscribe<MembershipCardsResourcesEvent>() {
            @SuppressWarnings("unused")
            @Override
            public void subscribe(final SingleEmitter<MembershipCardsResourcesEvent> singleEmitter) {
                final Object subscriber = new Object() {
                    @SuppressWarnings("unused")
                    public void onEventMainThread(MembershipCardsResourcesEvent event) {
                        singleEmitter.onSuccess(event);
                        EventBus.getDefault().unregister(this);
                    }

                    @SuppressWarnings("unused")
                    public void onEventMainThread(ErrorEvent event) {
                        singleEmitter.onError(new Throwable(event.getErrorMessage()));
                        EventBus.getDefault().unregister(this);
                    }
                };
                EventBus.getDefault().register(subscriber);
                singleEmitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        EventBus.getDefault().unregister(subscriber);
                    }
                });
                getSupportedMembershipCardsResources();

            }
        });
    }


    // Checks the session cache first and, on a hit, posts the cached list at once without calling
    // the service. On a miss it asks the service, parses ContentDocument.MembershipCards, sorts
    // the list by card name and caches it before posting.
    public void getSupportedMembershipCardsResources() {
        try {
            Timber.d("getSupportedMembershipCards");

            // A null entry means nothing is cached yet, and that is what triggers the service
            // request.
            ArrayList<MembershipCardResources> membershipCardResources = (ArrayList<MembershipCardResources>) sessionCache.get(MEMBERSHIP_CARDS_KEY);
            if (membershipCardResources == null) {
                membershipCardsService.getSupportedMembershipCards(new AppServiceListener() {
                    @Override
                    public void onAppServiceResponse(int status, JSONObject response, String rawResponse) {
                        ArrayList<MembershipCardResources> membershipCardResources = null;
                        try {
                            Type type = new TypeToken<ArrayList<MembershipCardResources>>() {
                            }.getType();
                            // The TypeToken keeps the list's element type for Gson. A missing
                            // ContentDocument object or MembershipCards array throws
                            // JSONException, which leaves the list null and leads to an error
                            // event.
                            membershipCardResources = new Gson().fromJson(response.getJSONObject("ContentDocument").getJSONArray(MEMBERSHIP_CARDS_KEY).toString(), type);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }

                        // A null list is reported as an error and is not cached, so the next call
                        // tries the service again.
                        if (null == membershipCardResources) {
                            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_GET_SUPPORTED_MEMBERSHIP_CARDS_RESOURCES, getErrorMessage(), null));
                        } else {
                            if (membershipCardResources.size() > 1) {
                                // Orders by card name ignoring case; for example, "beta", "Alpha",
                                // "Gamma" becomes "Alpha", "beta", "Gamma". This sorted order is
                                // what gets cached and posted.
                                Collections.sort(membershipCardResources, new Comparator<MembershipCardResources>() {
                                    @Override
                                    public int compare(MembershipCardResources member1, MembershipCardResources member2) {
                                        return member1.getCardName().compareToIgnoreCase(member2.getCardName());
                                    }
                                });
                            }

                            Timber.d("getSupportedMembershipCards %s", membershipCardResources.size());
                            // store membership card resources so the next call doesn't hit the API
                            sessionCache.put(MEMBERSHIP_CARDS_KEY, membershipCardResources);

                            EventBus.getDefault().post(new MembershipCardsResourcesEvent(membershipCardResources));
                        }
                    }
                });

            } else {
                // using previously stored data
                EventBus.getDefault().post(new MembershipCardsResourcesEvent(membershipCardResources));
            }
        } catch (Exception e) {
            // Catches failures while starting the request, such as a ClassCastException from the
            // cached value or an exception from the service call.
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_GET_SUPPORTED_MEMBERSHIP_CARDS_RESOURCES, getErrorMessage(), null));
        }
    }

    // As with add, success only changes local storage through the listener; no success event is
    // posted.
    public void removeMembershipCards(ArrayList<MembershipCard> membershipCards) {
        try {
            membershipCardsService.removeMembershipCards(membershipCards, new MembershipCardsAppServiceListener(REQUEST_NAME_REMOVE_MEMBERSHIP_CARDS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_REMOVE_MEMBERSHIP_CARDS, getErrorMessage(), null));
        }
    }

    // The listener saves each returned card locally. Callers learn of failures only when starting
    // the request throws, through an ErrorEvent.
    public void updateMembershipCards(ArrayList<MembershipCard> membershipCards) {
        try {
            membershipCardsService.updateMembershipCards(membershipCards, new MembershipCardsAppServiceListener(REQUEST_NAME_UPDATE_MEMBERSHIP_CARDS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_UPDATE_MEMBERSHIP_CARDS, getErrorMessage(), null));
        }
    }

    // A non-static inner class, so it can reach appContext and getErrorMessage. The request name
    // given at construction picks the switch case, and a name with no case does nothing beyond
    // logging.
    private class MembershipCardsAppServiceListener implements AppServiceListener {

        private String requestName;

        public MembershipCardsAppServiceListener(String requestName) {
            this.requestName = requestName;
        }

        @Override
        public void onAppServiceResponse(int status, JSONObject response, String rawResponse) {

            Timber.d("requestName: " + requestName + "; rawResponse : " + rawResponse);
            String modTimeStamp = null;
            JSONArray jsonArray;
            switch (requestName) {
                case REQUEST_NAME_REMOVE_MEMBERSHIP_CARDS: {
                    // Each deleted entry is rebuilt as a MembershipCard and removed from local
                    // storage. A missing or empty array leaves storage untouched.
                    jsonArray = response.optJSONArray("deletedMembershipCards");
                    if(jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject arrObj = jsonArray.optJSONObject(i);
                            MembershipCard membershipCard = new MembershipCard(arrObj);
                            MembershipCardsUtils.deleteMembershipCard(appContext.getContentResolver(),
                                    membershipCard, false);
                        }
                    }
                }
                break;
                case REQUEST_NAME_UPDATE_MEMBERSHIP_CARDS: {
                    // Entries under updatedMembershipCards are saved locally one by one.
                    jsonArray = response.optJSONArray("updatedMembershipCards");
                    if(jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject arrObj = jsonArray.optJSONObject(i);
                            MembershipCard membershipCard = new MembershipCard(arrObj);

                            // store in local db
                            MembershipCardsUtils.membershipCardSaved(appContext.getContentResolver(), membershipCard);
                        }
                    }
                }
                break;
                case REQUEST_NAME_ADD_MEMBERSHIP_CARDS: {
                    // The add response is read from membershipCards, the same key the get case
                    // reads, and each card is saved locally.
                    jsonArray = response.optJSONArray("membershipCards");
                    if(jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject arrObj = jsonArray.optJSONObject(i);
                            MembershipCard membershipCard = new MembershipCard(arrObj);

                            // store in local db
                            MembershipCardsUtils.membershipCardSaved(appContext.getContentResolver(), membershipCard);
                        }
                    }
                }
                break;

                case REQUEST_NAME_GET_MEMBERSHIP_CARDS: {
                    // A failed request arrives without a raw body; it is reported as an error
                    // rather than as an empty list of cards.
                    if (rawResponse == null) {
                        EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_GET_MEMBERSHIP_CARDS, getErrorMessage(), null));
                        break;
                    }
                    // Builds the list posted to subscribers while tracking which entry has the
                    // newest modTimestamp.
                    jsonArray = response.optJSONArray("membershipCards");
                    ArrayList<MembershipCard> membershipCards = new ArrayList<>();
                    Date latestModTimestamp = null;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject arrObj = jsonArray.optJSONObject(i);
                            MembershipCard membershipCard = new MembershipCard(arrObj);
                            membershipCards.add(membershipCard);
                            // Keeps the raw string of the newest timestamp together with its
                            // parsed Date. While no Date is held, the current entry is taken
                            // unconditionally, so an entry whose timestamp yields null can be
                            // replaced by the next one. For example, entries parsing to 10:00,
                            // 12:00 and 11:00 leave modTimeStamp as the 12:00 string.
                            String currentModTimestamp = jsonArray.optJSONObject(i).optString("modTimestamp");
                            Date currentDateModTimestamp = MembershipCardsUtils.getDate(currentModTimestamp);
                            if (latestModTimestamp == null) {
                                latestModTimestamp = currentDateModTimestamp;
                                modTimeStamp = currentModTimestamp;
                            } else {
                                if (currentDateModTimestamp != null && currentDateModTimestamp.after(latestModTimestamp)) {
                                    latestModTimestamp = currentDateModTimestamp;
                                    modTimeStamp = currentModTimestamp;
                                }
                            }
                        }
                    }

                    // Deletions reported by the server are applied to local storage by numeric id
                    // before the event is posted.
                    jsonArray = response.optJSONArray("deletedMembershipCardIds");
                    if(jsonArray != null && jsonArray.length() > 0) {
                        // remove from provider
                        for (int i = 0; i < jsonArray.length(); i++) {
                            int id = jsonArray.optInt(i);
                            MembershipCardsUtils.deleteMembershipCard(appContext.getContentResolver(), id);
                        }
                    }
                    // Posted even when both arrays are missing or empty; subscribers then get an
                    // empty list and a null modTimeStamp.
                    EventBus.getDefault().post(new MembershipCardsEvent(membershipCards, modTimeStamp));
                }
            }
        }
    }
}
