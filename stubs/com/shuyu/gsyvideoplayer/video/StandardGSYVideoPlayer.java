// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, over Android's own MediaPlayer: a
// FrameLayout with a TextureView for the picture, the title on top and a start button that
// starts, pauses and resumes playback. Nothing is cached while it plays.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.IOException;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GSYVideoPlayer";
    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3;

    private final TextView mTitleTextView;
    private final Button mStartButton;
    private String mUrl;
    private boolean mLooping;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private int mState = IDLE;
    /** Set by onVideoPause while playing or preparing, so onVideoResume resumes only then. */
    private boolean mPausedByLifecycle;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a picture view, the title and a start button are built here, unlike
        // GSYVideoPlayer's StandardGSYVideoPlayer, which also shows a seek bar, play times and a
        // full-screen button.
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new Button(context);
        mStartButton.setOnClickListener(v -> clickStart());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState(IDLE);
    }

    /**
     * Sets the video (URL or file path) and its title, releasing what played before. Nothing is
     * cached, whatever cacheWithPlay says.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /** The start button: a click starts the video, pauses it while it plays and resumes it. */
    public View getStartButton() {
        return mStartButton;
    }

    /** Pauses playback for the screen's onPause. */
    public void onVideoPause() {
        if (mState == PLAYING) {
            mMediaPlayer.pause();
            showState(PAUSED);
            mPausedByLifecycle = true;
        } else if (mState == PREPARING) {
            mPausedByLifecycle = true;
        }
    }

    /** Resumes what onVideoPause paused. */
    public void onVideoResume() {
        if (!mPausedByLifecycle) {
            return;
        }
        mPausedByLifecycle = false;
        if (mState == PAUSED) {
            mMediaPlayer.start();
            showState(PLAYING);
        }
    }

    /** Stops playback and frees the media player; the start button starts the video again. */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPausedByLifecycle = false;
        showState(IDLE);
    }

    private void clickStart() {
        if (mState == IDLE) {
            startPlay();
        } else if (mState == PLAYING) {
            mMediaPlayer.pause();
            showState(PAUSED);
        } else if (mState == PAUSED) {
            mMediaPlayer.start();
            showState(PLAYING);
        }
    }

    private void startPlay() {
        GSYVideoManager.setCurrent(this);
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        showState(PREPARING);
        player.setLooping(mLooping);
        player.setSurface(mSurface);
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            if (mPausedByLifecycle) {
                showState(PAUSED);
            } else {
                mp.start();
                showState(PLAYING);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mMediaPlayer) {
                showState(PAUSED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "error " + what + "/" + extra + " playing " + mUrl);
            if (mp == mMediaPlayer) {
                release();
            }
            return true;
        });
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + mUrl, e);
            release();
        }
    }

    private void showState(int state) {
        mState = state;
        mStartButton.setText(state == PLAYING ? "暂停" : state == PREPARING ? "加载中" : "播放");
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
