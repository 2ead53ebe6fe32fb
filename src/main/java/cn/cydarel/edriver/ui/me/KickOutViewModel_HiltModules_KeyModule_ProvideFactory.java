/*
 * Exposes KickOutViewModel's key-set string as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() always returns one shared
 * instance.
 */
package cn.cydarel.edriver.ui.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KickOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KickOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KickOutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final KickOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KickOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
