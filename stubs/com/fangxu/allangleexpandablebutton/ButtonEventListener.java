package com.fangxu.allangleexpandablebutton;

/** Stand-in for the expandable button's listener: a button tapped, the row expanded or collapsed. */
public interface ButtonEventListener {

	void onButtonClicked(int index);

	void onExpand();

	void onCollapse();
}
