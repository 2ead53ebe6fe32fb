/*
 * Declares the Dagger entry point that injects a HomeFragment's dependencies.
 */
package cn.cydarel.edriver.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
