// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout): a FlowLayout of tags from a
// TagAdapter. A click selects or unselects the tag (at most maxSelectCount selected; with 1 the
// new tag replaces the old one), then calls the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        showTags();
    }

    /** -1 (the default) lets any number of tags be selected. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    void showTags() {
        removeAllViews();
        // The selected positions are kept only in this field. The library also saves and restores
        // them through the view's instance state.
        selected.clear();
        for (int i = 0; i < adapter.data.size(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> adapter, final int position) {
        View tag = adapter.getView(this, position, adapter.data.get(position));
        final TagView frame = new TagView(getContext());
        if (tag.getLayoutParams() != null) {
            frame.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
        }
        tag.setDuplicateParentStateEnabled(true);
        frame.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frame);
        if (adapter.preselected.contains(position)) {
            frame.setChecked(true);
            selected.add(position);
        }
        frame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(frame, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            }
        });
    }

    private void select(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            ((TagView) getChildAt(old)).setChecked(false);
            selected.clear();
            frame.setChecked(true);
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            frame.setChecked(true);
            selected.add(position);
        }
    }
}
