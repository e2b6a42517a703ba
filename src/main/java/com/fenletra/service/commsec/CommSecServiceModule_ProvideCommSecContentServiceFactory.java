/*
 * Supplies a CommSecContentService for Dagger by passing a ServiceFactory and a
 * ServiceConfigHelix, both taken from providers, to
 * CommSecServiceModule.provideCommSecContentService. The module and providers are stored at
 * construction, by either the constructor or create, and are read only when get runs. Each get
 * call therefore queries both providers again and calls the module again.
 */
package com.fenletra.service.commsec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Factory implementation for {@link CommSecContentService} that will create a CommSecContentService from
 * a {@link ServiceFactory} provided via dependency injection.
 * 
 */
public final class CommSecServiceModule_ProvideCommSecContentServiceFactory implements Factory<CommSecContentService> {

	private final Provider<ServiceConfigHelix> environmentConfigurationProvider;
	private final Provider<ServiceFactory> serviceFactoryProvider;
	private final CommSecServiceModule module;
	
	@Override
	public CommSecContentService get() {
		// Argument order differs from the field order: the ServiceFactory comes before the
		// configuration, matching the module method's parameters.
		return provideCommSecContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
	}
	
	public CommSecServiceModule_ProvideCommSecContentServiceFactory(CommSecServiceModule module,
			Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigHelix> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	public static CommSecServiceModule_ProvideCommSecContentServiceFactory create(
			CommSecServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigHelix> environmentConfigurationProvider)
	{
		return new CommSecServiceModule_ProvideCommSecContentServiceFactory(module, serviceFactoryProvider,
				environmentConfigurationProvider);
	}

	public static CommSecContentService provideCommSecContentService(CommSecServiceModule instance,
			ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration)
	{
		// checkNotNullFromProvides makes a null from the module fail here with
		// NullPointerException instead of reaching the injected class.
		return Preconditions.checkNotNullFromProvides(instance.provideCommSecContentService(serviceFactory, environmentConfiguration));
	}

}
