package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import photosoft.secretvideorecord.R;

/** Each app-list row shows its title and its logo, fetched from its URL. */
@RunWith(RobolectricTestRunner.class)
public class AppStoreAdaptersTest {

	private HttpServer server;
	private final AtomicInteger served = new AtomicInteger();
	private Activity activity;
	private final ArrayList<String> items = new ArrayList<>(Arrays.asList("one", "two"));
	private final ArrayList<String> titles = new ArrayList<>(Arrays.asList("First app", "Second app"));
	private final ArrayList<String> urls = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		final byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			served.incrementAndGet();
			exchange.getResponseHeaders().add("Content-Type", "image/png");
			exchange.sendResponseHeaders(200, png.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(png);
			}
		});
		server.start();
		for (String item : items) {
			urls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/" + item + ".png");
		}
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private void showsTitlesAndLoadsLogos(BaseAdapter adapter) throws InterruptedException {
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		activity.setContentView(list);
		AppDriver.layOut(list);
		assertEquals(2, list.getChildCount());

		ImageView logo = (ImageView) list.getChildAt(1).findViewById(R.id.imglogo);
		assertEquals("Second app", ((TextView) list.getChildAt(1).findViewById(R.id.txtname)).getText().toString());
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(R.mipmap.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());
		Drawable placeholder = logo.getDrawable();
		for (int i = 0; i < 500 && logo.getDrawable() == placeholder; i++) {
			Thread.sleep(10);
			shadowOf(activity.getMainLooper()).idle();
		}
		assertTrue(logo.getDrawable() != placeholder);
		assertEquals("First app", ((TextView) list.getChildAt(0).findViewById(R.id.txtname)).getText().toString());
		assertTrue(served.get() >= 1);
	}

	@Test
	public void appStoreAdapterRows() throws Exception {
		showsTitlesAndLoadsLogos(new AppStoreAdapter(activity, items, urls, titles));
	}

	@Test
	public void appStoreSplashAdapterRows() throws Exception {
		showsTitlesAndLoadsLogos(new AppStoreSplashAdapter(activity, items, urls, titles));
	}
}
