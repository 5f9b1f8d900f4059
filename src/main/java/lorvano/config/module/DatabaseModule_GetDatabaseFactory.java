/*
 * Turns DatabaseModule.getDatabase into a Factory for DatabaseApp, with get passing through
 * provideInstance to the static proxy. The module given to create is stored without a null check,
 * so a null module fails only when get first dereferences it. The component's builder prevents
 * this by checking every module beforehand.
 */
package lorvano.config.module;

import lorvano.core.service.database.DatabaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class DatabaseModule_GetDatabaseFactory implements Factory<DatabaseApp> {
  private final DatabaseModule module;

  public DatabaseModule_GetDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DatabaseApp get() {
    return provideInstance(module);
  }

  public static DatabaseApp provideInstance(DatabaseModule module) {
    return proxyGetDatabase(module);
  }

  public static DatabaseModule_GetDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_GetDatabaseFactory(module);
  }

  public static DatabaseApp proxyGetDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.getDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
