package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the expandable button view: a row of image buttons made from ButtonData. Button 0
 * shows and hides the others (onExpand / onCollapse); a tap on button i > 0 calls onButtonClicked(i).
 */
public class AllAngleExpandableButton extends LinearLayout {

	private ButtonEventListener listener;
	private boolean expanded;

	public AllAngleExpandableButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setButtonDatas(List<ButtonData> buttonDatas) {
		removeAllViews();
		for (int i = 0; i < buttonDatas.size(); i++) {
			final int index = i;
			ImageView button = new ImageView(getContext());
			buttonDatas.get(i).applyTo(button);
			button.setVisibility(i == 0 ? VISIBLE : GONE);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onButtonClicked(index);
				}
			});
			addView(button);
		}
	}

	public void setButtonEventListener(ButtonEventListener listener) {
		this.listener = listener;
	}

	private void onButtonClicked(int index) {
		if (index > 0) {
			if (listener != null) {
				listener.onButtonClicked(index);
			}
			return;
		}
		expanded = !expanded;
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
		}
		if (listener != null) {
			if (expanded) {
				listener.onExpand();
			} else {
				listener.onCollapse();
			}
		}
	}
}
