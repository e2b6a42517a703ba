/*
 * Builds AssetReader instances for Dagger by delegating to CreateGoalModule.provideAssetReader,
 * using an Application taken from its provider.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.savings.goaltracker.ui.creation.presenter.AssetReader;

public final class CreateGoalModule_ProvideAssetReaderFactory implements Factory<AssetReader>
{
    private final CreateGoalModule module;
    /**
     * Holds the provider rather than the Application, so the value is fetched on each get().
     */
    private final Provider<Application> applicationProvider;

    public CreateGoalModule_ProvideAssetReaderFactory(CreateGoalModule module, Provider<Application> applicationProvider)
    {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AssetReader get()
    {
        // Each call creates a new AssetReader, because the module method constructs one every
        // time.
        return provideAssetReader(module, applicationProvider.get());
    }

    public static CreateGoalModule_ProvideAssetReaderFactory create(CreateGoalModule module, Provider<Application> applicationProvider)
    {
        return new CreateGoalModule_ProvideAssetReaderFactory(module, applicationProvider);
    }

    public static AssetReader provideAssetReader(CreateGoalModule instance, Application context)
    {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAssetReader(context));
    }
}
