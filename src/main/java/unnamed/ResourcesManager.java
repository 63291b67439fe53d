/*
 * Owns the SoundPool and the music's sound ID, which SoundManager reads through
 * GameActivity.resourcesManager. load must run before any play, because both fields stay unset
 * until then.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

import melsavio.chickenhunt2.GameActivity;
import melsavio.chickenhunt2.R;

public class ResourcesManager {
	private final GameActivity activity;
	public SoundPool soundPool;
	public int music;

	public ResourcesManager(final GameActivity pActivity) {
		this.activity = pActivity;
	}

	/**
	 * Loads the music. SoundPool gives 0 for a clip it cannot read.
	 */
	public void load() throws IOException {
		// With at most one stream, a second play stops the stream already playing; a quality of 0
		// is the default.
		this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		this.music = this.soundPool.load(this.activity, R.raw.music, 1);
		if (this.music == 0) {
			throw new IOException("The music could not be loaded");
		}
	}
}
