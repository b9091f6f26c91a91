package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the shrunk support Fragment: hands each lifecycle call of support-v4's Fragment on
 * to the one-letter method the app's pages override.
 */
public class cs extends Fragment {

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void a(View view, Bundle savedInstanceState) {
	}

	public void d() {
	}

	public void r() {
	}

	public void e() {
	}

	public void f() {
	}

	public void t() {
	}

	public ct i() {
		return (ct) getActivity();
	}

	public String a(int resId) {
		return getString(resId);
	}

	public void a(Intent intent) {
		startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		a(view, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		d();
	}

	@Override
	public void onResume() {
		super.onResume();
		r();
	}

	@Override
	public void onStop() {
		super.onStop();
		e();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		f();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		t();
	}
}
