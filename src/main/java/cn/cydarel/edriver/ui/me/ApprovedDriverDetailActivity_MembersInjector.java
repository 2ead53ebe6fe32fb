/*
 * Fills the injected fields of ApprovedDriverDetailActivity. injectMembers takes one ApiService
 * from each provider. It passes the first to BaseActivity's injectApi and stores the second in the
 * activity's own apiService field through injectApiService.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.BaseActivity_MembersInjector;
import cn.cydarel.edriver.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedDriverDetailActivity_MembersInjector implements MembersInjector<ApprovedDriverDetailActivity> {
  /**
   * Feeds the field set by BaseActivity's injector, while apiServiceProvider feeds the subclass
   * field, so the two fields are filled by separate lookups.
   */
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ApprovedDriverDetailActivity_MembersInjector(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiProvider = apiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ApprovedDriverDetailActivity> create(
      Provider<ApiService> apiProvider, Provider<ApiService> apiServiceProvider) {
    return new ApprovedDriverDetailActivity_MembersInjector(apiProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ApprovedDriverDetailActivity instance) {
    BaseActivity_MembersInjector.injectApi(instance, apiProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so that callers can set this single field without building an injector.
   */
  public static void injectApiService(ApprovedDriverDetailActivity instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }
}
