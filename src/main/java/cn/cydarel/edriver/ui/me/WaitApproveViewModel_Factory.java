/*
 * Builds WaitApproveViewModel instances for Dagger: each get call takes one ApiService from the
 * stored provider and passes it through newInstance to the constructor.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitApproveViewModel_Factory implements Factory<WaitApproveViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public WaitApproveViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WaitApproveViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get
    // returns a fresh view model.
    return newInstance(apiServiceProvider.get());
  }

  public static WaitApproveViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WaitApproveViewModel_Factory(apiServiceProvider);
  }

  public static WaitApproveViewModel newInstance(ApiService apiService) {
    return new WaitApproveViewModel(apiService);
  }
}
