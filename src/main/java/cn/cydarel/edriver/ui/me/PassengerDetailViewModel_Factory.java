/*
 * Constructs PassengerDetailViewModel for Dagger. Each get() call asks the provider for an
 * ApiService and passes it to newInstance, which calls the constructor, so repeated calls return
 * separate view models.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerDetailViewModel_Factory implements Factory<PassengerDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public PassengerDetailViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PassengerDetailViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static wrapper around the constructor; the provider is kept and not called here.
   */
  public static PassengerDetailViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PassengerDetailViewModel_Factory(apiServiceProvider);
  }

  public static PassengerDetailViewModel newInstance(ApiService apiService) {
    return new PassengerDetailViewModel(apiService);
  }
}
