/*
 * Builds LoginViewModel objects for Dagger from two providers: get() pulls the Application and the
 * ApiService and passes both to newInstance, which calls the constructor in that argument order.
 */
package cn.cydarel.edriver.ui.login;

import android.app.Application;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Its Application is what the view model receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public LoginViewModel_Factory(Provider<Application> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new view model is created on each call.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new LoginViewModel_Factory(contextProvider, apiServiceProvider);
  }

  public static LoginViewModel newInstance(Application context, ApiService apiService) {
    return new LoginViewModel(context, apiService);
  }
}
