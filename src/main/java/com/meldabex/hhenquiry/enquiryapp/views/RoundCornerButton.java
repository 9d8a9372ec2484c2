/*
 * A button that draws its own rounded, stroked background with one GradientDrawable and swaps
 * fill, text and stroke colors for the selected and enabled states. initAttrs reads the XML
 * attributes by raw index, then init builds the drawable, applies a preset color scheme when the
 * type attribute is 1 to 6, and sets the text gravity. The setters store the value and, for normal
 * color, corner and stroke, update the drawable at once; a new pressed color is only used at the
 * next setSelected or setColor call. Without XML attributes every color, corner and stroke stays
 * zero, so background and text are transparent until a setter runs.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.R;

public class RoundCornerButton extends AppCompatButton {

    private int normalColor;
    private int pressedColor;
    private int enableColor;
    private int disableColor;

    private int normalTextColor;
    private int pressedTextColor;

    private float currCorner;
    private int gravity;
    private float strokeWidth;
    private int strokeColor;
    private int pressedStrokeColor;

    /**
     * Stays true until a click listener is set; setColor returns it, so callers can tell whether a
     * listener exists.
     */
    boolean isTouchPass = true;
    private int type;
    GradientDrawable gradientDrawable;

    public RoundCornerButton(Context context) {
        this(context, null);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
        // initAttrs must run first, because init reads the type, gravity, colors and sizes that it
        // fills in.
        init();
    }

    private void init() {
        gradientDrawable = new GradientDrawable();
        // Presets overwrite the attribute colors: types 1 to 4 set only the fill colors, 5 also
        // sets white text, and 6 draws a white fill with matching colored text and stroke.
        if (type != 0) {
            // For types 1 to 4 this white is replaced below by setTextColor(normalTextColor),
            // which still holds the attribute value, black by default.
            setTextColor(Color.WHITE);
            switch (type) {
                case 1:
                    normalColor = Color.parseColor("#5CB85C");
                    pressedColor = Color.parseColor("#449D44");
                    break;
                case 2:
                    normalColor = Color.parseColor("#5BC0DE");
                    pressedColor = Color.parseColor("#31B0D5");
                    break;
                case 3:
                    normalColor = Color.parseColor("#F0AD4E");
                    pressedColor = Color.parseColor("#EC971F");
                    break;
                case 4:
                    normalColor = Color.parseColor("#D9534F");
                    pressedColor = Color.parseColor("#C9302C");
                    break;
                case 5:
                    normalColor = Color.parseColor("#FF6819");
                    pressedColor = Color.parseColor("#CCCCCC");

                    normalTextColor = Color.WHITE;
                    pressedTextColor = Color.WHITE;
                    break;
                case 6:
                    normalColor = Color.WHITE;
                    pressedColor = Color.WHITE;

                    normalTextColor = Color.parseColor("#FF6819");
                    pressedTextColor = Color.parseColor("#CCCCCC");

                    strokeColor = normalTextColor;
                    pressedStrokeColor = pressedTextColor;

                    break;

            }
        }

        gradientDrawable.setColor(normalColor);
        // The width is truncated to whole pixels, so 1.7px becomes 1px; with a width of 0 no
        // stroke is drawn.
        gradientDrawable.setStroke((int) strokeWidth, strokeColor);// 边线颜色
        gradientDrawable.setCornerRadius(currCorner);// 四角弧度
        setBackgroundDrawable(gradientDrawable);

        setTextColor(normalTextColor);

//    1:left 2:right 4:center vertical 5:center horizontal, otherwise center
        int setGravity = Gravity.CENTER;
        // From XML the default gravity is 3, which keeps CENTER; without attributes it is 0, which
        // no case matches, so it is also CENTER.
        switch (gravity) {
            case 1:
                setGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 2:
                setGravity = Gravity.RIGHT;
                break;
            case 3:
                break;
            case 4:
                setGravity = Gravity.CENTER_VERTICAL;
                break;

            case 5:
                setGravity = Gravity.CENTER_HORIZONTAL;
                break;
        }
        setGravity(setGravity);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerButton);

