/*
 * Presents questionnaire answers as rows that act as single-choice radio buttons or multi-choice
 * checkboxes, depending on choiceType. Selection state lives in the adapter rather than the views:
 * selectedIndex for single choice and checkedPositions for multiple choice, both indexed by row
 * position. A click on a row's button calls selectAnswer through the holder, which updates that
 * state and refreshes the list, so bind redraws every row's check mark from it. Answers of type 2
 * also show a text field whose edits are written back into the Answer object.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.Answer;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireAnswerAdapter extends BaseAdapter {

    private final Context context;
    private List<Answer> answers;
    /**
     * 1 means single choice. Any other value, including the default 0, means multiple choice.
     */
    private int choiceType;
    /**
     * Starts at 0, so in single-choice mode the first answer shows as checked before any click.
     * setAnswers does not reset it.
     */
    private int selectedIndex = 0;
    private final List<Integer> checkedPositions = new ArrayList<>();

    public QuestionnaireAnswerAdapter(Context context) {
        this.context = context;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    @Override
    public Answer getItem(int position) {
        if (answers != null && answers.size() > 0)
            return answers.get(position);
        else
            return null;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the live list, so callers see later toggles, and any change they make affects what
     * bind shows.
     */
    public List<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    @Override
    public int getCount() {
        return answers != null ? answers.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        return answers != null && answers.size() > 0 ? i : 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.content_questionnaire_answer_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.bind(position);

        return view;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    /**
     * In multiple-choice mode a position is toggled. It is removed by value through
     * Integer.valueOf, because remove(int) would treat 3 as an index and, with the list [3], throw
     * instead of removing it.
     */
    public void selectAnswer(int position) {
        if (choiceType == 1) {
            // RadioButton
            selectedIndex = position;
        } else {
            // Checkbox
            if (checkedPositions.contains(position))
                checkedPositions.remove(Integer.valueOf(position));
            else
                checkedPositions.add(position);
        }

        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.layout_section) LinearLayoutCompat mLayoutSection;
        @BindView(R.id.radio_button) RadioButton mRadioButton;
        @BindView(com.opennet.android.ihjet903572.R.id.checkbox) CheckBox mCheckbox;
        @BindView(R.id.edit_text) EditText mEditText;

        /**
         * Recorded on every bind so the click handlers act on the row this recycled holder shows
         * now.
         */
        private int position;
        private TextWatcher textWatcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            this.position = position;

            // Runs after position is stored, so clicks on an empty list still pass a position to
            // selectAnswer.
            if (answers == null || answers.size() <= 0)
                return;

            Answer answer = answers.get(position);
            if (answer == null)
                return;

            if (choiceType == 1) {
                // RadioButton
                mRadioButton.setVisibility(View.VISIBLE);
                mCheckbox.setVisibility(View.GONE);
                mRadioButton.setText(answer.getTitle());
                mRadioButton.setChecked(position == selectedIndex);
            } else {
                mCheckbox.setVisibility(View.VISIBLE);
                mRadioButton.setVisibility(View.GONE);
                mCheckbox.setText(answer.getTitle());
                mCheckbox.setChecked(checkedPositions.contains(position));
            }

            // The previous watcher must be removed before a new one is added, or edits in a
            // recycled row would still be written into the answer it showed before.
            if (textWatcher != null) {
                mEditText.removeTextChangedListener(textWatcher);
                textWatcher = null;
            }

            if (answer.getType() == 2) {
                mEditText.setVisibility(View.VISIBLE);
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every edit overwrites the answer's custom text with the field's full
                        // content.
                        answer.setCustomAnswer(editable.toString());
                    }
                };
                mEditText.addTextChangedListener(textWatcher);
            } else {
                mEditText.setVisibility(View.GONE);
            }
        }

        /**
         * Despite its name, this handler is tied to the radio button, and both handlers route
         * through selectAnswer so choiceType decides what a click means.
         */
        @OnClick(R.id.radio_button)
        public void onLayoutSectionClick() {
            selectAnswer(position);
        }

        @OnClick(com.opennet.android.ihjet903572.R.id.checkbox)
        public void onCheckboxClick() {
            selectAnswer(position);
        }
    }
}
