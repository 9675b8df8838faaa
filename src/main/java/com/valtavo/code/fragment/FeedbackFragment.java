/*
 * Drives the feedback form screen. The base class reports categories, loading state and submit
 * outcomes through the overridden callbacks, while this fragment keeps the selected category and
 * an activity reference. Once the view is ready, onViewInitialized creates the category adapter
 * and text watchers, which showFeedbackCategories and the spinner selection then rely on.
 * Submitting trims both text fields and passes them with the selected category to the base
 * submitFeedback, sometimes after a confirmation pop-up. Typing in either field or pressing submit
 * hides any earlier error message.
 */
package com.valtavo.code.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.ui.dialog.feedback.FeedBackSubmitResultBaseDialog;
import com.talreNex.core.ui.dialog.notification.NotificationBaseDialog;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.CompletionActivity;
import com.valtavo.code.adapter.FeedbackItemAdapter;
import com.valtavo.code.errors.ErrorMessageHelper;
import com.valtavo.code.dialog.FeedbackSubmitResultDialog;
import com.valtavo.code.dialog.NotificationDialog;

import app.ui.feedback.BaseFeedbackFragment;

import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class FeedbackFragment extends BaseFeedbackFragment implements TextWatcher {

  @BindView(R.id.type_field)
  Spinner mTypeField;

  @BindView(R.id.mobile_field)
  EditText mMobileField;

  @BindView(R.id.desc_field)
  EditText mDescField;

  @BindView(R.id.error_message_field)
  TextView mErrorMessageField;

  @BindView(R.id.button_submit)
  RelativeLayout mButtonSubmit;

  @BindView(R.id.loading_gif)
  GifImageView mLoadingGif;

  private AppCompatActivity activity;
  private FeedbackItemAdapter categoryAdapter;
  private FeedbackCategory selectedCategory;

  public static FeedbackFragment newInstance() {
    FeedbackFragment fragment = new FeedbackFragment();

    Bundle args = new Bundle();
    fragment.setArguments(args);

    return fragment;
  }

  private void showResultDialog() {
    FeedbackSubmitResultDialog dialog = new FeedbackSubmitResultDialog();
    dialog.show(getParentFragmentManager(), FeedBackSubmitResultBaseDialog.TAG);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_feedback;
  }

  /**
   * Requires onViewInitialized to have run first, since categoryAdapter is only created there.
   */
  @Override
  public void showFeedbackCategories(List<FeedbackCategory> categoryList) {
    categoryAdapter.setCategories(categoryList);
    mTypeField.setAdapter(categoryAdapter);
  }

  /**
   * Disabling the submit button while loading blocks a second submission until hideLoading enables
   * it again.
   */
  @Override
  public void showLoading() {
    mButtonSubmit.setEnabled(false);
    mLoadingGif.setVisibility(View.VISIBLE);
  }

  @Override
  public void showSubmitSuccess() {
    // After opening the completion screen, back is pressed twice on the host activity; nothing
    // happens if no activity was captured.
    if (activity != null) {
      startActivity(CompletionActivity.createCompletionIntent(activity, "ACTION_FEEDBACK"));
      activity.onBackPressed();
      activity.onBackPressed();
    }
  }

  @Override
  public void showSubmitError() {
    showResultDialog();
  }

  @Override
  public void hideLoading() {
    mButtonSubmit.setEnabled(true);
    mLoadingGif.setVisibility(View.GONE);
  }

  @OnClick(R.id.button_back)
  public void onBackClick() {
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  @Override
  protected void setUp(View view) {

  }

  @Override
  public void onError(int resId) {
    mErrorMessageField.setVisibility(View.VISIBLE);
    ErrorMessageHelper.setErrorText(mErrorMessageField, resId);
  }

  /**
   * Stores the adapter item at the position reported by the spinner's selection listener;
   * selectedCategory stays null until the spinner reports a selection.
   */
  @OnItemSelected(R.id.type_field)
  public void onItemSelected(int position) {
    selectedCategory = categoryAdapter.getItem(position);
  }

  private void sendFeedback() {
    super.submitFeedback(selectedCategory, mMobileField.getText().toString().trim(), mDescField.getText().toString().trim(),
      "3.0.7");
  }

  @OnClick(R.id.button_submit)
  public void onSubmitClick() {

    // Submitting with no category selected is silently ignored.
    if (selectedCategory == null) {
      return;
    }

    mErrorMessageField.setVisibility(View.INVISIBLE);

    // A category that carries a pop-up title must first be confirmed in a dialog, and its feedback
    // is only sent from the confirm button; categories without a title submit directly.
    if (selectedCategory.getPopUpTitle() != null) {
      String PopUpTitle = selectedCategory.getPopUpTitle();
      String PopUpContent = selectedCategory.getPopUpContent();

      // English locale shows the English pop-up texts
      if (LocaleManager.getInstance().getLocale(context).toString().equals(Locale.ENGLISH.toString())) {
        // The check compares against the bare language string, so a locale string such as en_US
        // does not equal en and keeps the default texts.
        PopUpTitle = selectedCategory.getPopUpTitleEn();
        PopUpContent = selectedCategory.getPopUpContentEn();
      }

      NotificationDialog dialog = NotificationDialog.newInstance(1, PopUpTitle, PopUpContent);

      dialog.setButton(getString(R.string.notification_dialog_confirm_button), () -> {
        sendFeedback();
      });

      dialog.show(getParentFragmentManager(), NotificationBaseDialog.TAG);
    } else {
      super.submitFeedback(selectedCategory, mMobileField.getText().toString().trim(), mDescField.getText().toString().trim(),
        "3.0.7");
    }


  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  /**
   * Both edit fields register this watcher, so any edit hides a previously shown error.
   */
  @Override
  public void afterTextChanged(Editable editable) {
    mErrorMessageField.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onViewInitialized() {
    // The activity is captured only on the first call, while the adapter and text watchers are
    // created and added each time this runs.
    if (activity == null) {
      activity = getBaseActivity();
    }

    categoryAdapter = new FeedbackItemAdapter(activity);

    mMobileField.addTextChangedListener(this);
    mDescField.addTextChangedListener(this);
  }
}
