/*
 * Holds typed references to the views of the activity_feedback layout so callers skip repeated id
 * lookups. Either inflate overload creates the layout and passes its root to bind, which finds
 * twenty required child views one by one and builds the binding only if all are present. The first
 * view not found makes bind throw with that id's resource name, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.telsaria.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.telsaria.mylibrary.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed ConstraintLayout because bind casts the root
   * view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from bt_feedback_submit; declared as TextView, so the layout element must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextInputEditText contactEdit;

  @NonNull
  public final TextInputEditText contentEdit;

  @NonNull
  public final TextInputEditText kaptchaEdit;

  /**
   * The two guidelines come from guideline_end and guideline_start and are required by bind like
   * any other view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView kaptchaImage;

  @NonNull
  public final ProgressBar submitProgress;

  /**
   * complainRadio and complaintRadio bind to the distinct ids rb_feedback_complain and
   * rb_feedback_complaint; the names differ by two letters, so check the id before using either.
   */
  @NonNull
  public final RadioButton complainRadio;

  @NonNull
  public final RadioButton complaintRadio;

  @NonNull
  public final RadioButton improveRadio;

  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from the id topAppBar, while toolbar comes from the id toolbar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView kaptchaText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Private: instances come only from bind, after every view argument has passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView submitButton,
      @NonNull TextInputEditText contactEdit, @NonNull TextInputEditText contentEdit,
      @NonNull TextInputEditText kaptchaEdit, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView kaptchaImage,
      @NonNull ProgressBar submitProgress, @NonNull RadioButton complainRadio,
      @NonNull RadioButton complaintRadio, @NonNull RadioButton improveRadio,
      @NonNull RadioGroup categoryGroup, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout appBar, @NonNull TextView categoryText, @NonNull TextView contactText,
      @NonNull TextView contentText, @NonNull TextView kaptchaText, @NonNull TextView tipsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.kaptchaEdit = kaptchaEdit;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.kaptchaImage = kaptchaImage;
    this.submitProgress = submitProgress;
    this.complainRadio = complainRadio;
    this.complaintRadio = complaintRadio;
    this.improveRadio = improveRadio;
    this.categoryGroup = categoryGroup;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.categoryText = categoryText;
    this.contactText = contactText;
    this.contentText = contentText;
    this.kaptchaText = kaptchaText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so LayoutInflater returns the layout root rather
    // than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block: any missing view breaks out past the constructor call to the error path
    // below; reaching the return means all twenty views were found.
    missingId: {
      // The lookups follow the id names in alphabetical order; when several views are absent, only
      // the first in that order is reported.
      id = R.id.bt_feedback_submit;
      // findChildViewById searches the descendants of rootView, so views may sit inside nested
      // groups.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      TextInputEditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      TextInputEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.et_feedback_kaptcha;
      TextInputEditText kaptchaEdit = ViewBindings.findChildViewById(rootView, id);
      if (kaptchaEdit == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_feedback_kaptcha;
      ImageView kaptchaImage = ViewBindings.findChildViewById(rootView, id);
      if (kaptchaImage == null) {
        break missingId;
      }

      id = R.id.pb_feedback_submit;
      ProgressBar submitProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitProgress == null) {
        break missingId;
      }

      id = R.id.rb_feedback_complain;
      RadioButton complainRadio = ViewBindings.findChildViewById(rootView, id);
      if (complainRadio == null) {
        break missingId;
      }

      id = R.id.rb_feedback_complaint;
      RadioButton complaintRadio = ViewBindings.findChildViewById(rootView, id);
      if (complaintRadio == null) {
        break missingId;
      }

      id = R.id.rb_feedback_improve;
      RadioButton improveRadio = ViewBindings.findChildViewById(rootView, id);
      if (improveRadio == null) {
        break missingId;
      }

      id = R.id.rg_feedback_category;
      RadioGroup categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_category;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_kaptcha;
      TextView kaptchaText = ViewBindings.findChildViewById(rootView, id);
      if (kaptchaText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, submitButton, contactEdit,
          contentEdit, kaptchaEdit, guidelineEnd, guidelineStart, kaptchaImage, submitProgress,
          complainRadio, complaintRadio, improveRadio, categoryGroup, toolbar, appBar, categoryText,
          contactText, contentText, kaptchaText, tipsText, titleText);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_feedback_tips yields
    // a name ending in id/tv_feedback_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type, not as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
