/*
 * Exposes KeyModule's key string as a Dagger Factory. The factory holds no state, so a holder
 * class, loaded on the first create call, supplies one shared instance to every caller.
 */
package cn.cydarel.edriver.ui.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PassengerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PassengerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PassengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
