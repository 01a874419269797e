// Replaces JieCaoVideoPlayer's JCVideoPlayer (fm.jiecao.jcvideoplayer_lib; the fork the app uses is
// not served): a plain view over android.widget.VideoView. setUp records the url; the start button
// plays it.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class JCVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    public final ImageView startButton;
    public String url;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                // Tapping again after a pause calls play(), which sets the path anew and so starts
                // over from the beginning. The library's player resumes where it paused.
                play();
            }
        });
        videoView.setOnCompletionListener(mp -> onCompletion());
    }

    /** Records the url to play; the screen mode and the extra objects (a title) are not shown. */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        return true;
    }

    protected void play() {
        if (url == null) {
            return;
        }
        videoView.setVideoPath(url);
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    protected void onCompletion() {
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
