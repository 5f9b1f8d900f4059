/*
 * Supplies APIService from NetworkModule.provideApiService$app_dashboardRelease through the
 * Factory contract. The three methods form a chain, from get to provideInstance to
 * proxyProvideApiService$app_dashboardRelease, and the chain adds only a null check on the
 * module's return value. No caching happens here, so a caller holding this factory directly gets
 * whatever the module returns on each call.
 */
package lorvano.config.module;

import lorvano.core.service.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class NetworkModule_ProvideApiService$app_dashboardReleaseFactory implements Factory<APIService> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiService$app_dashboardReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIService get() {
    return provideInstance(module);
  }

  public static APIService provideInstance(NetworkModule module) {
    return proxyProvideApiService$app_dashboardRelease(module);
  }

  public static NetworkModule_ProvideApiService$app_dashboardReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiService$app_dashboardReleaseFactory(module);
  }

  public static APIService proxyProvideApiService$app_dashboardRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideApiService$app_dashboardRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
