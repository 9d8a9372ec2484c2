// Stand-in for JianXi expression (com.mabeijianxi.jianxiexpression): a TextView for text with
// expressions. The stand-in's expressions are Unicode emoji, which a TextView shows as they are.
package com.mabeijianxi.jianxiexpression.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpressionTextView extends TextView {

    public ExpressionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
