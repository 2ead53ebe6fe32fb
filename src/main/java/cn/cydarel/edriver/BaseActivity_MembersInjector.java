/*
 * Fills BaseActivity's one injected field. The provider given at construction supplies an
 * ApiService on each injectMembers call, and the static injectApi makes the plain field
 * assignment.
 */
package cn.cydarel.edriver;

import cn.cydarel.edriver.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ApiService> apiProvider;

  public BaseActivity_MembersInjector(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ApiService> apiProvider) {
    return new BaseActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again on every call; whether each call gets the same ApiService
    // depends on how ApiService is bound.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Called by every subclass's injector for the inherited field.
   */
  public static void injectApi(BaseActivity instance, ApiService api) {
    instance.api = api;
  }
}
