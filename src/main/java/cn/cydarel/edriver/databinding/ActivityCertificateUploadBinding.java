/*
 * Holds typed references to the views of the activity_certificate_upload layout, plus static ways
 * to create or attach that binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Each bind overload wraps a view that is already inflated. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies every view through
 * the protected constructor, and each field is final once it is set there.
 */
package cn.cydarel.edriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.R;
import cn.cydarel.edriver.qc.TabPictureView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityCertificateUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TabPictureView controlCard;

  @NonNull
  public final TabPictureView drivingLicence;

  @NonNull
  public final NestedScrollView drivingPermitScroll;

  @NonNull
  public final TextView etCarNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TabPictureView peopleCarPhoto;

  @NonNull
  public final AppCompatSpinner spinnerTeam;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TabPictureView taxiLicense;

  @NonNull
  public final TextView teamLabel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable fields the binding will track, which the subclass sets to 0.
   */
  protected ActivityCertificateUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carLabel, TabPictureView controlCard, TabPictureView drivingLicence,
      NestedScrollView drivingPermitScroll, TextView etCarNum, EditText etName, TextView nameLabel,
      TabPictureView peopleCarPhoto, AppCompatSpinner spinnerTeam, MaterialButton submit,
      TabPictureView taxiLicense, TextView teamLabel, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLabel = carLabel;
    this.controlCard = controlCard;
    this.drivingLicence = drivingLicence;
    this.drivingPermitScroll = drivingPermitScroll;
    this.etCarNum = etCarNum;
    this.etName = etName;
    this.nameLabel = nameLabel;
    this.peopleCarPhoto = peopleCarPhoto;
    this.spinnerTeam = spinnerTeam;
    this.submit = submit;
    this.taxiLicense = taxiLicense;
    this.teamLabel = teamLabel;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout params, and attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityCertificateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding object, cast to this type.
    return ViewDataBinding.<ActivityCertificateUploadBinding>inflateInternal(inflater, R.layout.activity_certificate_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityCertificateUploadBinding>inflateInternal(inflater, R.layout.activity_certificate_upload, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_certificate_upload. It creates a binding
   * over the existing hierarchy without inflating again.
   */
  public static ActivityCertificateUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertificateUploadBinding)bind(component, view, R.layout.activity_certificate_upload);
  }
}
