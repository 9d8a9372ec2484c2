// Stand-in for JianXi expression (com.mabeijianxi.jianxiexpression): the input box for text with
// expressions. The stand-in's expressions are Unicode emoji, which an EditText shows as they are.
package com.mabeijianxi.jianxiexpression.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ExpressionEditText extends EditText {

    public ExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
