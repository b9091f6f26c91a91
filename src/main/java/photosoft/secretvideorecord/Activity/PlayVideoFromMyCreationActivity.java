package photosoft.secretvideorecord.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import photosoft.secretvideorecord.R;

/** Plays the video file named by the "video_path" extra. */
public class PlayVideoFromMyCreationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_video);
		VideoView videoView = findViewById(R.id.video_view);
		MediaController controller = new MediaController(this);
		controller.setAnchorView(videoView);
		videoView.setMediaController(controller);
		videoView.setVideoPath(getIntent().getStringExtra("video_path"));
		videoView.start();
	}
}
