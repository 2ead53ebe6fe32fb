/*
 * Injects DriverDetailActivity's fields once its context exists. The constructor registers a
 * context-available listener that calls inject(). inject() then casts the activity to
 * GeneratedComponentManagerHolder, casts that component to DriverDetailActivity_GeneratedInjector,
 * and lets the injector fill the fields.
 */
package cn.cydarel.edriver.ui.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.cydarel.edriver.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DriverDetailActivity() {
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
  protected void inject() {
    // The flag turns every later inject() call into a no-op.
    if (!injected) {
      injected = true;
      ((DriverDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDriverDetailActivity(UnsafeCasts.<DriverDetailActivity>unsafeCast(this));
    }
  }
}
