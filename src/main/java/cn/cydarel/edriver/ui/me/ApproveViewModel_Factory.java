/*
 * Builds ApproveViewModel objects for Dagger: get asks the held provider for an ApiService and
 * passes it to newInstance, which calls the constructor directly.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveViewModel_Factory implements Factory<ApproveViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ApproveViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApproveViewModel get() {
    // Each call makes a new view model and does a fresh provider lookup, so how long the
    // ApiService lives depends on how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static ApproveViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApproveViewModel_Factory(apiServiceProvider);
  }

  public static ApproveViewModel newInstance(ApiService apiService) {
    return new ApproveViewModel(apiService);
  }
}
