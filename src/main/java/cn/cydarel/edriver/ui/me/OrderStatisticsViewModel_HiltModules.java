/*
 * Registers OrderStatisticsViewModel for Hilt's view-model creation. BindsModule binds the
 * instance into the map under its fully qualified class name. KeyModule contributes the same name
 * to the key set, so the @StringKey literal and the returned string must be edited together.
 */
package cn.cydarel.edriver.ui.me;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderStatisticsViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a container for the nested modules.
   */
  private OrderStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.cydarel.edriver.ui.me.OrderStatisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.cydarel.edriver.ui.me.OrderStatisticsViewModel";
    }
  }
}
