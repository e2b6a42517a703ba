/*
 * Supplies CommSecService instances for Dagger. get reads a ServiceFactory and a ServiceConfigDp2
 * from their providers on every call and passes them, with the stored CommSecServiceModule, to the
 * static provideCommSecService. That method calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null. create is a
 * static shorthand for the constructor.
 */
package com.fenletra.service.commsec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CommSecServiceModule_ProvideCommSecServiceFactory implements Factory<CommSecService> {

	/**
	 * Read fresh on each get; this factory caches neither the configuration nor the service it
	 * returns.
	 */
	private final Provider<ServiceConfigDp2> environmentConfigurationProvider;
	private final Provider<ServiceFactory> serviceFactoryProvider;
	private final CommSecServiceModule module;
	
	@Override
	public CommSecService get() {
		return provideCommSecService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
	}
	
	public CommSecServiceModule_ProvideCommSecServiceFactory(CommSecServiceModule module,
			Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDp2> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	/**
	 * Equivalent to the constructor; it keeps the same three references without checking them.
	 */
	public static CommSecServiceModule_ProvideCommSecServiceFactory create(
			CommSecServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDp2> environmentConfigurationProvider)
	{
		return new CommSecServiceModule_ProvideCommSecServiceFactory(module, serviceFactoryProvider,
				environmentConfigurationProvider);
	}

	public static CommSecService provideCommSecService(CommSecServiceModule instance,
			ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration)
	{
		return Preconditions.checkNotNullFromProvides(instance.provideCommSecService(serviceFactory, environmentConfiguration));
	}

}
