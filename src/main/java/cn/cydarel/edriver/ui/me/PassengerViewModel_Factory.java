/*
 * Builds PassengerViewModel instances for Dagger: each get call takes one ApiService from the
 * stored provider and passes it through newInstance to the constructor.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerViewModel_Factory implements Factory<PassengerViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public PassengerViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PassengerViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get
    // returns a fresh view model.
    return newInstance(apiServiceProvider.get());
  }

  public static PassengerViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PassengerViewModel_Factory(apiServiceProvider);
  }

  public static PassengerViewModel newInstance(ApiService apiService) {
    return new PassengerViewModel(apiService);
  }
}
