package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for one button's data of the expandable button: icon, padding and background colour. */
public class aep {

	final int iconRes;
	final int paddingPx;
	int backgroundColor;

	private aep(int iconRes, int paddingPx) {
		this.iconRes = iconRes;
		this.paddingPx = paddingPx;
	}

	public static aep a(Context context, int iconRes, float paddingDp) {
		return new aep(iconRes, Math.round(paddingDp * context.getResources().getDisplayMetrics().density));
	}

	public void b(Context context, int colorRes) {
		backgroundColor = context.getResources().getColor(colorRes);
	}

	public void applyTo(ImageView button) {
		button.setImageResource(iconRes);
		button.setBackgroundColor(backgroundColor);
		button.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
	}
}
