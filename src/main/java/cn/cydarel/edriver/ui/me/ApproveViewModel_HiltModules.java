/*
 * Registers ApproveViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the injected instance into a ViewModel map under a class-name string key. KeyModule adds
 * that same string to the key set that the map is checked against.
 */
package cn.cydarel.edriver.ui.me;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApproveViewModel_HiltModules {
  private ApproveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.cydarel.edriver.ui.me.ApproveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApproveViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds character for character, or the key set and
      // the map disagree.
      return "cn.cydarel.edriver.ui.me.ApproveViewModel";
    }
  }
}
