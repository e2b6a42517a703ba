/*
 * Fetches and caches whether the user is in the alerts pilot. getPilotingStatus calls the
 * enrolment service, stores the eligibility flag and a fetch time, and clears both on error.
 * isPilotingEnabled reads the stored flag, and isPilotingStatusCheckNeeded combines that flag with
 * the stored time to decide whether a fresh fetch is due.
 */
package com.fenletra.netbank.feature.settings.model;

import io.reactivex.Single;

import com.fenletra.helix.services.pilotingenrolment.PilotingEnrolmentService;
import com.fenletra.netbank.feature.settings.services.dto.AlertSettingsPilotResponse;
import com.fenletra.storage.DataStorage;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class AlertSettingsModel
{
    /**
     * A cached false result is trusted for one day (86,400,000 ms) and a cached true result for
     * seven days (604,800,000 ms), so ineligible users are rechecked more often.
     */
    private static final long PILOTING_CACHE_FALSE_TIMEOUT_MS = TimeUnit.DAYS.toMillis( 1 );
    private static final long PILOTING_CACHE_TRUE_TIMEOUT_MS = TimeUnit.DAYS.toMillis( 7 );

    private final PilotingEnrolmentService service;
    private final DataStorage storage;

    public AlertSettingsModel( PilotingEnrolmentService service, DataStorage dataStorage )
    {
        this.service = service;
        this.storage = dataStorage;
    }

    /**
     * Gets Piloting Status
     *
     * @return whether the user is eligible for alerts; the cache time is only kept when the response has no messages.
     */
    public Single<Boolean> getPilotingStatus()
    {
        return service.getPilotingStatus()
                .map( new Function<AlertSettingsPilotResponse, Boolean>()
                {
                    @Override
                    public Boolean apply( AlertSettingsPilotResponse response )
                    {
                        // A response with messages clears the fetch time, so the next
                        // isPilotingStatusCheckNeeded call returns true and a refetch happens; the
                        // eligibility flag below is still stored.
                        if ( response.messages != null && !response.messages.isEmpty() )
                        {
                            storage.remove( "AlertSettingsPilotingLastCachedTime" );
                        }
                        else
                        {
                            storage.set( "AlertSettingsPilotingLastCachedTime",
                                    System.currentTimeMillis() );
                        }
                        storage.set( "AlertSettingsPilotingStatus", response.isEligibleForAlerts );
                        return response.isEligibleForAlerts;
                    }
                } )
                .doOnError( new Consumer<Throwable>()
                {
                    @Override
                    public void accept( Throwable e )
                    {
                        // Removing both keys makes isPilotingEnabled fall back to false and forces
                        // a recheck; doOnError does not swallow the error, so it still reaches the
                        // subscriber.
                        storage.remove( "AlertSettingsPilotingLastCachedTime" );
                        storage.remove( "AlertSettingsPilotingStatus" );
                    }
                } );
    }

    public boolean isPilotingEnabled()
    {
        return storage.get( "AlertSettingsPilotingStatus", false );
    }

    public boolean isPilotingStatusCheckNeeded()
    {
        // When no time is stored, the default 0 makes the elapsed time the whole epoch time, so a
        // check is always needed. Example: flag true and last fetch 3 days ago gives 259,200,000
        // ms, below 604,800,000, so the result is false.
        long lastCacheTime = storage.get( "AlertSettingsPilotingLastCachedTime", 0L );

        long timeoutPeriodMs = PILOTING_CACHE_FALSE_TIMEOUT_MS;
        if ( isPilotingEnabled() ) {
            timeoutPeriodMs = PILOTING_CACHE_TRUE_TIMEOUT_MS;
        }

        return System.currentTimeMillis() - lastCacheTime > timeoutPeriodMs;
    }
}
