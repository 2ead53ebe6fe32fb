/*
 * Provides OrderStatisticsViewModel's key string through the Factory interface. get() delegates to
 * the static provide(), which returns KeyModule.provide() after checking it for null, and create()
 * hands out one shared instance.
 */
package cn.cydarel.edriver.ui.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder initialises the single instance lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final OrderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
