/*
 * Binds the same three parallel lists as AppStoreAdapter, but inflates rows from
 * list_appstore_splace. It reuses AppStoreAdapter.ViewHolder, so that layout must contain an
 * ImageView with id imglogo and a TextView with id txtname. The row count comes from items, so
 * titles and imageUrls must be at least as long.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photosoft.secretvideorecord.R;

public class AppStoreSplashAdapter extends BaseAdapter {

	ArrayList<String> items = new ArrayList();
	ArrayList<String> titles = new ArrayList();
	ArrayList<String> imageUrls = new ArrayList();
	SparseBooleanArray checkedItems;
	int screenWidth;
	private Activity activity;
	private static LayoutInflater inflater = null;

	/**
	 * Stores the caller's lists themselves, so any later edit the caller makes shows up here after
	 * notifyDataSetChanged.
	 */
	public AppStoreSplashAdapter(Activity activity, ArrayList<String> itemList,
			ArrayList<String> imageUrlList, ArrayList<String> titleList) {
		this.activity = activity;
		items = itemList;
		titles = titleList;
		imageUrls = imageUrlList;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// creates array the size of the list of items
		this.checkedItems = new SparseBooleanArray(items.size());

	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		// Because the holder type belongs to AppStoreAdapter, any change to its fields must also
		// suit this layout.
		final AppStoreAdapter.ViewHolder holder;
		DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
		screenWidth = displaymetrics.widthPixels;


		// A recycled row already carries its holder in the tag, so views are looked up only after
		// a fresh inflate.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.list_appstore_splace, parent, false);

			holder = new AppStoreAdapter.ViewHolder();
			holder.logo = convertView.findViewById(R.id.imglogo);
			holder.name = convertView.findViewById(R.id.txtname);

			convertView.setTag(holder);
		} else {
			holder = (AppStoreAdapter.ViewHolder) convertView.getTag();
		}
		holder.name.setText(titles.get(position));
		// The launcher icon is shown until Glide finishes loading the URL at this position and
		// fades the image in.
		Glide.with(activity).load(imageUrls.get(position)).centerCrop().placeholder(R.mipmap.ic_launcher).crossFade().into(holder.logo);
		System.gc();
		return convertView;
	}
}
