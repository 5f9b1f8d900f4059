/*
 * Exposes BillingPayModule.getBillingPay as a Factory whose get delegates through provideInstance
 * to proxyGetBillingPay. The static methods let callers obtain a BillingPay from a module without
 * creating a factory object, and every path fails with a NullPointerException if the module method
 * returns null.
 */
package lorvano.config.module;

import lorvano.helpers.BillingPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class BillingPayModule_GetBillingPayFactory implements Factory<BillingPay> {
  private final BillingPayModule module;

  public BillingPayModule_GetBillingPayFactory(BillingPayModule module) {
    this.module = module;
  }

  @Override
  public BillingPay get() {
    return provideInstance(module);
  }

  public static BillingPay provideInstance(BillingPayModule module) {
    return proxyGetBillingPay(module);
  }

  public static BillingPayModule_GetBillingPayFactory create(BillingPayModule module) {
    return new BillingPayModule_GetBillingPayFactory(module);
  }

  public static BillingPay proxyGetBillingPay(BillingPayModule instance) {
    return Preconditions.checkNotNull(instance.getBillingPay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
