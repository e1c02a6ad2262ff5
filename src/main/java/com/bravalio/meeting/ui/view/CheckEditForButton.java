/*
 * After every text change in the watched fields, works out again whether each field has non-blank
 * text and reports the answer to the listener. The same watcher instance is added to every field.
 */
package com.bravalio.meeting.ui.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Watches some EditTexts and tells the listener whether all of them have content; the listener
 * decides what the button shows.
 */
public class CheckEditForButton implements TextWatcher {

    private final Button mButton;
    private EditText[] mEditTexts = new EditText[0];
    private EditTextChangeListener mListener;

    public interface EditTextChangeListener {
        void allHasContent(boolean hasContent);
    }

    public CheckEditForButton(Button button) {
        this.mButton = button;
    }

    public void addEditText(EditText... editTexts) {
        // Each call replaces the checked set. Fields from an earlier call keep this watcher, so
        // their edits still trigger a check of the new set.
        this.mEditTexts = editTexts;
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(this);
        }
        check();
    }

    public void setListener(EditTextChangeListener listener) {
        this.mListener = listener;
        // Checking at once gives a newly set listener the current state without waiting for
        // typing.
        check();
    }

    private void check() {
        boolean all = true;
        for (EditText editText : mEditTexts) {
            // trim makes a field holding only whitespace count as empty; with no fields at all,
            // the result stays true.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                all = false;
                break;
            }
        }
        if (mListener != null) {
            mListener.allHasContent(all);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
