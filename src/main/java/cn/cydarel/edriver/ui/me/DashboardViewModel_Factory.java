/*
 * Builds DashboardViewModel objects for Dagger: get asks the held provider for an ApiService and
 * passes it to newInstance, which calls the constructor directly.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public DashboardViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call makes a new view model and does a fresh provider lookup, so how long the
    // ApiService lives depends on how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DashboardViewModel_Factory(apiServiceProvider);
  }

  public static DashboardViewModel newInstance(ApiService apiService) {
    return new DashboardViewModel(apiService);
  }
}
