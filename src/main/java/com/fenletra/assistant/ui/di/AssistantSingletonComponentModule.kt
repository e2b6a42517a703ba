/*
 * Registers app-wide bindings for the assistant's remote services, its device de-registration
 * handler and its navigation. Each service binding asks the shared ServiceFactory for an
 * implementation of the given interface, pairing it with an environment configuration and a
 * deployment channel: the content service uses the Dp2 configuration on the Dp2 retail channel,
 * while the assistant and conversation-manager services use the Dhp configuration with no channel.
 * No provider here is scoped, so every injection point gets a fresh object.
 */
package com.fenletra.assistant.ui.di

import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag
import com.fenletra.assistant.respository.GenAiLocalDataStore
import com.fenletra.assistant.service.AssistantContentService
import com.fenletra.assistant.service.AssistantService
import com.fenletra.assistant.service.ConversationManagerService
import com.fenletra.assistant.ui.GenAiDeviceDeRegistrationHandler
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.assistant.ui.nav.GenAiNavImpl
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class AssistantSingletonComponentModule {

    @Provides
    fun provideAssistantContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): AssistantContentService {
        // Only this service is tied to a named channel, so changing the Dhp configuration does not
        // affect where content comes from.
        return serviceFactory.create(
            AssistantContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun provideAssistantService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): AssistantService {
        // Shares its configuration and channel with the conversation-manager service below.
        return serviceFactory.create(AssistantService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    @Provides
    fun provideConversationManagerService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): ConversationManagerService {
        return serviceFactory.create(
            ConversationManagerService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    @Provides
    fun providesGenAiDeviceDeRegistrationHandler(
        localDateStore: GenAiLocalDataStore,
        @ApplicationCoroutineScope appScope: CoroutineScope,
    ): GenAiDeviceDeRegistrationHandler {
        // The handler is given the scope qualified as @ApplicationCoroutineScope rather than an
        // unqualified scope.
        return GenAiDeviceDeRegistrationHandler(localDateStore, appScope)
    }

    @Provides
    fun providesGenAiNav(disputeAssistantFlag: DisputeAssistantFlag): GenAiNav {
        // Navigation behaviour is driven by the dispute assistant flag passed in here.
        return GenAiNavImpl(disputeAssistantFlag)
    }
}
