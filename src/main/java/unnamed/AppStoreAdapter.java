/*
 * Shows three parallel string lists as rows of the list_appstore layout. Each row gets the title
 * and, through Glide, the image URL at its own position. getCount takes the row count from items,
 * so titles and imageUrls must hold at least that many entries or getView throws
 * IndexOutOfBoundsException. Rows are reused through a ViewHolder kept in each inflated view's
 * tag, so findViewById runs only when a row is first inflated.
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

public class AppStoreAdapter extends BaseAdapter {

	ArrayList<String> items = new ArrayList();
	ArrayList<String> titles = new ArrayList();
	ArrayList<String> imageUrls = new ArrayList();
	SparseBooleanArray checkedItems;
	int screenWidth;
	private Activity activity;
	private static LayoutInflater inflater = null;

	public AppStoreAdapter(Activity activity, ArrayList<String> itemList,
			ArrayList<String> imageUrlList, ArrayList<String> titleList) {
		// The caller's lists are kept as references, not copies, so later changes to them show
		// once notifyDataSetChanged is called.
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

	/**
	 * Returns the position itself as a boxed Integer, not an entry from any list.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
		// Read again on every call, so the value follows the current display width, for example
		// after rotation.
		screenWidth = displaymetrics.widthPixels;

		// A new row is inflated only when the list passes no recycled view; otherwise the holder
		// stored in its tag is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.list_appstore, parent, false);

			holder = new ViewHolder();
			holder.logo = convertView.findViewById(R.id.imglogo);
			holder.name = convertView.findViewById(R.id.txtname);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(titles.get(position));
		// centerCrop fills the ImageView, the launcher icon shows while the image loads, and
		// crossFade fades the loaded image in.
		Glide.with(activity).load(imageUrls.get(position)).centerCrop().placeholder(R.mipmap.ic_launcher).crossFade().into(holder.logo);

		System.gc();
		return convertView;
	}

	/**
	 * Package-private and static so AppStoreSplashAdapter can reuse it; changing its fields
	 * affects both adapters.
	 */
	static class ViewHolder {
		ImageView logo;
		TextView name;
	}

}
