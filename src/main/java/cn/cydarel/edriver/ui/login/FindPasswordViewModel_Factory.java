/*
 * Builds FindPasswordViewModel objects for Dagger: get() takes an ApiService from the stored
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package cn.cydarel.edriver.ui.login;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPasswordViewModel_Factory implements Factory<FindPasswordViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FindPasswordViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindPasswordViewModel get() {
    // Each call constructs a new view model; whether the ApiService is shared depends on the
    // provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static FindPasswordViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FindPasswordViewModel_Factory(apiServiceProvider);
  }

  public static FindPasswordViewModel newInstance(ApiService apiService) {
    return new FindPasswordViewModel(apiService);
  }
}
