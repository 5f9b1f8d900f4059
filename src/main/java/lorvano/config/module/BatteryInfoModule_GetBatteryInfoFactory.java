/*
 * Adapts BatteryInfoModule.getBatteryInfo to the Factory interface: get, provideInstance and
 * proxyGetBatteryInfo all call through to that module method and reject a null result with a
 * NullPointerException. The factory itself caches nothing, so each get runs the module method
 * again; single-instance behaviour comes from the DoubleCheck wrapper the component adds.
 */
package lorvano.config.module;

import lorvano.core.request.BatteryInfoRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class BatteryInfoModule_GetBatteryInfoFactory implements Factory<BatteryInfoRequest> {
  private final BatteryInfoModule module;

  public BatteryInfoModule_GetBatteryInfoFactory(BatteryInfoModule module) {
    this.module = module;
  }

  @Override
  public BatteryInfoRequest get() {
    return provideInstance(module);
  }

  public static BatteryInfoRequest provideInstance(BatteryInfoModule module) {
    return proxyGetBatteryInfo(module);
  }

  public static BatteryInfoModule_GetBatteryInfoFactory create(BatteryInfoModule module) {
    return new BatteryInfoModule_GetBatteryInfoFactory(module);
  }

  public static BatteryInfoRequest proxyGetBatteryInfo(BatteryInfoModule instance) {
    return Preconditions.checkNotNull(instance.getBatteryInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
