// Stand-in for JianXi expression (com.mabeijianxi.jianxiexpression): the grid of expressions
// (Unicode emoji here) with a delete key at the end. A tap is passed to the activity through the
// two listener interfaces it implements.
package com.mabeijianxi.jianxiexpression;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpressionGridFragment extends Fragment {

    public interface ExpressionClickListener {
        void expressionClick(String str);
    }

    public interface ExpressionDeleteClickListener {
        void expressionDeleteClick(View v);
    }

    private static final String DELETE = "⌫";
    private static final String EXPRESSIONS = "😀 😁 😂 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤗 🤔 😐 😑 🙄 😏 😣 "
            + "😥 😮 😪 😫 😴 😌 😛 😜 😝 😒 😓 😔 😕 😲 😞 😟 😤 😢 😭 😨 😩 😬 😰 😱 😳 😡 😠 👍 👎 👏 🙏 💪 🌹";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<String> items = new ArrayList<>(Arrays.asList(EXPRESSIONS.split(" ")));
        items.add(DELETE);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = items.get(position);
                if (DELETE.equals(item)) {
                    if (getActivity() instanceof ExpressionDeleteClickListener) {
                        ((ExpressionDeleteClickListener) getActivity()).expressionDeleteClick(view);
                    }
                } else if (getActivity() instanceof ExpressionClickListener) {
                    ((ExpressionClickListener) getActivity()).expressionClick(item);
                }
            }
        });
        return grid;
    }
}
