/*
 * Gives Dagger the TakeOrderDetailViewModel key string through get or the static provide, both of
 * which check that KeyModule.provide() returned non-null. create always hands back the single
 * instance that InstanceHolder builds when it is first loaded.
 */
package cn.cydarel.edriver.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakeOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TakeOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TakeOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
