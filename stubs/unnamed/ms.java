package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Stand-in for the shrunk image loader: each link of the chain hands on to Glide 3.7.0
 * (with, load, centerCrop, placeholder, crossFade, into).
 */
public class ms {

	private final RequestManager manager;
	private DrawableRequestBuilder<?> request;

	private ms(RequestManager manager) {
		this.manager = manager;
	}

	public static ms a(Activity activity) {
		return new ms(Glide.with(activity));
	}

	public static ms b(Context context) {
		return new ms(Glide.with(context));
	}

	public ms a(String url) {
		request = manager.load(url);
		return this;
	}

	public ms a(File file) {
		request = manager.load(file);
		return this;
	}

	public ms a() {
		request = request.centerCrop();
		return this;
	}

	public ms a(int placeholderRes) {
		request = request.placeholder(placeholderRes);
		return this;
	}

	public ms c() {
		request = request.crossFade();
		return this;
	}

	public void a(ImageView view) {
		request.into(view);
	}
}
