/*
 * Shows the outcome of a questionnaire submission. The constructor stores the result action in the
 * fragment arguments, and onContentViewCreated reads it back to choose the icon, message and
 * button label. The OK button calls the optional listener and then dismisses.
 */
package com.valtavo.code.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireSubmitDialog extends BaseDialogFragment {
  private String resultAction;

  @BindView(R.id.imageview)
  ImageView mImageView;

  @BindView(com.opennet.android.ihjet903572.R.id.content)
  TextView mContent;

  @BindView(R.id.button_ok)
  Button mButtonOk;

  private OkListener submitListener;

  public interface OkListener {
    void onOk();
  }

  public QuestionnaireSubmitDialog() {
  }

  /**
   * The action goes into the arguments as well as the field, so it survives when the system
   * recreates the fragment through the empty constructor.
   */
  public QuestionnaireSubmitDialog(String resultAction) {
    this.resultAction = resultAction;
    Bundle args = new Bundle();
    args.putString("RESULT_ACTION", resultAction);
    setArguments(args);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_questionnaire_submit;
  }

  @Override
  public void onContentViewCreated(View view) {
    ButterKnife.bind(this, view);

    setCancelable(true);
    // The value from the arguments replaces the field. With the no-argument constructor there are
    // no arguments, and requireArguments throws.
    resultAction = requireArguments().getString("RESULT_ACTION");

    // getContext is null when the fragment is detached, and then none of the views are updated.
    Context context = getContext();
    if (context != null) {
      // An action other than the two handled strings leaves the layout's default image and texts
      // unchanged.
      switch (resultAction) {
        case "ACTION_SUCCESS":
          mImageView.setImageDrawable(context.getDrawable(R.drawable.icon_successful));
          mContent.setText("您的原因已提交！谢谢");
          mButtonOk.setText(getString(R.string.questionnaire_success_dialog_button));
          break;

        case "ACTION_FAILED":
          mImageView.setImageDrawable(context.getDrawable(R.drawable.icon_error));
          mContent.setText("抱歉，提交失败！");
          mButtonOk.setText("再试试");
          break;
      }
    }
  }

  public void setSubmitListener(OkListener listener) {
    submitListener = listener;
  }

  @OnClick
  public void onOkClick() {
    if (submitListener != null) submitListener.onOk();
    dismiss();
  }
}
