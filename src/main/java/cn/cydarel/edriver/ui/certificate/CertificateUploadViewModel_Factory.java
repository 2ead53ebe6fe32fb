/*
 * Builds CertificateUploadViewModel for Dagger. get() asks the provider for an ApiService on every
 * call and hands it to newInstance, which runs the constructor. create wraps a provider.
 * newInstance also allows construction with a ready ApiService.
 */
package cn.cydarel.edriver.ui.certificate;

import cn.cydarel.edriver.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateUploadViewModel_Factory implements Factory<CertificateUploadViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CertificateUploadViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CertificateUploadViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CertificateUploadViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CertificateUploadViewModel_Factory(apiServiceProvider);
  }

  public static CertificateUploadViewModel newInstance(ApiService apiService) {
    return new CertificateUploadViewModel(apiService);
  }
}
