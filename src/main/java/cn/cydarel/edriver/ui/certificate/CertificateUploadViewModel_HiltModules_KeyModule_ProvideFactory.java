/*
 * Exposes KeyModule.provide() as a String binding. One shared instance lives in InstanceHolder,
 * which the JVM initialises on first use. provide() rejects a null result through
 * checkNotNullFromProvides.
 */
package cn.cydarel.edriver.ui.certificate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificateUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertificateUploadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CertificateUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
