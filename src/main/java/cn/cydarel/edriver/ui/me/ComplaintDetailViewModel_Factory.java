/*
 * Builds ComplaintDetailViewModel objects for Dagger: get asks the held provider for an ApiService
 * and passes it to newInstance, which calls the constructor directly.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintDetailViewModel_Factory implements Factory<ComplaintDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ComplaintDetailViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ComplaintDetailViewModel get() {
    // Each call makes a new view model and does a fresh provider lookup, so whether the ApiService
    // is shared between view models depends on how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static ComplaintDetailViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ComplaintDetailViewModel_Factory(apiServiceProvider);
  }

  public static ComplaintDetailViewModel newInstance(ApiService apiService) {
    return new ComplaintDetailViewModel(apiService);
  }
}
