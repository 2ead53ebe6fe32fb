/*
 * Connects BaseActivity to Hilt. The constructor registers a listener that calls inject() once the
 * activity's context is available, and inject() casts the activity component to
 * BaseActivity_GeneratedInjector to fill the fields. The component manager is created lazily under
 * a lock, so the first call to generatedComponent() or componentManager() from any thread builds
 * it. The default ViewModel factory is wrapped by Hilt's, with the activity's own factory as the
 * fallback.
 */
package cn.cydarel.edriver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.common.frameworklib.base.GlobalTouchActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The full Hilt activity base. Subclasses' Hilt_ classes override inject() with their own
 * injector, which also fills BaseActivity's fields.
 */
public abstract class Hilt_BaseActivity extends GlobalTouchActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the second null check in componentManager() sees a manager that another thread
   * has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected Hilt_BaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the locked check stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // A subclass that overrides inject() replaces this body, so it runs only for an activity class
    // without its own override.
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
