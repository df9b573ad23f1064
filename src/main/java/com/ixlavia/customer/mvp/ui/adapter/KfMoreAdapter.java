/*
 * Fills a panel of extra chat actions, one cell per ChatMore item. Each cell shows the item's name
 * and an icon whose drawable id is stored as a string in imgurl. Tapping a cell posts a
 * KfHandlerMoreEvent with the item name to the default EventBus under the tag HANDLER_MORE.
 */
package com.ixlavia.customer.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.customer.R;
import com.ixlavia.customer.mvp.ui.event.KfHandlerMoreEvent;
import com.moor.imkf.model.entity.ChatMore;

import java.util.List;

import org.simple.eventbus.EventBus;

public class KfMoreAdapter extends BaseAdapter {

	private List<ChatMore> mores;
	private LayoutInflater inflater;
	/**
	 * Captured once from the list size, so later additions to the list are not counted.
	 */
	private int count;

	public KfMoreAdapter(Context context, List<ChatMore> mores) {
		this.inflater = LayoutInflater.from(context);
		this.mores = mores;
		this.count = mores.size();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return mores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ChatMore chatMore = mores.get(position);
		MoreHolder holder;
		if (convertView == null) {
			holder = new MoreHolder();
			convertView = inflater.inflate(R.layout.kf_viewpager_item_more, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.item_iv_more_img);
			holder.text = (TextView) convertView.findViewById(R.id.item_iv_more_text);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.item_iv_more_linear);
			convertView.setTag(holder);
		} else {
			holder = (MoreHolder) convertView.getTag();
		}

		// An empty imgurl hides the icon and clears the background, and the name is only set when
		// there is an icon.
		if (TextUtils.isEmpty(chatMore.imgurl)) {
			convertView.setBackground(null);
			holder.icon.setVisibility(View.GONE);
		} else {
			holder.text.setText(chatMore.name);
			// imgurl must parse as an integer resource id, or NumberFormatException is thrown.
			holder.icon.setImageResource(Integer.parseInt(chatMore.imgurl));

		}
		// A new listener is attached on every bind, so a recycled cell reports the position it was
		// last bound to.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChatMore chatMore = mores.get(position);
				EventBus.getDefault().post(new KfHandlerMoreEvent(chatMore.name), "HANDLER_MORE");
			}
		});
		return convertView;
	}

	public class MoreHolder {
		ImageView icon;
		TextView text;
		LinearLayout layout;
	}

}
