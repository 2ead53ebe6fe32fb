/*
 * Registers WaitHandlingViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map under a string key, and KeyModule adds that same string to a key set, so the two
 * literals must stay identical.
 */
package cn.cydarel.edriver.ui.me;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaitHandlingViewModel_HiltModules {
  private WaitHandlingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger reads this abstract method only to build the map entry; it is never called.
     */
    @Binds
    @IntoMap
    @StringKey("cn.cydarel.edriver.ui.me.WaitHandlingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WaitHandlingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binds method exactly.
      return "cn.cydarel.edriver.ui.me.WaitHandlingViewModel";
    }
  }
}