//            代码默认值
            int defNormalColor = Color.parseColor("#FF6819");
            int defPressedColor = Color.parseColor("#FFB38C");

            // indices into R.styleable.RoundCornerButton
            strokeWidth = typedArray.getDimension(10, 1);
            strokeColor = typedArray.getColor(9, 0);
            pressedStrokeColor = typedArray.getColor(7, 0);

            normalColor = typedArray.getColor(4, defNormalColor);
            pressedColor = typedArray.getColor(6, Color.WHITE);
            enableColor = typedArray.getColor(2, 0);
            disableColor = typedArray.getColor(1, 0);

            normalTextColor = typedArray.getColor(5, Color.BLACK);
            pressedTextColor = typedArray.getColor(8, Color.WHITE);

            // The default corner is 10dp in pixels, e.g. 28px at density 2.75, since 10 × 2.75 +
            // 0.5 = 28.0.
            currCorner = typedArray.getDimension(0, dp2px(getContext(), 10));
            type = typedArray.getInt(11, 0);
            gravity = typedArray.getInt(3, 3);

            typedArray.recycle();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // Selected shows the pressed fill, text and stroke colors; deselected restores the normal
        // ones.
        gradientDrawable.setColor(selected ? pressedColor : normalColor);
        setTextColor(selected ? pressedTextColor : normalTextColor);
        gradientDrawable.setStroke((int) strokeWidth, selected ? pressedStrokeColor : strokeColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // 0 counts as unset here, so a transparent enable or disable color cannot be chosen, and
        // the fill is then left as it was.
        if (enableColor != 0 && disableColor != 0) {
            gradientDrawable.setColor(enabled ? enableColor : disableColor);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        isTouchPass = false;
    }

    /**
     * The argument shadows the type field. 0 shows the opposite of the selection state (pressed
     * colors while not selected), 3 shows the colors that match it, and any other value changes
     * nothing; every case returns isTouchPass.
     */
    public boolean setColor(int type) {
        switch (type) {
            case 0:
                gradientDrawable.setColor(isSelected() ? normalColor : pressedColor);
                setTextColor(isSelected() ? normalTextColor : pressedTextColor);
                break;
            case 3:
                gradientDrawable.setColor(isSelected() ? pressedColor : normalColor);
                setTextColor(isSelected() ? pressedTextColor : normalTextColor);
                break;
        }
        return isTouchPass;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    //设置按压颜色  参数值为ID
    public void setPressedColor(int id) {
        // Only stores the color; the drawable keeps its current fill until setSelected or setColor
        // applies it.
        this.pressedColor = getResources().getColor(id);
    }

    public void setPressedColor(String str) {
        this.pressedColor = Color.parseColor(str);
    }

    public int getNormalColor() {
        return normalColor;
    }

    //设置正常颜色  参数值为ID
    public void setNormalColor(int id) {
        // Applied to the fill at once even while the button is selected, replacing the pressed
        // fill until the next state change.
        this.normalColor = getResources().getColor(id);
        if (gradientDrawable != null) {
            gradientDrawable.setColor(this.normalColor);
        }
    }

    public void setNormalColor(String str) {
        this.normalColor = Color.parseColor(str);
        if (gradientDrawable != null) {
            gradientDrawable.setColor(this.normalColor);
        }
    }

    public float getCurrCorner() {
        return currCorner;
    }

    //设置圆角大小
    public void setCurrCorner(float currCorner) {
        this.currCorner = currCorner;
        if (gradientDrawable != null) {
            gradientDrawable.setCornerRadius(this.currCorner);
        }
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    //设置边线宽度
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (gradientDrawable != null) {
            // Redrawn with strokeColor even while selected, when pressedStrokeColor was showing.
            gradientDrawable.setStroke((int) this.strokeWidth, strokeColor);// 边线颜色
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    //设置边线颜色
    public void setStrokeColor(int id) {
        strokeColor = getResources().getColor(id);
        if (gradientDrawable != null) {
            gradientDrawable.setStroke((int) strokeWidth, strokeColor);// 边线颜色
        }
    }

    public void setStrokeColor(String str) {
        strokeColor = Color.parseColor(str);
        if (gradientDrawable != null) {
            gradientDrawable.setStroke((int) strokeWidth, strokeColor);// 边线颜色
        }
    }


    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
