/*
 * Base class that injects CertificateUploadActivity's members once the activity's context becomes
 * available. The constructor registers the listener that triggers injection. inject() casts this
 * to its component holder and calls the injector interface.
 */
package cn.cydarel.edriver.ui.certificate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.cydarel.edriver.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CertificateUploadActivity extends BaseActivity {
  Hilt_CertificateUploadActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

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
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns without injecting twice.
      injected = true;
      ((CertificateUploadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCertificateUploadActivity(UnsafeCasts.<CertificateUploadActivity>unsafeCast(this));
    }
  }
}
