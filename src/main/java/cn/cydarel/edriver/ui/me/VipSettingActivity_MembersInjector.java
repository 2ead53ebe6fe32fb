/*
 * Fills a VipSettingActivity's injected fields. injectMembers takes one ApiService from each of
 * two providers, hands the first to the base activity's injector and stores the second in the
 * activity's own apiService field.
 */
package cn.cydarel.edriver.ui.me;

import cn.cydarel.edriver.BaseActivity_MembersInjector;
import cn.cydarel.edriver.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipSettingActivity_MembersInjector implements MembersInjector<VipSettingActivity> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService> apiServiceProvider;

  public VipSettingActivity_MembersInjector(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiProvider = apiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VipSettingActivity> create(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    return new VipSettingActivity_MembersInjector(apiProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(VipSettingActivity instance) {
    // Base class members are injected before the subclass's own field.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(VipSettingActivity instance, ApiService apiService) {
    // Plain field assignment, so apiService must not be private in VipSettingActivity.
    instance.apiService = apiService;
  }
}
