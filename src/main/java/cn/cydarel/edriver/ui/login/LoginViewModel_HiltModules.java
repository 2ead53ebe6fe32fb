/*
 * Ties LoginViewModel into Hilt's view-model support: BindsModule maps the class-name string to
 * the instance in the ViewModel map, and KeyModule adds that string to the key set naming classes
 * Hilt can create.
 */
package cn.cydarel.edriver.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.cydarel.edriver.ui.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey in BindsModule so the map entry and the key set entry line up.
      return "cn.cydarel.edriver.ui.login.LoginViewModel";
    }
  }
}
