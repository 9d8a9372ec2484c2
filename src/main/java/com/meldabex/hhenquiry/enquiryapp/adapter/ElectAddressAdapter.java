/*
 * Binds shipping addresses to a RecyclerView, one row per entry showing the consignee, phone, and
 * city plus detail address. Row clicks and long-clicks go to an optional listener that the host
 * must set before rows are bound. Each row's edit button opens AddAddressActivity and passes every
 * field of that address as an intent extra. The adapter keeps the caller's list, so changes to it
 * show up after the caller notifies the adapter.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AddAddressActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ElectAddressBean;

import java.util.List;

public class ElectAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ElectAddressBean.ListBean> list;

    private Context mContext;

    public ElectAddressAdapter(Context context, List<ElectAddressBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Callback for row presses. The positions it receives are layout positions read at the moment
     * of the press.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickLitener is called. onBindViewHolder checks it, so rows bound
     * before it is set get no click handlers until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves the attaching to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address_list, parent,false);
        return new AddressViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        // The labels read "Consignee:" and "Shipping address:". The address text is the city
        // followed directly by the detail address, with no separator.
        viewHolder.tv_name_adapter.setText("收货人："+list.get(position).getUsername());
        viewHolder.tv_phone_adapter.setText(list.get(position).getPhone());
        viewHolder.tv_address_adapter.setText("收货地址："+list.get(position).getCity()+list.get(position).getDetail_addr());

        if (mOnItemClickLitener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position when tapped, not the bound position, so a row
                    // that moved after binding reports where it is now.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, layoutPosition);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, layoutPosition);
                    // Returning false leaves the long press unconsumed by this listener.
                    return false;
                }
            });
        }
        // Set on every bind whether or not an item listener exists. At click time it reads
        // list.get(position), using the position captured when the row was bound.
        viewHolder.tv_edit_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                // The "modification" extra tells AddAddressActivity which mode was requested. The
                // extras that follow carry this address's own fields.
                intent.putExtra("modification","MODIFICATION");
                intent.putExtra("addrid", list.get(position).getAddrid());
                intent.putExtra("userid",list.get(position).getUserid());
                intent.putExtra("username", list.get(position).getUsername());
                intent.putExtra("detail_addr",list.get(position).getDetail_addr());
                intent.putExtra("phone", list.get(position).getPhone());
                intent.putExtra("state",list.get(position).getState());
                intent.putExtra("city",list.get(position).getCity());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's four text views when the holder is built, so binding only sets text and
     * listeners.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name_adapter;
        private TextView tv_phone_adapter;
        private TextView tv_address_adapter;
        private TextView tv_edit_adapter;

        public AddressViewHolder(View inflate) {
            super(inflate);

            tv_name_adapter = (TextView) inflate.findViewById(R.id.tv_name_adapter);
            tv_phone_adapter = (TextView) inflate.findViewById(R.id.tv_phone_adapter);
            tv_address_adapter = (TextView) inflate.findViewById(R.id.tv_address_adapter);
            tv_edit_adapter = (TextView) inflate.findViewById(R.id.tv_edit_adapter);
        }
    }
}
