/*
 * Wraps ManageServiceModule.getManageConnectionService$app_dashboardRelease in a Factory for
 * ManageConnectionService. get goes through provideInstance to the static proxy, which calls the
 * module and throws NullPointerException on a null result.
 */
package lorvano.config.module;

import lorvano.core.service.ManageConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class ManageServiceModule_GetManageConnectionService$app_dashboardReleaseFactory implements Factory<ManageConnectionService> {
  private final ManageServiceModule module;

  public ManageServiceModule_GetManageConnectionService$app_dashboardReleaseFactory(ManageServiceModule module) {
    this.module = module;
  }

  @Override
  public ManageConnectionService get() {
    return provideInstance(module);
  }

  public static ManageConnectionService provideInstance(ManageServiceModule module) {
    return proxyGetManageConnectionService$app_dashboardRelease(module);
  }

  /**
   * Each call builds a new factory. The component calls this once per component instance and wraps
   * the result in DoubleCheck, so after a successful first call the module method is not run again
   * for that component.
   */
  public static ManageServiceModule_GetManageConnectionService$app_dashboardReleaseFactory create(ManageServiceModule module) {
    return new ManageServiceModule_GetManageConnectionService$app_dashboardReleaseFactory(module);
  }

  public static ManageConnectionService proxyGetManageConnectionService$app_dashboardRelease(ManageServiceModule instance) {
    return Preconditions.checkNotNull(instance.getManageConnectionService$app_dashboardRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
