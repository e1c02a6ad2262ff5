/*
 * Attaches text watchers that reformat bank-card and ID-card input into space-separated groups,
 * and one that shows the place unit of a typed amount. group caps the length with an InputFilter.
 * On each change it rebuilds the text from the allowed characters and writes it back only when it
 * differs.
 */
package com.bravalio.meeting.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Input helpers for the bank-card, money and ID-card fields of the fee forms.
 */
public class EditTextUtils {

    /**
     * Index n-1 is the unit of the highest digit in an n-digit whole number; 12 digits or more all
     * map to "千亿".
     */
    private static final String[] UNITS = {"个", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿"};

    /**
     * Digits grouped by four with spaces, e.g. "6222 0200 1234 5678".
     */
    public static void bankCardInput(EditText editText) {
        // Six groups of four make 24 digits, so the length filter allows 24 + 5 spaces = 29
        // characters.
        group(editText, "0123456789", 4, 4, 4, 4, 4, 4);
    }

    /**
     * Groups of 6, 8 and 4 characters (digits and X), e.g. "110101 19900307 123X".
     */
    public static void idCardInput(EditText editText) {
        // 18 characters plus 2 spaces gives a limit of 20; a lowercase x is kept as typed.
        group(editText, "0123456789Xx", 6, 8, 4);
    }

    /**
     * Shows the place unit of the amount's whole part ("千" for 1234.5) in tip; empty when there
     * is none.
     */
    public static void moneyTs(EditText editText, final TextView tip) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String whole = s.toString().trim();
                int dot = whole.indexOf('.');
                if (dot >= 0) {
                    whole = whole.substring(0, dot);
                }
                // "00123.4" becomes "123", giving "百". "0.5" leaves nothing and clears the tip, as
                // does any non-digit such as a minus sign.
                whole = whole.replaceFirst("^0+", "");
                if (whole.isEmpty() || !whole.matches("\\d+")) {
                    tip.setText("");
                } else {
                    tip.setText(UNITS[Math.min(whole.length(), UNITS.length) - 1]);
                }
            }
        });
    }

    /**
     * Keeps only the allowed characters, cut to the groups' total, and puts a space between
     * groups; the cursor stays after the same number of kept characters.
     */
    private static void group(final EditText editText, final String allowed, final int... groups) {
        int total = 0;
        for (int g : groups) {
            total += g;
        }
        final int max = total;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max + groups.length - 1)});
        editText.addTextChangedListener(new TextWatcher() {
            private boolean self;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires afterTextChanged again, and self makes that nested call
                // return at once.
                if (self) {
                    return;
                }
                int cursor = editText.getSelectionEnd();
                int keptBeforeCursor = 0;
                StringBuilder chars = new StringBuilder();
                for (int i = 0; i < s.length() && chars.length() < max; i++) {
                    char c = s.charAt(i);
                    if (allowed.indexOf(c) >= 0) {
                        chars.append(c);
                        // Kept characters left of the cursor are counted so that the cursor can be
                        // placed after the same character once spaces move.
                        if (i < cursor) {
                            keptBeforeCursor++;
                        }
                    }
                }
                StringBuilder out = new StringBuilder();
                int newCursor = 0;
                int g = 0;
                int inGroup = 0;
                for (int i = 0; i < chars.length(); i++) {
                    // A space goes in only before a character that opens a new group, so the text
                    // never ends in a space. Typing the fifth card digit turns "62220" into "6222
                    // 0", with the cursor after the 0, at 6.
                    if (inGroup == groups[g]) {
                        out.append(' ');
                        g++;
                        inGroup = 0;
                    }
                    out.append(chars.charAt(i));
                    inGroup++;
                    if (i + 1 == keptBeforeCursor) {
                        newCursor = out.length();
                    }
                }
                // Unchanged text is left alone, so typing inside a group that needs no new space
                // causes no replace or cursor jump.
                if (!out.toString().equals(s.toString())) {
                    self = true;
                    s.replace(0, s.length(), out);
                    self = false;
                    editText.setSelection(Math.min(newCursor, editText.length()));
                }
            }
        });
    }
}
