/*
 * Builds IncomeViewModel instances for Dagger. get() asks the stored provider for an ApiService on
 * every call and passes it to newInstance, which calls the view model's constructor.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeViewModel_Factory implements Factory<IncomeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public IncomeViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IncomeViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the given provider without calling it.
   */
  public static IncomeViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IncomeViewModel_Factory(apiServiceProvider);
  }

  public static IncomeViewModel newInstance(ApiService apiService) {
    return new IncomeViewModel(apiService);
  }
}
