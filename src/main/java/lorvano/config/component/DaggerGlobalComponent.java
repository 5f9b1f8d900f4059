/*
 * Assembles one object graph from seven module instances and hands out a shared instance of each
 * service through the GlobalComponent accessors. Callers get a Builder from builder(), pass every
 * module to it and then call build(). The private constructor then runs initialize, which wires
 * one caching provider per module. Each accessor reads its provider, so a module's method runs on
 * the first request and later requests on the same component return that cached object. Separate
 * component instances keep separate caches.
 */
package lorvano.config.component;

import lorvano.config.module.BatteryInfoModule;
import lorvano.config.module.BatteryInfoModule_GetBatteryInfoFactory;
import lorvano.config.module.BillingPayModule;
import lorvano.config.module.BillingPayModule_GetBillingPayFactory;
import lorvano.config.module.DatabaseModule;
import lorvano.config.module.DatabaseModule_GetDatabaseFactory;
import lorvano.config.module.ManageServiceModule;
import lorvano.config.module.ManageServiceModule_GetManageConnectionService$app_dashboardReleaseFactory;
import lorvano.config.module.NetworkModule;
import lorvano.config.module.NetworkModule_ProvideApiService$app_dashboardReleaseFactory;
import lorvano.config.module.PreferencesModule;
import lorvano.config.module.PreferencesModule_ProvideSharedPreferencesFactory;
import lorvano.config.module.RxBleModule;
import lorvano.config.module.RxBleModule_RxBleClientFactory;
import lorvano.core.ble.RxBleManaged;
import lorvano.core.request.BatteryInfoRequest;
import lorvano.core.service.APIService;
import lorvano.core.service.ManageConnectionService;
import lorvano.core.service.database.DatabaseApp;
import lorvano.helpers.BillingPay;
import lorvano.helpers.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nota: Esta clase ha sido generada por el compilador de Dagger. No debe
 * ser modificada.
 *
 */
public final class DaggerGlobalComponent implements GlobalComponent {
  /**
   * Each provider field is assigned once in initialize and wraps a factory in DoubleCheck, which
   * caches the first value produced and returns it on every later get.
   */
  private Provider<DatabaseApp> getDatabaseProvider;

  private Provider<PreferencesHelper> provideSharedPreferencesProvider;

  private Provider<BatteryInfoRequest> getBatteryInfoProvider;

  private Provider<BillingPay> getBillingPayProvider;

  private Provider<ManageConnectionService> getManageConnectionServiceProvider;

  private Provider<APIService> provideApiServiceProvider;

  private Provider<RxBleManaged> rxBleClientProvider;

  /**
   * Private so that instances come only from Builder.build, which has already confirmed that none
   * of the seven modules is null.
   */
  private DaggerGlobalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory receives only its own module and none reads another provider, so these seven
   * assignments could run in any order. The DoubleCheck wrapping is what makes each accessor below
   * return one instance per component instead of calling the module again.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getDatabaseProvider = DoubleCheck.provider(DatabaseModule_GetDatabaseFactory.create(builder.databaseModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(builder.preferencesModule));
    this.getBatteryInfoProvider = DoubleCheck.provider(BatteryInfoModule_GetBatteryInfoFactory.create(builder.batteryInfoModule));
    this.getBillingPayProvider = DoubleCheck.provider(BillingPayModule_GetBillingPayFactory.create(builder.billingPayModule));
    this.getManageConnectionServiceProvider = DoubleCheck.provider(ManageServiceModule_GetManageConnectionService$app_dashboardReleaseFactory.create(builder.manageServiceModule));
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiService$app_dashboardReleaseFactory.create(builder.networkModule));
    this.rxBleClientProvider = DoubleCheck.provider(RxBleModule_RxBleClientFactory.create(builder.rxBleModule));
  }

  @Override
  public DatabaseApp databaseService() {
    // The first call invokes the database module's method through its factory, and repeated calls
    // return that same DatabaseApp object.
    return getDatabaseProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public BatteryInfoRequest batteryInfo() {
    return getBatteryInfoProvider.get();
  }

  @Override
  public BillingPay billingPay() {
    return getBillingPayProvider.get();
  }

  @Override
  public ManageConnectionService serviceConnection() {
    return getManageConnectionServiceProvider.get();
  }

  @Override
  public APIService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public RxBleManaged getRxService() {
    return rxBleClientProvider.get();
  }

  /**
   * Collects the modules before the component exists. Setters may be called in any order and more
   * than once, and the last non-null value is kept.
   */
  public static final class Builder {
    private DatabaseModule databaseModule;

    private PreferencesModule preferencesModule;

    private BatteryInfoModule batteryInfoModule;

    private BillingPayModule billingPayModule;

    private ManageServiceModule manageServiceModule;

    private NetworkModule networkModule;

    private RxBleModule rxBleModule;

    private Builder() {
    }

    /**
     * Checks the modules in a fixed order and throws IllegalStateException naming the first one
     * missing; for example, with only databaseModule set the message names PreferencesModule.
     * Fields are not cleared, so building twice gives two components with fresh caches that share
     * the same module objects.
     */
    public GlobalComponent build() {
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (batteryInfoModule == null) {
        throw new IllegalStateException(BatteryInfoModule.class.getCanonicalName() + " must be set");
      }
      if (billingPayModule == null) {
        throw new IllegalStateException(BillingPayModule.class.getCanonicalName() + " must be set");
      }
      if (manageServiceModule == null) {
        throw new IllegalStateException(ManageServiceModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (rxBleModule == null) {
        throw new IllegalStateException(RxBleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlobalComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a null module fails
     * at the call that passed it rather than later in build. Returning this allows chained calls.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder batteryInfoModule(BatteryInfoModule batteryInfoModule) {
      this.batteryInfoModule = Preconditions.checkNotNull(batteryInfoModule);
      return this;
    }

    public Builder billingPayModule(BillingPayModule billingPayModule) {
      this.billingPayModule = Preconditions.checkNotNull(billingPayModule);
      return this;
    }

    public Builder manageServiceModule(ManageServiceModule manageServiceModule) {
      this.manageServiceModule = Preconditions.checkNotNull(manageServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder rxBleModule(RxBleModule rxBleModule) {
      this.rxBleModule = Preconditions.checkNotNull(rxBleModule);
      return this;
    }
  }
}
