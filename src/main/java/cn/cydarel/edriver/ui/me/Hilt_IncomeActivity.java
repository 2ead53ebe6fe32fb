/*
 * Makes IncomeActivity inject itself at startup. The constructor adds a context-available listener
 * whose only job is to call inject(). inject() hands the activity to the
 * IncomeActivity_GeneratedInjector that its own component provides.
 */
package cn.cydarel.edriver.ui.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.cydarel.edriver.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_IncomeActivity() {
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
    // The flag makes injection run only once, even if inject() is called again after the listener.
    if (!injected) {
      injected = true;
      ((IncomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIncomeActivity(UnsafeCasts.<IncomeActivity>unsafeCast(this));
    }
  }
}
