// Stand-in for JianXi expression (com.mabeijianxi.jianxiexpression): the expression panel the app
// puts under its input box, and the helpers that put an expression into, or delete the one before
// the cursor from, an EditText.
package com.mabeijianxi.jianxiexpression;

import android.text.Editable;
import android.widget.EditText;

public class ExpressionShowFragment extends ExpressionGridFragment {

    public static ExpressionShowFragment newInstance() {
        return new ExpressionShowFragment();
    }

    /** Puts str in place of the selection (or at the cursor). */
    public static void input(EditText editText, String str) {
        int[] sel = selection(editText);
        editText.getText().replace(sel[0], sel[1], str);
    }

    /** Deletes the selection, or the character (a whole emoji) before the cursor. */
    public static void delete(EditText editText) {
        Editable text = editText.getText();
        int[] sel = selection(editText);
        int start = sel[0], end = sel[1];
        if (start == end && start > 0) {
            start -= Character.charCount(Character.codePointBefore(text, start));
        }
        text.delete(start, end);
    }

    /** The selection, in order; the end of the text when there is no cursor. */
    private static int[] selection(EditText editText) {
        int a = editText.getSelectionStart(), b = editText.getSelectionEnd();
        if (a < 0 || b < 0) a = b = editText.length();
        return new int[]{Math.min(a, b), Math.max(a, b)};
    }
}
