/*
 * Shows a non-cancelable message dialog with a close icon. Text can be set from a string or a
 * resource id, and the show and close wrappers delegate to show and dismiss.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ServiceDialong   extends Dialog   {

	private final ImageView im_delete_img;
	private final TextView tv_dialog_txt;

	public ServiceDialong(Context context) {
		super(context, R.style.LoadingDialog);
		View contentView = View.inflate(context, R.layout.service_dialong, null);
		im_delete_img = (ImageView) contentView.findViewById(R.id.im_delete_img);
		tv_dialog_txt = (TextView) contentView.findViewById(R.id.tv_dialog_txt);
		tv_dialog_txt.setTextColor(Color.parseColor("#FFFFFF"));
		getWindow().setBackgroundDrawableResource(R.drawable.backgound_dialog_loading);
		setContentView(contentView);
		im_delete_img.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		dismiss();
		}
		});
		// With cancel disabled, only the close icon dismisses the dialog. The back key only hides
		// it.
		setCancelable(false);
		}

	public void setMsg(String msg) {
		tv_dialog_txt.setText(msg);
	}


	public void setMsg(int resId) {
		tv_dialog_txt.setText(resId);
	}

	public void showDialog() {
		show();
	}

	public void closeProgersssDialog() {
		dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back hides the dialog without dismissing it, so showDialog can bring it back. Other keys
		// return false and get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hide();
			return true;
		} else {
			return false;
		}
	}

}
