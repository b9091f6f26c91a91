package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for one button's data of the expandable button: icon, padding and background colour. */
public class ButtonData {

	final int iconRes;
	final int paddingPx;
	int backgroundColor;

	private ButtonData(int iconRes, int paddingPx) {
		this.iconRes = iconRes;
		this.paddingPx = paddingPx;
	}

	public static ButtonData buildIconButton(Context context, int iconRes, float paddingDp) {
		return new ButtonData(iconRes, Math.round(paddingDp * context.getResources().getDisplayMetrics().density));
	}

	public void setBackgroundColorId(Context context, int colorRes) {
		backgroundColor = context.getResources().getColor(colorRes);
	}

	public void applyTo(ImageView button) {
		button.setImageResource(iconRes);
		button.setBackgroundColor(backgroundColor);
		button.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
	}
}
