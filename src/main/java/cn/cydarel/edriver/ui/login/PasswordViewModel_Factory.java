/*
 * Creates PasswordViewModel objects for Dagger: get() reads an ApiService from the held provider
 * and passes it to newInstance, which invokes the constructor.
 */
package cn.cydarel.edriver.ui.login;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public PasswordViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Each call yields a fresh view model, built with whatever the provider returns.
    return newInstance(apiServiceProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PasswordViewModel_Factory(apiServiceProvider);
  }

  public static PasswordViewModel newInstance(ApiService apiService) {
    return new PasswordViewModel(apiService);
  }
}
