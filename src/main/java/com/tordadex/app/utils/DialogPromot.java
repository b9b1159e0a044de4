/*
 * Builds a modal prompt dialog with HTML-formatted text and confirm/cancel buttons. Callers set
 * values on the Builder, then call create, which inflates the layout, fills the text and wires
 * both buttons to the ButtonListener callbacks. Builder fields are read only when create runs.
 */
package com.tordadex.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kawrjo.komdoci.ybc.R;

public class DialogPromot extends Dialog {

	public DialogPromot(Context context) {
		super(context);
	}

	public DialogPromot(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		public Context context;
		public String content;

		/**
		 * This field has no setter; while it is true, create renders content as HTML, otherwise it
		 * hides the text view.
		 */
		public boolean contentVisible = true;
		public ButtonListener listener;
		/**
		 * Both flags default to false, so the back key and outside touches do not cancel the
		 * dialog unless changed before create.
		 */
		public boolean cancelable = false;
		public boolean canceledOnTouchOutside = false;

		/**
		 * 设置dialog监听器
		 */
		public Builder setListener(ButtonListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 设置是否可以点击返回按键退出
		 */
		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		/**
		 * Set the Dialog Content from TextView String
		 */
		public Builder setContent(String message) {
			this.content = message;
			return this;
		}

		/**
		 * Each call inflates a new layout and returns a new dialog, so later setter calls do not
		 * affect dialogs already created.
		 */
		public DialogPromot create() {
			LayoutInflater inflater = LayoutInflater.from(context);
			View layout = inflater.inflate(R.layout.dialog_pro, null);
			final DialogPromot dialog = new DialogPromot(context,
					R.style.MyDialogStyle);

			TextView contentTv = layout.findViewById(R.id.contentTextView);
			if (contentVisible) {
				contentTv.setText(Html.fromHtml(content));
			} else {
				contentTv.setVisibility(View.GONE);
			}
			// This lets links in the HTML content respond to taps.
			contentTv.setMovementMethod(LinkMovementMethod.getInstance());
			Button sureBtn = layout.findViewById(R.id.dialog_btn_sure);
			Button cancelBtn = layout.findViewById(R.id.dialog_btn_cancel);
			cancelBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A click only forwards to the listener and nothing here dismisses the dialog,
					// so without a listener the button does nothing.
					if (listener != null) {
						listener.onCancel();
					}
				}
			});
			sureBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onSure();
					}
				}
			});
			dialog.setContentView(layout);

			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			return dialog;
		}
	}

	public interface ButtonListener {
		void onSure();

		void onCancel();
	}
}
