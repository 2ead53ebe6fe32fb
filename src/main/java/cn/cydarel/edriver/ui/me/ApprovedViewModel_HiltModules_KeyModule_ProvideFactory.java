/*
 * Hands the ApprovedViewModel key string to Dagger: get and create both lead to the static
 * provide, which calls KeyModule.provide and fails through Preconditions if that returns null.
 */
package cn.cydarel.edriver.ui.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApprovedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApprovedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the one shared factory is built when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApprovedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
