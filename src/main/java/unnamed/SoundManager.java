/*
 * Static flags plus one stream ID over the shared SoundPool. start records the looping stream so
 * that pause can stop it. resume replays through start only while musicMuted is false.
 */
package unnamed;

import melsavio.chickenhunt2.GameActivity;

/**
 * Plays the music that GameActivity.resourcesManager loaded.
 */
public class SoundManager {
	public static boolean musicMuted;
	public static boolean soundsMuted;
	private static int musicStream;

	/**
	 * Plays the music in a loop.
	 */
	public static void start() {
		final ResourcesManager resources = GameActivity.resourcesManager;
		// A loop count of -1 repeats forever, at full volume and normal rate; SoundPool returns 0
		// if the play fails.
		musicStream = resources.soundPool.play(resources.music, 1, 1, 1, -1, 1);
	}

	/**
	 * Stops the music and keeps it off when the game resumes.
	 */
	public static void muteMusic() {
		musicMuted = true;
		pause();
	}

	public static void setSoundsMuted(final boolean pMuted) {
		soundsMuted = pMuted;
	}

	public static void pause() {
		// Stops the stream rather than pausing it, so resume starts the music again from its
		// beginning.
		GameActivity.resourcesManager.soundPool.stop(musicStream);
	}

	public static void resume() {
		if (!musicMuted) {
			start();
		}
	}
}
