/*
 * Declares the Dagger component that builds the app's shared services from seven modules and hands
 * them out through its getters. The battery, billing and connection-service providers shown are
 * singleton-scoped, so within one component those getters return the same instance each time.
 */
package lorvano.config.component;

import lorvano.config.module.BatteryInfoModule;
import lorvano.config.module.BillingPayModule;
import lorvano.config.module.DatabaseModule;
import lorvano.config.module.ManageServiceModule;
import lorvano.config.module.NetworkModule;
import lorvano.config.module.PreferencesModule;
import lorvano.config.module.RxBleModule;
import lorvano.core.ble.RxBleManaged;
import lorvano.core.request.BatteryInfoRequest;
import lorvano.core.service.APIService;
import lorvano.core.service.ManageConnectionService;
import lorvano.core.service.database.DatabaseApp;
import lorvano.helpers.BillingPay;
import lorvano.helpers.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Modules built with a Context argument must be passed to the generated builder before build().
 */
@Singleton
@Component(modules = {DatabaseModule.class, PreferencesModule.class, BatteryInfoModule.class, BillingPayModule.class,
        ManageServiceModule.class, NetworkModule.class, RxBleModule.class})
public interface GlobalComponent {
    DatabaseApp databaseService();

    PreferencesHelper preferencesHelper();

    BatteryInfoRequest batteryInfo();

    BillingPay billingPay();

    ManageConnectionService serviceConnection();

    APIService getApiService();

    RxBleManaged getRxService();
}
