/*
 * Shows each MediaEntry as a grid cell with a Glide thumbnail of the file at its path, the file
 * name, and a check icon. The icon is visible when the position is in
 * RecordedFragment.selectedPositions, so that list must not be null when rows are built. Views are
 * looked up on every call because no holder is kept; the three view fields hold only the views of
 * the row built last.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import photosoft.secretvideorecord.R;

public class RecordedVideoAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<MediaEntry> items;
	private TextView nameView;
	private ImageView logoView;
	private ImageView selectedIcon;

	/**
	 * The fragment's list is kept by reference, so clearing it in the fragment empties this
	 * adapter too.
	 */
	public RecordedVideoAdapter(ArrayList<MediaEntry> items, Context context) {
		this.items = items;
		this.context = context;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.recorder_video_item, null);

		}

		logoView = convertView.findViewById(R.id.ivRecordedItem);
		nameView = convertView.findViewById(R.id.tvRecordedItem);
		selectedIcon = convertView.findViewById(R.id.ivSelected);

		// Both branches are set because a recycled cell may still show the icon state of another
		// position.
		if (RecordedFragment.selectedPositions.contains(position)) {
			selectedIcon.setVisibility(View.VISIBLE);

		} else {
			selectedIcon.setVisibility(View.GONE);
		}

		Glide.with(context).load(
				new File(items.get(position).path)).centerCrop().into(logoView);

		// Only the last part of the path is shown, so "/videos/clip.mp4" shows "clip.mp4".
		nameView.setText(new File(items.get(position).path)
				.getName());
		
		return convertView;
	}
}
