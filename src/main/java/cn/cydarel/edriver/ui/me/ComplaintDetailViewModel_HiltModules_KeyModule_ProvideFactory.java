/*
 * Hands the ComplaintDetailViewModel key string to Dagger: get and create both lead to the static
 * provide, which calls KeyModule.provide and fails through Preconditions if that returns null.
 */
package cn.cydarel.edriver.ui.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComplaintDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the one shared factory is built when create first touches INSTANCE, and every
   * later create returns that same object.
   */
  private static final class InstanceHolder {
    private static final ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
