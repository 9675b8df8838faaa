/*
 * Renders the answer options of one question. When answerMode is 1 each option is a radio button;
 * otherwise it is a checkbox. A type 2 answer also has a text field, shown when the answer is
 * selected, and its edits are saved into the Answer and reported to an AnswerInputListener. The
 * selected index and the list of selected ids are kept here for callers to read and fill.
 */
package com.valtavo.code.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreNex.core.data.backend.model.Answer;
import com.talreNex.core.utils.LogUtils;
import com.opennet.android.ihjet903572.R;

import java.util.LinkedList;
import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<Answer, BaseViewHolder> {

    /**
     * addSelectedId appends without checking for duplicates, so the same id can appear more than
     * once.
     */
    private final List<Integer> selectedIds = new LinkedList<>();
    private int selectedIndex;
    private AnswerInputListener listener;
    /**
     * The default 0 means checkbox mode; only the value 1 switches to radio buttons.
     */
    private int answerMode;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setAnswerMode(int answerMode) {
        this.answerMode = answerMode;
    }

    public QuestionAdapter(int layoutResId, List<Answer> data) {
        super(layoutResId, data);
        this.addChildClickViewIds(R.id.answer_checkbox, R.id.answer_radio, R.id.answer_input, R.id.answer_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Answer item) {
        RadioButton radioButton = helper.getView(R.id.answer_radio);
        CheckBox checkBox = helper.getView(R.id.answer_checkbox);
        EditText editText = helper.getView(R.id.answer_input);
        Object oldWatcher = editText.getTag(R.id.answer_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
            editText.setTag(R.id.answer_input, null);
        }
        // The input is hidden on every bind and shown again only for a selected type 2 answer, so
        // recycled rows do not keep a visible field.
        editText.setVisibility(View.GONE);

        if (answerMode == 1) {
            radioButton.setText(item.getTitle());
            radioButton.setChecked(item.isSelected());
            radioButton.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }
        else {
            radioButton.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(item.getTitle());
            checkBox.setChecked(item.isSelected());
        }

        if (item.getType() == 2) {
            // The saved text is set before this bind's watcher is attached, so restoring the
            // answer does not trigger the new watcher.
            editText.setText(item.getCustomAnswer());
            if (item.isSelected()) {
                editText.setVisibility(View.VISIBLE);
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // The first two callbacks only log; all the work happens in afterTextChanged.
                    LogUtils.logError("beforeTextChanged");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LogUtils.logError("onTextChanged");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The listener runs before setCustomAnswer, so if it reads this item's custom
                    // answer during the callback it gets the value from before this edit.
                    if (listener != null) {
                        listener.onInputChanged();
                    }
                    item.setCustomAnswer(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.answer_input, watcher);
        }
    }

    public void setInputListener(AnswerInputListener listener) {
        this.listener = listener;
    }

    /** Checkbox mode: flips the answer's selection and redraws its row (a selected type 2 answer shows its input). */
    public void toggleSelection(int position) {
        Answer answer = getData().get(position);
        answer.setSelected(!answer.isSelected());
        notifyItemChanged(position);
    }

    public void addSelectedId(int answerId) {
        selectedIds.add(answerId);
    }

    /**
     * Called after each edit to a free-text answer, once a listener has been set through
     * setInputListener.
     */
    public interface AnswerInputListener {
        void onInputChanged();
    }
}
