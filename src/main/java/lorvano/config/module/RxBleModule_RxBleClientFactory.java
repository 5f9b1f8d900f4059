/*
 * Produces RxBleManaged from RxBleModule.rxBleClient. create stores the module, get calls
 * provideInstance, provideInstance calls proxyRxBleClient, and the proxy calls the module and
 * rejects a null client with a NullPointerException. Repeated get calls on this factory reach the
 * module each time.
 */
package lorvano.config.module;

import lorvano.core.ble.RxBleManaged;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class RxBleModule_RxBleClientFactory implements Factory<RxBleManaged> {
  private final RxBleModule module;

  public RxBleModule_RxBleClientFactory(RxBleModule module) {
    this.module = module;
  }

  @Override
  public RxBleManaged get() {
    return provideInstance(module);
  }

  public static RxBleManaged provideInstance(RxBleModule module) {
    return proxyRxBleClient(module);
  }

  public static RxBleModule_RxBleClientFactory create(RxBleModule module) {
    return new RxBleModule_RxBleClientFactory(module);
  }

  public static RxBleManaged proxyRxBleClient(RxBleModule instance) {
    return Preconditions.checkNotNull(instance.rxBleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
