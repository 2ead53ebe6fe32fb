/*
 * Builds ViolationViewModel instances for Dagger: each get call takes one ApiService from the
 * stored provider and passes it through newInstance to the constructor.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationViewModel_Factory implements Factory<ViolationViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ViolationViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ViolationViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get
    // returns a fresh view model.
    return newInstance(apiServiceProvider.get());
  }

  public static ViolationViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ViolationViewModel_Factory(apiServiceProvider);
  }

  public static ViolationViewModel newInstance(ApiService apiService) {
    return new ViolationViewModel(apiService);
  }
}
