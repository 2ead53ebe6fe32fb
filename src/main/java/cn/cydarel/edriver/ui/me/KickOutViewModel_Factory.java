/*
 * Creates KickOutViewModel objects. get() takes an ApiService from the provider each time it is
 * called and hands it to newInstance, which constructs the view model directly.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KickOutViewModel_Factory implements Factory<KickOutViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public KickOutViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KickOutViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static alternative to the constructor; the provider is stored and not called.
   */
  public static KickOutViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new KickOutViewModel_Factory(apiServiceProvider);
  }

  public static KickOutViewModel newInstance(ApiService apiService) {
    return new KickOutViewModel(apiService);
  }
}
