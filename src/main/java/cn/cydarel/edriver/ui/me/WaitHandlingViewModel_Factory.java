/*
 * Builds WaitHandlingViewModel instances for Dagger: each get call takes one ApiService from the
 * stored provider and passes it through newInstance to the constructor.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitHandlingViewModel_Factory implements Factory<WaitHandlingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public WaitHandlingViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WaitHandlingViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get
    // returns a fresh view model.
    return newInstance(apiServiceProvider.get());
  }

  public static WaitHandlingViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WaitHandlingViewModel_Factory(apiServiceProvider);
  }

  /**
   * Static, so callers that already hold an ApiService can build one without a provider.
   */
  public static WaitHandlingViewModel newInstance(ApiService apiService) {
    return new WaitHandlingViewModel(apiService);
  }
}
