/*
 * Registers CertificateUploadViewModel with Hilt's ViewModel lookup. BindsModule puts instances
 * into a map keyed by the class's full name, and KeyModule adds that same name to the key set. The
 * two string literals are identical, which ties the key-set entry to the map entry.
 */
package cn.cydarel.edriver.ui.certificate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CertificateUploadViewModel_HiltModules {
  private CertificateUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.cydarel.edriver.ui.certificate.CertificateUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertificateUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.cydarel.edriver.ui.certificate.CertificateUploadViewModel";
    }
  }
}
