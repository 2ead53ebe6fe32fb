/*
 * Fills OrderDistanceSettingActivity's two ApiService dependencies. injectMembers takes one value
 * from each provider. It passes the first to BaseActivity_MembersInjector.injectApi for the
 * base-class field and stores the second in the activity's own apiService field.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.BaseActivity_MembersInjector;
import cn.cydarel.edriver.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDistanceSettingActivity_MembersInjector implements MembersInjector<OrderDistanceSettingActivity> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService> apiServiceProvider;

  public OrderDistanceSettingActivity_MembersInjector(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiProvider = apiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OrderDistanceSettingActivity> create(
      Provider<ApiService> apiProvider, Provider<ApiService> apiServiceProvider) {
    return new OrderDistanceSettingActivity_MembersInjector(apiProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(OrderDistanceSettingActivity instance) {
    // Each provider is called once per injectMembers call, base-class field first.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so the field can be set without a MembersInjector instance; it writes whatever value it
   * receives.
   */
  public static void injectApiService(OrderDistanceSettingActivity instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }
}
