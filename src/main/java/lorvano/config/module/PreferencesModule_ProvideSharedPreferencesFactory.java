/*
 * Provides the PreferencesHelper by calling PreferencesModule.provideSharedPreferences each time
 * get is invoked, through provideInstance and the static proxy. The proxy's checkNotNull turns a
 * null return into a NullPointerException carrying the message shown, so the component never
 * caches null.
 */
package lorvano.config.module;

import lorvano.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<PreferencesHelper> {
  private final PreferencesModule module;

  /**
   * Holds the module for the factory's lifetime; create is the usual entry point and passes its
   * argument straight here.
   */
  public PreferencesModule_ProvideSharedPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module);
  }

  public static PreferencesHelper provideInstance(PreferencesModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(module);
  }

  public static PreferencesHelper proxyProvideSharedPreferences(PreferencesModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
