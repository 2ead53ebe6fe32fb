/*
 * Produces OrderStatisticsViewModel instances. get() pulls an ApiService from the stored provider
 * on each call and passes it to newInstance, which simply calls the view model's constructor, so
 * every get() yields a new view model.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatisticsViewModel_Factory implements Factory<OrderStatisticsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderStatisticsViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderStatisticsViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the provider.
   */
  public static OrderStatisticsViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OrderStatisticsViewModel_Factory(apiServiceProvider);
  }

  public static OrderStatisticsViewModel newInstance(ApiService apiService) {
    return new OrderStatisticsViewModel(apiService);
  }
}
